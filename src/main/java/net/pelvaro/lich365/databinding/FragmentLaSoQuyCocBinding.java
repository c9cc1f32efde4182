/*
 * Holds typed references to the views of the fragment_la_so_quy_coc layout, so callers read fields
 * instead of searching the tree themselves. Instances come only from inflate or bind. Both inflate
 * overloads build the view tree and hand its root to bind. Bind looks up each required child id in
 * a fixed order and then passes them all to the private constructor. Every reference is resolved
 * once at bind time and kept in a final field, so the binding always points at the views of the
 * tree it was built from.
 */
package net.pelvaro.lich365.databinding;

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

import com.google.android.material.appbar.AppBarLayout;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.cup_devil.QuyCocResultView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;

/**
 * Twenty-six public view fields plus the private root, all marked non-null because bind builds the
 * object only after every lookup has succeeded.
 */
public final class FragmentLaSoQuyCocBinding implements ViewBinding {
  /**
   * Top of the inflated tree. Bind casts the view it is given to RelativeLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgThumo;

  /**
   * Bound from R.id.layoutToolbar, while layoutToolbar1 comes from the separate id
   * R.id.layout_toolbar. They are two distinct views, so the numeric suffix is what tells them
   * apart.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llGenderChild;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llLineSolar;

  @NonNull
  public final LinearLayout lnGender;

  @NonNull
  public final LinearLayout lnLineSolarDay;

  @NonNull
  public final LinearLayout lnLineSolarMonth;

  @NonNull
  public final LinearLayout lnLineSolarYear;

  @NonNull
  public final QuyCocResultView quyCocResultView;

  @NonNull
  public final RelativeLayout rlSettingGender;

  @NonNull
  public final RelativeLayout rlSettingSolar;

  @NonNull
  public final LinearLayout settingSolar;

  @NonNull
  public final TextView tvDetailQuyCoc;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleYear;

  /**
   * Looked up from its own id, separate from the three wheels at the end that bind
   * wheel_solar_day, wheel_solar_month and wheel_solar_year.
   */
  @NonNull
  public final WheelView wheelChooseYear;

  @NonNull
  public final WheelView wheelGender;

  @NonNull
  public final WheelView wheelSolarDay;

  @NonNull
  public final WheelView wheelSolarMonth;

  @NonNull
  public final WheelView wheelSolarYear;

