/*
 * Gives typed access to the views of the fragment_dietplan layout: a calendar, a date
 * RecyclerView, a CircleProgressBar, several ImageViews and TextViews under a LinearLayout root. A
 * caller gets an instance from one of the inflate overloads, which inflate the layout and pass the
 * root to bind, or by calling bind on a view it already has. bind fetches every child in a fixed
 * order and either returns a fully populated holder or throws naming the first absent ID. All
 * fields are final and set once in the private constructor, so a holder never points at a partial
 * view set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.galnedex.growthbook.R;
import com.galnedex.growthbook.utils.CircleProgressBar;

public final class FragmentDietplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView childSelection;

  /**
   * Typed as the app's own CircleProgressBar, so the layout must use that class under cpCals; a
   * stock progress bar with this ID would fail the cast during bind.
   */
  @NonNull
  public final CircleProgressBar cpCals;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imgAddA;

  @NonNull
  public final ImageView imgAddE;

  @NonNull
  public final ImageView imgAddM;

  @NonNull
  public final ImageView imgAddN;

  /**
   * The resource ID is recycler_view_date; the field takes the camel-case form of that snake_case
   * name, as do the txt_ fields below.
   */
  @NonNull
  public final RecyclerView recyclerViewDate;

  /**
   * This layout must put a RelativeLayout under this ID, while the dietchart layout uses a
   * MaterialCardView under the same ID name.
   */
  @NonNull
  public final RelativeLayout selectChildNameLayout;

  @NonNull
  public final TextView txtAfternoon;

  @NonNull
  public final TextView txtEvening;

  @NonNull
  public final TextView txtExpectedCals;

  @NonNull
  public final TextView txtMorning;

  @NonNull
  public final TextView txtNight;

  @NonNull
  public final TextView txtTodayCals;

  @NonNull
  public final TextView txtTodayCarbs;

  @NonNull
  public final TextView txtTodayFats;

  @NonNull
  public final TextView txtTodayFiber;

  @NonNull
  public final TextView txtTodayProteins;

  /**
   * Private, so bind is the only way to create an instance, which guarantees every argument was
   * found and non-null.
   */
  private FragmentDietplanBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView childSelection,
      @NonNull CircleProgressBar cpCals, @NonNull ImageView imageView11,
      @NonNull ImageView imgAddA, @NonNull ImageView imgAddE, @NonNull ImageView imgAddM,
      @NonNull ImageView imgAddN, @NonNull RecyclerView recyclerViewDate,
      @NonNull RelativeLayout selectChildNameLayout, @NonNull TextView txtAfternoon,
      @NonNull TextView txtEvening, @NonNull TextView txtExpectedCals, @NonNull TextView txtMorning,
      @NonNull TextView txtNight, @NonNull TextView txtTodayCals, @NonNull TextView txtTodayCarbs,
      @NonNull TextView txtTodayFats, @NonNull TextView txtTodayFiber,
      @NonNull TextView txtTodayProteins) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.childSelection = childSelection;
    this.cpCals = cpCals;
    this.imageView11 = imageView11;
    this.imgAddA = imgAddA;
    this.imgAddE = imgAddE;
    this.imgAddM = imgAddM;
    this.imgAddN = imgAddN;
    this.recyclerViewDate = recyclerViewDate;
    this.selectChildNameLayout = selectChildNameLayout;
    this.txtAfternoon = txtAfternoon;
    this.txtEvening = txtEvening;
    this.txtExpectedCals = txtExpectedCals;
    this.txtMorning = txtMorning;
    this.txtNight = txtNight;
    this.txtTodayCals = txtTodayCals;
    this.txtTodayCarbs = txtTodayCarbs;
    this.txtTodayFats = txtTodayFats;
    this.txtTodayFiber = txtTodayFiber;
    this.txtTodayProteins = txtTodayProteins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers can use LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentDietplanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes have no parent to resolve against, so
    // the root gets no layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of parent. The separate addView
    // then does the attaching, so attachToParent true with a null parent throws on that call.
    View root = inflater.inflate(R.layout.fragment_dietplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietplanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.calendarView;
      // The lookup searches below rootView and is generic. A view of another type under this ID
      // throws ClassCastException here instead of reaching the null check.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.childSelection;
      TextView childSelection = ViewBindings.findChildViewById(rootView, id);
      if (childSelection == null) {
        break missingId;
      }

      id = R.id.cpCals;
      CircleProgressBar cpCals = ViewBindings.findChildViewById(rootView, id);
      if (cpCals == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imgAddA;
      ImageView imgAddA = ViewBindings.findChildViewById(rootView, id);
      if (imgAddA == null) {
        break missingId;
      }

      id = R.id.imgAddE;
      ImageView imgAddE = ViewBindings.findChildViewById(rootView, id);
      if (imgAddE == null) {
        break missingId;
      }

      id = R.id.imgAddM;
      ImageView imgAddM = ViewBindings.findChildViewById(rootView, id);
      if (imgAddM == null) {
        break missingId;
      }

      id = R.id.imgAddN;
      ImageView imgAddN = ViewBindings.findChildViewById(rootView, id);
      if (imgAddN == null) {
        break missingId;
      }

      // The ID here is snake_case, unlike the camelCase IDs above. A rename in the layout must be
      // matched in R.id here.
      id = R.id.recycler_view_date;
      RecyclerView recyclerViewDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.selectChildNameLayout;
      RelativeLayout selectChildNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectChildNameLayout == null) {
        break missingId;
      }

      // The remaining lookups all expect TextViews. Because id is reassigned before each lookup,
      // the throw below reports exactly the one that broke, for example R.id.txt_night if that
      // view is absent.
      id = R.id.txt_afternoon;
      TextView txtAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (txtAfternoon == null) {
        break missingId;
      }

      id = R.id.txt_evening;
      TextView txtEvening = ViewBindings.findChildViewById(rootView, id);
      if (txtEvening == null) {
        break missingId;
      }

      id = R.id.txt_expected_cals;
      TextView txtExpectedCals = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedCals == null) {
        break missingId;
      }

      id = R.id.txt_morning;
      TextView txtMorning = ViewBindings.findChildViewById(rootView, id);
      if (txtMorning == null) {
        break missingId;
      }

      id = R.id.txt_night;
      TextView txtNight = ViewBindings.findChildViewById(rootView, id);
      if (txtNight == null) {
        break missingId;
      }

      id = R.id.txt_today_cals;
      TextView txtTodayCals = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayCals == null) {
        break missingId;
      }

      id = R.id.txt_today_carbs;
      TextView txtTodayCarbs = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayCarbs == null) {
        break missingId;
      }

      id = R.id.txt_today_fats;
      TextView txtTodayFats = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayFats == null) {
        break missingId;
      }

      id = R.id.txt_today_fiber;
      TextView txtTodayFiber = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayFiber == null) {
        break missingId;
      }

      id = R.id.txt_today_proteins;
      TextView txtTodayProteins = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayProteins == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, and many share the TextView
      // or ImageView type. Swapping two of them compiles but binds the wrong views.
      return new FragmentDietplanBinding((LinearLayout) rootView, calendarView, childSelection,
          cpCals, imageView11, imgAddA, imgAddE, imgAddM, imgAddN, recyclerViewDate,
          selectChildNameLayout, txtAfternoon, txtEvening, txtExpectedCals, txtMorning, txtNight,
          txtTodayCals, txtTodayCarbs, txtTodayFats, txtTodayFiber, txtTodayProteins);
    }
    // id still holds the ID of the lookup that broke out. If both txt_evening and txt_night are
    // absent, only txt_evening is reported, because it is checked first. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
