/*
 * Wraps the view tree for a text message from another chat participant, built from
 * R.layout.chat_others_msg. inflate creates the tree and passes it to bind. bind takes the root as
 * linMain and then requires four children: the card, the message, the name and the time. It
 * returns a binding only when all four exist.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

public final class ChatOthersMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, so it and getRoot() always return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final MaterialCardView linearOtherMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ChatOthersMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linMain,
      @NonNull MaterialCardView linearOtherMsg, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.linMain = linMain;
    this.linearOtherMsg = linearOtherMsg;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOthersMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOthersMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_others_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOthersMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // linMain comes first and needs no check. The four searches that follow each break out on null
    // with id naming the view that was missing.
    missingId: {
      // Because this cast runs before any search, a root that is not a LinearLayout fails with
      // ClassCastException, even if children are also missing.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.linear_otherMsg;
      MaterialCardView linearOtherMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearOtherMsg == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      // Reached only after all four lookups succeed.
      return new ChatOthersMsgBinding((LinearLayout) rootView, linMain, linearOtherMsg, tvMsg,
          tvName, tvTime);
    }
    // Only the first missing id is reported. If tvMsg and tvTime are both absent, the message
    // names tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
