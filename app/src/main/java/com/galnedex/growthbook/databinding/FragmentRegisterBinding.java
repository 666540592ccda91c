/*
 * Collects typed references to the fifteen child views of the fragment_register layout, whose root
 * is a ConstraintLayout. These include three TextInputEditText and TextInputLayout pairs and a
 * MaterialButton from the Material Components library. Inflation always funnels into bind, which
 * resolves each view by id in declaration order. bind leaves at the first absent view with a
 * NullPointerException that names it. The private constructor runs only after every lookup
 * succeeds, so each public field of a returned instance is non-null.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout. bind casts it without a check,
   * so a layout with another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyLogin;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final FrameLayout frameRegisterImage;

  /**
   * The Guideline is a ConstraintLayout helper view, yet it is held like any other view, and bind
   * still requires it to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final LinearLayout linLogin;

  @NonNull
  public final TextView policy;

  /**
   * Each edit text and its TextInputLayout wrapper have separate ids and separate fields. Each of
   * the pair is looked up independently, and either one missing aborts the bind.
   */
  @NonNull
  public final TextInputEditText registerEmail;

  @NonNull
  public final TextInputLayout registerEmailInputLayout;

  @NonNull
  public final TextInputEditText registerName;

  @NonNull
  public final TextInputLayout registerNameInputLayout;

  @NonNull
  public final TextInputEditText registerPassword;

  @NonNull
  public final TextInputLayout registerPasswordInputLayout;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView txtSignUp;

  /**
   * Stores each argument with no checks. The call in bind passes them in this same order, and many
   * neighbours share a type, so a swap would compile and bind the wrong view.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyLogin, @NonNull MaterialButton btnSignUp,
      @NonNull FrameLayout frameRegisterImage, @NonNull Guideline guideline,
      @NonNull ImageView imgLogin, @NonNull LinearLayout linLogin, @NonNull TextView policy,
      @NonNull TextInputEditText registerEmail,
      @NonNull TextInputLayout registerEmailInputLayout,
      @NonNull TextInputEditText registerName, @NonNull TextInputLayout registerNameInputLayout,
      @NonNull TextInputEditText registerPassword,
      @NonNull TextInputLayout registerPasswordInputLayout, @NonNull TextView terms,
      @NonNull TextView txtSignUp) {
    this.rootView = rootView;
    this.alreadyLogin = alreadyLogin;
    this.btnSignUp = btnSignUp;
    this.frameRegisterImage = frameRegisterImage;
    this.guideline = guideline;
    this.imgLogin = imgLogin;
    this.linLogin = linLogin;
    this.policy = policy;
    this.registerEmail = registerEmail;
    this.registerEmailInputLayout = registerEmailInputLayout;
    this.registerName = registerName;
    this.registerNameInputLayout = registerNameInputLayout;
    this.registerPassword = registerPassword;
    this.registerPasswordInputLayout = registerPasswordInputLayout;
    this.terms = terms;
    this.txtSignUp = txtSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent shape the root's layout params.
    // addView then attaches the root only on request, and it throws NullPointerException if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the failing value. This skips the
    // constructor and reaches the error path.
    missingId: {
      id = R.id.alreadyLogin;
      TextView alreadyLogin = ViewBindings.findChildViewById(rootView, id);
      if (alreadyLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.frameRegisterImage;
      FrameLayout frameRegisterImage = ViewBindings.findChildViewById(rootView, id);
      if (frameRegisterImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The field imgLogin comes from the underscore id img_login. Lookups use the R.id constant,
      // so the field name need not match the id text.
      id = R.id.img_login;
      ImageView imgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.linLogin;
      LinearLayout linLogin = ViewBindings.findChildViewById(rootView, id);
      if (linLogin == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.registerEmail;
      TextInputEditText registerEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerEmail == null) {
        break missingId;
      }

      id = R.id.registerEmailInputLayout;
      TextInputLayout registerEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.registerName;
      TextInputEditText registerName = ViewBindings.findChildViewById(rootView, id);
      if (registerName == null) {
        break missingId;
      }

      id = R.id.registerNameInputLayout;
      TextInputLayout registerNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerNameInputLayout == null) {
        break missingId;
      }

      id = R.id.registerPassword;
      TextInputEditText registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.registerPasswordInputLayout;
      TextInputLayout registerPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      // Only reached when all 15 lookups succeeded. This is also the point where the unchecked
      // cast to ConstraintLayout happens.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, alreadyLogin, btnSignUp,
          frameRegisterImage, guideline, imgLogin, linLogin, policy, registerEmail,
          registerEmailInputLayout, registerName, registerNameInputLayout, registerPassword,
          registerPasswordInputLayout, terms, txtSignUp);
    }
    // For example, a missing terms view reports a resource name ending in id/terms, the entry as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
