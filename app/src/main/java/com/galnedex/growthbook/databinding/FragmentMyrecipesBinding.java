/*
 * Binds the four child views of the fragment_myrecipes layout to final fields under a
 * RelativeLayout root: a floating action button, a RecyclerView, a RelativeLayout and a WebView.
 * Both inflate overloads inflate the layout without attaching it and then pass the root to bind.
 * bind checks each ID before the private constructor runs, so a returned instance always holds
 * four non-null views.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galnedex.growthbook.R;

public final class FragmentMyrecipesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Found through R.id.recycler_view; the field name is that ID camel-cased.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relNorecord;

  @NonNull
  public final WebView webView;

  private FragmentMyrecipesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relNorecord, @NonNull WebView webView) {
    this.rootView = rootView;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.relNorecord = relNorecord;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyrecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyrecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the XML root's layout_ attributes become
    // LayoutParams for that parent, while the layout root itself is still returned. addView then
    // attaches it only when asked, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_myrecipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyrecipesBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relNorecord;
      RelativeLayout relNorecord = ViewBindings.findChildViewById(rootView, id);
      if (relNorecord == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException, not with
      // the missing-view message.
      return new FragmentMyrecipesBinding((RelativeLayout) rootView, fab, recyclerView,
          relNorecord, webView);
    }
    // Reached only after a break, with id naming the first of fab, recycler_view, relNorecord and
    // webView, checked in that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
