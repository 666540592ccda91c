/*
 * Binds the views of the fragment_mydietplan layout to typed final fields, so callers can reach
 * them without their own findViewById calls. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or call bind on a view tree they already hold.
 * bind checks every one of the eleven required child IDs before it constructs anything. An
 * instance therefore exists only when all eleven views were found; a missing view stops
 * construction with a NullPointerException that names it.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galnedex.growthbook.R;

public final class FragmentMydietplanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ExpectedKcal;

  @NonNull
  public final TextView FoodDetailHeading;

  @NonNull
  public final ImageView Info;

  @NonNull
  public final TextView TotalKcal;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout linFooter;

  /**
   * Field names are the layout IDs camel-cased: this one comes from R.id.recycler_view, so
   * searching the layout XML for the field name finds nothing.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relNorecord;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final WebView webView;

  private FragmentMydietplanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ExpectedKcal, @NonNull TextView FoodDetailHeading, @NonNull ImageView Info,
      @NonNull TextView TotalKcal, @NonNull ImageView backLayout,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout linFooter,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relNorecord,
      @NonNull RelativeLayout relTop, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ExpectedKcal = ExpectedKcal;
    this.FoodDetailHeading = FoodDetailHeading;
    this.Info = Info;
    this.TotalKcal = TotalKcal;
    this.backLayout = backLayout;
    this.fab = fab;
    this.linFooter = linFooter;
    this.recyclerView = recyclerView;
    this.relNorecord = relNorecord;
    this.relTop = relTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was given to bind, typed as RelativeLayout rather than the plain
    // View the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentMydietplanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the XML root, so the
    // returned root keeps no LayoutParams from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMydietplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the inflater returns the layout's own root
    // rather than the parent, which is what bind needs. attachToParent true needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_mydietplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMydietplanBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, and the code after the
    // block reports that ID. The check order decides which ID is named when several are missing:
    // with both fab and webView absent, the message names fab.
    missingId: {
      id = R.id.ExpectedKcal;
      TextView ExpectedKcal = ViewBindings.findChildViewById(rootView, id);
      if (ExpectedKcal == null) {
        break missingId;
      }

      id = R.id.FoodDetailHeading;
      TextView FoodDetailHeading = ViewBindings.findChildViewById(rootView, id);
      if (FoodDetailHeading == null) {
        break missingId;
      }

      id = R.id.Info;
      ImageView Info = ViewBindings.findChildViewById(rootView, id);
      if (Info == null) {
        break missingId;
      }

      id = R.id.TotalKcal;
      TextView TotalKcal = ViewBindings.findChildViewById(rootView, id);
      if (TotalKcal == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linFooter;
      LinearLayout linFooter = ViewBindings.findChildViewById(rootView, id);
      if (linFooter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relNorecord;
      RelativeLayout relNorecord = ViewBindings.findChildViewById(rootView, id);
      if (relNorecord == null) {
        break missingId;
      }

      id = R.id.relTop;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here, or the cast throws ClassCastException instead of
      // the missing-view error.
      return new FragmentMydietplanBinding((RelativeLayout) rootView, ExpectedKcal,
          FoodDetailHeading, Info, TotalKcal, backLayout, fab, linFooter, recyclerView, relNorecord,
          relTop, webView);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing fab yields a
    // message ending in com.galnedex.growthbook:id/fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
