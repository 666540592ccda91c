/*
 * Builds or wraps the chat notification custom-dialog view tree, whose root must be a
 * LinearLayout, and keeps its six ImageView children in final fields. inflate creates the tree
 * from R.layout.chat_notification_custom_dialog and passes it to bind. bind can also be called on
 * an existing tree. bind finds every child before it builds the object, so a returned binding
 * never holds a null view.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class ChatNotificationCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatCustomDialogSwitch1;

  @NonNull
  public final ImageView chatCustomDialogSwitch2;

  @NonNull
  public final ImageView chatCustomDialogSwitch3;

  @NonNull
  public final ImageView chatCustomDialogSwitch4;

  @NonNull
  public final ImageView chatCustomDialogSwitch5;

  @NonNull
  public final ImageView chatCustomDialogSwitchTest;

  /**
   * Private, so instances come only from bind, and only after all six ImageViews have been found.
   */
  private ChatNotificationCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatCustomDialogSwitch1, @NonNull ImageView chatCustomDialogSwitch2,
      @NonNull ImageView chatCustomDialogSwitch3, @NonNull ImageView chatCustomDialogSwitch4,
      @NonNull ImageView chatCustomDialogSwitch5, @NonNull ImageView chatCustomDialogSwitchTest) {
    this.rootView = rootView;
    this.chatCustomDialogSwitch1 = chatCustomDialogSwitch1;
    this.chatCustomDialogSwitch2 = chatCustomDialogSwitch2;
    this.chatCustomDialogSwitch3 = chatCustomDialogSwitch3;
    this.chatCustomDialogSwitch4 = chatCustomDialogSwitch4;
    this.chatCustomDialogSwitch5 = chatCustomDialogSwitch5;
    this.chatCustomDialogSwitchTest = chatCustomDialogSwitchTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNotificationCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNotificationCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false stops it from
    // attaching the root. Attachment, if asked for, happens on the next lines instead.
    View root = inflater.inflate(R.layout.chat_notification_custom_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNotificationCustomDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks out of this block with id still holding the view that was just
    // searched for. For example, if chat_custom_dialog_switch_3 is absent, the error names it, and
    // switches 4, 5 and test are never searched.
    missingId: {
      id = R.id.chat_custom_dialog_switch_1;
      ImageView chatCustomDialogSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (chatCustomDialogSwitch1 == null) {
        break missingId;
      }

      id = R.id.chat_custom_dialog_switch_2;
      ImageView chatCustomDialogSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (chatCustomDialogSwitch2 == null) {
        break missingId;
      }

      id = R.id.chat_custom_dialog_switch_3;
      ImageView chatCustomDialogSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (chatCustomDialogSwitch3 == null) {
        break missingId;
      }

      id = R.id.chat_custom_dialog_switch_4;
      ImageView chatCustomDialogSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (chatCustomDialogSwitch4 == null) {
        break missingId;
      }

      id = R.id.chat_custom_dialog_switch_5;
      ImageView chatCustomDialogSwitch5 = ViewBindings.findChildViewById(rootView, id);
      if (chatCustomDialogSwitch5 == null) {
        break missingId;
      }

      id = R.id.chat_custom_dialog_switch_test;
      ImageView chatCustomDialogSwitchTest = ViewBindings.findChildViewById(rootView, id);
      if (chatCustomDialogSwitchTest == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // passed root is not a LinearLayout.
      return new ChatNotificationCustomDialogBinding((LinearLayout) rootView,
          chatCustomDialogSwitch1, chatCustomDialogSwitch2, chatCustomDialogSwitch3,
          chatCustomDialogSwitch4, chatCustomDialogSwitch5, chatCustomDialogSwitchTest);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
