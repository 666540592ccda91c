/*
 * Binds chat_my_image: a LinearLayout root, also exposed as linMain, that holds an ImageView
 * imgChat and a TextView tvTime. The inflate overloads create the tree and defer to bind. bind
 * finds both children in order and throws, naming the first id it could not find.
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

import com.galnedex.growthbook.R;

public final class ChatMyImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChat;

  /**
   * Same object as getRoot returns, since bind fills it from the root itself.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView tvTime;

  private ChatMyImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChat,
      @NonNull LinearLayout linMain, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgChat = imgChat;
    this.linMain = linMain;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, because attachToRoot is false.
    View root = inflater.inflate(R.layout.chat_my_image, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMyImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id is not updated here. A cast cannot fail
      // with null, so no break follows it; a wrong root type throws a ClassCastException.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ChatMyImageBinding((LinearLayout) rootView, imgChat, linMain, tvTime);
    }
    // Example: if imgChat is found but tvTime is not, id holds R.id.tvTime and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
