/*
 * Wraps the view tree of the fragment_update_child_rec layout and exposes its ID-bearing child
 * views as typed public final fields. A caller either passes a LayoutInflater to inflate, which
 * builds the tree, optionally adds it to a parent and then calls bind, or passes an already
 * inflated root straight to bind. bind looks up each required view by ID in a fixed order and
 * calls the private constructor only when every lookup succeeds. If any lookup fails, it throws a
 * NullPointerException naming the first ID that was not found, so a returned instance never holds
 * a null field.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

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
 * Holds references to views owned by the inflated tree; it keeps no other state. Every public
 * field is final and non-null once construction finishes.
 */
public final class FragmentUpdateChildRecBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers receive the root typed as
   * ConstraintLayout. bind casts the incoming root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addChildBirthFt;

  @NonNull
  public final EditText addChildBirthHeadCircum;

  @NonNull
  public final EditText addChildBirthHeight;

  @NonNull
  public final EditText addChildBirthIn;

  @NonNull
  public final EditText addChildBirthMidArmCircum;

  @NonNull
  public final EditText addChildBirthWeight;

  @NonNull
  public final ImageView addChildHeadCircumfrenceInfo;

  /**
   * The two LinearLayout containers whose names end in Cm and Ft are bound like every other view.
   * This class sets no visibility or state on them; any toggling between them is done by callers.
   */
  @NonNull
  public final LinearLayout addChildHeightCm;

  @NonNull
  public final LinearLayout addChildHeightFt;

  @NonNull
  public final ImageView addChildHeightInfo;

  @NonNull
  public final ImageView addChildHeightInfo2;

  @NonNull
  public final ImageView addChildImgArm;

  @NonNull
  public final ImageView addChildImgCircumference;

  @NonNull
  public final ImageView addChildImgHeight;

  @NonNull
  public final ImageView addChildImgHeight2;

  @NonNull
  public final ImageView addChildImgWeight;

  @NonNull
  public final ImageView addChildMidArmCircumfrenceInfo;

  @NonNull
  public final TextView addChildNoteText;

  @NonNull
  public final Switch addChildSwitchHeadCircum;

  @NonNull
  public final Switch addChildSwitchHeight;

  @NonNull
  public final Switch addChildSwitchMidArmCircum;

  @NonNull
  public final Switch addChildSwitchWeight;

  @NonNull
  public final TextView addChildUnitHeadCircum;

  @NonNull
  public final TextView addChildUnitHeight;

  @NonNull
  public final TextView addChildUnitMidArmCircum;

  @NonNull
  public final TextView addChildUnitSubHeading;

  @NonNull
  public final TextView addChildUnitWeight;

  @NonNull
  public final ImageView addChildWeightInfo;

  /**
   * babyBoy and babyGirl are bound as separate fields, alongside the babyGroup RadioGroup below.
   * Callers can query either button or the group; this class does not link them.
   */
  @NonNull
  public final RadioButton babyBoy;

  @NonNull
  public final RadioButton babyGirl;

  @NonNull
  public final RadioGroup babyGroup;

  /**
   * The TextInputEditText and its wrapping TextInputLayout are separate fields. That lets callers
   * read text from one and set error or hint state on the other.
   */
  @NonNull
  public final TextInputEditText babyName;

  @NonNull
  public final TextInputLayout babyNameInputLayout;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final MaterialCardView birthDateLayout;

  @NonNull
  public final CheckBox cbBefore;

  @NonNull
  public final ImageView childImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Despite its prefix, this field is typed MaterialButton, and bind casts the view found under
   * R.id.llUpdate to that type.
   */
  @NonNull
  public final MaterialButton llUpdate;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final Spinner spDays;

  @NonNull
  public final Spinner spWeeks;

  @NonNull
  public final LinearLayout unitLayout;

  /**
   * Private, so bind is the only way to build an instance. Parameters are positional and many
   * share a type, such as the six EditText arguments. Swapping two of them in bind's call would
   * still compile but wire fields to the wrong views.
   */
  private FragmentUpdateChildRecBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addChildBirthFt, @NonNull EditText addChildBirthHeadCircum,
      @NonNull EditText addChildBirthHeight, @NonNull EditText addChildBirthIn,
      @NonNull EditText addChildBirthMidArmCircum, @NonNull EditText addChildBirthWeight,
      @NonNull ImageView addChildHeadCircumfrenceInfo, @NonNull LinearLayout addChildHeightCm,
      @NonNull LinearLayout addChildHeightFt, @NonNull ImageView addChildHeightInfo,
      @NonNull ImageView addChildHeightInfo2, @NonNull ImageView addChildImgArm,
      @NonNull ImageView addChildImgCircumference, @NonNull ImageView addChildImgHeight,
      @NonNull ImageView addChildImgHeight2, @NonNull ImageView addChildImgWeight,
      @NonNull ImageView addChildMidArmCircumfrenceInfo, @NonNull TextView addChildNoteText,
      @NonNull Switch addChildSwitchHeadCircum, @NonNull Switch addChildSwitchHeight,
      @NonNull Switch addChildSwitchMidArmCircum, @NonNull Switch addChildSwitchWeight,
      @NonNull TextView addChildUnitHeadCircum, @NonNull TextView addChildUnitHeight,
      @NonNull TextView addChildUnitMidArmCircum, @NonNull TextView addChildUnitSubHeading,
      @NonNull TextView addChildUnitWeight, @NonNull ImageView addChildWeightInfo,
      @NonNull RadioButton babyBoy, @NonNull RadioButton babyGirl, @NonNull RadioGroup babyGroup,
      @NonNull TextInputEditText babyName, @NonNull TextInputLayout babyNameInputLayout,
      @NonNull TextView birthDate, @NonNull MaterialCardView birthDateLayout,
      @NonNull CheckBox cbBefore, @NonNull ImageView childImage, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull MaterialButton llUpdate,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull Spinner spDays, @NonNull Spinner spWeeks, @NonNull LinearLayout unitLayout) {
    // Assignments follow the field declaration order. Each parameter is stored as given, with no
    // copying or checks, because bind has already rejected nulls.
    this.rootView = rootView;
    this.addChildBirthFt = addChildBirthFt;
    this.addChildBirthHeadCircum = addChildBirthHeadCircum;
    this.addChildBirthHeight = addChildBirthHeight;
    this.addChildBirthIn = addChildBirthIn;
    this.addChildBirthMidArmCircum = addChildBirthMidArmCircum;
    this.addChildBirthWeight = addChildBirthWeight;
    this.addChildHeadCircumfrenceInfo = addChildHeadCircumfrenceInfo;
    this.addChildHeightCm = addChildHeightCm;
    this.addChildHeightFt = addChildHeightFt;
    this.addChildHeightInfo = addChildHeightInfo;
    this.addChildHeightInfo2 = addChildHeightInfo2;
    this.addChildImgArm = addChildImgArm;
    this.addChildImgCircumference = addChildImgCircumference;
    this.addChildImgHeight = addChildImgHeight;
    this.addChildImgHeight2 = addChildImgHeight2;
    this.addChildImgWeight = addChildImgWeight;
    this.addChildMidArmCircumfrenceInfo = addChildMidArmCircumfrenceInfo;
    this.addChildNoteText = addChildNoteText;
    this.addChildSwitchHeadCircum = addChildSwitchHeadCircum;
    this.addChildSwitchHeight = addChildSwitchHeight;
    this.addChildSwitchMidArmCircum = addChildSwitchMidArmCircum;
    this.addChildSwitchWeight = addChildSwitchWeight;
    this.addChildUnitHeadCircum = addChildUnitHeadCircum;
    this.addChildUnitHeight = addChildUnitHeight;
    this.addChildUnitMidArmCircum = addChildUnitMidArmCircum;
    this.addChildUnitSubHeading = addChildUnitSubHeading;
    this.addChildUnitWeight = addChildUnitWeight;
    this.addChildWeightInfo = addChildWeightInfo;
    this.babyBoy = babyBoy;
    this.babyGirl = babyGirl;
    this.babyGroup = babyGroup;
    this.babyName = babyName;
    this.babyNameInputLayout = babyNameInputLayout;
    this.birthDate = birthDate;
    this.birthDateLayout = birthDateLayout;
    this.cbBefore = cbBefore;
    this.childImage = childImage;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llUpdate = llUpdate;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.spDays = spDays;
    this.spWeeks = spWeeks;
    this.unitLayout = unitLayout;
  }

  /**
   * Satisfies ViewBinding. It returns the same root instance that was passed to bind, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. Because there is no
   * parent, the inflater has none to build LayoutParams from, so the root's XML layout attributes
   * take effect only once a container adds it.
   */
  @NonNull
  public static FragmentUpdateChildRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, or the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentUpdateChildRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when the caller wants attachment. With true,
    // LayoutInflater.inflate returns the parent instead of the layout root, and bind would then
    // search the wrong view and cast it to ConstraintLayout. Passing parent still lets the
    // inflater derive LayoutParams from it.
    View root = inflater.inflate(R.layout.fragment_update_child_rec, parent, false);
    // Attachment is done by hand after inflation, so root stays the layout's own top view. For
    // example, inflate(inflater, container, true) adds the new ConstraintLayout to container and
    // still binds that ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception thrown by bind, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on a root from inflate or on one inflated elsewhere, such as a fragment's view. The root
   * must be a ConstraintLayout containing every required ID, or a ClassCastException or
   * NullPointerException follows.
   */
  @NonNull
  public static FragmentUpdateChildRecBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed. The error path after the block reads it.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path, skipping the remaining
    // lookups. Reaching the end of the block means all lookups succeeded, and the return inside it
    // is taken.
    missingId: {
      // Lookups run in the order written, so only the first missing ID is reported. If both
      // add_child_birthFt and cbBefore are absent, the exception names add_child_birthFt, and
      // cbBefore appears only after the first is restored.
      id = R.id.add_child_birthFt;
      // findChildViewById returns a generic type inferred from the assignment. A view found under
      // this ID but of a different class fails here with ClassCastException rather than the
      // missing-ID path.
      EditText addChildBirthFt = ViewBindings.findChildViewById(rootView, id);
      if (addChildBirthFt == null) {
        break missingId;
      }

      id = R.id.add_child_birthHeadCircum;
      EditText addChildBirthHeadCircum = ViewBindings.findChildViewById(rootView, id);
      if (addChildBirthHeadCircum == null) {
        break missingId;
      }

      id = R.id.add_child_birthHeight;
      EditText addChildBirthHeight = ViewBindings.findChildViewById(rootView, id);
      if (addChildBirthHeight == null) {
        break missingId;
      }

      id = R.id.add_child_birthIn;
      EditText addChildBirthIn = ViewBindings.findChildViewById(rootView, id);
      if (addChildBirthIn == null) {
        break missingId;
      }

      id = R.id.add_child_birthMidArmCircum;
      EditText addChildBirthMidArmCircum = ViewBindings.findChildViewById(rootView, id);
      if (addChildBirthMidArmCircum == null) {
        break missingId;
      }

      id = R.id.add_child_birthWeight;
      EditText addChildBirthWeight = ViewBindings.findChildViewById(rootView, id);
      if (addChildBirthWeight == null) {
        break missingId;
      }

      id = R.id.add_child_headCircumfrenceInfo;
      ImageView addChildHeadCircumfrenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (addChildHeadCircumfrenceInfo == null) {
        break missingId;
      }

      // LinearLayout lookups work the same way as the widget lookups. A container that exists but
      // has a different ViewGroup type under this ID throws ClassCastException here.
      id = R.id.add_child_heightCm;
      LinearLayout addChildHeightCm = ViewBindings.findChildViewById(rootView, id);
      if (addChildHeightCm == null) {
        break missingId;
      }

      id = R.id.add_child_heightFt;
      LinearLayout addChildHeightFt = ViewBindings.findChildViewById(rootView, id);
      if (addChildHeightFt == null) {
        break missingId;
      }

      id = R.id.add_child_heightInfo;
      ImageView addChildHeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (addChildHeightInfo == null) {
        break missingId;
      }

      id = R.id.add_child_heightInfo2;
      ImageView addChildHeightInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (addChildHeightInfo2 == null) {
        break missingId;
      }

      id = R.id.add_child_img_arm;
      ImageView addChildImgArm = ViewBindings.findChildViewById(rootView, id);
      if (addChildImgArm == null) {
        break missingId;
      }

      id = R.id.add_child_img_circumference;
      ImageView addChildImgCircumference = ViewBindings.findChildViewById(rootView, id);
      if (addChildImgCircumference == null) {
        break missingId;
      }

      id = R.id.add_child_img_height;
      ImageView addChildImgHeight = ViewBindings.findChildViewById(rootView, id);
      if (addChildImgHeight == null) {
        break missingId;
      }

      id = R.id.add_child_img_height2;
      ImageView addChildImgHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (addChildImgHeight2 == null) {
        break missingId;
      }

      id = R.id.add_child_img_weight;
      ImageView addChildImgWeight = ViewBindings.findChildViewById(rootView, id);
      if (addChildImgWeight == null) {
        break missingId;
      }

      id = R.id.add_child_midArmCircumfrenceInfo;
      ImageView addChildMidArmCircumfrenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (addChildMidArmCircumfrenceInfo == null) {
        break missingId;
      }

      id = R.id.add_child_noteText;
      TextView addChildNoteText = ViewBindings.findChildViewById(rootView, id);
      if (addChildNoteText == null) {
        break missingId;
      }

      // Switch lookups expect the platform android.widget.Switch. A layout using another switch
      // class that is not a subclass under these IDs fails the implicit cast.
      id = R.id.add_child_switchHeadCircum;
      Switch addChildSwitchHeadCircum = ViewBindings.findChildViewById(rootView, id);
      if (addChildSwitchHeadCircum == null) {
        break missingId;
      }

      id = R.id.add_child_switchHeight;
      Switch addChildSwitchHeight = ViewBindings.findChildViewById(rootView, id);
      if (addChildSwitchHeight == null) {
        break missingId;
      }

      id = R.id.add_child_switchMidArmCircum;
      Switch addChildSwitchMidArmCircum = ViewBindings.findChildViewById(rootView, id);
      if (addChildSwitchMidArmCircum == null) {
        break missingId;
      }

      id = R.id.add_child_switchWeight;
      Switch addChildSwitchWeight = ViewBindings.findChildViewById(rootView, id);
      if (addChildSwitchWeight == null) {
        break missingId;
      }

      id = R.id.add_child_unitHeadCircum;
      TextView addChildUnitHeadCircum = ViewBindings.findChildViewById(rootView, id);
      if (addChildUnitHeadCircum == null) {
        break missingId;
      }

      id = R.id.add_child_unitHeight;
      TextView addChildUnitHeight = ViewBindings.findChildViewById(rootView, id);
      if (addChildUnitHeight == null) {
        break missingId;
      }

      id = R.id.add_child_unitMidArmCircum;
      TextView addChildUnitMidArmCircum = ViewBindings.findChildViewById(rootView, id);
      if (addChildUnitMidArmCircum == null) {
        break missingId;
      }

      id = R.id.add_child_unitSubHeading;
      TextView addChildUnitSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (addChildUnitSubHeading == null) {
        break missingId;
      }

      id = R.id.add_child_unitWeight;
      TextView addChildUnitWeight = ViewBindings.findChildViewById(rootView, id);
      if (addChildUnitWeight == null) {
        break missingId;
      }

      id = R.id.add_child_weightInfo;
      ImageView addChildWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (addChildWeightInfo == null) {
        break missingId;
      }

      id = R.id.babyBoy;
      RadioButton babyBoy = ViewBindings.findChildViewById(rootView, id);
      if (babyBoy == null) {
        break missingId;
      }

      id = R.id.babyGirl;
      RadioButton babyGirl = ViewBindings.findChildViewById(rootView, id);
      if (babyGirl == null) {
        break missingId;
      }

      // The RadioGroup is looked up separately from its buttons above. Each is required on its
      // own, so removing the group ID from the layout fails binding even if both buttons remain.
      id = R.id.babyGroup;
      RadioGroup babyGroup = ViewBindings.findChildViewById(rootView, id);
      if (babyGroup == null) {
        break missingId;
      }

      id = R.id.babyName;
      TextInputEditText babyName = ViewBindings.findChildViewById(rootView, id);
      if (babyName == null) {
        break missingId;
      }

      id = R.id.babyNameInputLayout;
      TextInputLayout babyNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (babyNameInputLayout == null) {
        break missingId;
      }

      id = R.id.birthDate;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      // The card is typed MaterialCardView, so the layout must use that class, or a subclass,
      // under this ID.
      id = R.id.birthDateLayout;
      MaterialCardView birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.cbBefore;
      CheckBox cbBefore = ViewBindings.findChildViewById(rootView, id);
      if (cbBefore == null) {
        break missingId;
      }

      id = R.id.childImage;
      ImageView childImage = ViewBindings.findChildViewById(rootView, id);
      if (childImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Expected to be a MaterialButton even though the ID's prefix suggests a layout; a
      // LinearLayout under this ID would throw ClassCastException.
      id = R.id.llUpdate;
      MaterialButton llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The two spinners are bound without adapters or selections; populating them is left to
      // callers after bind returns.
      id = R.id.spDays;
      Spinner spDays = ViewBindings.findChildViewById(rootView, id);
      if (spDays == null) {
        break missingId;
      }

      id = R.id.spWeeks;
      Spinner spWeeks = ViewBindings.findChildViewById(rootView, id);
      if (spWeeks == null) {
        break missingId;
      }

      // Last lookup. Adding a new required view means a field, a constructor parameter, an
      // assignment, a lookup here and an argument in the constructor call, each kept in the same
      // relative order.
      id = R.id.unitLayout;
      LinearLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new FragmentUpdateChildRecBinding((ConstraintLayout) rootView, addChildBirthFt,
          addChildBirthHeadCircum, addChildBirthHeight, addChildBirthIn, addChildBirthMidArmCircum,
          addChildBirthWeight, addChildHeadCircumfrenceInfo, addChildHeightCm, addChildHeightFt,
          addChildHeightInfo, addChildHeightInfo2, addChildImgArm, addChildImgCircumference,
          addChildImgHeight, addChildImgHeight2, addChildImgWeight, addChildMidArmCircumfrenceInfo,
          addChildNoteText, addChildSwitchHeadCircum, addChildSwitchHeight,
          addChildSwitchMidArmCircum, addChildSwitchWeight, addChildUnitHeadCircum,
          addChildUnitHeight, addChildUnitMidArmCircum, addChildUnitSubHeading,
          addChildUnitWeight, addChildWeightInfo, babyBoy, babyGirl, babyGroup, babyName,
          babyNameInputLayout, birthDate, birthDateLayout, cbBefore, childImage, ivBack,
          linearLayout, linearLayout2, linearLayout3, llUpdate, relativeLayout, relativeLayout2,
          spDays, spWeeks, unitLayout);
    }
    // Runs only after a break. It turns the numeric ID into its resource name in
    // package:type/entry form, for example <package>:id/cbBefore, so the message identifies the
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name, such as "Missing required view with
    // ID: <package>:id/cbBefore". Callers of inflate or bind see this instead of receiving a
    // partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
