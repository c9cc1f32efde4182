/*
 * Holds typed references to fifteen required children of the dialog_choose_date layout under a
 * RelativeLayout root: five LinearLayouts, two RadioButtonBoldRoboto buttons, two RelativeLayouts,
 * three TextViewBoldRoboto labels and three WheelView widgets. inflate produces a detached root,
 * adds it to a parent when asked, and passes it to bind. bind looks up each child by id in
 * declaration order and builds the instance only if none is missing. Every public field is final
 * and set once in the private constructor, so a binding never changes which views it points at.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.RadioButtonBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;

public final class DialogChooseDateBinding implements ViewBinding {
  /**
   * The layout root; it is cast rather than looked up, since bind's child search never matches the
   * root itself.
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
  public final RadioButtonBoldRoboto rbDialogChooseDateLunar;

  @NonNull
  public final RadioButtonBoldRoboto rbDialogChooseDateSolar;

  @NonNull
  public final RelativeLayout rlSettingSolar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout settingSolar;

  @NonNull
  public final TextViewBoldRoboto tvCancel;

  @NonNull
  public final TextViewBoldRoboto tvResult;

  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final WheelView wheelSolarDay;

  @NonNull
  public final WheelView wheelSolarMonth;

  @NonNull
  public final WheelView wheelSolarYear;

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is not attached and has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own RelativeLayout; attaching
    // is left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, typed as RelativeLayout.
    return rootView;
  }

  private DialogChooseDateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLineSolar, @NonNull LinearLayout lnLineSolarDay,
      @NonNull LinearLayout lnLineSolarMonth, @NonNull LinearLayout lnLineSolarYear,
      @NonNull RadioButtonBoldRoboto rbDialogChooseDateLunar,
      @NonNull RadioButtonBoldRoboto rbDialogChooseDateSolar,
      @NonNull RelativeLayout rlSettingSolar, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout settingSolar, @NonNull TextViewBoldRoboto tvCancel,
      @NonNull TextViewBoldRoboto tvResult, @NonNull TextViewBoldRoboto tvTitleToolbar,
      @NonNull WheelView wheelSolarDay, @NonNull WheelView wheelSolarMonth,
      @NonNull WheelView wheelSolarYear) {
    this.rootView = rootView;
    this.llLineSolar = llLineSolar;
    this.lnLineSolarDay = lnLineSolarDay;
    this.lnLineSolarMonth = lnLineSolarMonth;
    this.lnLineSolarYear = lnLineSolarYear;
    this.rbDialogChooseDateLunar = rbDialogChooseDateLunar;
    this.rbDialogChooseDateSolar = rbDialogChooseDateSolar;
    this.rlSettingSolar = rlSettingSolar;
    this.rlTitle = rlTitle;
    this.settingSolar = settingSolar;
    this.tvCancel = tvCancel;
    this.tvResult = tvResult;
    this.tvTitleToolbar = tvTitleToolbar;
    this.wheelSolarDay = wheelSolarDay;
    this.wheelSolarMonth = wheelSolarMonth;
    this.wheelSolarYear = wheelSolarYear;
  }

  @NonNull
  public static DialogChooseDateBinding bind(@NonNull View rootView) {
    // Fifteen lookups follow, each assigning id before searching; a break leaves id on the failed
    // lookup for the message after the block. For example, with every view present but
    // wheel_solar_year, fourteen lookups succeed and the exception names wheel_solar_year.
    int id;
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

      // The lunar and solar radio buttons are both required; a layout offering only one of them
      // fails here or at the next lookup.
      id = R.id.rb_dialog_choose_date__lunar;
      RadioButtonBoldRoboto rbDialogChooseDateLunar = ViewBindings.findChildViewById(rootView, id);
      if (rbDialogChooseDateLunar == null) {
        break missingId;
      }

      id = R.id.rb_dialog_choose_date__solar;
      RadioButtonBoldRoboto rbDialogChooseDateSolar = ViewBindings.findChildViewById(rootView, id);
      if (rbDialogChooseDateSolar == null) {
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

      id = R.id.tvCancel;
      TextViewBoldRoboto tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextViewBoldRoboto tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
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

      // Arguments go in constructor order, and several share a type (five LinearLayouts, two
      // RelativeLayouts, three TextViewBoldRoboto, three WheelViews), so a swapped pair would
      // still compile; any reordering must be kept in step with the constructor.
      return new DialogChooseDateBinding((RelativeLayout) rootView, llLineSolar, lnLineSolarDay,
          lnLineSolarMonth, lnLineSolarYear, rbDialogChooseDateLunar, rbDialogChooseDateSolar,
          rlSettingSolar, rlTitle, settingSolar, tvCancel, tvResult, tvTitleToolbar, wheelSolarDay,
          wheelSolarMonth, wheelSolarYear);
    }
    // Reached only after a break; the message carries the resource name rather than the numeric
    // id, so the absent view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
