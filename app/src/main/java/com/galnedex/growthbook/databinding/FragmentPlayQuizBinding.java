/*
 * Connects the fragment_play_quiz layout, a LinearLayout holding a back image, a header text and
 * an AdvancedWebView, to typed fields. Inflate builds the tree and passes it to bind, which finds
 * the three children by ID and stops at the first one missing.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

import im.delight.android.webview.AdvancedWebView;

public final class FragmentPlayQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final TextView txtHeader;

  /**
   * This field is typed as the AdvancedWebView class from the im.delight webview library rather
   * than a plain WebView, so the layout must use that class for this ID.
   */
  @NonNull
  public final AdvancedWebView webview;

  private FragmentPlayQuizBinding(@NonNull LinearLayout rootView, @NonNull ImageView backLayout,
      @NonNull TextView txtHeader, @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.txtHeader = txtHeader;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the layout's own root is returned, and attaching
    // happens below only when requested. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_play_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.webview;
      AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The cast fails if the layout's
      // root is not a LinearLayout.
      return new FragmentPlayQuizBinding((LinearLayout) rootView, backLayout, txtHeader, webview);
    }
    // Here id still holds the ID whose lookup failed, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
