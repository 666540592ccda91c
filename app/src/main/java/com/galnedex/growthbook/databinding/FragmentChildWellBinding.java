package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentChildWellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView babyHealth;

  @NonNull
  public final ImageView babyPicture;

  @NonNull
  public final TextView congratulationsText;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout mainHeader;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView textView7;

  /**
   * Typed as KonfettiView, so the element under R.id.viewKonfetti must be that view for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  private FragmentChildWellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView babyHealth, @NonNull ImageView babyPicture,
      @NonNull TextView congratulationsText, @NonNull ImageView imageView13,
      @NonNull LinearLayout mainHeader, @NonNull RelativeLayout mainLayout,
      @NonNull Button shareButton, @NonNull RelativeLayout shareLayout,
      @NonNull TextView textView7, @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.babyHealth = babyHealth;
    this.babyPicture = babyPicture;
    this.congratulationsText = congratulationsText;
    this.imageView13 = imageView13;
    this.mainHeader = mainHeader;
    this.mainLayout = mainLayout;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.textView7 = textView7;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildWellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildWellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; the parent, when given, only
    // supplies layout params, and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.fragment_child_well, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildWellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id first; a break exits the block with id naming the missing
    // view.
    missingId: {
      id = R.id.babyHealth;
      TextView babyHealth = ViewBindings.findChildViewById(rootView, id);
      if (babyHealth == null) {
        break missingId;
      }

      id = R.id.babyPicture;
      ImageView babyPicture = ViewBindings.findChildViewById(rootView, id);
      if (babyPicture == null) {
        break missingId;
      }

      id = R.id.congratulationsText;
      TextView congratulationsText = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsText == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.mainHeader;
      LinearLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      // Taken by casting the root itself instead of searching for it, since findChildViewById
      // looks only below the root. There is no null check because rootView is non-null, and id is
      // left unchanged.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts are to RelativeLayout, so a different root
      // type already fails at the first cast, after the five lookups before it.
      return new FragmentChildWellBinding((RelativeLayout) rootView, babyHealth, babyPicture,
          congratulationsText, imageView13, mainHeader, mainLayout, shareButton, shareLayout,
          textView7, viewKonfetti);
    }
    // e.g. if shareButton is missing, the five earlier lookups and the mainLayout cast pass, the
    // next check breaks, and the message names shareButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
