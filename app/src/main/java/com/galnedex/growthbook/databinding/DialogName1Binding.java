/*
 * Binds the dialog_name1 layout, whose LinearLayout root contains a RecyclerView, a LinearLayout
 * and an ImageView, each reached through a public final field. Both inflate overloads end in bind,
 * which resolves the three children by id before the constructor runs, so every field is non-null
 * once an instance exists. The class matches DialogNameBinding in fields and checks, and differs
 * only in the layout it inflates.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class DialogName1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childNameRecyclerView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final ImageView imageView8;

  private DialogName1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childNameRecyclerView, @NonNull LinearLayout closeLayout,
      @NonNull ImageView imageView8) {
    this.rootView = rootView;
    this.childNameRecyclerView = childNameRecyclerView;
    this.closeLayout = closeLayout;
    this.imageView8 = imageView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogName1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogName1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but attach set to false gives the root layout parameters taken
    // from parent. The addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_name1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogName1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order childNameRecyclerView, closeLayout, imageView8. If the first two
    // are both absent, the exception names childNameRecyclerView, because id was last set to it.
    missingId: {
      id = R.id.childNameRecyclerView;
      RecyclerView childNameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childNameRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      return new DialogName1Binding((LinearLayout) rootView, childNameRecyclerView, closeLayout,
          imageView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
