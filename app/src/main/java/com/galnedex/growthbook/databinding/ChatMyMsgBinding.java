/*
 * Binds chat_my_msg: a LinearLayout root, also exposed as linMain, holding two TextViews and a
 * MaterialCardView. inflate builds the tree and defers to bind. bind finds each child by id in
 * order and returns a complete binding or throws on the first absent view.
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

public final class ChatMyMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as getRoot returns.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView tvMsg;

  /**
   * Found by the layout id tvMyMsg_linear, whose name is camel-cased into this field.
   */
  @NonNull
  public final MaterialCardView tvMyMsgLinear;

  @NonNull
  public final TextView tvTime;

  private ChatMyMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linMain,
      @NonNull TextView tvMsg, @NonNull MaterialCardView tvMyMsgLinear, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.linMain = linMain;
    this.tvMsg = tvMsg;
    this.tvMyMsgLinear = tvMyMsgLinear;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.chat_my_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMyMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken first and needs no id, because a cast cannot yield null; every break
      // below comes after an assignment to id, so id is always set when the code after the block
      // runs.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMyMsg_linear;
      MaterialCardView tvMyMsgLinear = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMsgLinear == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout would already have thrown a ClassCastException at the
      // first cast in this block.
      return new ChatMyMsgBinding((LinearLayout) rootView, linMain, tvMsg, tvMyMsgLinear, tvTime);
    }
    // Example: if tvMsg and tvMyMsg_linear are found but tvTime is not, id is R.id.tvTime and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
