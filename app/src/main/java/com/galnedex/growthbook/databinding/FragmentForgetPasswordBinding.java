/*
 * Inflates a layout resource and holds its ConstraintLayout root plus seven required children in
 * final fields: a TextInputEditText, a TextInputLayout, a FrameLayout, a Guideline, a TextView, an
 * ImageView and a MaterialButton. The two inflate overloads create the view tree and pass it to
 * bind. bind searches for each child by ID and either returns a fully populated instance or
 * throws, naming the first ID it could not find. No field can be null after construction.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnedex.growthbook.R;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and always the exact view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout forgotEmailInputLayout;

  @NonNull
  public final FrameLayout frameForgotImage;

  /**
   * A Guideline is looked up by ID like any visible child, so it must also be present or bind
   * throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgForgotPassword;

  @NonNull
  public final MaterialButton resetButton;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText email, @NonNull TextInputLayout forgotEmailInputLayout,
      @NonNull FrameLayout frameForgotImage, @NonNull Guideline guideline,
      @NonNull TextView heading, @NonNull ImageView imgForgotPassword,
      @NonNull MaterialButton resetButton) {
    this.rootView = rootView;
    this.email = email;
    this.forgotEmailInputLayout = forgotEmailInputLayout;
    this.frameForgotImage = frameForgotImage;
    this.guideline = guideline;
    this.heading = heading;
    this.imgForgotPassword = imgForgotPassword;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the overload below with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view while still letting it use
    // parent for layout parameters. When attachToParent is true, addView attaches the view to
    // parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and falls through to the exception. id
    // always holds the ID of the lookup that just failed.
    missingId: {
      // Lookups run in this order, so if several views are absent, the exception names the
      // earliest one. For example, with both email and resetButton missing, email is reported.
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgotEmailInputLayout;
      TextInputLayout forgotEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.frameForgotImage;
      FrameLayout frameForgotImage = ViewBindings.findChildViewById(rootView, id);
      if (frameForgotImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The field name drops the underscores of the resource name. Renaming the view means
      // changing the ID in the layout and this reference together, or this lookup breaks out.
      id = R.id.img_forgot_password;
      ImageView imgForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgForgotPassword == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; any other
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentForgetPasswordBinding((ConstraintLayout) rootView, email,
          forgotEmailInputLayout, frameForgotImage, guideline, heading, imgForgotPassword,
          resetButton);
    }
    // getResourceName yields package:type/entry text, for example ending in :id/resetButton, which
    // makes the failure readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
