/*
 * Binds the article layout by inflating it or taking a view that is already inflated, finding
 * thirteen child views by id and holding them in final public fields beside the root
 * ConstraintLayout. Both inflate overloads end in bind, so every instance comes from one lookup
 * pass. bind throws as soon as any required child is absent, so a built binding never holds a null
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

/**
 * Instances exist only through bind because the constructor is private. Callers read the views
 * straight from the public fields, and the fields never change after construction.
 */
public final class LayoutArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView CardtxtTag;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialButton relReadMore;

  @NonNull
  public final RelativeLayout relWriterAndDate;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHeadline;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtWriter;

  /**
   * Only stores references. Every null check has already happened in bind before this runs.
   */
  private LayoutArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView CardtxtTag, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull ImageView imgArticle, @NonNull ImageView imgShare,
      @NonNull MaterialCardView materialCardView, @NonNull MaterialButton relReadMore,
      @NonNull RelativeLayout relWriterAndDate, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtHeadline, @NonNull TextView txtTag,
      @NonNull TextView txtWriter) {
    this.rootView = rootView;
    this.CardtxtTag = CardtxtTag;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imgArticle = imgArticle;
    this.imgShare = imgShare;
    this.materialCardView = materialCardView;
    this.relReadMore = relReadMore;
    this.relWriterAndDate = relWriterAndDate;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtHeadline = txtHeadline;
    this.txtTag = txtTag;
    this.txtWriter = txtWriter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding the root to it. Adding happens only below, when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still holds the
    // id that failed. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.CardtxtTag;
      // The generic lookup takes its type from the local variable. A view of another class under
      // this id therefore fails here with a ClassCastException rather than breaking out.
      MaterialCardView CardtxtTag = ViewBindings.findChildViewById(rootView, id);
      if (CardtxtTag == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imgArticle;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // The layout id is rel_readMore, while the field name drops the underscore.
      id = R.id.rel_readMore;
      MaterialButton relReadMore = ViewBindings.findChildViewById(rootView, id);
      if (relReadMore == null) {
        break missingId;
      }

      id = R.id.relWriterAndDate;
      RelativeLayout relWriterAndDate = ViewBindings.findChildViewById(rootView, id);
      if (relWriterAndDate == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHeadline;
      TextView txtHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadline == null) {
        break missingId;
      }

      id = R.id.txtTag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txtWriter;
      TextView txtWriter = ViewBindings.findChildViewById(rootView, id);
      if (txtWriter == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutArticleBinding((ConstraintLayout) rootView, CardtxtTag, guideline5,
          guideline6, imgArticle, imgShare, materialCardView, relReadMore, relWriterAndDate,
          txtDate, txtDescription, txtHeadline, txtTag, txtWriter);
    }
    // Turns the failing numeric id into its full resource name, for example
    // com.galnedex.growthbook:id/txtDate, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that does not match this binding breaks at bind time, not at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
