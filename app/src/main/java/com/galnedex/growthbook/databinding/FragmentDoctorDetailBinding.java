/*
 * Gives typed access to the seven child views of the fragment_doctor_detail layout, including a
 * ShapeableImageView and a WebView, under a LinearLayout root. The inflate overloads inflate that
 * layout and hand its root to bind, and bind can also wrap a view inflated elsewhere. bind looks
 * up each child by ID in order and only constructs the holder when every one is found, so callers
 * can use any field without null checks. A missing child ends the lookup with an exception naming
 * its resource ID.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galnedex.growthbook.R;

public final class FragmentDoctorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here backLayout is a LinearLayout, whereas FragmentDoctorBinding binds an ImageView under the
   * same ID name.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ShapeableImageView doctorImage;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtDegree;

  @NonNull
  public final TextView txtName;

  /**
   * Because WebView is one of the required views, bind cannot succeed unless the layout contains a
   * WebView under webAbout.
   */
  @NonNull
  public final WebView webAbout;

  private FragmentDoctorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull ShapeableImageView doctorImage,
      @NonNull ImageView imageView8, @NonNull TextView txtAbout, @NonNull TextView txtDegree,
      @NonNull TextView txtName, @NonNull WebView webAbout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.doctorImage = doctorImage;
    this.imageView8 = imageView8;
    this.txtAbout = txtAbout;
    this.txtDegree = txtDegree;
    this.txtName = txtName;
    this.webAbout = webAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is never attached, and the root's layout_ attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; attaching separately below keeps
    // that root for bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.doctorImage;
      // ShapeableImageView comes from the Material Components library; a plain ImageView under
      // doctorImage would throw ClassCastException at this assignment.
      ShapeableImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txtDegree;
      TextView txtDegree = ViewBindings.findChildViewById(rootView, id);
      if (txtDegree == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.webAbout;
      WebView webAbout = ViewBindings.findChildViewById(rootView, id);
      if (webAbout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Argument order must match the constructor, since
      // txtAbout, txtDegree and txtName share one type and a swap would still compile.
      return new FragmentDoctorDetailBinding((LinearLayout) rootView, backLayout, doctorImage,
          imageView8, txtAbout, txtDegree, txtName, webAbout);
    }
    // id holds the last ID tried, so the message names the first missing view in lookup order. If
    // webAbout is the only one absent, all six earlier lookups succeed before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
