/*
 * Inflates or wraps the review_item_list layout, whose root is cast to CardView. It keeps typed
 * references to two TextViews, a LinearLayout and a ScaleRatingBar inside it. Both inflate
 * overloads end in bind. bind looks up the four children by ID in order and either builds the
 * binding or throws NullPointerException naming the first missing ID.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ReviewItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Comment;

  @NonNull
  public final TextView Name;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  private ReviewItemListBinding(@NonNull CardView rootView, @NonNull TextView Comment,
      @NonNull TextView Name, @NonNull LinearLayout linMain,
      @NonNull ScaleRatingBar simpleRatingBar) {
    this.rootView = rootView;
    this.Comment = Comment;
    this.Name = Name;
    this.linMain = linMain;
    this.simpleRatingBar = simpleRatingBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the inflated layout root, and parent only supplies layout
    // params. Attaching happens below, and only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.review_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemListBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // A break skips the return, so the code after this block runs only when a lookup failed, with
    // id naming it.
    missingId: {
      id = R.id.Comment;
      TextView Comment = ViewBindings.findChildViewById(rootView, id);
      if (Comment == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.linMain;
      // Because lookups run in a fixed order, only the first missing view is reported: with Name
      // and linMain both absent, the message names Name.
      LinearLayout linMain = ViewBindings.findChildViewById(rootView, id);
      if (linMain == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ReviewItemListBinding((CardView) rootView, Comment, Name, linMain, simpleRatingBar);
    }
    // The full resource name makes the exception text identify the view by name instead of by
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
