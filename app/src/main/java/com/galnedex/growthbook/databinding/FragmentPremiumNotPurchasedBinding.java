/*
 * Connects the fragment_premium_not_purchased layout, a ConstraintLayout holding an upgrade
 * button, an image and a text, to typed fields. Either inflate method builds the tree and passes
 * it to bind, which finds the three children by ID, stops at the first one missing and throws with
 * that ID's resource name. An instance keeps only these final references.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galnedex.growthbook.R;

public final class FragmentPremiumNotPurchasedBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a ConstraintLayout, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpgradeToPro;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView5;

  private FragmentPremiumNotPurchasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpgradeToPro, @NonNull ImageView imageView7,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnUpgradeToPro = btnUpgradeToPro;
    this.imageView7 = imageView7;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumNotPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumNotPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params for the root. Attaching is done
    // manually so the inflated root itself reaches bind, and a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_premium_not_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumNotPurchasedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnUpgradeToPro;
      MaterialButton btnUpgradeToPro = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeToPro == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeeded. The cast throws
      // ClassCastException if the layout's outermost element is not a ConstraintLayout.
      return new FragmentPremiumNotPurchasedBinding((ConstraintLayout) rootView, btnUpgradeToPro,
          imageView7, textView5);
    }
    // Each lookup set id before searching, so id holds the first ID that was not found. For
    // example, if textView5 is missing, the message names textView5 and not the two views found
    // before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
