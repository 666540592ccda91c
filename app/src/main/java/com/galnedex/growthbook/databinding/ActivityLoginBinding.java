/*
 * Gives typed access to the views of activity_login. inflate creates the layout and then calls
 * bind, and bind looks up each of the nine required child views by id. If every view is present,
 * bind builds the binding around a FrameLayout root. If any view is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.galnedex.growthbook.R;

/**
 * View binding for activity_login. Its root is a FrameLayout with nine required views: the email
 * and password fields, the login buttons and the links to the other login screens.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is one required child view, none of them null once bind succeeds.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LoginButton facebook;

  @NonNull
  public final LinearLayout linRegister;

  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final Button loginFacebook;

  @NonNull
  public final Button loginGoogle;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView txtForgetPassword;

  @NonNull
  public final TextView whyLogin;

  /**
   * Private, so a binding can only come from bind, which checks every view first.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull LoginButton facebook, @NonNull LinearLayout linRegister,
      @NonNull EditText loginEmail, @NonNull Button loginFacebook, @NonNull Button loginGoogle,
      @NonNull EditText loginPassword, @NonNull TextView txtForgetPassword,
      @NonNull TextView whyLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.facebook = facebook;
    this.linRegister = linRegister;
    this.loginEmail = loginEmail;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.loginPassword = loginPassword;
    this.txtForgetPassword = txtForgetPassword;
    this.whyLogin = whyLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent is used only for layout parameters.
    // When attachToParent is true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks that every required view exists before the binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each lookup that returns null leaves this labelled block early, so the return inside it runs
    // only when all nine views were found.
    missingId: {
      id = R.id.btnLogin;
      // ViewBindings.findChildViewById searches the root's children for the id.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.facebook;
      LoginButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.linRegister;
      LinearLayout linRegister = ViewBindings.findChildViewById(rootView, id);
      if (linRegister == null) {
        break missingId;
      }

      id = R.id.loginEmail;
      EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.loginFacebook;
      Button loginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.loginGoogle;
      Button loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.txtForgetPassword;
      TextView txtForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPassword == null) {
        break missingId;
      }

      id = R.id.whyLogin;
      TextView whyLogin = ViewBindings.findChildViewById(rootView, id);
      if (whyLogin == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is a different type fails here
      // with a ClassCastException.
      return new ActivityLoginBinding((FrameLayout) rootView, btnLogin, facebook, linRegister,
          loginEmail, loginFacebook, loginGoogle, loginPassword, txtForgetPassword, whyLogin);
    }
    // Reached only after a break, when id still holds the first id whose lookup returned null.
    // getResourceName turns that id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the missing view, so a layout that lacks, for example, loginPassword reports
    // that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
