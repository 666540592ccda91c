/*
 * Keeps references to the views of the chat onboarding popup: a close icon, two cards, three text
 * views, a get-started container and the root LinearLayout. inflate builds the tree from
 * R.layout.chat_onboard_popup and hands it to bind. bind searches for the seven children in a
 * fixed order and builds the binding only when all of them exist. The first absent child ends the
 * search with a NullPointerException that names its resource id.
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

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

public final class ChatOnboardPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final LinearLayout linGetStarted;

  /**
   * This field is never looked up. bind stores the root view itself here, so linWelcome and
   * getRoot() return the same LinearLayout.
   */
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

  private ChatOnboardPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView closePopup,
      @NonNull LinearLayout linGetStarted, @NonNull LinearLayout linWelcome,
      @NonNull MaterialCardView materialCardView2, @NonNull MaterialCardView materialCardView3,
      @NonNull TextView txtGBExclusiveChat, @NonNull TextView txtGetStarted,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.linGetStarted = linGetStarted;
    this.linWelcome = linWelcome;
    this.materialCardView2 = materialCardView2;
    this.materialCardView3 = materialCardView3;
    this.txtGBExclusiveChat = txtGBExclusiveChat;
    this.txtGetStarted = txtGetStarted;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOnboardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOnboardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The addView below does any attaching, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_onboard_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOnboardPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out here with id set to the view just searched for. So if both
    // txtGetStarted and txtWelcome are absent, the exception names txtGetStarted and txtWelcome is
    // never searched.
    missingId: {
      id = R.id.close_popup;
      ImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.linGetStarted;
      LinearLayout linGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (linGetStarted == null) {
        break missingId;
      }

      // No null check is needed, because the root is reused as linWelcome and cannot be missing. A
      // root that is not a LinearLayout throws ClassCastException here, before materialCardView2
      // is searched.
      LinearLayout linWelcome = (LinearLayout) rootView;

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

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field of the new binding is
      // non-null.
      return new ChatOnboardPopupBinding((LinearLayout) rootView, closePopup, linGetStarted,
          linWelcome, materialCardView2, materialCardView3, txtGBExclusiveChat, txtGetStarted,
          txtWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
