/*
 * Binds the activity_doctor_booking layout to nine typed child views, among them two
 * RecyclerViews, an EditText and several texts and layouts. inflate builds the tree and passes its
 * root to bind, which looks each child up by id in field order. A missing child ends the lookups
 * and bind throws a NullPointerException naming that id, so a built binding always has all nine
 * views.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class ActivityDoctorBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final LinearLayout linCharge;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final TextView txtCharges;

  @NonNull
  public final TextView txtNoTime;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ActivityDoctorBookingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backLayout, @NonNull EditText edtDescription,
      @NonNull LinearLayout linCharge, @NonNull TextView noteText, @NonNull LinearLayout payLayout,
      @NonNull RecyclerView recyclerViewDate, @NonNull RecyclerView recyclerViewTime,
      @NonNull TextView txtCharges, @NonNull TextView txtNoTime) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.edtDescription = edtDescription;
    this.linCharge = linCharge;
    this.noteText = noteText;
    this.payLayout = payLayout;
    this.recyclerViewDate = recyclerViewDate;
    this.recyclerViewTime = recyclerViewTime;
    this.txtCharges = txtCharges;
    this.txtNoTime = txtNoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that attaching happens only through addView below, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_doctor_booking, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorBookingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the error below names exactly the view that
      // failed.
      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.linCharge;
      LinearLayout linCharge = ViewBindings.findChildViewById(rootView, id);
      if (linCharge == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.payLayout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      // The ids recycler_view_date and recycler_view_time become the fields recyclerViewDate and
      // recyclerViewTime.
      id = R.id.recycler_view_date;
      RecyclerView recyclerViewDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.recycler_view_time;
      RecyclerView recyclerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.txtCharges;
      TextView txtCharges = ViewBindings.findChildViewById(rootView, id);
      if (txtCharges == null) {
        break missingId;
      }

      // Last of the nine lookups; past this check every field has a view.
      id = R.id.txtNoTime;
      TextView txtNoTime = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityDoctorBookingBinding((LinearLayout) rootView, backLayout, edtDescription,
          linCharge, noteText, payLayout, recyclerViewDate, recyclerViewTime, txtCharges, txtNoTime);
    }
    // Only the id that failed is named. For example, a missing txtCharges gives "Missing required
    // view with ID: com.galnedex.growthbook:id/txtCharges".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