  /**
   * Only bind calls this, after every lookup succeeded, and it just stores the references. All
   * parameters are positional and many share a type. Swapping two LinearLayout or WheelView
   * arguments would still compile and silently cross the fields, so the order must stay in step
   * with bind's call.
   */
  private FragmentLaSoQuyCocBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgIconBack, @NonNull ImageView imgThumo,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llGenderChild,
      @NonNull LinearLayout llHour, @NonNull LinearLayout llLineSolar,
      @NonNull LinearLayout lnGender, @NonNull LinearLayout lnLineSolarDay,
      @NonNull LinearLayout lnLineSolarMonth, @NonNull LinearLayout lnLineSolarYear,
      @NonNull QuyCocResultView quyCocResultView, @NonNull RelativeLayout rlSettingGender,
      @NonNull RelativeLayout rlSettingSolar, @NonNull LinearLayout settingSolar,
      @NonNull TextView tvDetailQuyCoc, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTitleGender, @NonNull TextView tvTitleYear,
      @NonNull WheelView wheelChooseYear, @NonNull WheelView wheelGender,
      @NonNull WheelView wheelSolarDay, @NonNull WheelView wheelSolarMonth,
      @NonNull WheelView wheelSolarYear) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.imgThumo = imgThumo;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llGender = llGender;
    this.llGenderChild = llGenderChild;
    this.llHour = llHour;
    this.llLineSolar = llLineSolar;
    this.lnGender = lnGender;
    this.lnLineSolarDay = lnLineSolarDay;
    this.lnLineSolarMonth = lnLineSolarMonth;
    this.lnLineSolarYear = lnLineSolarYear;
    this.quyCocResultView = quyCocResultView;
    this.rlSettingGender = rlSettingGender;
    this.rlSettingSolar = rlSettingSolar;
    this.settingSolar = settingSolar;
    this.tvDetailQuyCoc = tvDetailQuyCoc;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleYear = tvTitleYear;
    this.wheelChooseYear = wheelChooseYear;
    this.wheelGender = wheelGender;
    this.wheelSolarDay = wheelSolarDay;
    this.wheelSolarMonth = wheelSolarMonth;
    this.wheelSolarYear = wheelSolarYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to bind, already typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentLaSoQuyCocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaSoQuyCocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards. Passing
    // parent still lets LayoutInflater create layout params for the root suited to that parent.
    // Adding separately means bind receives this layout's own root, rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_la_so_quy_coc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaSoQuyCocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it was
    // looking for, and the code after the block reports it. For example, if img_background is
    // found but img_icon_back is not, id equals R.id.img_icon_back at the break. The exception
    // then names that id, and the remaining ids are never checked.
    missingId: {
      id = R.id.img_background;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment. A
      // view with this id but a different class throws ClassCastException instead of being
      // reported as missing.
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.imgThumo;
      ImageView imgThumo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumo == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llGenderChild;
      LinearLayout llGenderChild = ViewBindings.findChildViewById(rootView, id);
      if (llGenderChild == null) {
        break missingId;
      }

      id = R.id.llHour;
      LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.llLineSolar;
      LinearLayout llLineSolar = ViewBindings.findChildViewById(rootView, id);
      if (llLineSolar == null) {
        break missingId;
      }

      id = R.id.lnGender;
      LinearLayout lnGender = ViewBindings.findChildViewById(rootView, id);
      if (lnGender == null) {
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

      // This lookup and the WheelView ones below bind app-defined view classes. The layout must
      // declare the matching class under each id for the assignment's cast to hold.
      id = R.id.quyCocResultView;
      QuyCocResultView quyCocResultView = ViewBindings.findChildViewById(rootView, id);
      if (quyCocResultView == null) {
        break missingId;
      }

      id = R.id.rlSettingGender;
      RelativeLayout rlSettingGender = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingGender == null) {
        break missingId;
      }

      id = R.id.rlSettingSolar;
      RelativeLayout rlSettingSolar = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingSolar == null) {
        break missingId;
      }

      id = R.id.settingSolar;
      LinearLayout settingSolar = ViewBindings.findChildViewById(rootView, id);
      if (settingSolar == null) {
        break missingId;
      }

      id = R.id.tvDetailQuyCoc;
      TextView tvDetailQuyCoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailQuyCoc == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleGender;
      TextView tvTitleGender = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGender == null) {
        break missingId;
      }

      id = R.id.tvTitleYear;
      TextView tvTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYear == null) {
        break missingId;
      }

      id = R.id.wheelChooseYear;
      WheelView wheelChooseYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelChooseYear == null) {
        break missingId;
      }

      id = R.id.wheelGender;
      WheelView wheelGender = ViewBindings.findChildViewById(rootView, id);
      if (wheelGender == null) {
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

      // Reached only when all 26 lookups returned non-null. The root cast here is the same view
      // every child was searched under.
      return new FragmentLaSoQuyCocBinding((RelativeLayout) rootView, imgBackground, imgIconBack,
          imgThumo, layoutToolbar, layoutToolbar1, llGender, llGenderChild, llHour, llLineSolar,
          lnGender, lnLineSolarDay, lnLineSolarMonth, lnLineSolarYear, quyCocResultView,
          rlSettingGender, rlSettingSolar, settingSolar, tvDetailQuyCoc, tvTitleDetail,
          tvTitleGender, tvTitleYear, wheelChooseYear, wheelGender, wheelSolarDay, wheelSolarMonth,
          wheelSolarYear);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
