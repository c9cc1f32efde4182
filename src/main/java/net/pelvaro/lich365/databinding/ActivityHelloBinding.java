/*
 * Binds the hello screen layout to typed final fields, so callers reach its button, three cards,
 * three images and scroll view without repeating id lookups. Callers get an instance in one of two
 * ways: from inflate, which builds the view tree and passes it to bind, or from bind directly on a
 * tree that is already inflated. bind resolves every required id in a fixed order and either
 * returns a fully populated instance or throws. As a result, a returned binding never holds a null
 * field.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ActivityHelloBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to RelativeLayout, so a layout whose top element is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoMainActivity;

  @NonNull
  public final CardView btnItemCalendarMonth;

  @NonNull
  public final CardView btnItemCastCoin;

  @NonNull
  public final CardView btnItemVows;

  @NonNull
  public final ImageView imgItemCalendarMonth;

  @NonNull
  public final ImageView imgItemCastCoin;

  @NonNull
  public final ImageView imgItemVows;

  @NonNull
  public final ScrollView layoutNestedScroll;

  private ActivityHelloBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoMainActivity, @NonNull CardView btnItemCalendarMonth,
      @NonNull CardView btnItemCastCoin, @NonNull CardView btnItemVows,
      @NonNull ImageView imgItemCalendarMonth, @NonNull ImageView imgItemCastCoin,
      @NonNull ImageView imgItemVows, @NonNull ScrollView layoutNestedScroll) {
    this.rootView = rootView;
    this.btnGoMainActivity = btnGoMainActivity;
    this.btnItemCalendarMonth = btnItemCalendarMonth;
    this.btnItemCastCoin = btnItemCastCoin;
    this.btnItemVows = btnItemVows;
    this.imgItemCalendarMonth = imgItemCalendarMonth;
    this.imgItemCastCoin = imgItemCastCoin;
    this.imgItemVows = imgItemVows;
    this.layoutNestedScroll = layoutNestedScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelloBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than the parent.
    // The parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_hello, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelloBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks out of this block with id still naming the view that failed, so control
    // reaches the code after the block only on a miss.
    missingId: {
      id = R.id.btn_go_main_activity;
      // The generic result is cast on assignment, so a view with this id but a different widget
      // type throws ClassCastException instead of being reported as missing.
      Button btnGoMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMainActivity == null) {
        break missingId;
      }

      id = R.id.btnItemCalendarMonth;
      CardView btnItemCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnItemCalendarMonth == null) {
        break missingId;
      }

      id = R.id.btnItemCastCoin;
      CardView btnItemCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnItemCastCoin == null) {
        break missingId;
      }

      id = R.id.btnItemVows;
      CardView btnItemVows = ViewBindings.findChildViewById(rootView, id);
      if (btnItemVows == null) {
        break missingId;
      }

      id = R.id.img_item_calendar_month;
      ImageView imgItemCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCalendarMonth == null) {
        break missingId;
      }

      id = R.id.img_item_cast_coin;
      ImageView imgItemCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCastCoin == null) {
        break missingId;
      }

      id = R.id.img_item_vows;
      ImageView imgItemVows = ViewBindings.findChildViewById(rootView, id);
      if (imgItemVows == null) {
        break missingId;
      }

      id = R.id.layout_nested_scroll;
      ScrollView layoutNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutNestedScroll == null) {
        break missingId;
      }

      // The constructor takes views purely by position, and three arguments share the CardView
      // type and three share ImageView, so swapping two of them still compiles but binds the wrong
      // view.
      return new ActivityHelloBinding((RelativeLayout) rootView, btnGoMainActivity,
          btnItemCalendarMonth, btnItemCastCoin, btnItemVows, imgItemCalendarMonth, imgItemCastCoin,
          imgItemVows, layoutNestedScroll);
    }
    // Example: if the first three ids resolve and btnItemVows is absent, id holds R.id.btnItemVows
    // here, and the message ends with its full resource name in package:id/btnItemVows form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
