/*
 * Gives typed references to the views of the settings screen layout, so a fragment can reach each
 * row, card and button without its own id lookups. The inflate overloads build the view tree from
 * the layout resource and hand its top view to bind. bind finds every required child by id and
 * only then calls the private constructor, so a binding object exists only when all twenty
 * children were found; otherwise it throws. getRoot returns the top RelativeLayout for the caller
 * to display or attach.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

/**
 * Implementing ViewBinding lets generic fragment or adapter code get the displayed view through
 * getRoot without knowing this concrete type.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backLayout;

  /**
   * Declared as the Facebook SDK LoginButton, so the view with this id must be that class or a
   * subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LoginButton facebook;

  @NonNull
  public final LinearLayout linSocials;

  @NonNull
  public final LinearLayout settingAboutUsLayout;

  @NonNull
  public final LinearLayout settingAddChildLayout;

  @NonNull
  public final LinearLayout settingChangeLangLayout;

  @NonNull
  public final LinearLayout settingChangePrefLayout;

  /**
   * Four of the social entries are MaterialCardView while the other rows are LinearLayout, and
   * bind assigns each lookup to these exact types.
   */
  @NonNull
  public final MaterialCardView settingFacebookLayout;

  @NonNull
  public final MaterialCardView settingGoogleLayout;

  @NonNull
  public final RelativeLayout settingHeaderBar;

  @NonNull
  public final MaterialCardView settingInstaLayout;

  @NonNull
  public final LinearLayout settingLogoutLayout;

  @NonNull
  public final LinearLayout settingLoyaltyLayout;

  @NonNull
  public final LinearLayout settingManageNotificationLayout;

  @NonNull
  public final LinearLayout settingPrivacyLayout;

  @NonNull
  public final LinearLayout settingRateUsLayout;

  @NonNull
  public final LinearLayout settingShareAppLayout;

  @NonNull
  public final LinearLayout settingWhatsAppLayout;

  @NonNull
  public final MaterialCardView settingYoutubeLayout;

  @NonNull
  public final ImageView whatsAppLockImage;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the fields are final and set once here.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backLayout,
      @NonNull LoginButton facebook, @NonNull LinearLayout linSocials,
      @NonNull LinearLayout settingAboutUsLayout, @NonNull LinearLayout settingAddChildLayout,
      @NonNull LinearLayout settingChangeLangLayout,
      @NonNull LinearLayout settingChangePrefLayout,
      @NonNull MaterialCardView settingFacebookLayout,
      @NonNull MaterialCardView settingGoogleLayout, @NonNull RelativeLayout settingHeaderBar,
      @NonNull MaterialCardView settingInstaLayout, @NonNull LinearLayout settingLogoutLayout,
      @NonNull LinearLayout settingLoyaltyLayout,
      @NonNull LinearLayout settingManageNotificationLayout,
      @NonNull LinearLayout settingPrivacyLayout, @NonNull LinearLayout settingRateUsLayout,
      @NonNull LinearLayout settingShareAppLayout,
      @NonNull LinearLayout settingWhatsAppLayout,
      @NonNull MaterialCardView settingYoutubeLayout,
      @NonNull ImageView whatsAppLockImage) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.facebook = facebook;
    this.linSocials = linSocials;
    this.settingAboutUsLayout = settingAboutUsLayout;
    this.settingAddChildLayout = settingAddChildLayout;
    this.settingChangeLangLayout = settingChangeLangLayout;
    this.settingChangePrefLayout = settingChangePrefLayout;
    this.settingFacebookLayout = settingFacebookLayout;
    this.settingGoogleLayout = settingGoogleLayout;
    this.settingHeaderBar = settingHeaderBar;
    this.settingInstaLayout = settingInstaLayout;
    this.settingLogoutLayout = settingLogoutLayout;
    this.settingLoyaltyLayout = settingLoyaltyLayout;
    this.settingManageNotificationLayout = settingManageNotificationLayout;
    this.settingPrivacyLayout = settingPrivacyLayout;
    this.settingRateUsLayout = settingRateUsLayout;
    this.settingShareAppLayout = settingShareAppLayout;
    this.settingWhatsAppLayout = settingWhatsAppLayout;
    this.settingYoutubeLayout = settingYoutubeLayout;
    this.whatsAppLockImage = whatsAppLockImage;
  }

  /**
   * Satisfies ViewBinding while returning the narrower RelativeLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's top view are not resolved
   * against a container and nothing is attached.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view afterwards, so root is the inflated top view,
    // as bind requires, rather than the parent; passing parent still lets it generate layout
    // parameters for root.
    View root = inflater.inflate(R.layout.fragment_setting__, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, such as one from a fragment's own inflation, and checks each
   * required child in a fixed order before building the binding.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup leaves this labelled block early with id set, while success returns from
    // inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.backLayout;
      // The generic helper infers the target type from this declaration, so a view of an unrelated
      // class under this id fails on assignment rather than returning null.
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.facebook;
      LoginButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.linSocials;
      LinearLayout linSocials = ViewBindings.findChildViewById(rootView, id);
      if (linSocials == null) {
        break missingId;
      }

      id = R.id.setting_aboutUsLayout;
      LinearLayout settingAboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutUsLayout == null) {
        break missingId;
      }

      id = R.id.setting_addChildLayout;
      LinearLayout settingAddChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingAddChildLayout == null) {
        break missingId;
      }

      id = R.id.setting_changeLangLayout;
      LinearLayout settingChangeLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingChangeLangLayout == null) {
        break missingId;
      }

      id = R.id.setting_changePrefLayout;
      LinearLayout settingChangePrefLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingChangePrefLayout == null) {
        break missingId;
      }

      id = R.id.setting_facebookLayout;
      MaterialCardView settingFacebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingFacebookLayout == null) {
        break missingId;
      }

      id = R.id.setting_googleLayout;
      MaterialCardView settingGoogleLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingGoogleLayout == null) {
        break missingId;
      }

      // The header bar is bound like the other children even though it is a RelativeLayout, the
      // same class as the root.
      id = R.id.settingHeaderBar;
      RelativeLayout settingHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (settingHeaderBar == null) {
        break missingId;
      }

      id = R.id.setting_instaLayout;
      MaterialCardView settingInstaLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingInstaLayout == null) {
        break missingId;
      }

      id = R.id.setting_logoutLayout;
      LinearLayout settingLogoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutLayout == null) {
        break missingId;
      }

      id = R.id.setting_loyaltyLayout;
      LinearLayout settingLoyaltyLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLoyaltyLayout == null) {
        break missingId;
      }

      id = R.id.setting_manageNotificationLayout;
      LinearLayout settingManageNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingManageNotificationLayout == null) {
        break missingId;
      }

      id = R.id.setting_privacyLayout;
      LinearLayout settingPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.setting_rateUsLayout;
      LinearLayout settingRateUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingRateUsLayout == null) {
        break missingId;
      }

      id = R.id.setting_shareAppLayout;
      LinearLayout settingShareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingShareAppLayout == null) {
        break missingId;
      }

      id = R.id.setting_whatsAppLayout;
      LinearLayout settingWhatsAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingWhatsAppLayout == null) {
        break missingId;
      }

      id = R.id.setting_youtubeLayout;
      MaterialCardView settingYoutubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingYoutubeLayout == null) {
        break missingId;
      }

      // As the last lookup, this id is reported only when every earlier view was found; when
      // several are missing, the first in this order wins.
      id = R.id.whatsAppLockImage;
      ImageView whatsAppLockImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLockImage == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a RelativeLayout; any other type throws a
      // ClassCastException here, after all children were found.
      return new FragmentSettingBinding((RelativeLayout) rootView, backLayout, facebook, linSocials,
          settingAboutUsLayout, settingAddChildLayout, settingChangeLangLayout,
          settingChangePrefLayout, settingFacebookLayout, settingGoogleLayout, settingHeaderBar,
          settingInstaLayout, settingLogoutLayout, settingLoyaltyLayout,
          settingManageNotificationLayout, settingPrivacyLayout, settingRateUsLayout,
          settingShareAppLayout, settingWhatsAppLayout, settingYoutubeLayout, whatsAppLockImage);
    }
    // Turns the numeric id into its resource name, such as the package, type and entry for
    // setting_logoutLayout when that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; the message carries the
    // resource name so the missing view can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
