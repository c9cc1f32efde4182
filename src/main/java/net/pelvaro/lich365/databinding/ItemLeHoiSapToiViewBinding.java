/*
 * Binds the item_le_hoi_sap_toi_view layout, a RelativeLayout holding six views typed as the app's
 * TextViewBoldRoboto, TextViewMediumRoboto and TextViewRegularRoboto classes. bind looks up each
 * child under the root in declaration order and calls the private constructor only when all six
 * exist; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. inflate is the usual entry: it inflates detached, optionally adds the view to a
 * parent and then binds, so the binding's root is the inflated layout itself.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewRegularRoboto;

public final class ItemLeHoiSapToiViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field types must match the classes declared in the layout. The checks in bind only test for
   * absence, so a class mismatch shows up as ClassCastException instead.
   */
  @NonNull
  public final TextViewBoldRoboto txvItemLeHoiSapToiViewCountDay;

  @NonNull
  public final TextViewBoldRoboto txvItemLeHoiSapToiViewIsToday;

  @NonNull
  public final TextViewRegularRoboto txvItemLeHoiSapToiViewLocal;

  @NonNull
  public final TextViewBoldRoboto txvItemLeHoiSapToiViewName;

  @NonNull
  public final TextViewBoldRoboto txvItemLeHoiSapToiViewTime;

  /**
   * This is the only medium-variant field. The local field is the only regular one, and the other
   * four are bold.
   */
  @NonNull
  public final TextViewMediumRoboto txvItemLeHoiSapToiViewTitleCountDay;

  private ItemLeHoiSapToiViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewBoldRoboto txvItemLeHoiSapToiViewCountDay,
      @NonNull TextViewBoldRoboto txvItemLeHoiSapToiViewIsToday,
      @NonNull TextViewRegularRoboto txvItemLeHoiSapToiViewLocal,
      @NonNull TextViewBoldRoboto txvItemLeHoiSapToiViewName,
      @NonNull TextViewBoldRoboto txvItemLeHoiSapToiViewTime,
      @NonNull TextViewMediumRoboto txvItemLeHoiSapToiViewTitleCountDay) {
    this.rootView = rootView;
    this.txvItemLeHoiSapToiViewCountDay = txvItemLeHoiSapToiViewCountDay;
    this.txvItemLeHoiSapToiViewIsToday = txvItemLeHoiSapToiViewIsToday;
    this.txvItemLeHoiSapToiViewLocal = txvItemLeHoiSapToiViewLocal;
    this.txvItemLeHoiSapToiViewName = txvItemLeHoiSapToiViewName;
    this.txvItemLeHoiSapToiViewTime = txvItemLeHoiSapToiViewTime;
    this.txvItemLeHoiSapToiViewTitleCountDay = txvItemLeHoiSapToiViewTitleCountDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeHoiSapToiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container LayoutParams are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeHoiSapToiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, because attaching here would
    // make inflate return parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_le_hoi_sap_toi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeHoiSapToiViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the labeled block with its id for the error message.
    int id;
    missingId: {
      id = R.id.txv_item_le_hoi_sap_toi_view__count_day;
      // findChildViewById is generic, so the cast to TextViewBoldRoboto happens at this
      // assignment. A view of another class at this id throws ClassCastException before the null
      // test runs.
      TextViewBoldRoboto txvItemLeHoiSapToiViewCountDay = ViewBindings.findChildViewById(rootView, id);
      if (txvItemLeHoiSapToiViewCountDay == null) {
        break missingId;
      }

      id = R.id.txv_item_le_hoi_sap_toi_view__is_today;
      TextViewBoldRoboto txvItemLeHoiSapToiViewIsToday = ViewBindings.findChildViewById(rootView, id);
      if (txvItemLeHoiSapToiViewIsToday == null) {
        break missingId;
      }

      id = R.id.txv_item_le_hoi_sap_toi_view__local;
      TextViewRegularRoboto txvItemLeHoiSapToiViewLocal = ViewBindings.findChildViewById(rootView, id);
      if (txvItemLeHoiSapToiViewLocal == null) {
        break missingId;
      }

      id = R.id.txv_item_le_hoi_sap_toi_view__name;
      TextViewBoldRoboto txvItemLeHoiSapToiViewName = ViewBindings.findChildViewById(rootView, id);
      if (txvItemLeHoiSapToiViewName == null) {
        break missingId;
      }

      id = R.id.txv_item_le_hoi_sap_toi_view__time;
      TextViewBoldRoboto txvItemLeHoiSapToiViewTime = ViewBindings.findChildViewById(rootView, id);
      if (txvItemLeHoiSapToiViewTime == null) {
        break missingId;
      }

      id = R.id.txv_item_le_hoi_sap_toi_view__title_count_day;
      TextViewMediumRoboto txvItemLeHoiSapToiViewTitleCountDay = ViewBindings.findChildViewById(rootView, id);
      if (txvItemLeHoiSapToiViewTitleCountDay == null) {
        break missingId;
      }

      return new ItemLeHoiSapToiViewBinding((RelativeLayout) rootView,
          txvItemLeHoiSapToiViewCountDay, txvItemLeHoiSapToiViewIsToday,
          txvItemLeHoiSapToiViewLocal, txvItemLeHoiSapToiViewName, txvItemLeHoiSapToiViewTime,
          txvItemLeHoiSapToiViewTitleCountDay);
    }
    // Example: with count_day, is_today, local, name and time present but title_count_day absent,
    // the sixth check breaks out, id still holds title_count_day, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
