/*
 * Binds the fragment_adddiet layout, whose root is a LinearLayout, to 11 typed references: a
 * search EditText, two NumberPicker views from the shawnlin library, a RecyclerView, a WebView,
 * text and image views and three layout containers. inflate builds the tree and passes its root to
 * bind, which looks up each view once and only then constructs the object, so every field is
 * non-null for the binding's whole life. A missing view stops bind with a NullPointerException
 * that names its id.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.galnedex.growthbook.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentAdddietBinding implements ViewBinding {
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
  public final LinearLayout linPicker;

  /**
   * mesurePicker and numberPicker both use com.shawnlin.numberpicker.NumberPicker, not
   * android.widget.NumberPicker, so code working with them must import that class; the two pickers
   * differ only by their ids.
   */
  @NonNull
  public final NumberPicker mesurePicker;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relNorecord;

  @NonNull
  public final TextView txtRecipe;

  @NonNull
  public final WebView webView;

  /**
   * Arguments of the same type, such as the two pickers, depend on bind passing them in this
   * order; a swap would still compile.
   */
  private FragmentAdddietBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Footerlayout, @NonNull TextView addText, @NonNull ImageView backLayout,
      @NonNull EditText edtSearch, @NonNull LinearLayout linPicker,
      @NonNull NumberPicker mesurePicker, @NonNull NumberPicker numberPicker,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relNorecord,
      @NonNull TextView txtRecipe, @NonNull WebView webView) {
    this.rootView = rootView;
    this.Footerlayout = Footerlayout;
    this.addText = addText;
    this.backLayout = backLayout;
    this.edtSearch = edtSearch;
    this.linPicker = linPicker;
    this.mesurePicker = mesurePicker;
    this.numberPicker = numberPicker;
    this.recyclerView = recyclerView;
    this.relNorecord = relNorecord;
    this.txtRecipe = txtRecipe;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdddietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, because it would then return parent instead of the
   * layout root that bind and the LinearLayout cast need; parent must not be null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentAdddietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adddiet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdddietBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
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

      id = R.id.linPicker;
      LinearLayout linPicker = ViewBindings.findChildViewById(rootView, id);
      if (linPicker == null) {
        break missingId;
      }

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

      // The id is recycler_view while the field is recyclerView, so renaming the id in the layout
      // means changing this reference too.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relNorecord;
      RelativeLayout relNorecord = ViewBindings.findChildViewById(rootView, id);
      if (relNorecord == null) {
        break missingId;
      }

      id = R.id.txtRecipe;
      TextView txtRecipe = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipe == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException here, after all 11 lookups have passed.
      return new FragmentAdddietBinding((LinearLayout) rootView, Footerlayout, addText, backLayout,
          edtSearch, linPicker, mesurePicker, numberPicker, recyclerView, relNorecord, txtRecipe,
          webView);
    }
    // id still holds the failed lookup's id, so if only the last view is missing, getResourceName
    // yields a name ending in :id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
