package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * A {@link ViewBinding} implementation for the fragment_image_crop.xml layout.
 * Provides access to views defined in the layout.
 */
public final class FragmentImageCropBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout; the cast in bind requires the layout's top element to be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  private FragmentImageCropBinding(@NonNull FrameLayout rootView,
      @NonNull CropImageView cropImageView) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
  }

  /**
   * Returns the root view of the layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }


  /**
   * Static factory method to inflate the layout without attaching it to the parent.
   */  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  /**
   * Static factory method to inflate the layout with control over parent attachment.
   */  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the root as the layout's own view for bind. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  /**
   * Binds the inflated view hierarchy into the ViewBinding instance.
   */
  @NonNull
  public static FragmentImageCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, a failure here always names cropImageView in the exception.
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after cropImageView is found.
      return new FragmentImageCropBinding((FrameLayout) rootView, cropImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
