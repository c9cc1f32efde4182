/*
 * Binds the toolbar layout, a RelativeLayout root whose bold text labels, image icons and
 * container layouts become public final fields. inflate builds the tree and passes its root to
 * bind. bind looks each child up in turn and either builds the binding or stops at the first
 * absent id. It throws a NullPointerException that names that id, so a partly built binding never
 * escapes. Callers attach listeners and text to the fields after construction; getRoot returns the
 * outer RelativeLayout.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a bold text view type, so callers get text-view methods on it, not button ones.
   */
  @NonNull
  public final TextViewBoldRoboto btnDate;

  @NonNull
  public final ImageView imgAddWidget;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final RelativeLayout layoutIconAddWidgetAndNotification;

  @NonNull
  public final RelativeLayout rllDate;

  /**
   * rllToolbar is searched for as a child; ViewBindings.findChildViewById looks only below the
   * root, so this id has to sit on a descendant, not on the root itself.
   */
  @NonNull
  public final RelativeLayout rllToolbar;

  @NonNull
  public final TextViewBoldRoboto tvEvent;

  @NonNull
  public final TextViewBoldRoboto tvFestival;

  @NonNull
  public final TextViewBoldRoboto tvTheme;

  @NonNull
  public final TextViewBoldRoboto tvToday;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextViewBoldRoboto btnDate,
      @NonNull ImageView imgAddWidget, @NonNull ImageView imgNotification,
      @NonNull RelativeLayout layoutIconAddWidgetAndNotification,
      @NonNull RelativeLayout rllDate, @NonNull RelativeLayout rllToolbar,
      @NonNull TextViewBoldRoboto tvEvent, @NonNull TextViewBoldRoboto tvFestival,
      @NonNull TextViewBoldRoboto tvTheme, @NonNull TextViewBoldRoboto tvToday) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.imgAddWidget = imgAddWidget;
    this.imgNotification = imgNotification;
    this.layoutIconAddWidgetAndNotification = layoutIconAddWidgetAndNotification;
    this.rllDate = rllDate;
    this.rllToolbar = rllToolbar;
    this.tvEvent = tvEvent;
    this.tvFestival = tvFestival;
    this.tvTheme = tvTheme;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params; since attaching is false here, the returned root is
    // this toolbar's RelativeLayout, which bind needs.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, so true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of these ten lookups decides which id the error names when several are absent; for
    // example, if both img_notification and tv_today are missing, the message names
    // img_notification.
    missingId: {
      id = R.id.btn_date;
      TextViewBoldRoboto btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.img_add_widget;
      ImageView imgAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (imgAddWidget == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.layout_icon_add_widget_and_notification;
      RelativeLayout layoutIconAddWidgetAndNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconAddWidgetAndNotification == null) {
        break missingId;
      }

      id = R.id.rll_date;
      RelativeLayout rllDate = ViewBindings.findChildViewById(rootView, id);
      if (rllDate == null) {
        break missingId;
      }

      id = R.id.rll_toolbar;
      RelativeLayout rllToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rllToolbar == null) {
        break missingId;
      }

      // Ids here mix camelCase (tvEvent, tvFestival) and snake_case (tv_theme, tv_today); each
      // lookup must use the exact spelling from the layout, or it returns null and bind throws.
      id = R.id.tvEvent;
      TextViewBoldRoboto tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextViewBoldRoboto tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextViewBoldRoboto tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextViewBoldRoboto tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ToolbarBinding((RelativeLayout) rootView, btnDate, imgAddWidget, imgNotification,
          layoutIconAddWidgetAndNotification, rllDate, rllToolbar, tvEvent, tvFestival, tvTheme,
          tvToday);
    }
    // id still holds the value from the failing step, and getResourceName gives it in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
