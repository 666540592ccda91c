/*
 * Binds the fragment_chat_on_boarding layout, whose root is a NestedScrollView, to twelve typed
 * child references. inflate creates the tree and passes its root to bind. bind checks each
 * required id in turn and either builds an instance with fixed references or throws an exception
 * naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

public final class FragmentChatOnBoardingBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot with its NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cardFinish;

  @NonNull
  public final MaterialCardView cardNext;

  @NonNull
  public final ViewPager2 chatOnBoardingViewPager;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final ConstraintLayout constraintViewPager;

  @NonNull
  public final LinearLayout linGetStarted;

  @NonNull
  public final LinearLayout linWelcome;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final TextView txtGBExclusiveChat;

  @NonNull
  public final TextView txtGetStarted;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Reached only from bind, after all twelve lookups succeed. The arguments are positional and
   * several share a type, so the order here and in bind's call must agree.
   */
  private FragmentChatOnBoardingBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardFinish, @NonNull MaterialCardView cardNext,
      @NonNull ViewPager2 chatOnBoardingViewPager, @NonNull ImageView closePopup,
      @NonNull ConstraintLayout constraintViewPager, @NonNull LinearLayout linGetStarted,
      @NonNull LinearLayout linWelcome, @NonNull MaterialCardView materialCardView2,
      @NonNull MaterialCardView materialCardView3, @NonNull TextView txtGBExclusiveChat,
      @NonNull TextView txtGetStarted, @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.cardFinish = cardFinish;
    this.cardNext = cardNext;
    this.chatOnBoardingViewPager = chatOnBoardingViewPager;
    this.closePopup = closePopup;
    this.constraintViewPager = constraintViewPager;
    this.linGetStarted = linGetStarted;
    this.linWelcome = linWelcome;
    this.materialCardView2 = materialCardView2;
    this.materialCardView3 = materialCardView3;
    this.txtGBExclusiveChat = txtGBExclusiveChat;
    this.txtGetStarted = txtGetStarted;
    this.txtWelcome = txtWelcome;
  }

  /**
   * Returns the NestedScrollView at the top of the bound tree; every field view was found beneath
   * it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, leaving the caller to add the returned root
   * somewhere.
   */
  @NonNull
  public static FragmentChatOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * view.
   */
  @NonNull
  public static FragmentChatOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than the parent, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_chat_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the inflated root stays added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root. The root must be a NestedScrollView and contain all twelve
   * ids, or an exception follows.
   */
  @NonNull
  public static FragmentChatOnBoardingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Code after this block runs only when a break was taken, since a successful run returns
    // inside it.
    missingId: {
      id = R.id.cardFinish;
      MaterialCardView cardFinish = ViewBindings.findChildViewById(rootView, id);
      if (cardFinish == null) {
        break missingId;
      }

      id = R.id.cardNext;
      MaterialCardView cardNext = ViewBindings.findChildViewById(rootView, id);
      if (cardNext == null) {
        break missingId;
      }

      // Assigned as ViewPager2, so the view with this id must be that class. Otherwise a
      // ClassCastException is thrown here, not the missing-view error.
      id = R.id.chatOnBoardingViewPager;
      ViewPager2 chatOnBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (chatOnBoardingViewPager == null) {
        break missingId;
      }

      id = R.id.close_popup;
      ImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.constraintViewPager;
      ConstraintLayout constraintViewPager = ViewBindings.findChildViewById(rootView, id);
      if (constraintViewPager == null) {
        break missingId;
      }

      id = R.id.linGetStarted;
      LinearLayout linGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (linGetStarted == null) {
        break missingId;
      }

      id = R.id.linWelcome;
      LinearLayout linWelcome = ViewBindings.findChildViewById(rootView, id);
      if (linWelcome == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.txtGBExclusiveChat;
      TextView txtGBExclusiveChat = ViewBindings.findChildViewById(rootView, id);
      if (txtGBExclusiveChat == null) {
        break missingId;
      }

      id = R.id.txtGetStarted;
      TextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      // This is the last of the twelve lookups. When several ids are absent, only the earliest one
      // in this order is reported.
      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException if the root is not a NestedScrollView,
      // even when every child was found.
      return new FragmentChatOnBoardingBinding((NestedScrollView) rootView, cardFinish, cardNext,
          chatOnBoardingViewPager, closePopup, constraintViewPager, linGetStarted, linWelcome,
          materialCardView2, materialCardView3, txtGBExclusiveChat, txtGetStarted, txtWelcome);
    }
    // Resolves the id saved by the failed lookup to its resource name, for example one ending in
    // id/cardNext if that was the first view not found. The method then throws instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
