/*
 * Wraps the view tree of R.layout.fragment_consultation in an object with one final field per
 * required child. Both inflate overloads build the tree and pass its root to bind, which finds
 * eight children by ID and hands them with the root to the private constructor. bind can also be
 * called alone on a tree inflated elsewhere. A missing child, or a root that is not a
 * LinearLayout, fails inside bind rather than later at a field access.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class FragmentConsultationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinActive;

  @NonNull
  public final LinearLayout LinCompleted;

  @NonNull
  public final TextView addRecordText;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relNorecord;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  /**
   * Arguments are positional and several share a type, such as relNorecord and relativeLayout, so
   * a reordered call in bind would still compile but store the wrong views.
   */
  private FragmentConsultationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinActive,
      @NonNull LinearLayout LinCompleted, @NonNull TextView addRecordText,
      @NonNull ImageView backLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relNorecord, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.LinActive = LinActive;
    this.LinCompleted = LinCompleted;
    this.addRecordText = addRecordText;
    this.backLayout = backLayout;
    this.recyclerView = recyclerView;
    this.relNorecord = relNorecord;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attach false: the root is neither attached nor given
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the return value as the
    // layout root, which bind needs, while parent still supplies its LayoutParams; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id still set to that view's ID, which skips the return and
    // reaches the throw.
    missingId: {
      id = R.id.LinActive;
      LinearLayout LinActive = ViewBindings.findChildViewById(rootView, id);
      if (LinActive == null) {
        break missingId;
      }

      id = R.id.LinCompleted;
      LinearLayout LinCompleted = ViewBindings.findChildViewById(rootView, id);
      if (LinCompleted == null) {
        break missingId;
      }

      id = R.id.addRecordText;
      TextView addRecordText = ViewBindings.findChildViewById(rootView, id);
      if (addRecordText == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relNorecord;
      RelativeLayout relNorecord = ViewBindings.findChildViewById(rootView, id);
      if (relNorecord == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentConsultationBinding((LinearLayout) rootView, LinActive, LinCompleted,
          addRecordText, backLayout, recyclerView, relNorecord, relativeLayout, textView);
    }
    // The name has the form package:id/entry, for example com.galnedex.growthbook:id/LinActive.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is named: with recycler_view and textView both
    // absent, the message names recycler_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
