/*
 * Inflates or wraps the loader_layout1 view tree and exposes its LinearLayout root and its GifView
 * child as final fields. Both inflate overloads end in bind, which does the child lookup, and the
 * one-argument form passes a null parent and no attaching. bind throws NullPointerException when
 * gifLoader is not found, so any binding it returns holds both views.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;
import com.galnedex.growthbook.utils.GifView;

/**
 * Binds loader_layout1, whose one required child is the GifView.
 */
public final class LoaderLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifView gifLoader;

  private LoaderLayout1Binding(@NonNull LinearLayout rootView, @NonNull GifView gifLoader) {
    this.rootView = rootView;
    this.gifLoader = gifLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, never the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.loader_layout1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderLayout1Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.gifLoader;
      GifView gifLoader = ViewBindings.findChildViewById(rootView, id);
      if (gifLoader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException.
      return new LoaderLayout1Binding((LinearLayout) rootView, gifLoader);
    }
    // Reached only through the break, so id still holds R.id.gifLoader, and getResourceName turns
    // it into the resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
