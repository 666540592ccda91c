/*
 * Binds the child list layout: a LinearLayout root holding a card, an image and two text views,
 * each found by id. Both inflate overloads end in bind, which either returns a binding with all
 * four views set or throws naming the first missing one.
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

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

/**
 * Built only by bind. Its public final fields give direct access to the four child views.
 */
public final class LayoutChildlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardChildImg;

  @NonNull
  public final ImageView childImage;

  @NonNull
  public final TextView txtChildFirstLetter;

  @NonNull
  public final TextView txtChildName;

  private LayoutChildlistBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardChildImg, @NonNull ImageView childImage,
      @NonNull TextView txtChildFirstLetter, @NonNull TextView txtChildName) {
    this.rootView = rootView;
    this.cardChildImg = cardChildImg;
    this.childImage = childImage;
    this.txtChildFirstLetter = txtChildFirstLetter;
    this.txtChildName = txtChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. The root is added to parent below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_childlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildlistBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // id always holds the id of the lookup in progress, so a break carries the failing id out of
    // the block.
    missingId: {
      id = R.id.cardChildImg;
      MaterialCardView cardChildImg = ViewBindings.findChildViewById(rootView, id);
      if (cardChildImg == null) {
        break missingId;
      }

      id = R.id.childImage;
      ImageView childImage = ViewBindings.findChildViewById(rootView, id);
      if (childImage == null) {
        break missingId;
      }

      id = R.id.txtChildFirstLetter;
      TextView txtChildFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtChildFirstLetter == null) {
        break missingId;
      }

      id = R.id.txtChildName;
      TextView txtChildName = ViewBindings.findChildViewById(rootView, id);
      if (txtChildName == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutChildlistBinding((LinearLayout) rootView, cardChildImg, childImage,
          txtChildFirstLetter, txtChildName);
    }
    // The message carries the resource name, such as com.galnedex.growthbook:id/childImage, not
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
