/*
 * Binds the about-us layout's views to typed fields so callers can reach them without repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods, which then
 * call bind, or passes an already-inflated root to bind directly. bind resolves all seventeen
 * child views once and builds a holder whose fields never change afterwards. If any view is
 * absent, bind throws an exception that names the first one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  /**
   * This field stays private and is exposed only through getRoot; bind casts the root to
   * LinearLayout, so a layout with a different root class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsAboutDeveloper;

  @NonNull
  public final TextView aboutUsAddress;

  @NonNull
  public final TextView aboutUsBullet1;

  @NonNull
  public final TextView aboutUsBullet2;

  @NonNull
  public final TextView aboutUsBullet3;

  @NonNull
  public final TextView aboutUsBullet4;

  @NonNull
  public final TextView aboutUsBullet5;

  @NonNull
  public final TextView aboutUsBullet6;

  @NonNull
  public final TextView aboutUsBulletHeading;

  @NonNull
  public final ImageView aboutUsChildImage;

  @NonNull
  public final TextView aboutUsContactUs;

  @NonNull
  public final TextView aboutUsDescDeveloper;

  @NonNull
  public final TextView aboutUsDetail;

  @NonNull
  public final ImageView aboutUsMailImage;

  @NonNull
  public final ImageView aboutUsPhoneImage;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Only bind calls this constructor, and it does so only after every lookup succeeded, so no
   * field of a constructed instance is ever null.
   */
  private FragmentAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutUsAboutDeveloper, @NonNull TextView aboutUsAddress,
      @NonNull TextView aboutUsBullet1, @NonNull TextView aboutUsBullet2,
      @NonNull TextView aboutUsBullet3, @NonNull TextView aboutUsBullet4,
      @NonNull TextView aboutUsBullet5, @NonNull TextView aboutUsBullet6,
      @NonNull TextView aboutUsBulletHeading, @NonNull ImageView aboutUsChildImage,
      @NonNull TextView aboutUsContactUs, @NonNull TextView aboutUsDescDeveloper,
      @NonNull TextView aboutUsDetail, @NonNull ImageView aboutUsMailImage,
      @NonNull ImageView aboutUsPhoneImage, @NonNull ImageView backLayout,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.aboutUsAboutDeveloper = aboutUsAboutDeveloper;
    this.aboutUsAddress = aboutUsAddress;
    this.aboutUsBullet1 = aboutUsBullet1;
    this.aboutUsBullet2 = aboutUsBullet2;
    this.aboutUsBullet3 = aboutUsBullet3;
    this.aboutUsBullet4 = aboutUsBullet4;
    this.aboutUsBullet5 = aboutUsBullet5;
    this.aboutUsBullet6 = aboutUsBullet6;
    this.aboutUsBulletHeading = aboutUsBulletHeading;
    this.aboutUsChildImage = aboutUsChildImage;
    this.aboutUsContactUs = aboutUsContactUs;
    this.aboutUsDescDeveloper = aboutUsDescDeveloper;
    this.aboutUsDetail = aboutUsDetail;
    this.aboutUsMailImage = aboutUsMailImage;
    this.aboutUsPhoneImage = aboutUsPhoneImage;
    this.backLayout = backLayout;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Returns the same view that was passed to bind, not a copy or a re-inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Because no parent is given, the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told never to attach, and the view is added separately below, so the parent
    // still supplies layout params while attaching stays optional; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, so a root inflated elsewhere can be bound
   * without inflating again.
   */
  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block holds only the success path: a null lookup breaks straight past the return
    // to the throw, and id still holds the identifier that failed. Checks run in field order, so
    // if both aboutUs_address and backLayout are absent, the message names aboutUs_address.
    missingId: {
      id = R.id.aboutUs_aboutDeveloper;
      // findChildViewById searches the descendants of rootView; if a view with this id exists but
      // is not a TextView, the assignment fails with a ClassCastException rather than yielding
      // null.
      TextView aboutUsAboutDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsAboutDeveloper == null) {
        break missingId;
      }

      id = R.id.aboutUs_address;
      TextView aboutUsAddress = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsAddress == null) {
        break missingId;
      }

      id = R.id.aboutUs_bullet_1;
      TextView aboutUsBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBullet1 == null) {
        break missingId;
      }

      id = R.id.aboutUs_bullet_2;
      TextView aboutUsBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBullet2 == null) {
        break missingId;
      }

      id = R.id.aboutUs_bullet_3;
      TextView aboutUsBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBullet3 == null) {
        break missingId;
      }

      id = R.id.aboutUs_bullet_4;
      TextView aboutUsBullet4 = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBullet4 == null) {
        break missingId;
      }

      id = R.id.aboutUs_bullet_5;
      TextView aboutUsBullet5 = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBullet5 == null) {
        break missingId;
      }

      id = R.id.aboutUs_bullet_6;
      TextView aboutUsBullet6 = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBullet6 == null) {
        break missingId;
      }

      id = R.id.aboutUs_bulletHeading;
      TextView aboutUsBulletHeading = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBulletHeading == null) {
        break missingId;
      }

      id = R.id.aboutUs_childImage;
      ImageView aboutUsChildImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsChildImage == null) {
        break missingId;
      }

      id = R.id.aboutUs_contactUs;
      TextView aboutUsContactUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsContactUs == null) {
        break missingId;
      }

      id = R.id.aboutUs_descDeveloper;
      TextView aboutUsDescDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsDescDeveloper == null) {
        break missingId;
      }

      id = R.id.aboutUs_detail;
      TextView aboutUsDetail = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsDetail == null) {
        break missingId;
      }

      id = R.id.aboutUs_mailImage;
      ImageView aboutUsMailImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsMailImage == null) {
        break missingId;
      }

      id = R.id.aboutUs_phoneImage;
      ImageView aboutUsPhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsPhoneImage == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; each view is looked up exactly
      // once, here in bind, and later access goes through the fields.
      return new FragmentAboutUsBinding((LinearLayout) rootView, aboutUsAboutDeveloper,
          aboutUsAddress, aboutUsBullet1, aboutUsBullet2, aboutUsBullet3, aboutUsBullet4,
          aboutUsBullet5, aboutUsBullet6, aboutUsBulletHeading, aboutUsChildImage,
          aboutUsContactUs, aboutUsDescDeveloper, aboutUsDetail, aboutUsMailImage, aboutUsPhoneImage,
          backLayout, relativeLayout);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the message
    // reads like an id/aboutUs_detail entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
