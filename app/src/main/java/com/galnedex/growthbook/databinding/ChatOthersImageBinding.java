/*
 * Wraps the view tree for an image message from another chat participant, built from
 * R.layout.chat_others_image. inflate creates the tree and passes it to bind. bind looks up the
 * image, the card, and the name and time text views in that order, and builds the binding only
 * when all four are found. linMain is the root itself rather than a searched child.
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

public final class ChatOthersImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChat;

  /**
   * This field is the same object as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final MaterialCardView linearOtherImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ChatOthersImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChat,
      @NonNull LinearLayout linMain, @NonNull MaterialCardView linearOtherImg,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgChat = imgChat;
    this.linMain = linMain;
    this.linearOtherImg = linearOtherImg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOthersImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOthersImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.chat_others_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOthersImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The first lookup that fails leaves id at that view and jumps past the return. For example, a
    // missing linear_otherImg is reported, and tvName and tvTime are then never searched.
    missingId: {
      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      // This cast runs after imgChat has been found. A root that is not a LinearLayout therefore
      // throws ClassCastException only once that check passes.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.linear_otherImg;
      MaterialCardView linearOtherImg = ViewBindings.findChildViewById(rootView, id);
      if (linearOtherImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ChatOthersImageBinding((LinearLayout) rootView, imgChat, linMain, linearOtherImg,
          tvName, tvTime);
    }
    // Shows which required id was absent, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
