/*
 * Holds typed references to the views of the record-editing layout, so callers reach them without
 * repeated ID lookups. Callers get an instance from either inflate overload, which inflates the
 * layout and passes the new root to bind, or by calling bind directly on a view that already holds
 * the layout. bind looks up 26 child views one ID at a time in a fixed order. The private
 * constructor runs only once every lookup has succeeded. If any view is absent, bind throws a
 * NullPointerException naming the first missing ID and never returns a partly filled binding.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnedex.growthbook.R;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * view tree it was built from. A new tree needs a new inflate or bind call.
 */
public final class FragmentEditRecordBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type; getRoot hands
   * out this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * MidArmCm and MidArmFt are TextInputLayout containers, separate from the TextInputEditText
   * fields such as babyMidArmCircumCm and babyMidArmCircumFt. Code that reads or sets entered text
   * needs the TextInputEditText fields, not these.
   */
  @NonNull
  public final TextInputLayout MidArmCm;

  @NonNull
  public final TextInputLayout MidArmFt;

  @NonNull
  public final TextInputEditText babyHeadCircumferenceCm;

  @NonNull
  public final TextInputEditText babyHeadCircumferenceFt;

  /**
   * Like every field here, this is non-null once construction finishes, because bind never reaches
   * the constructor with a lookup missing.
   */
  @NonNull
  public final TextInputEditText babyHeight;

  @NonNull
  public final TextInputEditText babyIn;

  @NonNull
  public final TextInputEditText babyLBS;

  @NonNull
  public final TextInputEditText babyMidArmCircumCm;

  @NonNull
  public final TextInputEditText babyMidArmCircumFt;

  @NonNull
  public final TextInputEditText babyOunce;

  @NonNull
  public final TextInputEditText babyWeight;

  @NonNull
  public final TextInputLayout babyWeightLBSInputLayout;

  @NonNull
  public final TextInputLayout babyWeightOunceInputLayout;

  /**
   * Despite its name, backLayout is an ImageView and not a layout container.
   */
  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final MaterialButton btnUpdateRecord;

  @NonNull
  public final TextInputEditText childName;

  @NonNull
  public final TextInputLayout childNameLayout;

  @NonNull
  public final TextInputLayout headCircumferenceCm;

  @NonNull
  public final TextInputLayout headCircumferenceFt;

  @NonNull
  public final TextInputLayout heightCm;

  @NonNull
  public final TextInputLayout heightFt;

  @NonNull
  public final LinearLayout linWeightLBS;

  /**
   * recordDate is a plain EditText rather than a TextInputEditText, so it has none of the
   * TextInputEditText additions the other input fields have.
   */
  @NonNull
  public final EditText recordDate;

  /**
   * Despite its name, recordDateLayout is a MaterialCardView and not a TextInputLayout like the
   * other fields ending in Layout.
   */
  @NonNull
  public final MaterialCardView recordDateLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextInputLayout weightKG;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees each argument
   * was found. The argument order must match the call at the end of bind. Many parameters share a
   * type, so swapped arguments would still compile but wire views into the wrong fields.
   */
  private FragmentEditRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout MidArmCm, @NonNull TextInputLayout MidArmFt,
      @NonNull TextInputEditText babyHeadCircumferenceCm,
      @NonNull TextInputEditText babyHeadCircumferenceFt,
      @NonNull TextInputEditText babyHeight, @NonNull TextInputEditText babyIn,
      @NonNull TextInputEditText babyLBS, @NonNull TextInputEditText babyMidArmCircumCm,
      @NonNull TextInputEditText babyMidArmCircumFt, @NonNull TextInputEditText babyOunce,
      @NonNull TextInputEditText babyWeight, @NonNull TextInputLayout babyWeightLBSInputLayout,
      @NonNull TextInputLayout babyWeightOunceInputLayout, @NonNull ImageView backLayout,
      @NonNull MaterialButton btnUpdateRecord, @NonNull TextInputEditText childName,
      @NonNull TextInputLayout childNameLayout, @NonNull TextInputLayout headCircumferenceCm,
      @NonNull TextInputLayout headCircumferenceFt, @NonNull TextInputLayout heightCm,
      @NonNull TextInputLayout heightFt, @NonNull LinearLayout linWeightLBS,
      @NonNull EditText recordDate, @NonNull MaterialCardView recordDateLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextInputLayout weightKG) {
    this.rootView = rootView;
    this.MidArmCm = MidArmCm;
    this.MidArmFt = MidArmFt;
    this.babyHeadCircumferenceCm = babyHeadCircumferenceCm;
    this.babyHeadCircumferenceFt = babyHeadCircumferenceFt;
    this.babyHeight = babyHeight;
    this.babyIn = babyIn;
    this.babyLBS = babyLBS;
    this.babyMidArmCircumCm = babyMidArmCircumCm;
    this.babyMidArmCircumFt = babyMidArmCircumFt;
    this.babyOunce = babyOunce;
    this.babyWeight = babyWeight;
    this.babyWeightLBSInputLayout = babyWeightLBSInputLayout;
    this.babyWeightOunceInputLayout = babyWeightOunceInputLayout;
    this.backLayout = backLayout;
    this.btnUpdateRecord = btnUpdateRecord;
    this.childName = childName;
    this.childNameLayout = childNameLayout;
    this.headCircumferenceCm = headCircumferenceCm;
    this.headCircumferenceFt = headCircumferenceFt;
    this.heightCm = heightCm;
    this.heightFt = heightFt;
    this.linWeightLBS = linWeightLBS;
    this.recordDate = recordDate;
    this.recordDateLayout = recordDateLayout;
    this.relativeLayout = relativeLayout;
    this.weightKG = weightKG;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from any container until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentEditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view afterwards, so a given parent still
   * supplies layout parameters for the root. Passing attachToParent true with a null parent makes
   * parent.addView throw a NullPointerException.
   */
  @NonNull
  public static FragmentEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a view is missing, this method throws while the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its tree contains all 26 IDs and the view
   * itself is a ConstraintLayout. Otherwise bind throws a NullPointerException or a
   * ClassCastException.
   */
  @NonNull
  public static FragmentEditRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps out of this labeled block to the error path below. Normal flow
    // leaves the block only through the return, so reaching the code after it means id holds the
    // first ID that was not found. For example, if heightCm and weightKG are both absent, the
    // lookups stop at heightCm, and only that ID is reported.
    missingId: {
      // findChildViewById returns null when no matching view exists. Its generic result is cast to
      // the declared variable type, so a view with this ID but a different class fails with
      // ClassCastException rather than taking the error path.
      id = R.id.MidArmCm;
      TextInputLayout MidArmCm = ViewBindings.findChildViewById(rootView, id);
      if (MidArmCm == null) {
        break missingId;
      }

      id = R.id.MidArmFt;
      TextInputLayout MidArmFt = ViewBindings.findChildViewById(rootView, id);
      if (MidArmFt == null) {
        break missingId;
      }

      id = R.id.babyHeadCircumferenceCm;
      TextInputEditText babyHeadCircumferenceCm = ViewBindings.findChildViewById(rootView, id);
      if (babyHeadCircumferenceCm == null) {
        break missingId;
      }

      id = R.id.babyHeadCircumferenceFt;
      TextInputEditText babyHeadCircumferenceFt = ViewBindings.findChildViewById(rootView, id);
      if (babyHeadCircumferenceFt == null) {
        break missingId;
      }

      id = R.id.babyHeight;
      TextInputEditText babyHeight = ViewBindings.findChildViewById(rootView, id);
      if (babyHeight == null) {
        break missingId;
      }

      id = R.id.babyIn;
      TextInputEditText babyIn = ViewBindings.findChildViewById(rootView, id);
      if (babyIn == null) {
        break missingId;
      }

      id = R.id.babyLBS;
      TextInputEditText babyLBS = ViewBindings.findChildViewById(rootView, id);
      if (babyLBS == null) {
        break missingId;
      }

      id = R.id.babyMidArmCircumCm;
      TextInputEditText babyMidArmCircumCm = ViewBindings.findChildViewById(rootView, id);
      if (babyMidArmCircumCm == null) {
        break missingId;
      }

      id = R.id.babyMidArmCircumFt;
      TextInputEditText babyMidArmCircumFt = ViewBindings.findChildViewById(rootView, id);
      if (babyMidArmCircumFt == null) {
        break missingId;
      }

      id = R.id.babyOunce;
      TextInputEditText babyOunce = ViewBindings.findChildViewById(rootView, id);
      if (babyOunce == null) {
        break missingId;
      }

      id = R.id.babyWeight;
      TextInputEditText babyWeight = ViewBindings.findChildViewById(rootView, id);
      if (babyWeight == null) {
        break missingId;
      }

      id = R.id.babyWeightLBSInputLayout;
      TextInputLayout babyWeightLBSInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (babyWeightLBSInputLayout == null) {
        break missingId;
      }

      id = R.id.babyWeightOunceInputLayout;
      TextInputLayout babyWeightOunceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (babyWeightOunceInputLayout == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.btnUpdateRecord;
      MaterialButton btnUpdateRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateRecord == null) {
        break missingId;
      }

      id = R.id.childName;
      TextInputEditText childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.childNameLayout;
      TextInputLayout childNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (childNameLayout == null) {
        break missingId;
      }

      id = R.id.headCircumferenceCm;
      TextInputLayout headCircumferenceCm = ViewBindings.findChildViewById(rootView, id);
      if (headCircumferenceCm == null) {
        break missingId;
      }

      id = R.id.headCircumferenceFt;
      TextInputLayout headCircumferenceFt = ViewBindings.findChildViewById(rootView, id);
      if (headCircumferenceFt == null) {
        break missingId;
      }

      id = R.id.heightCm;
      TextInputLayout heightCm = ViewBindings.findChildViewById(rootView, id);
      if (heightCm == null) {
        break missingId;
      }

      id = R.id.heightFt;
      TextInputLayout heightFt = ViewBindings.findChildViewById(rootView, id);
      if (heightFt == null) {
        break missingId;
      }

      id = R.id.linWeightLBS;
      LinearLayout linWeightLBS = ViewBindings.findChildViewById(rootView, id);
      if (linWeightLBS == null) {
        break missingId;
      }

      id = R.id.recordDate;
      EditText recordDate = ViewBindings.findChildViewById(rootView, id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.recordDateLayout;
      MaterialCardView recordDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordDateLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.weightKG;
      TextInputLayout weightKG = ViewBindings.findChildViewById(rootView, id);
      if (weightKG == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A root of the wrong type that also
      // lacks a view is therefore reported as a missing view, not as a bad cast.
      return new FragmentEditRecordBinding((ConstraintLayout) rootView, MidArmCm, MidArmFt,
          babyHeadCircumferenceCm, babyHeadCircumferenceFt, babyHeight, babyIn, babyLBS,
          babyMidArmCircumCm, babyMidArmCircumFt, babyOunce, babyWeight, babyWeightLBSInputLayout,
          babyWeightOunceInputLayout, backLayout, btnUpdateRecord, childName, childNameLayout,
          headCircumferenceCm, headCircumferenceFt, heightCm, heightFt, linWeightLBS, recordDate,
          recordDateLayout, relativeLayout, weightKG);
    }
    // Turns the numeric ID into its full resource name, such as
    // "com.galnedex.growthbook:id/weightKG", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never need to null-check the result
    // of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
