/*
 * Connects the fragment_add_record layout to code by holding final references to its root
 * ConstraintLayout and to 35 views inside it, so a fragment can reach the form's inputs, spinner,
 * date field and buttons without calling findViewById itself. Callers enter through inflate, which
 * builds the view tree and hands its root to bind, or they call bind directly on a tree they
 * already have. bind looks up every view once, in a fixed sequence, and only then calls the
 * private constructor, so a binding object exists only when all 35 views were found. A missing
 * view ends bind with a NullPointerException that names that view's resource id.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnedex.growthbook.R;

/**
 * Instances cannot change: every field is final and set once by the constructor, so a binding
 * stays tied to the one view tree it was made from, and inflating again yields a new object rather
 * than refreshing this one.
 */
public final class FragmentAddRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type matches the cast in bind, so the layout's
   * top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is named after its view id, as title_help becomes titleHelp below, and is
   * declared with the widget class bind expects; if the view at that id is of an incompatible
   * class, bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final TextInputLayout MidArmCm;

  @NonNull
  public final TextInputLayout MidArmFt;

  @NonNull
  public final MaterialButton addRecordLayout;

  @NonNull
  public final TextInputEditText babyHeadCircumferenceCm;

  @NonNull
  public final TextInputEditText babyHeadCircumferenceFt;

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

  /**
   * Unlike the text inputs around it, this entry is a spinner, so its value comes from the
   * selected item rather than from typed text.
   */
  @NonNull
  public final AppCompatSpinner babyName;

  @NonNull
  public final TextInputEditText babyOunce;

  @NonNull
  public final TextInputEditText babyWeight;

  @NonNull
  public final TextInputLayout babyWeightLBSInputLayout;

  @NonNull
  public final TextInputLayout babyWeightOunceInputLayout;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final MaterialCardView cardChildList;

  @NonNull
  public final MaterialButton editRecordLayout;

  @NonNull
  public final EditText etRecordDate;

  @NonNull
  public final TextInputLayout headCircumferenceCm;

  @NonNull
  public final TextInputLayout headCircumferenceFt;

  @NonNull
  public final TextInputLayout heightCm;

  @NonNull
  public final TextInputLayout heightFt;

  @NonNull
  public final LinearLayout linNote;

  @NonNull
  public final LinearLayout linWeightLBS;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView noteText1;

  @NonNull
  public final TextView noteText2;

  @NonNull
  public final MaterialCardView recordDateLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ImageView titleHelp;

  @NonNull
  public final TextView tvAddNewChild;

  @NonNull
  public final TextInputLayout weightKG;

  /**
   * Only bind calls this constructor, and only after checking that no argument is null; many
   * arguments share a type, so the order at the call in bind must match this parameter list,
   * because a swap would still compile.
   */
  private FragmentAddRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout MidArmCm, @NonNull TextInputLayout MidArmFt,
      @NonNull MaterialButton addRecordLayout, @NonNull TextInputEditText babyHeadCircumferenceCm,
      @NonNull TextInputEditText babyHeadCircumferenceFt, @NonNull TextInputEditText babyHeight,
      @NonNull TextInputEditText babyIn, @NonNull TextInputEditText babyLBS,
      @NonNull TextInputEditText babyMidArmCircumCm,
      @NonNull TextInputEditText babyMidArmCircumFt, @NonNull AppCompatSpinner babyName,
      @NonNull TextInputEditText babyOunce, @NonNull TextInputEditText babyWeight,
      @NonNull TextInputLayout babyWeightLBSInputLayout,
      @NonNull TextInputLayout babyWeightOunceInputLayout, @NonNull ImageView backLayout,
      @NonNull LinearLayout btnLayout, @NonNull MaterialCardView cardChildList,
      @NonNull MaterialButton editRecordLayout, @NonNull EditText etRecordDate,
      @NonNull TextInputLayout headCircumferenceCm,
      @NonNull TextInputLayout headCircumferenceFt, @NonNull TextInputLayout heightCm,
      @NonNull TextInputLayout heightFt, @NonNull LinearLayout linNote,
      @NonNull LinearLayout linWeightLBS, @NonNull TextView noteText, @NonNull TextView noteText1,
      @NonNull TextView noteText2, @NonNull MaterialCardView recordDateLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull ScrollView scrollView2,
      @NonNull ImageView titleHelp, @NonNull TextView tvAddNewChild,
      @NonNull TextInputLayout weightKG) {
    this.rootView = rootView;
    this.MidArmCm = MidArmCm;
    this.MidArmFt = MidArmFt;
    this.addRecordLayout = addRecordLayout;
    this.babyHeadCircumferenceCm = babyHeadCircumferenceCm;
    this.babyHeadCircumferenceFt = babyHeadCircumferenceFt;
    this.babyHeight = babyHeight;
    this.babyIn = babyIn;
    this.babyLBS = babyLBS;
    this.babyMidArmCircumCm = babyMidArmCircumCm;
    this.babyMidArmCircumFt = babyMidArmCircumFt;
    this.babyName = babyName;
    this.babyOunce = babyOunce;
    this.babyWeight = babyWeight;
    this.babyWeightLBSInputLayout = babyWeightLBSInputLayout;
    this.babyWeightOunceInputLayout = babyWeightOunceInputLayout;
    this.backLayout = backLayout;
    this.btnLayout = btnLayout;
    this.cardChildList = cardChildList;
    this.editRecordLayout = editRecordLayout;
    this.etRecordDate = etRecordDate;
    this.headCircumferenceCm = headCircumferenceCm;
    this.headCircumferenceFt = headCircumferenceFt;
    this.heightCm = heightCm;
    this.heightFt = heightFt;
    this.linNote = linNote;
    this.linWeightLBS = linWeightLBS;
    this.noteText = noteText;
    this.noteText1 = noteText1;
    this.noteText2 = noteText2;
    this.recordDateLayout = recordDateLayout;
    this.relativeLayout = relativeLayout;
    this.scrollView2 = scrollView2;
    this.titleHelp = titleHelp;
    this.tvAddNewChild = tvAddNewChild;
    this.weightKG = weightKG;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it; a null parent with true throws NullPointerException.
   */
  @NonNull
  public static FragmentAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the new root gets layout
    // params suited to it. Attaching here would make inflate return parent instead of the layout
    // root, and bind would then search the wrong tree and fail the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_add_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout containing
   * all 35 ids. Lookups run in the order listed here, so when several views are missing only the
   * first one in this sequence is named.
   */
  @NonNull
  public static FragmentAddRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each failed check jumps straight to the error code after this labelled block with id still
    // set; the only normal way out is the return at its end.
    missingId: {
      // id is reassigned before every lookup, and the error path relies on this: whichever check
      // fails, id holds that view's resource id. Moving an assignment below its lookup would
      // report the previous view instead.
      id = R.id.MidArmCm;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id; the check below turns that into a break rather than an immediate exception.
      TextInputLayout MidArmCm = ViewBindings.findChildViewById(rootView, id);
      if (MidArmCm == null) {
        break missingId;
      }

      id = R.id.MidArmFt;
      TextInputLayout MidArmFt = ViewBindings.findChildViewById(rootView, id);
      if (MidArmFt == null) {
        break missingId;
      }

      id = R.id.addRecordLayout;
      MaterialButton addRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRecordLayout == null) {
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

      id = R.id.babyName;
      AppCompatSpinner babyName = ViewBindings.findChildViewById(rootView, id);
      if (babyName == null) {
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

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cardChildList;
      MaterialCardView cardChildList = ViewBindings.findChildViewById(rootView, id);
      if (cardChildList == null) {
        break missingId;
      }

      id = R.id.editRecordLayout;
      MaterialButton editRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (editRecordLayout == null) {
        break missingId;
      }

      id = R.id.etRecordDate;
      EditText etRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (etRecordDate == null) {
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

      id = R.id.linNote;
      LinearLayout linNote = ViewBindings.findChildViewById(rootView, id);
      if (linNote == null) {
        break missingId;
      }

      id = R.id.linWeightLBS;
      LinearLayout linWeightLBS = ViewBindings.findChildViewById(rootView, id);
      if (linWeightLBS == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.noteText1;
      TextView noteText1 = ViewBindings.findChildViewById(rootView, id);
      if (noteText1 == null) {
        break missingId;
      }

      id = R.id.noteText2;
      TextView noteText2 = ViewBindings.findChildViewById(rootView, id);
      if (noteText2 == null) {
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

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The resource id is title_help while the field is titleHelp, so searches for this view in
      // the layout must use the underscore form.
      id = R.id.title_help;
      ImageView titleHelp = ViewBindings.findChildViewById(rootView, id);
      if (titleHelp == null) {
        break missingId;
      }

      id = R.id.tvAddNewChild;
      TextView tvAddNewChild = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewChild == null) {
        break missingId;
      }

      id = R.id.weightKG;
      TextInputLayout weightKG = ViewBindings.findChildViewById(rootView, id);
      if (weightKG == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, so a root of another class fails here even when every child is
      // present.
      return new FragmentAddRecordBinding((ConstraintLayout) rootView, MidArmCm, MidArmFt,
          addRecordLayout, babyHeadCircumferenceCm, babyHeadCircumferenceFt, babyHeight, babyIn,
          babyLBS, babyMidArmCircumCm, babyMidArmCircumFt, babyName, babyOunce, babyWeight,
          babyWeightLBSInputLayout, babyWeightOunceInputLayout, backLayout, btnLayout, cardChildList,
          editRecordLayout, etRecordDate, headCircumferenceCm, headCircumferenceFt, heightCm,
          heightFt, linNote, linWeightLBS, noteText, noteText1, noteText2, recordDateLayout,
          relativeLayout, scrollView2, titleHelp, tvAddNewChild, weightKG);
    }
    // getResourceName turns the failing integer id into a full name of the form package:id/entry.
    // For example, if only the last lookup fails, the name ends in :id/weightKG, so the message
    // names the view in the layout's own terms.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind's result never needs a null check; a caller
    // that must cope with a layout lacking these views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
