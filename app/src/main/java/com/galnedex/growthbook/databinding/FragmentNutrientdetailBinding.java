/*
 * Connects the fragment_nutrientdetail layout to typed fields. Both inflate methods build the view
 * tree and pass it to bind. Bind looks up thirty child views by ID and gives them to the private
 * constructor. An instance only keeps these final references, so the views are resolved once and
 * never looked up again. Callers need no call order beyond getting the binding from inflate or
 * bind and then reading its fields or getRoot.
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

import com.galnedex.growthbook.R;

public final class FragmentNutrientdetailBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, and getRoot returns it. Bind casts it to LinearLayout,
   * so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CategoryTxt;

  @NonNull
  public final TextView NutrientsDetailHeading;

  @NonNull
  public final TextView SourceTxt;

  @NonNull
  public final ImageView backLayout;

  /**
   * The impo1 to impo8 fields and their Txt partners appear in the same numbered order in the
   * fields, the constructor and bind. Adding or removing a pair means changing all three places
   * together.
   */
  @NonNull
  public final TextView impo1;

  @NonNull
  public final TextView impo1Txt;

  @NonNull
  public final TextView impo2;

  @NonNull
  public final TextView impo2Txt;

  @NonNull
  public final TextView impo3;

  @NonNull
  public final TextView impo3Txt;

  @NonNull
  public final TextView impo4;

  @NonNull
  public final TextView impo4Txt;

  @NonNull
  public final TextView impo5;

  @NonNull
  public final TextView impo5Txt;

  @NonNull
  public final TextView impo6;

  @NonNull
  public final TextView impo6Txt;

  @NonNull
  public final TextView impo7;

  @NonNull
  public final TextView impo7Txt;

  @NonNull
  public final TextView impo8;

  @NonNull
  public final TextView impo8Txt;

  @NonNull
  public final TextView importanceTxt;

  /**
   * The lin1 to lin8 containers are found after importanceTxt and before source, the same position
   * they take in the constructor's parameter list.
   */
  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final LinearLayout lin6;

  @NonNull
  public final LinearLayout lin7;

  @NonNull
  public final LinearLayout lin8;

  @NonNull
  public final TextView source;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null. Many parameters share the type TextView, so the order of the call
   * at the end of bind must match this list exactly, because a swapped pair would still compile.
   */
  private FragmentNutrientdetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CategoryTxt, @NonNull TextView NutrientsDetailHeading,
      @NonNull TextView SourceTxt, @NonNull ImageView backLayout, @NonNull TextView impo1,
      @NonNull TextView impo1Txt, @NonNull TextView impo2, @NonNull TextView impo2Txt,
      @NonNull TextView impo3, @NonNull TextView impo3Txt, @NonNull TextView impo4,
      @NonNull TextView impo4Txt, @NonNull TextView impo5, @NonNull TextView impo5Txt,
      @NonNull TextView impo6, @NonNull TextView impo6Txt, @NonNull TextView impo7,
      @NonNull TextView impo7Txt, @NonNull TextView impo8, @NonNull TextView impo8Txt,
      @NonNull TextView importanceTxt, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3, @NonNull LinearLayout lin4, @NonNull LinearLayout lin5,
      @NonNull LinearLayout lin6, @NonNull LinearLayout lin7, @NonNull LinearLayout lin8,
      @NonNull TextView source) {
    this.rootView = rootView;
    this.CategoryTxt = CategoryTxt;
    this.NutrientsDetailHeading = NutrientsDetailHeading;
    this.SourceTxt = SourceTxt;
    this.backLayout = backLayout;
    this.impo1 = impo1;
    this.impo1Txt = impo1Txt;
    this.impo2 = impo2;
    this.impo2Txt = impo2Txt;
    this.impo3 = impo3;
    this.impo3Txt = impo3Txt;
    this.impo4 = impo4;
    this.impo4Txt = impo4Txt;
    this.impo5 = impo5;
    this.impo5Txt = impo5Txt;
    this.impo6 = impo6;
    this.impo6Txt = impo6Txt;
    this.impo7 = impo7;
    this.impo7Txt = impo7Txt;
    this.impo8 = impo8;
    this.impo8Txt = impo8Txt;
    this.importanceTxt = importanceTxt;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.lin6 = lin6;
    this.lin7 = lin7;
    this.lin8 = lin8;
    this.source = source;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent, so layout_ attributes on the root element are not resolved against
   * any container. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentNutrientdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutrientdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which bind needs. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_nutrientdetail, parent, false);
    // Parent may be null only when attachToParent is false. With true and a null parent, the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind accepts any already inflated view whose root is a LinearLayout containing these IDs, not
   * only one produced by inflate.
   */
  @NonNull
  public static FragmentNutrientdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id holds
    // the first view that was not found. For example, if lin3 is absent, every lookup through lin2
    // has succeeded and the exception names lin3.
    missingId: {
      // Lookups run in the constructor's parameter order and stop at the first miss, so only one
      // missing ID is reported even when several are absent.
      id = R.id.CategoryTxt;
      TextView CategoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (CategoryTxt == null) {
        break missingId;
      }

      id = R.id.NutrientsDetailHeading;
      TextView NutrientsDetailHeading = ViewBindings.findChildViewById(rootView, id);
      if (NutrientsDetailHeading == null) {
        break missingId;
      }

      id = R.id.SourceTxt;
      TextView SourceTxt = ViewBindings.findChildViewById(rootView, id);
      if (SourceTxt == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.impo1;
      TextView impo1 = ViewBindings.findChildViewById(rootView, id);
      if (impo1 == null) {
        break missingId;
      }

      id = R.id.impo1Txt;
      TextView impo1Txt = ViewBindings.findChildViewById(rootView, id);
      if (impo1Txt == null) {
        break missingId;
      }

      id = R.id.impo2;
      TextView impo2 = ViewBindings.findChildViewById(rootView, id);
      if (impo2 == null) {
        break missingId;
      }

      id = R.id.impo2Txt;
      TextView impo2Txt = ViewBindings.findChildViewById(rootView, id);
      if (impo2Txt == null) {
        break missingId;
      }

      id = R.id.impo3;
      TextView impo3 = ViewBindings.findChildViewById(rootView, id);
      if (impo3 == null) {
        break missingId;
      }

      id = R.id.impo3Txt;
      TextView impo3Txt = ViewBindings.findChildViewById(rootView, id);
      if (impo3Txt == null) {
        break missingId;
      }

      id = R.id.impo4;
      TextView impo4 = ViewBindings.findChildViewById(rootView, id);
      if (impo4 == null) {
        break missingId;
      }

      id = R.id.impo4Txt;
      TextView impo4Txt = ViewBindings.findChildViewById(rootView, id);
      if (impo4Txt == null) {
        break missingId;
      }

      id = R.id.impo5;
      TextView impo5 = ViewBindings.findChildViewById(rootView, id);
      if (impo5 == null) {
        break missingId;
      }

      id = R.id.impo5Txt;
      TextView impo5Txt = ViewBindings.findChildViewById(rootView, id);
      if (impo5Txt == null) {
        break missingId;
      }

      id = R.id.impo6;
      TextView impo6 = ViewBindings.findChildViewById(rootView, id);
      if (impo6 == null) {
        break missingId;
      }

      id = R.id.impo6Txt;
      TextView impo6Txt = ViewBindings.findChildViewById(rootView, id);
      if (impo6Txt == null) {
        break missingId;
      }

      id = R.id.impo7;
      TextView impo7 = ViewBindings.findChildViewById(rootView, id);
      if (impo7 == null) {
        break missingId;
      }

      id = R.id.impo7Txt;
      TextView impo7Txt = ViewBindings.findChildViewById(rootView, id);
      if (impo7Txt == null) {
        break missingId;
      }

      id = R.id.impo8;
      TextView impo8 = ViewBindings.findChildViewById(rootView, id);
      if (impo8 == null) {
        break missingId;
      }

      id = R.id.impo8Txt;
      TextView impo8Txt = ViewBindings.findChildViewById(rootView, id);
      if (impo8Txt == null) {
        break missingId;
      }

      id = R.id.importanceTxt;
      TextView importanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (importanceTxt == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin5;
      LinearLayout lin5 = ViewBindings.findChildViewById(rootView, id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.lin6;
      LinearLayout lin6 = ViewBindings.findChildViewById(rootView, id);
      if (lin6 == null) {
        break missingId;
      }

      id = R.id.lin7;
      LinearLayout lin7 = ViewBindings.findChildViewById(rootView, id);
      if (lin7 == null) {
        break missingId;
      }

      id = R.id.lin8;
      LinearLayout lin8 = ViewBindings.findChildViewById(rootView, id);
      if (lin8 == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // This line is reached only when all thirty lookups succeeded. The cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentNutrientdetailBinding((LinearLayout) rootView, CategoryTxt,
          NutrientsDetailHeading, SourceTxt, backLayout, impo1, impo1Txt, impo2, impo2Txt, impo3,
          impo3Txt, impo4, impo4Txt, impo5, impo5Txt, impo6, impo6Txt, impo7, impo7Txt, impo8,
          impo8Txt, importanceTxt, lin1, lin2, lin3, lin4, lin5, lin6, lin7, lin8, source);
    }
    // Turns the int ID into its full resource name, e.g. "com.galnedex.growthbook:id/lin3", so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding surfaces here, at bind time, rather than later when a
    // field would be used. The message carries the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
