/*
 * Holds typed references into the item_day_calendar_widget layout, all under a RelativeLayout
 * root: a background image, an inner RelativeLayout, lunar and solar texts, and an image at the
 * type_day id. Every instance is created through bind, either directly or through inflate. bind
 * checks that all five children exist before the private constructor runs, so every field is
 * non-null once an instance exists. A missing child stops construction with a NullPointerException
 * naming its id.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ItemDayCalendarWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvItemDayCalendarWidgetBackground;

  /**
   * Found by id under the root and typed RelativeLayout. The view at
   * lnl_item_day_calendar_widget_item must be of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout lnlItemDayCalendarWidgetItem;

  @NonNull
  public final TextView txvItemDayCalendarWidgetLunar;

  @NonNull
  public final TextView txvItemDayCalendarWidgetSolar;

  /**
   * Declared as an ImageView, matching the type bind assigns from the type_day id, so callers set
   * a drawable on it rather than text.
   */
  @NonNull
  public final ImageView txvItemDayCalendarWidgetTypeDay;

  private ItemDayCalendarWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvItemDayCalendarWidgetBackground,
      @NonNull RelativeLayout lnlItemDayCalendarWidgetItem,
      @NonNull TextView txvItemDayCalendarWidgetLunar,
      @NonNull TextView txvItemDayCalendarWidgetSolar,
      @NonNull ImageView txvItemDayCalendarWidgetTypeDay) {
    this.rootView = rootView;
    this.imvItemDayCalendarWidgetBackground = imvItemDayCalendarWidgetBackground;
    this.lnlItemDayCalendarWidgetItem = lnlItemDayCalendarWidgetItem;
    this.txvItemDayCalendarWidgetLunar = txvItemDayCalendarWidgetLunar;
    this.txvItemDayCalendarWidgetSolar = txvItemDayCalendarWidgetSolar;
    this.txvItemDayCalendarWidgetTypeDay = txvItemDayCalendarWidgetTypeDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root gets no LayoutParams from a parent
    // and comes back unattached, for callers that place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_calendar_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayCalendarWidgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the labeled block with its id for the error message.
    int id;
    missingId: {
      // The five lookups run in declaration order. Each stores its id in id before searching, so a
      // failed check leaves exactly that id behind for the message.
      id = R.id.imv_item_day_calendar_widget__background;
      ImageView imvItemDayCalendarWidgetBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvItemDayCalendarWidgetBackground == null) {
        break missingId;
      }

      id = R.id.lnl_item_day_calendar_widget_item;
      RelativeLayout lnlItemDayCalendarWidgetItem = ViewBindings.findChildViewById(rootView, id);
      if (lnlItemDayCalendarWidgetItem == null) {
        break missingId;
      }

      id = R.id.txv_item_day_calendar_widget__lunar;
      TextView txvItemDayCalendarWidgetLunar = ViewBindings.findChildViewById(rootView, id);
      if (txvItemDayCalendarWidgetLunar == null) {
        break missingId;
      }

      id = R.id.txv_item_day_calendar_widget__solar;
      TextView txvItemDayCalendarWidgetSolar = ViewBindings.findChildViewById(rootView, id);
      if (txvItemDayCalendarWidgetSolar == null) {
        break missingId;
      }

      id = R.id.txv_item_day_calendar_widget__type_day;
      ImageView txvItemDayCalendarWidgetTypeDay = ViewBindings.findChildViewById(rootView, id);
      if (txvItemDayCalendarWidgetTypeDay == null) {
        break missingId;
      }

      return new ItemDayCalendarWidgetBinding((RelativeLayout) rootView,
          imvItemDayCalendarWidgetBackground, lnlItemDayCalendarWidgetItem,
          txvItemDayCalendarWidgetLunar, txvItemDayCalendarWidgetSolar,
          txvItemDayCalendarWidgetTypeDay);
    }
    // getResourceName turns the int id back into a package:type/name string, so the exception
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
