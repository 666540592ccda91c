/*
 * Binds the item_chat_onboarding layout, whose root is a ConstraintLayout, to a MaterialCardView,
 * an image view and two text views. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the four children by ID in order and builds the binding only if all exist,
 * throwing for the first one missing.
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

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

public final class ItemChatOnboardingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind requires the layout root to
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material Components card view; the element with this ID in the layout must be a
   * MaterialCardView for bind to accept it.
   */
  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final ImageView onBoardingImg;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHeader;

  private ItemChatOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView materialCardView2, @NonNull ImageView onBoardingImg,
      @NonNull TextView txtDesc, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.materialCardView2 = materialCardView2;
    this.onBoardingImg = onBoardingImg;
    this.txtDesc = txtDesc;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first view not found.
    missingId: {
      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.onBoardingImg;
      ImageView onBoardingImg = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImg == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new ItemChatOnboardingBinding((ConstraintLayout) rootView, materialCardView2,
          onBoardingImg, txtDesc, txtHeader);
    }
    // Converts the ID to its full resource name, e.g. "com.galnedex.growthbook:id/txtDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
