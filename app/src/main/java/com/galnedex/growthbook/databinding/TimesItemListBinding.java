/*
 * Wraps the times_item_list layout. Its CardView root is exposed both through getRoot and as
 * cardTime, and setTime is the one required child. bind casts the root first, then looks up
 * setTime by ID. If setTime is absent, bind throws NullPointerException carrying its resource
 * name.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class TimesItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID; it is the root CardView.
   */
  @NonNull
  public final CardView cardTime;

  @NonNull
  public final TextView setTime;

  private TimesItemListBinding(@NonNull CardView rootView, @NonNull CardView cardTime,
      @NonNull TextView setTime) {
    this.rootView = rootView;
    this.cardTime = cardTime;
    this.setTime = setTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated CardView rather than parent; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.times_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesItemListBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a CardView fails with
    // ClassCastException before any missing-ID check.
    CardView cardTime = (CardView) rootView;

    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out skips the return, so the code after the block runs only if setTime was not
    // found.
    missingId: {
      id = R.id.setTime;
      TextView setTime = ViewBindings.findChildViewById(rootView, id);
      if (setTime == null) {
        break missingId;
      }

      // The same reference fills both the root and the cardTime slot.
      return new TimesItemListBinding(cardTime, cardTime, setTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
