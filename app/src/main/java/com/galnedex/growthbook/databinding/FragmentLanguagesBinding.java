/*
 * Turns the languages layout into a typed object holding its views. The layout is inflated from
 * R.layout.fragment_languages and its root is handed to bind. bind checks eleven views under the
 * root in field order: the english and hindi layouts and texts, the heading and sub-heading, the
 * next and update-language controls, and an image. Success yields a binding whose fields are all
 * non-null. The first view that is absent ends the search with an exception carrying its resource
 * name.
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

public final class FragmentLanguagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout englishLayout;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout hindiLayout;

  @NonNull
  public final TextView hindiText;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final LinearLayout updateLangLayout;

  @NonNull
  public final TextView updateLangText;

  /**
   * The constructor is private and only bind calls it after every lookup passes, so no public
   * field here is ever null.
   */
  private FragmentLanguagesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout englishLayout, @NonNull TextView englishText, @NonNull TextView heading,
      @NonNull LinearLayout hindiLayout, @NonNull TextView hindiText, @NonNull ImageView imageView3,
      @NonNull TextView next, @NonNull LinearLayout nextLayout, @NonNull TextView subHeading,
      @NonNull LinearLayout updateLangLayout, @NonNull TextView updateLangText) {
    this.rootView = rootView;
    this.englishLayout = englishLayout;
    this.englishText = englishText;
    this.heading = heading;
    this.hindiLayout = hindiLayout;
    this.hindiText = hindiText;
    this.imageView3 = imageView3;
    this.next = next;
    this.nextLayout = nextLayout;
    this.subHeading = subHeading;
    this.updateLangLayout = updateLangLayout;
    this.updateLangText = updateLangText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, with attach set to false. Attachment is left to
    // the addView call, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break carries out the id of the view that was
    // missing. For example, if englishLayout, englishText and heading are found but hindiLayout is
    // not, hindiLayout is reported. The lookups for hindiText through updateLangText are then
    // skipped.
    missingId: {
      id = R.id.englishLayout;
      LinearLayout englishLayout = ViewBindings.findChildViewById(rootView, id);
      if (englishLayout == null) {
        break missingId;
      }

      id = R.id.englishText;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.hindiLayout;
      LinearLayout hindiLayout = ViewBindings.findChildViewById(rootView, id);
      if (hindiLayout == null) {
        break missingId;
      }

      id = R.id.hindiText;
      TextView hindiText = ViewBindings.findChildViewById(rootView, id);
      if (hindiText == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // next is a TextView and nextLayout is a LinearLayout; they are looked up by separate ids
      // and both must exist.
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.subHeading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.updateLangLayout;
      LinearLayout updateLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLangLayout == null) {
        break missingId;
      }

      id = R.id.updateLangText;
      TextView updateLangText = ViewBindings.findChildViewById(rootView, id);
      if (updateLangText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be a RelativeLayout
      // or this throws ClassCastException.
      return new FragmentLanguagesBinding((RelativeLayout) rootView, englishLayout, englishText,
          heading, hindiLayout, hindiText, imageView3, next, nextLayout, subHeading,
          updateLangLayout, updateLangText);
    }
    // Reached only by a break from the block above; the name of the last id tried becomes part of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
