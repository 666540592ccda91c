/*
 * Wraps the card inflated from the appointment_complete_item_list layout and keeps direct
 * references to its eight child views, so callers read them as fields instead of searching by id.
 * Both inflate overloads build the view tree and pass it to bind. bind can also be called alone on
 * a view inflated elsewhere. It finds every child in a fixed order and either returns a complete
 * binding or throws on the first view it cannot find. After construction the references never
 * change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

public final class AppointmentCompleteItemListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public view field is found below the root by the id of the same name; all are final and
   * none is null once bind has returned.
   */
  @NonNull
  public final TextView AppointmentDate;

  @NonNull
  public final TextView CompleteConsultationLink;

  @NonNull
  public final TextView ConsultationName;

  @NonNull
  public final TextView DoctorName;

  @NonNull
  public final TextView Fee;

  @NonNull
  public final ImageView blurredImage;

  @NonNull
  public final RelativeLayout consulationImageFrame;

  @NonNull
  public final ImageView consultationImage;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field
   * therefore comes from a successful lookup.
   */
  private AppointmentCompleteItemListBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView AppointmentDate, @NonNull TextView CompleteConsultationLink,
      @NonNull TextView ConsultationName, @NonNull TextView DoctorName, @NonNull TextView Fee,
      @NonNull ImageView blurredImage, @NonNull RelativeLayout consulationImageFrame,
      @NonNull ImageView consultationImage) {
    this.rootView = rootView;
    this.AppointmentDate = AppointmentDate;
    this.CompleteConsultationLink = CompleteConsultationLink;
    this.ConsultationName = ConsultationName;
    this.DoctorName = DoctorName;
    this.Fee = Fee;
    this.blurredImage = blurredImage;
    this.consulationImageFrame = consulationImageFrame;
    this.consultationImage = consultationImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same object that bind received, typed as MaterialCardView.
    return rootView;
  }

  @NonNull
  public static AppointmentCompleteItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the new tree stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentCompleteItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params that
    // suit it; attaching, when asked for, is done separately by addView below.
    View root = inflater.inflate(R.layout.appointment_complete_item_list, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentCompleteItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a lookup returns null and breaks out of this
    // block, id still names the view that was not found; because the lookups run in a fixed order,
    // only the first absent one is reported.
    missingId: {
      id = R.id.AppointmentDate;
      TextView AppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (AppointmentDate == null) {
        break missingId;
      }

      id = R.id.CompleteConsultationLink;
      TextView CompleteConsultationLink = ViewBindings.findChildViewById(rootView, id);
      if (CompleteConsultationLink == null) {
        break missingId;
      }

      id = R.id.ConsultationName;
      TextView ConsultationName = ViewBindings.findChildViewById(rootView, id);
      if (ConsultationName == null) {
        break missingId;
      }

      id = R.id.DoctorName;
      TextView DoctorName = ViewBindings.findChildViewById(rootView, id);
      if (DoctorName == null) {
        break missingId;
      }

      id = R.id.Fee;
      TextView Fee = ViewBindings.findChildViewById(rootView, id);
      if (Fee == null) {
        break missingId;
      }

      id = R.id.blurredImage;
      ImageView blurredImage = ViewBindings.findChildViewById(rootView, id);
      if (blurredImage == null) {
        break missingId;
      }

      id = R.id.consulationImageFrame;
      RelativeLayout consulationImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (consulationImageFrame == null) {
        break missingId;
      }

      id = R.id.consultationImage;
      ImageView consultationImage = ViewBindings.findChildViewById(rootView, id);
      if (consultationImage == null) {
        break missingId;
      }

      // The root is cast here, after all children were found; a root of another type raises a
      // ClassCastException rather than the missing-view error.
      return new AppointmentCompleteItemListBinding((MaterialCardView) rootView, AppointmentDate,
          CompleteConsultationLink, ConsultationName, DoctorName, Fee, blurredImage,
          consulationImageFrame, consultationImage);
    }
    // Example: if AppointmentDate, CompleteConsultationLink and ConsultationName are found but
    // DoctorName is not, id holds R.id.DoctorName, getResourceName turns it into a
    // package:id/DoctorName style name, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
