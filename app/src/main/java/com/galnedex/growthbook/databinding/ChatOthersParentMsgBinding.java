/*
 * Wraps the view tree for another participant's message that carries a parent message or image,
 * built from R.layout.chat_others_parent_msg. The binding holds fifteen views besides the root.
 * One is linMain, which is the root itself. The other fourteen are children that bind must find.
 * inflate creates the tree and hands it to bind. bind searches for the fourteen children in
 * declaration order and constructs the binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

public final class ChatOthersParentMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgP;

  @NonNull
  public final ImageView imgParentImage;

  /**
   * This is not a searched child. bind stores the root view here, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final MaterialCardView linearOtherParentMsg;

  @NonNull
  public final RelativeLayout relParentImage;

  @NonNull
  public final RelativeLayout relParentMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgHide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHide;

  @NonNull
  public final TextView tvParentMsg;

  @NonNull
  public final TextView tvParentNameImage;

  @NonNull
  public final TextView tvParentNameMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHide;

  /**
   * Private, so a binding exists only after bind has found all fourteen searched views. The
   * argument order must match the field order given in the call at the end of bind.
   */
  private ChatOthersParentMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgP,
      @NonNull ImageView imgParentImage, @NonNull LinearLayout linMain,
      @NonNull MaterialCardView linearOtherParentMsg, @NonNull RelativeLayout relParentImage,
      @NonNull RelativeLayout relParentMsg, @NonNull TextView tvMsg, @NonNull TextView tvMsgHide,
      @NonNull TextView tvName, @NonNull TextView tvNameHide, @NonNull TextView tvParentMsg,
      @NonNull TextView tvParentNameImage, @NonNull TextView tvParentNameMsg,
      @NonNull TextView tvTime, @NonNull TextView tvTimeHide) {
    this.rootView = rootView;
    this.imgP = imgP;
    this.imgParentImage = imgParentImage;
    this.linMain = linMain;
    this.linearOtherParentMsg = linearOtherParentMsg;
    this.relParentImage = relParentImage;
    this.relParentMsg = relParentMsg;
    this.tvMsg = tvMsg;
    this.tvMsgHide = tvMsgHide;
    this.tvName = tvName;
    this.tvNameHide = tvNameHide;
    this.tvParentMsg = tvParentMsg;
    this.tvParentNameImage = tvParentNameImage;
    this.tvParentNameMsg = tvParentNameMsg;
    this.tvTime = tvTime;
    this.tvTimeHide = tvTimeHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOthersParentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOthersParentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_others_parent_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOthersParentMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each of the fourteen searches sets id before it runs. A null result breaks out with that id
    // still set. For example, if tvName is absent, the error names tvName, and tvNameHide through
    // tvTimeHide are never searched.
    missingId: {
      id = R.id.imgP;
      ImageView imgP = ViewBindings.findChildViewById(rootView, id);
      if (imgP == null) {
        break missingId;
      }

      id = R.id.imgParentImage;
      ImageView imgParentImage = ViewBindings.findChildViewById(rootView, id);
      if (imgParentImage == null) {
        break missingId;
      }

      // The cast happens after imgP and imgParentImage are found. A root that is not a
      // LinearLayout therefore throws ClassCastException only if both of those exist.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.linear_otherParentMsg;
      MaterialCardView linearOtherParentMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearOtherParentMsg == null) {
        break missingId;
      }

      id = R.id.relParentImage;
      RelativeLayout relParentImage = ViewBindings.findChildViewById(rootView, id);
      if (relParentImage == null) {
        break missingId;
      }

      id = R.id.relParentMsg;
      RelativeLayout relParentMsg = ViewBindings.findChildViewById(rootView, id);
      if (relParentMsg == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsgHide;
      TextView tvMsgHide = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgHide == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameHide;
      TextView tvNameHide = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHide == null) {
        break missingId;
      }

      id = R.id.tvParentMsg;
      TextView tvParentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvParentMsg == null) {
        break missingId;
      }

      id = R.id.tvParentNameImage;
      TextView tvParentNameImage = ViewBindings.findChildViewById(rootView, id);
      if (tvParentNameImage == null) {
        break missingId;
      }

      id = R.id.tvParentNameMsg;
      TextView tvParentNameMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvParentNameMsg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeHide;
      TextView tvTimeHide = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHide == null) {
        break missingId;
      }

      // Every argument here is non-null, because each searched view passed its check and linMain
      // is the root.
      return new ChatOthersParentMsgBinding((LinearLayout) rootView, imgP, imgParentImage, linMain,
          linearOtherParentMsg, relParentImage, relParentMsg, tvMsg, tvMsgHide, tvName, tvNameHide,
          tvParentMsg, tvParentNameImage, tvParentNameMsg, tvTime, tvTimeHide);
    }
    // Converts the failed id to its package:type/entry name so the exception shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
