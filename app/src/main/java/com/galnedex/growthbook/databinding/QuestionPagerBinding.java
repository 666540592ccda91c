/*
 * Wraps the question_pager view tree, a RelativeLayout root with eleven required children: text
 * views, an image, a save button, yes and no layouts and a YouTubeThumbnailView. Both inflate
 * overloads inflate without attaching through the inflater, then hand the root to bind. bind looks
 * the children up in a fixed order and stops at the first miss, throwing NullPointerException with
 * that id's resource name, so each binding it returns holds every view. Fields are final and set
 * only in the private constructor.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.galnedex.growthbook.R;

/**
 * Holds a reference to each view of question_pager that has an id, including the
 * YouTubeThumbnailView. Every field is non-null once built.
 */
public final class QuestionPagerBinding implements ViewBinding {
  /**
   * This is the same view that bind receives, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView childAge;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final RelativeLayout noLayout;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final RelativeLayout yesLayout;

  @NonNull
  public final TextView yesText;

  /**
   * Like every other child here, it is found by searching under rootView only, so the view must
   * sit inside this layout and not elsewhere on the screen.
   */
  @NonNull
  public final YouTubeThumbnailView youtubeThumbnail;

  /**
   * Called only from bind(), after all eleven children have been found.
   */
  private QuestionPagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryName,
      @NonNull TextView childAge, @NonNull RelativeLayout holder, @NonNull RelativeLayout noLayout,
      @NonNull TextView noText, @NonNull TextView question, @NonNull ImageView questionImage,
      @NonNull MaterialButton saveButton, @NonNull RelativeLayout yesLayout,
      @NonNull TextView yesText, @NonNull YouTubeThumbnailView youtubeThumbnail) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.childAge = childAge;
    this.holder = holder;
    this.noLayout = noLayout;
    this.noText = noText;
    this.question = question;
    this.questionImage = questionImage;
    this.saveButton = saveButton;
    this.yesLayout = yesLayout;
    this.yesText = yesText;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout through a covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. When attachToParent is true,
    // addView below attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.question_pager, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static QuestionPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The labeled block lets each failed lookup skip the return and jump to the shared error path
    // below.
    missingId: {
      // Lookups run in this order, so if several ids are missing the message names the earliest
      // one. For example, with both categoryName and childAge absent it reports categoryName.
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.childAge;
      TextView childAge = ViewBindings.findChildViewById(rootView, id);
      if (childAge == null) {
        break missingId;
      }

      id = R.id.holder;
      RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.noLayout;
      RelativeLayout noLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.noText;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.yesLayout;
      RelativeLayout yesLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesLayout == null) {
        break missingId;
      }

      id = R.id.yesText;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      id = R.id.youtubeThumbnail;
      // The view's class must be YouTubeThumbnailView as declared in the layout. Otherwise the
      // assignment fails with ClassCastException.
      YouTubeThumbnailView youtubeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (youtubeThumbnail == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new QuestionPagerBinding((RelativeLayout) rootView, categoryName, childAge, holder,
          noLayout, noText, question, questionImage, saveButton, yesLayout, yesText,
          youtubeThumbnail);
    }
    // Reached only after a break, so id is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown here and null is never returned, so callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
