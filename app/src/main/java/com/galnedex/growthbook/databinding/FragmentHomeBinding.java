/*
 * Wraps the home screen's ConstraintLayout tree so callers reach twenty-five child views, among
 * them cards, image views, guidelines, a RecyclerView, a ViewPager and a TabLayout, through typed
 * final fields. The inflate overloads build the tree from the layout resource and pass its root to
 * bind. bind looks up each child by id in the same order as the fields, stops at the first one
 * that is absent, and otherwise hands all of them to the private constructor. Every field is final
 * and set only there, so a binding refers only to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.galnedex.growthbook.R;

/**
 * A {@link ViewBinding} implementation for the fragment_home.xml layout.
 * Provides access to views defined in the layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, which is separate from the
   * nested noticeCl field of the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like the id R.id.ConsultationTrackerLayout that bind reads, capital first letter
   * included, so code using it must keep that spelling.
   */
  @NonNull
  public final MaterialCardView ConsultationTrackerLayout;

  @NonNull
  public final MaterialCardView cardAddChild;

  /**
   * Unlike the other tracker fields this one is a RelativeLayout, not a MaterialCardView, so
   * card-specific calls are not available on it.
   */
  @NonNull
  public final RelativeLayout chatTrackerLayout;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final MaterialCardView developmentTrackerLayout;

  @NonNull
  public final MaterialCardView foodrecipeTrackerLayout;

  @NonNull
  public final MaterialCardView growthTrackerLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final MaterialCardView healthTrackerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ConstraintLayout noticeCl;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final ViewPager noticeViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtChatUnread;

  @NonNull
  public final TextView txtGreeting;

  @NonNull
  public final MaterialCardView vaccinationTrackerLayout;

  /**
   * Takes the root followed by the twenty-five children in the order bind finds them; only bind
   * calls it, after every argument has passed its null check.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView ConsultationTrackerLayout, @NonNull MaterialCardView cardAddChild,
      @NonNull RelativeLayout chatTrackerLayout, @NonNull RecyclerView childRecycler,
      @NonNull MaterialCardView developmentTrackerLayout,
      @NonNull MaterialCardView foodrecipeTrackerLayout,
      @NonNull MaterialCardView growthTrackerLayout, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull MaterialCardView healthTrackerLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imgChat,
      @NonNull ConstraintLayout noticeCl, @NonNull TextView noticeTitle,
      @NonNull ViewPager noticeViewPager, @NonNull TabLayout tabLayout,
      @NonNull TextView txtChatUnread, @NonNull TextView txtGreeting,
      @NonNull MaterialCardView vaccinationTrackerLayout) {
    this.rootView = rootView;
    this.ConsultationTrackerLayout = ConsultationTrackerLayout;
    this.cardAddChild = cardAddChild;
    this.chatTrackerLayout = chatTrackerLayout;
    this.childRecycler = childRecycler;
    this.developmentTrackerLayout = developmentTrackerLayout;
    this.foodrecipeTrackerLayout = foodrecipeTrackerLayout;
    this.growthTrackerLayout = growthTrackerLayout;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.healthTrackerLayout = healthTrackerLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imgChat = imgChat;
    this.noticeCl = noticeCl;
    this.noticeTitle = noticeTitle;
    this.noticeViewPager = noticeViewPager;
    this.tabLayout = tabLayout;
    this.txtChatUnread = txtChatUnread;
    this.txtGreeting = txtGreeting;
    this.vaccinationTrackerLayout = vaccinationTrackerLayout;
  }

  /**
   * Returns the root view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received, so adding it to a container attaches the whole
    // tree these fields point into.
    return rootView;
  }


  /**
   * Static factory method to inflate the layout without attaching it to the parent.
   */  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }


  /**
   * Static factory method to inflate the layout with control over parent attachment.
   */  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // which is what bind needs as its argument; attachment follows separately.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With true here, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  /**
   * Binds the inflated view hierarchy into the ViewBinding instance.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives the break and names the view
    // that was not found.
    int id;
    // The labeled block gives failures one exit: each null result breaks out to the throw below,
    // while success returns from inside it.
    missingId: {
      id = R.id.ConsultationTrackerLayout;
      // The result is cast to MaterialCardView at this assignment, so a view of another class
      // under this id throws ClassCastException rather than counting as missing.
      MaterialCardView ConsultationTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ConsultationTrackerLayout == null) {
        break missingId;
      }

      id = R.id.cardAddChild;
      MaterialCardView cardAddChild = ViewBindings.findChildViewById(rootView, id);
      if (cardAddChild == null) {
        break missingId;
      }

      id = R.id.chatTrackerLayout;
      RelativeLayout chatTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTrackerLayout == null) {
        break missingId;
      }

      id = R.id.childRecycler;
      // The RecyclerView is only located here; the binding sets no adapter or layout manager on
      // it.
      RecyclerView childRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.developmentTrackerLayout;
      MaterialCardView developmentTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerLayout == null) {
        break missingId;
      }

      id = R.id.foodrecipeTrackerLayout;
      MaterialCardView foodrecipeTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodrecipeTrackerLayout == null) {
        break missingId;
      }

      id = R.id.growthTrackerLayout;
      MaterialCardView growthTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (growthTrackerLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // Guidelines are ordinary views to this lookup, so a guideline removed from the layout stops
      // bind at this point like any other missing child.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.healthTrackerLayout;
      MaterialCardView healthTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthTrackerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.noticeCl;
      // Found from rootView like the rest; noticeTitle, noticeViewPager and tabLayout below are
      // also searched from rootView, so bind does not require them to sit inside noticeCl.
      ConstraintLayout noticeCl = ViewBindings.findChildViewById(rootView, id);
      if (noticeCl == null) {
        break missingId;
      }

      id = R.id.noticeTitle;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.noticeViewPager;
      ViewPager noticeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (noticeViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtChatUnread;
      TextView txtChatUnread = ViewBindings.findChildViewById(rootView, id);
      if (txtChatUnread == null) {
        break missingId;
      }

      id = R.id.txtGreeting;
      TextView txtGreeting = ViewBindings.findChildViewById(rootView, id);
      if (txtGreeting == null) {
        break missingId;
      }

      id = R.id.vaccinationTrackerLayout;
      MaterialCardView vaccinationTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationTrackerLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast of rootView throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ConsultationTrackerLayout,
          cardAddChild, chatTrackerLayout, childRecycler, developmentTrackerLayout,
          foodrecipeTrackerLayout, growthTrackerLayout, guideline2, guideline3, guideline4,
          healthTrackerLayout, imageView, imageView2, imageView3, imageView4, imageView5,
          imageView6, imgChat, noticeCl, noticeTitle, noticeViewPager, tabLayout, txtChatUnread,
          txtGreeting, vaccinationTrackerLayout);
    }
    // Example: with every view present except txtGreeting, twenty-three lookups succeed, id is
    // R.id.txtGreeting when its lookup returns null, and the message ends with a name of the form
    // package:id/txtGreeting.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported; if vaccinationTrackerLayout were also missing, the
    // search would stop before reaching it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
