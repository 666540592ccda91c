/*
 * Gives typed access to the views of the fragment_chatlist layout: a back ImageView, a chat
 * RecyclerView and a RelativeLayout, under a LinearLayout root. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by ID and builds the binding
 * only when all three are found, so a layout missing any of them fails at bind time with the
 * missing ID named.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class FragmentChatlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  private FragmentChatlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView backLayout,
      @NonNull RecyclerView chatRecyclerView, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the inflater
    // returns the layout root itself; when attachToParent is true the view is added on the next
    // line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chatlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first child
    // not found.
    missingId: {
      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentChatlistBinding((LinearLayout) rootView, backLayout, chatRecyclerView,
          relativeLayout);
    }
    // Reached only by a break; e.g. if chatRecyclerView is absent, id still equals
    // R.id.chatRecyclerView and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
