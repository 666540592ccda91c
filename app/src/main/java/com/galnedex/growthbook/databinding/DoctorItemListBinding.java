/*
 * Binds one doctor_item_list layout, a CardView root with seven children: the TextViews Degree,
 * Name, txtRatingClick and txtReviews, the ImageView doctorInfo, the RelativeLayout relBook, and a
 * ScaleRatingBar from the willy ratingbar library. inflate creates the tree without attaching it
 * and adds it to parent only on request. bind then resolves the seven children in a fixed order
 * and builds the instance only when all are present. The fields are public and final, so the views
 * are read directly and never reassigned.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class DoctorItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Field names follow the layout ids as written, including the capitalised Degree and Name.
   */
  @NonNull
  public final TextView Degree;

  @NonNull
  public final TextView Name;

  @NonNull
  public final ImageView doctorInfo;

  @NonNull
  public final RelativeLayout relBook;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TextView txtRatingClick;

  @NonNull
  public final TextView txtReviews;

  private DoctorItemListBinding(@NonNull CardView rootView, @NonNull TextView Degree,
      @NonNull TextView Name, @NonNull ImageView doctorInfo, @NonNull RelativeLayout relBook,
      @NonNull ScaleRatingBar simpleRatingBar, @NonNull TextView txtRatingClick,
      @NonNull TextView txtReviews) {
    this.rootView = rootView;
    this.Degree = Degree;
    this.Name = Name;
    this.doctorInfo = doctorInfo;
    this.relBook = relBook;
    this.simpleRatingBar = simpleRatingBar;
    this.txtRatingClick = txtRatingClick;
    this.txtReviews = txtReviews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the card layout parameters from parent while
    // keeping the card itself as the return value. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.doctor_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorItemListBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message: if Name and txtReviews are both missing, the exception
    // names Name, the earlier lookup.
    missingId: {
      id = R.id.Degree;
      TextView Degree = ViewBindings.findChildViewById(rootView, id);
      if (Degree == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.doctorInfo;
      ImageView doctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfo == null) {
        break missingId;
      }

      id = R.id.relBook;
      RelativeLayout relBook = ViewBindings.findChildViewById(rootView, id);
      if (relBook == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.txtRatingClick;
      TextView txtRatingClick = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingClick == null) {
        break missingId;
      }

      id = R.id.txtReviews;
      TextView txtReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtReviews == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Any other root type throws a
      // ClassCastException here, even when all children were found.
      return new DoctorItemListBinding((CardView) rootView, Degree, Name, doctorInfo, relBook,
          simpleRatingBar, txtRatingClick, txtReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
