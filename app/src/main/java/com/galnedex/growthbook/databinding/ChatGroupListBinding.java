/*
 * Binds chat_group_list, whose MaterialCardView root also serves as the groupCard field, to a
 * CircularTextView and a TextView found below that root. The inflate overloads defer to bind,
 * which checks the two children in order and throws on the first absent one.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;
import com.galnedex.growthbook.utils.CircularTextView;

public final class ChatGroupListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircularTextView circularTextView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView groupCard;

  @NonNull
  public final TextView groupName;

  private ChatGroupListBinding(@NonNull MaterialCardView rootView,
      @NonNull CircularTextView circularTextView, @NonNull MaterialCardView groupCard,
      @NonNull TextView groupName) {
    this.rootView = rootView;
    this.circularTextView = circularTextView;
    this.groupCard = groupCard;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.chat_group_list, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.circularTextView;
      CircularTextView circularTextView = ViewBindings.findChildViewById(rootView, id);
      if (circularTextView == null) {
        break missingId;
      }

      // The root itself carries this view, so it is taken by a cast instead of a search, since
      // findChildViewById looks only below the root. id is left unchanged because a cast cannot
      // yield null; a root of another type throws a ClassCastException instead.
      MaterialCardView groupCard = (MaterialCardView) rootView;

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      return new ChatGroupListBinding((MaterialCardView) rootView, circularTextView, groupCard,
          groupName);
    }
    // Example: if circularTextView is found but groupName is not, id holds R.id.groupName and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
