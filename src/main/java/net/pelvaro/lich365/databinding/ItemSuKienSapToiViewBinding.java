/*
 * Wraps the item_su_kien_sap_toi_view card, which shows six text fields typed as
 * TextViewBoldRoboto or TextViewMediumRoboto. The inflate overloads inflate the layout without
 * attaching it, add it to the parent when asked, and hand the root to bind. bind resolves the six
 * children one by one, in constructor-parameter order, and builds the binding only after all are
 * found. The first absent id ends the search and becomes the message of a NullPointerException.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;

/**
 * A view binding for item_su_kien_sap_toi_view.xml
 *
 */
public final class ItemSuKienSapToiViewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, while the six children are public final fields
   * fixed at construction.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Field names follow the ids with underscores dropped and words capitalised: for example,
   * txv_item_su_kien_sap_toi_view__count_day becomes txvItemSuKienSapToiViewCountDay.
   */
  @NonNull
  public final TextViewBoldRoboto txvItemSuKienSapToiViewCountDay;

  @NonNull
  public final TextViewMediumRoboto txvItemSuKienSapToiViewDayLunar;

  @NonNull
  public final TextViewMediumRoboto txvItemSuKienSapToiViewDaySolar;

  @NonNull
  public final TextViewBoldRoboto txvItemSuKienSapToiViewIsToday;

  @NonNull
  public final TextViewBoldRoboto txvItemSuKienSapToiViewName;

  @NonNull
  public final TextViewMediumRoboto txvItemSuKienSapToiViewTitleCountDay;

  /**
   * Private, so the only way to get an instance is through bind, which passes every child
   * non-null.
   */
  private ItemSuKienSapToiViewBinding(@NonNull CardView rootView,
      @NonNull TextViewBoldRoboto txvItemSuKienSapToiViewCountDay,
      @NonNull TextViewMediumRoboto txvItemSuKienSapToiViewDayLunar,
      @NonNull TextViewMediumRoboto txvItemSuKienSapToiViewDaySolar,
      @NonNull TextViewBoldRoboto txvItemSuKienSapToiViewIsToday,
      @NonNull TextViewBoldRoboto txvItemSuKienSapToiViewName,
      @NonNull TextViewMediumRoboto txvItemSuKienSapToiViewTitleCountDay) {
    this.rootView = rootView;
    this.txvItemSuKienSapToiViewCountDay = txvItemSuKienSapToiViewCountDay;
    this.txvItemSuKienSapToiViewDayLunar = txvItemSuKienSapToiViewDayLunar;
    this.txvItemSuKienSapToiViewDaySolar = txvItemSuKienSapToiViewDaySolar;
    this.txvItemSuKienSapToiViewIsToday = txvItemSuKienSapToiViewIsToday;
    this.txvItemSuKienSapToiViewName = txvItemSuKienSapToiViewName;
    this.txvItemSuKienSapToiViewTitleCountDay = txvItemSuKienSapToiViewTitleCountDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuKienSapToiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuKienSapToiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from
    // parent without adding it. The explicit addView then does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_su_kien_sap_toi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuKienSapToiViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.txv_item_su_kien_sap_toi_view__count_day;
      // findChildViewById is generic, so the declared type is applied by a cast. A view at this id
      // of another class throws ClassCastException rather than taking the missing-id path.
      TextViewBoldRoboto txvItemSuKienSapToiViewCountDay = ViewBindings.findChildViewById(rootView, id);
      if (txvItemSuKienSapToiViewCountDay == null) {
        break missingId;
      }

      // Typed TextViewMediumRoboto, unlike the count field above; each local's type must match the
      // class the layout uses at that id.
      id = R.id.txv_item_su_kien_sap_toi_view__day_lunar;
      TextViewMediumRoboto txvItemSuKienSapToiViewDayLunar = ViewBindings.findChildViewById(rootView, id);
      if (txvItemSuKienSapToiViewDayLunar == null) {
        break missingId;
      }

      id = R.id.txv_item_su_kien_sap_toi_view__day_solar;
      TextViewMediumRoboto txvItemSuKienSapToiViewDaySolar = ViewBindings.findChildViewById(rootView, id);
      if (txvItemSuKienSapToiViewDaySolar == null) {
        break missingId;
      }

      id = R.id.txv_item_su_kien_sap_toi_view__is_today;
      TextViewBoldRoboto txvItemSuKienSapToiViewIsToday = ViewBindings.findChildViewById(rootView, id);
      if (txvItemSuKienSapToiViewIsToday == null) {
        break missingId;
      }

      id = R.id.txv_item_su_kien_sap_toi_view__name;
      TextViewBoldRoboto txvItemSuKienSapToiViewName = ViewBindings.findChildViewById(rootView, id);
      if (txvItemSuKienSapToiViewName == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all six children were found.
      id = R.id.txv_item_su_kien_sap_toi_view__title_count_day;
      TextViewMediumRoboto txvItemSuKienSapToiViewTitleCountDay = ViewBindings.findChildViewById(rootView, id);
      if (txvItemSuKienSapToiViewTitleCountDay == null) {
        break missingId;
      }

      return new ItemSuKienSapToiViewBinding((CardView) rootView,
          txvItemSuKienSapToiViewCountDay, txvItemSuKienSapToiViewDayLunar,
          txvItemSuKienSapToiViewDaySolar, txvItemSuKienSapToiViewIsToday, txvItemSuKienSapToiViewName,
          txvItemSuKienSapToiViewTitleCountDay);
    }
    // Only the first missing id is reported. If both the lunar day and the name views are absent,
    // the message names txv_item_su_kien_sap_toi_view__day_lunar, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
