/*
 * Binds the views of the dialog_choose_date_xin_xam layout to typed final fields so callers can
 * reach them without their own lookups. A caller either inflates the layout through an inflate
 * overload, which hands the new root to bind, or calls bind on an existing root. bind looks up
 * twelve views by id, stops at the first one missing and throws an exception naming it, and
 * otherwise passes them all to the private constructor. The root must be a RelativeLayout because
 * bind casts it, and getRoot returns that same view.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;

public final class DialogChooseDateXinXamBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLineSolar;

  @NonNull
  public final LinearLayout lnLineSolarDay;

  @NonNull
  public final LinearLayout lnLineSolarMonth;

  @NonNull
  public final LinearLayout lnLineSolarYear;

  @NonNull
  public final RelativeLayout rlSettingSolar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout settingSolar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Set once by the constructor. Like every public field here it is non-null once bind returns,
   * because bind throws before construction if any lookup comes back null.
   */
  @NonNull
  public final WheelView wheelSolarDay;

  @NonNull
  public final WheelView wheelSolarMonth;

  @NonNull
  public final WheelView wheelSolarYear;

  /**
   * Private, so bind (called directly or through inflate) is the only way to get an instance, and
   * it calls this only after every view was found.
   */
  private DialogChooseDateXinXamBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLineSolar, @NonNull LinearLayout lnLineSolarDay,
      @NonNull LinearLayout lnLineSolarMonth, @NonNull LinearLayout lnLineSolarYear,
      @NonNull RelativeLayout rlSettingSolar, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout settingSolar, @NonNull TextView tvResult,
      @NonNull TextView tvTitleToolbar, @NonNull WheelView wheelSolarDay,
      @NonNull WheelView wheelSolarMonth, @NonNull WheelView wheelSolarYear) {
    this.rootView = rootView;
    this.llLineSolar = llLineSolar;
    this.lnLineSolarDay = lnLineSolarDay;
    this.lnLineSolarMonth = lnLineSolarMonth;
    this.lnLineSolarYear = lnLineSolarYear;
    this.rlSettingSolar = rlSettingSolar;
    this.rlTitle = rlTitle;
    this.settingSolar = settingSolar;
    this.tvResult = tvResult;
    this.tvTitleToolbar = tvTitleToolbar;
    this.wheelSolarDay = wheelSolarDay;
    this.wheelSolarMonth = wheelSolarMonth;
    this.wheelSolarYear = wheelSolarYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDateXinXamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateXinXamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is
    // always left to addView below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_date_xin_xam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateXinXamBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it still holds the id whose view
    // was not found.
    int id;
    // Lookups run in field order, and the first null result breaks out of this block, skipping the
    // constructor. For example, if llLineSolar is found but lnLineSolarDay is not, control leaves
    // at the second check with id equal to R.id.lnLineSolarDay.
    missingId: {
      id = R.id.llLineSolar;
      LinearLayout llLineSolar = ViewBindings.findChildViewById(rootView, id);
      if (llLineSolar == null) {
        break missingId;
      }

      id = R.id.lnLineSolarDay;
      LinearLayout lnLineSolarDay = ViewBindings.findChildViewById(rootView, id);
      if (lnLineSolarDay == null) {
        break missingId;
      }

      id = R.id.lnLineSolarMonth;
      LinearLayout lnLineSolarMonth = ViewBindings.findChildViewById(rootView, id);
      if (lnLineSolarMonth == null) {
        break missingId;
      }

      id = R.id.lnLineSolarYear;
      LinearLayout lnLineSolarYear = ViewBindings.findChildViewById(rootView, id);
      if (lnLineSolarYear == null) {
        break missingId;
      }

      id = R.id.rlSettingSolar;
      RelativeLayout rlSettingSolar = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingSolar == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.settingSolar;
      LinearLayout settingSolar = ViewBindings.findChildViewById(rootView, id);
      if (settingSolar == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.wheel_solar_day;
      WheelView wheelSolarDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelSolarDay == null) {
        break missingId;
      }

      id = R.id.wheel_solar_month;
      WheelView wheelSolarMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelSolarMonth == null) {
        break missingId;
      }

      id = R.id.wheel_solar_year;
      WheelView wheelSolarYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelSolarYear == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogChooseDateXinXamBinding((RelativeLayout) rootView, llLineSolar,
          lnLineSolarDay, lnLineSolarMonth, lnLineSolarYear, rlSettingSolar, rlTitle, settingSolar,
          tvResult, tvTitleToolbar, wheelSolarDay, wheelSolarMonth, wheelSolarYear);
    }
    // Turns the failing numeric id into its package:type/entry resource name so the message says
    // which view is absent, e.g. an entry of lnLineSolarDay in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
