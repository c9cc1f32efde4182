/*
 * Binds the views of R.layout.fragment_xem_mau_theo_tuoi to typed final fields, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up each of
 * the twenty required children by ID in a fixed order and builds the binding only when every one
 * is found. The first ID that cannot be found stops the lookups and throws a NullPointerException
 * that carries that ID's resource name. getRoot returns the RelativeLayout at the top of the tree,
 * and because every field is set once in the private constructor, a binding's view references
 * never change after bind returns.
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
import net.pelvaro.lich365.ui.color_by_age.MauTheoTuoiResultView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;

/**
 * Instances exist only through bind, so holding one means every field below refers to a view found
 * in the inflated tree.
 */
public final class FragmentXemMauTheoTuoiBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the View passed to bind and returned by getRoot.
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
   * Holds the AppBarLayout with ID layoutToolbar; layoutToolbar1 below holds a different view with
   * ID layout_toolbar, and the digit only keeps the two field names apart.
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
  public final LinearLayout lnLineSolarYear;

  @NonNull
  public final MauTheoTuoiResultView mauTheoTuoiResultView;

  @NonNull
  public final RelativeLayout rlSettingGender;

  @NonNull
  public final RelativeLayout rlSettingSolar;

  @NonNull
  public final TextView tvDetailXemMauTheoTuoi;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleYear;

  @NonNull
  public final WheelView wheelChooseYear;

  @NonNull
  public final WheelView wheelGender;

  /**
   * Private and called only from bind after every lookup succeeded, so none of the twenty-one
   * arguments is null when it runs.
   */
  private FragmentXemMauTheoTuoiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgIconBack,
      @NonNull ImageView imgThumo, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llGenderChild, @NonNull LinearLayout llHour,
      @NonNull LinearLayout llLineSolar, @NonNull LinearLayout lnGender,
      @NonNull LinearLayout lnLineSolarYear, @NonNull MauTheoTuoiResultView mauTheoTuoiResultView,
      @NonNull RelativeLayout rlSettingGender, @NonNull RelativeLayout rlSettingSolar,
      @NonNull TextView tvDetailXemMauTheoTuoi, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTitleGender, @NonNull TextView tvTitleYear,
      @NonNull WheelView wheelChooseYear, @NonNull WheelView wheelGender) {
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
    this.lnLineSolarYear = lnLineSolarYear;
    this.mauTheoTuoiResultView = mauTheoTuoiResultView;
    this.rlSettingGender = rlSettingGender;
    this.rlSettingSolar = rlSettingSolar;
    this.tvDetailXemMauTheoTuoi = tvDetailXemMauTheoTuoi;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleYear = tvTitleYear;
    this.wheelChooseYear = wheelChooseYear;
    this.wheelGender = wheelGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXemMauTheoTuoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXemMauTheoTuoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching: parent only supplies LayoutParams for the
    // root, and inflating with true would return parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_xem_mau_theo_tuoi, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXemMauTheoTuoiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; success returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both imgBackground and
      // wheelGender are absent, the error names img_background.
      id = R.id.img_background;
      // Searches rootView's descendants for the ID and yields null when none matches, which is the
      // only failure each step checks.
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

      // A separate ID from layoutToolbar above; the result goes to layoutToolbar1 and is typed as
      // LinearLayout, not AppBarLayout.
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

      id = R.id.lnLineSolarYear;
      LinearLayout lnLineSolarYear = ViewBindings.findChildViewById(rootView, id);
      if (lnLineSolarYear == null) {
        break missingId;
      }

      // If the view under this ID is some other class, the implicit cast on assignment throws
      // ClassCastException rather than breaking to the error path.
      id = R.id.mauTheoTuoiResultView;
      MauTheoTuoiResultView mauTheoTuoiResultView = ViewBindings.findChildViewById(rootView, id);
      if (mauTheoTuoiResultView == null) {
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

      id = R.id.tvDetailXemMauTheoTuoi;
      TextView tvDetailXemMauTheoTuoi = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailXemMauTheoTuoi == null) {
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

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root view passed in is not a RelativeLayout.
      return new FragmentXemMauTheoTuoiBinding((RelativeLayout) rootView, imgBackground,
          imgIconBack, imgThumo, layoutToolbar, layoutToolbar1, llGender, llGenderChild, llHour,
          llLineSolar, lnGender, lnLineSolarYear, mauTheoTuoiResultView, rlSettingGender,
          rlSettingSolar, tvDetailXemMauTheoTuoi, tvTitleDetail, tvTitleGender, tvTitleYear,
          wheelChooseYear, wheelGender);
    }
    // Turns the numeric id left by the failing step into its full package:id/name form, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
