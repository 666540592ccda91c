/*
 * Binds chat_my_parent_msg, a LinearLayout root, to twelve views found below it: two ImageViews,
 * two RelativeLayouts, one MaterialCardView and seven TextViews. The root itself is also exposed
 * as linMain. The inflate overloads build the tree and defer to bind. bind checks each child in a
 * fixed order and throws on the first one it cannot find. Every view must exist in the layout,
 * whatever its visibility, for a binding to be built.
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

public final class ChatMyParentMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgP;

  @NonNull
  public final ImageView imgParentImage;

  /**
   * Same object as getRoot returns; it is filled from the root, not from a search.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RelativeLayout relParentImage;

  @NonNull
  public final RelativeLayout relParentMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgHide;

  @NonNull
  public final MaterialCardView tvMyMsgLinear;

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
   * Several neighbouring parameters share the type TextView, so the compiler will not catch an
   * argument order in bind that differs from this list.
   */
  private ChatMyParentMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgP,
      @NonNull ImageView imgParentImage, @NonNull LinearLayout linMain,
      @NonNull RelativeLayout relParentImage, @NonNull RelativeLayout relParentMsg,
      @NonNull TextView tvMsg, @NonNull TextView tvMsgHide,
      @NonNull MaterialCardView tvMyMsgLinear, @NonNull TextView tvParentMsg,
      @NonNull TextView tvParentNameImage, @NonNull TextView tvParentNameMsg,
      @NonNull TextView tvTime, @NonNull TextView tvTimeHide) {
    this.rootView = rootView;
    this.imgP = imgP;
    this.imgParentImage = imgParentImage;
    this.linMain = linMain;
    this.relParentImage = relParentImage;
    this.relParentMsg = relParentMsg;
    this.tvMsg = tvMsg;
    this.tvMsgHide = tvMsgHide;
    this.tvMyMsgLinear = tvMyMsgLinear;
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
  public static ChatMyParentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMyParentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.chat_my_parent_msg, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMyParentMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that failed, and
    // only the first absent view in this order is reported.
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

      // The root is cast here without touching id. Each later lookup assigns id before it can
      // break, so the reported id stays correct; a wrong root type throws a ClassCastException.
      LinearLayout linMain = (LinearLayout) rootView;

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

      // The layout id tvMyMsg_linear maps to the field tvMyMsgLinear.
      id = R.id.tvMyMsg_linear;
      MaterialCardView tvMyMsgLinear = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMsgLinear == null) {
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

      // The arguments must follow the constructor's parameter order exactly, because most of them
      // are TextViews and a swap would still compile.
      return new ChatMyParentMsgBinding((LinearLayout) rootView, imgP, imgParentImage, linMain,
          relParentImage, relParentMsg, tvMsg, tvMsgHide, tvMyMsgLinear, tvParentMsg,
          tvParentNameImage, tvParentNameMsg, tvTime, tvTimeHide);
    }
    // Example: if the first eleven lookups succeed and tvTimeHide is absent, id holds
    // R.id.tvTimeHide and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
