/*
 * Wraps the tree of R.layout.fragment_consultation_detail in final fields: a LinearLayout root
 * holding an ImageView, a LinearLayout, a TextView and a WebView. The inflate overloads build the
 * tree and pass its root to bind. bind looks up the four children by ID in order and either
 * constructs the binding or throws, naming the first ID it did not find.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class FragmentConsultationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final LinearLayout linBook;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final WebView webDescription;

  /**
   * rootView and linBook are both LinearLayout, so swapping them in bind's call would compile yet
   * make getRoot return the inner container.
   */
  private FragmentConsultationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backLayout, @NonNull LinearLayout linBook, @NonNull TextView txtHeader,
      @NonNull WebView webDescription) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.linBook = linBook;
    this.txtHeader = txtHeader;
    this.webDescription = webDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply the root's LayoutParams while inflate
    // still returns the root, not parent, for bind to search and cast.
    View root = inflater.inflate(R.layout.fragment_consultation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultationDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labeled block so its value survives the break and names the view
    // that was null.
    missingId: {
      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.linBook;
      LinearLayout linBook = ViewBindings.findChildViewById(rootView, id);
      if (linBook == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.webDescription;
      WebView webDescription = ViewBindings.findChildViewById(rootView, id);
      if (webDescription == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the cast requires the root to be a
      // LinearLayout.
      return new FragmentConsultationDetailBinding((LinearLayout) rootView, backLayout, linBook,
          txtHeader, webDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if backLayout, linBook and txtHeader are found but webDescription is absent, the
    // message ends in id/webDescription.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
