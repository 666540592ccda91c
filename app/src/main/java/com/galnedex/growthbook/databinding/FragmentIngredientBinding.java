/*
 * Turns the ingredient layout into a typed object holding its views. The layout is inflated from
 * R.layout.fragment_ingredient and its root is passed to bind. bind looks up seventeen views under
 * that root, one after another in the order of the fields. Among them are two search and food text
 * fields, a TextInputLayout, two NumberPicker views, a RecyclerView and several LinearLayout
 * panels. A binding is returned only when every lookup succeeds; the first absent id stops the
 * search and is reported in the exception.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.galnedex.growthbook.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentIngredientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Footerlayout;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final EditText edtfood;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout linFirstNoImage;

  @NonNull
  public final LinearLayout linNorecord;

  @NonNull
  public final LinearLayout linPicker;

  @NonNull
  public final LinearLayout linSugession;

  @NonNull
  public final NumberPicker mesurePicker;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtRecipe;

  /**
   * The constructor is private and only bind calls it, after each view has been checked for null,
   * so callers can rely on all seventeen public fields being set.
   */
  private FragmentIngredientBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Footerlayout, @NonNull TextView addText,
      @NonNull ImageView backLayout, @NonNull EditText edtSearch, @NonNull EditText edtfood,
      @NonNull ImageView img1, @NonNull LinearLayout linFirstNoImage,
      @NonNull LinearLayout linNorecord, @NonNull LinearLayout linPicker,
      @NonNull LinearLayout linSugession, @NonNull NumberPicker mesurePicker,
      @NonNull NumberPicker numberPicker, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextInputLayout searchInputLayout,
      @NonNull TextView txtNoData, @NonNull TextView txtRecipe) {
    this.rootView = rootView;
    this.Footerlayout = Footerlayout;
    this.addText = addText;
    this.backLayout = backLayout;
    this.edtSearch = edtSearch;
    this.edtfood = edtfood;
    this.img1 = img1;
    this.linFirstNoImage = linFirstNoImage;
    this.linNorecord = linNorecord;
    this.linPicker = linPicker;
    this.linSugession = linSugession;
    this.mesurePicker = mesurePicker;
    this.numberPicker = numberPicker;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.searchInputLayout = searchInputLayout;
    this.txtNoData = txtNoData;
    this.txtRecipe = txtRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached; the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching is done by addView
    // below; that path calls parent.addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIngredientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before every search, so after a break it is still the id that was not found. For example, if
    // Footerlayout, addText and backLayout are present but edtSearch is not, the exception names
    // edtSearch and the remaining lookups are skipped.
    missingId: {
      id = R.id.Footerlayout;
      LinearLayout Footerlayout = ViewBindings.findChildViewById(rootView, id);
      if (Footerlayout == null) {
        break missingId;
      }

      id = R.id.addText;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.edtfood;
      EditText edtfood = ViewBindings.findChildViewById(rootView, id);
      if (edtfood == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.linFirstNoImage;
      LinearLayout linFirstNoImage = ViewBindings.findChildViewById(rootView, id);
      if (linFirstNoImage == null) {
        break missingId;
      }

      id = R.id.linNorecord;
      LinearLayout linNorecord = ViewBindings.findChildViewById(rootView, id);
      if (linNorecord == null) {
        break missingId;
      }

      id = R.id.linPicker;
      LinearLayout linPicker = ViewBindings.findChildViewById(rootView, id);
      if (linPicker == null) {
        break missingId;
      }

      id = R.id.linSugession;
      LinearLayout linSugession = ViewBindings.findChildViewById(rootView, id);
      if (linSugession == null) {
        break missingId;
      }

      // Both pickers use the NumberPicker class from com.shawnlin.numberpicker, not
      // android.widget.NumberPicker; a view of another class under these ids fails in this typed
      // lookup.
      id = R.id.mesurePicker;
      NumberPicker mesurePicker = ViewBindings.findChildViewById(rootView, id);
      if (mesurePicker == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The resource id is recycler_view, while the field is recyclerView; renaming the id in the
      // layout means changing it here as well.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This RelativeLayout is a view inside the layout, separate from the root, which is cast to
      // LinearLayout below.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // searchInputLayout is the Material TextInputLayout; it is looked up separately from
      // edtSearch.
      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtRecipe;
      TextView txtRecipe = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this code expects the layout file's top element to be
      // a LinearLayout; any other root type throws ClassCastException.
      return new FragmentIngredientBinding((LinearLayout) rootView, Footerlayout, addText,
          backLayout, edtSearch, edtfood, img1, linFirstNoImage, linNorecord, linPicker,
          linSugession, mesurePicker, numberPicker, recyclerView, relativeLayout, searchInputLayout,
          txtNoData, txtRecipe);
    }
    // Reached only through a break, never after a successful return; the id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
