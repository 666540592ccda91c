/*
 * Binds the fragment_article_detail layout's views to typed final fields so callers can use them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up thirteen child views in a fixed order and stops at the first one that is
 * absent. The binding holds no state beyond these references, and getRoot returns the root
 * ConstraintLayout.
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

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

public final class FragmentArticleDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given root to ConstraintLayout
   * only after every lookup succeeds, so a layout whose top element is another type throws
   * ClassCastException at that point, not at a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView CardtxtTag;

  @NonNull
  public final MaterialCardView backLayout;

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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private FragmentArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView CardtxtTag, @NonNull MaterialCardView backLayout,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull ImageView imgArticle,
      @NonNull ImageView imgShare, @NonNull MaterialCardView materialCardView,
      @NonNull RelativeLayout relWriterAndDate, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtHeadline, @NonNull TextView txtTag,
      @NonNull TextView txtWriter) {
    this.rootView = rootView;
    this.CardtxtTag = CardtxtTag;
    this.backLayout = backLayout;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imgArticle = imgArticle;
    this.imgShare = imgShare;
    this.materialCardView = materialCardView;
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
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree. With no parent, LayoutInflater ignores the root element's
    // layout params, and nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root rather than the parent. The parent still supplies layout params, and the addView
    // below attaches the root by hand. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: a failed lookup breaks out with id still holding
    // the missing view's id, and only a full pass reaches the return. Lookups run in field order,
    // so only the first missing view is reported. If both imgShare and txtTag are absent, the
    // message names imgShare.
    missingId: {
      id = R.id.CardtxtTag;
      MaterialCardView CardtxtTag = ViewBindings.findChildViewById(rootView, id);
      if (CardtxtTag == null) {
        break missingId;
      }

      id = R.id.backLayout;
      MaterialCardView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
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

      // This is reached only when all thirteen lookups returned views, which is what the
      // constructor's @NonNull annotations rely on.
      return new FragmentArticleDetailBinding((ConstraintLayout) rootView, CardtxtTag, backLayout,
          guideline5, guideline6, imgArticle, imgShare, materialCardView, relWriterAndDate,
          txtDate, txtDescription, txtHeadline, txtTag, txtWriter);
    }
    // getResourceName gives the full package:type/entry name, so a missing txtDate appears as a
    // name ending in id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
