/*
 * Binds the activity_festival layout to a back button, a progress bar, a RecyclerView and a custom
 * bold title view, all found below a ConstraintLayout root. Both inflate overloads end in bind,
 * which either returns an instance with all fields filled or throws naming the first view it could
 * not find. The field nestedScrollViewDailyCastCoin holds the root itself rather than a child, so
 * it and getRoot refer to one object.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class ActivityFestivalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Filled from rootView itself, never from a lookup.
   */
  @NonNull
  public final ConstraintLayout nestedScrollViewDailyCastCoin;

  @NonNull
  public final ProgressBar progressBarHoliday;

  @NonNull
  public final RecyclerView rvFestival;

  @NonNull
  public final TextViewBoldRoboto tvUpComingHoliday;

  private ActivityFestivalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout nestedScrollViewDailyCastCoin,
      @NonNull ProgressBar progressBarHoliday, @NonNull RecyclerView rvFestival,
      @NonNull TextViewBoldRoboto tvUpComingHoliday) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.nestedScrollViewDailyCastCoin = nestedScrollViewDailyCastCoin;
    this.progressBarHoliday = progressBarHoliday;
    this.rvFestival = rvFestival;
    this.tvUpComingHoliday = tvUpComingHoliday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id still naming the view that was searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast reuses the root instead of searching for a view, and throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout nestedScrollViewDailyCastCoin = (ConstraintLayout) rootView;

      id = R.id.progress_bar_holiday;
      ProgressBar progressBarHoliday = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHoliday == null) {
        break missingId;
      }

      id = R.id.rvFestival;
      RecyclerView rvFestival = ViewBindings.findChildViewById(rootView, id);
      if (rvFestival == null) {
        break missingId;
      }

      id = R.id.tv_up_coming_holiday;
      TextViewBoldRoboto tvUpComingHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvUpComingHoliday == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as nestedScrollViewDailyCastCoin.
      return new ActivityFestivalBinding((ConstraintLayout) rootView, btnBack,
          nestedScrollViewDailyCastCoin, progressBarHoliday, rvFestival, tvUpComingHoliday);
    }
    // For example, a missing RecyclerView gives a message ending in id/rvFestival.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
