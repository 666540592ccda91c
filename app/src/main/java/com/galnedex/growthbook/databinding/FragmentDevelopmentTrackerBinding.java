/*
 * Wraps the tree of R.layout.fragment_development_tracker, rooted in a LinearLayout, in 26 final
 * fields: TextViews, ImageViews, MaterialCardViews, two Guidelines and two RelativeLayouts. Both
 * inflate overloads build the tree and hand its root to bind. bind looks up every child by ID in
 * the order the fields are declared and stops at the first one absent, throwing with its resource
 * name; otherwise it passes all 26 references to the private constructor. The object holds no
 * other state, so it stays tied to the tree it was bound to, and each inflate or bind call creates
 * a new, separate binding.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

public final class FragmentDevelopmentTrackerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.backLayout, the same ID the consultation bindings use; each lookup searches
   * only the tree passed to bind, so the reuse causes no clash.
   */
  @NonNull
  public final ImageView backLayout;

  /**
   * childAgeText and childNameText are plain TextViews; this class sets no text on them.
   */
  @NonNull
  public final TextView developmentTrackerChildAgeText;

  @NonNull
  public final TextView developmentTrackerChildNameText;

  /**
   * The cognitive, emotional, language and movement ticks are four separate ImageViews, each found
   * independently; this class ties none of them to a card.
   */
  @NonNull
  public final ImageView developmentTrackerCognitiveTick;

  @NonNull
  public final ImageView developmentTrackerEmotionalTick;

  /**
   * Two drop-down images, numbered 1 and 2, are found separately from the select-child cards.
   */
  @NonNull
  public final ImageView developmentTrackerImgDropDown1;

  @NonNull
  public final ImageView developmentTrackerImgDropDown2;

  /**
   * One of six MaterialCardView fields, along with the mental, movement and social cards and the
   * two select-child cards.
   */
  @NonNull
  public final MaterialCardView developmentTrackerLanguageLayout;

  @NonNull
  public final ImageView developmentTrackerLanguageTick;

  @NonNull
  public final MaterialCardView developmentTrackerMentalLayout;

  @NonNull
  public final MaterialCardView developmentTrackerMovementLayout;

  @NonNull
  public final ImageView developmentTrackerMovementTick;

  /**
   * Three note TextViews, noteText, noteText1 and noteText2, are all required by bind.
   */
  @NonNull
  public final TextView developmentTrackerNoteText;

  @NonNull
  public final TextView developmentTrackerNoteText1;

  @NonNull
  public final TextView developmentTrackerNoteText2;

  @NonNull
  public final MaterialCardView developmentTrackerSelectChildAgeLayout;

  @NonNull
  public final MaterialCardView developmentTrackerSelectChildNameLayout;

  @NonNull
  public final MaterialCardView developmentTrackerSocialLayout;

  /**
   * fragDevelopmentRelNative and relativeLayout are both RelativeLayout, so swapping them in
   * bind's call would still compile.
   */
  @NonNull
  public final RelativeLayout fragDevelopmentRelNative;

  /**
   * The guidelines are required like every other view, so removing one from the layout makes bind
   * throw even if no caller reads the field.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * imageView through imageView4 share a type and differ only by number, so their order in bind's
   * constructor call must match these fields.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Found by R.id.relativeLayout, an ID the consultation binding also looks up in its own tree.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Twenty-seven positional parameters with long runs of one type, such as the ImageViews and
   * MaterialCardViews, so a swapped argument in bind's call would still compile; keep that call
   * aligned with this list.
   */
  private FragmentDevelopmentTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backLayout, @NonNull TextView developmentTrackerChildAgeText,
      @NonNull TextView developmentTrackerChildNameText,
      @NonNull ImageView developmentTrackerCognitiveTick,
      @NonNull ImageView developmentTrackerEmotionalTick,
      @NonNull ImageView developmentTrackerImgDropDown1,
      @NonNull ImageView developmentTrackerImgDropDown2,
      @NonNull MaterialCardView developmentTrackerLanguageLayout,
      @NonNull ImageView developmentTrackerLanguageTick,
      @NonNull MaterialCardView developmentTrackerMentalLayout,
      @NonNull MaterialCardView developmentTrackerMovementLayout,
      @NonNull ImageView developmentTrackerMovementTick,
      @NonNull TextView developmentTrackerNoteText, @NonNull TextView developmentTrackerNoteText1,
      @NonNull TextView developmentTrackerNoteText2,
      @NonNull MaterialCardView developmentTrackerSelectChildAgeLayout,
      @NonNull MaterialCardView developmentTrackerSelectChildNameLayout,
      @NonNull MaterialCardView developmentTrackerSocialLayout,
      @NonNull RelativeLayout fragDevelopmentRelNative, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.developmentTrackerChildAgeText = developmentTrackerChildAgeText;
    this.developmentTrackerChildNameText = developmentTrackerChildNameText;
    this.developmentTrackerCognitiveTick = developmentTrackerCognitiveTick;
    this.developmentTrackerEmotionalTick = developmentTrackerEmotionalTick;
    this.developmentTrackerImgDropDown1 = developmentTrackerImgDropDown1;
    this.developmentTrackerImgDropDown2 = developmentTrackerImgDropDown2;
    this.developmentTrackerLanguageLayout = developmentTrackerLanguageLayout;
    this.developmentTrackerLanguageTick = developmentTrackerLanguageTick;
    this.developmentTrackerMentalLayout = developmentTrackerMentalLayout;
    this.developmentTrackerMovementLayout = developmentTrackerMovementLayout;
    this.developmentTrackerMovementTick = developmentTrackerMovementTick;
    this.developmentTrackerNoteText = developmentTrackerNoteText;
    this.developmentTrackerNoteText1 = developmentTrackerNoteText1;
    this.developmentTrackerNoteText2 = developmentTrackerNoteText2;
    this.developmentTrackerSelectChildAgeLayout = developmentTrackerSelectChildAgeLayout;
    this.developmentTrackerSelectChildNameLayout = developmentTrackerSelectChildNameLayout;
    this.developmentTrackerSocialLayout = developmentTrackerSocialLayout;
    this.fragDevelopmentRelNative = fragDevelopmentRelNative;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout rather than View, so callers can use LinearLayout
    // methods on it without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentDevelopmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams from a parent; a later addView without
    // params gives it the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevelopmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's width and height attributes become LayoutParams for parent.
    // attach stays false so inflate returns the root itself rather than parent, and the root is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_development_tracker, parent, false);
    if (attachToParent) {
      // Adds the root before bind runs; with attachToParent true and parent null this throws
      // NullPointerException, and if bind later throws, the root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevelopmentTrackerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each step overwrites id before its lookup, so on break id identifies exactly the view that
    // was null, and the locals found earlier are dropped.
    missingId: {
      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.development_tracker_childAgeText;
      // If this lookup fails after backLayout succeeds, the message ends in
      // id/development_tracker_childAgeText.
      TextView developmentTrackerChildAgeText = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerChildAgeText == null) {
        break missingId;
      }

      id = R.id.development_tracker_childNameText;
      TextView developmentTrackerChildNameText = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerChildNameText == null) {
        break missingId;
      }

      id = R.id.development_tracker_cognitiveTick;
      ImageView developmentTrackerCognitiveTick = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerCognitiveTick == null) {
        break missingId;
      }

      id = R.id.development_tracker_emotionalTick;
      ImageView developmentTrackerEmotionalTick = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerEmotionalTick == null) {
        break missingId;
      }

      id = R.id.development_tracker_img_drop_down1;
      ImageView developmentTrackerImgDropDown1 = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerImgDropDown1 == null) {
        break missingId;
      }

      id = R.id.development_tracker_img_drop_down2;
      ImageView developmentTrackerImgDropDown2 = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerImgDropDown2 == null) {
        break missingId;
      }

      id = R.id.development_tracker_languageLayout;
      // The generic lookup is checked at this assignment, so a view with this ID that is not a
      // MaterialCardView throws ClassCastException rather than reaching the null check.
      MaterialCardView developmentTrackerLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerLanguageLayout == null) {
        break missingId;
      }

      id = R.id.development_tracker_languageTick;
      ImageView developmentTrackerLanguageTick = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerLanguageTick == null) {
        break missingId;
      }

      id = R.id.development_tracker_mentalLayout;
      MaterialCardView developmentTrackerMentalLayout = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerMentalLayout == null) {
        break missingId;
      }

      id = R.id.development_tracker_movementLayout;
      MaterialCardView developmentTrackerMovementLayout = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerMovementLayout == null) {
        break missingId;
      }

      id = R.id.development_tracker_movementTick;
      ImageView developmentTrackerMovementTick = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerMovementTick == null) {
        break missingId;
      }

      id = R.id.development_tracker_noteText;
      TextView developmentTrackerNoteText = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerNoteText == null) {
        break missingId;
      }

      id = R.id.development_tracker_noteText1;
      TextView developmentTrackerNoteText1 = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerNoteText1 == null) {
        break missingId;
      }

      id = R.id.development_tracker_noteText2;
      TextView developmentTrackerNoteText2 = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerNoteText2 == null) {
        break missingId;
      }

      id = R.id.development_tracker_selectChildAgeLayout;
      MaterialCardView developmentTrackerSelectChildAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerSelectChildAgeLayout == null) {
        break missingId;
      }

      id = R.id.development_tracker_selectChildNameLayout;
      MaterialCardView developmentTrackerSelectChildNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerSelectChildNameLayout == null) {
        break missingId;
      }

      id = R.id.development_tracker_socialLayout;
      MaterialCardView developmentTrackerSocialLayout = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerSocialLayout == null) {
        break missingId;
      }

      id = R.id.frag_development_rel_native;
      RelativeLayout fragDevelopmentRelNative = ViewBindings.findChildViewById(rootView, id);
      if (fragDevelopmentRelNative == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // Guideline extends View, so it is found the same way; its null check makes it required.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Last of the 26 lookups; with both backLayout and relativeLayout absent, backLayout is
      // reported because it is checked first.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; the cast requires the
      // inflated root to be a LinearLayout and otherwise throws ClassCastException.
      return new FragmentDevelopmentTrackerBinding((LinearLayout) rootView, backLayout,
          developmentTrackerChildAgeText, developmentTrackerChildNameText,
          developmentTrackerCognitiveTick, developmentTrackerEmotionalTick,
          developmentTrackerImgDropDown1, developmentTrackerImgDropDown2,
          developmentTrackerLanguageLayout, developmentTrackerLanguageTick,
          developmentTrackerMentalLayout, developmentTrackerMovementLayout,
          developmentTrackerMovementTick, developmentTrackerNoteText, developmentTrackerNoteText1,
          developmentTrackerNoteText2, developmentTrackerSelectChildAgeLayout,
          developmentTrackerSelectChildNameLayout, developmentTrackerSocialLayout,
          fragDevelopmentRelNative, guideline2, guideline3, imageView, imageView2, imageView3,
          imageView4, relativeLayout);
    }
    // For example, a missing guideline3 produces "Missing required view with ID:
    // com.galnedex.growthbook:id/guideline3".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so it also surfaces from both inflate overloads, and callers get no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
