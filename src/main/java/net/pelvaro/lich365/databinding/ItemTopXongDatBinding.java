/*
 * Wraps the item_top_xong_dat row, a LinearLayout holding a title container, four text fields and
 * a separator. The inflate overloads inflate without attaching, attach through addView when asked,
 * and pass the root to bind. bind resolves the six children in declaration order and returns a
 * binding only when every one is present. Otherwise it throws a NullPointerException naming the
 * first id that was not found.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

/**
 * A view binding for item_top_xong_dat.xml
 *
 */
public final class ItemTopXongDatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by id, distinct from the root, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView txvTopXongDatItemLunarYear;

  @NonNull
  public final TextView txvTopXongDatItemNienMenh;

  @NonNull
  public final TextView txvTopXongDatItemScore;

  @NonNull
  public final TextView txvTopXongDatItemYear;

  /**
   * Typed only as View, so the separator's class does not matter to bind.
   */
  @NonNull
  public final View viewLine3;

  /**
   * Private; bind is the only caller and passes all six children non-null.
   */
  private ItemTopXongDatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull TextView txvTopXongDatItemLunarYear,
      @NonNull TextView txvTopXongDatItemNienMenh, @NonNull TextView txvTopXongDatItemScore,
      @NonNull TextView txvTopXongDatItemYear, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.txvTopXongDatItemLunarYear = txvTopXongDatItemLunarYear;
    this.txvTopXongDatItemNienMenh = txvTopXongDatItemNienMenh;
    this.txvTopXongDatItemScore = txvTopXongDatItemScore;
    this.txvTopXongDatItemYear = txvTopXongDatItemYear;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopXongDatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopXongDatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies the root's layout parameters, and attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.item_top_xong_dat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopXongDatBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error message.
    int id;
    // Lookups run in a fixed order, so the failure message always names the earliest missing
    // child. Later children are not searched after a break.
    missingId: {
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Field names drop the underscores of the ids: for example, txv_top_xong_dat_item__lunarYear
      // becomes txvTopXongDatItemLunarYear.
      id = R.id.txv_top_xong_dat_item__lunarYear;
      TextView txvTopXongDatItemLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (txvTopXongDatItemLunarYear == null) {
        break missingId;
      }

      id = R.id.txv_top_xong_dat_item__nienMenh;
      TextView txvTopXongDatItemNienMenh = ViewBindings.findChildViewById(rootView, id);
      if (txvTopXongDatItemNienMenh == null) {
        break missingId;
      }

      id = R.id.txv_top_xong_dat_item__score;
      TextView txvTopXongDatItemScore = ViewBindings.findChildViewById(rootView, id);
      if (txvTopXongDatItemScore == null) {
        break missingId;
      }

      id = R.id.txv_top_xong_dat_item__year;
      TextView txvTopXongDatItemYear = ViewBindings.findChildViewById(rootView, id);
      if (txvTopXongDatItemYear == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ItemTopXongDatBinding((LinearLayout) rootView, llTitle, txvTopXongDatItemLunarYear,
          txvTopXongDatItemNienMenh, txvTopXongDatItemScore, txvTopXongDatItemYear, viewLine3);
    }
    // For example, with llTitle present and the score view absent, id is
    // R.id.txv_top_xong_dat_item__score and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
