/*
 * Binds its fragment layout to two typed views, backLayout and txtHeader. Both inflate overloads
 * feed the inflated root to bind. bind finds each view by ID and builds the binding, or throws
 * naming the first ID it cannot find.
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

public final class FragmentWhatsappCongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here backLayout is an ImageView, so the layout element with that ID must be an ImageView or
   * bind's assignment fails with ClassCastException.
   */
  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final TextView txtHeader;

  private FragmentWhatsappCongBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backLayout, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsappCongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsappCongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; if attachToParent is true the root is added by addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_whatsapp_cong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsappCongBinding bind(@NonNull View rootView) {
    int id;
    // Checks backLayout, then txtHeader; id holds whichever ID was searched last, so it names the
    // missing view on a break.
    missingId: {
      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new FragmentWhatsappCongBinding((LinearLayout) rootView, backLayout, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
