/*
 * Binds the activity_event_incoming layout, whose ConstraintLayout root holds a back button, a
 * progress bar, a RecyclerView and a custom bold title view. The inflate overloads lead into bind,
 * which checks those four children by id and throws naming the first one missing.
 * nestedScrollViewDailyCastCoin is not looked up: bind fills it from the root itself, so that
 * field and getRoot return the same object.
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

public final class ActivityEventIncomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The same object as rootView, not a child view.
   */
  @NonNull
  public final ConstraintLayout nestedScrollViewDailyCastCoin;

  @NonNull
  public final ProgressBar progressBarHoliday;

  @NonNull
  public final RecyclerView rvFestival;

  @NonNull
  public final TextViewBoldRoboto tvUpComingHoliday;

  private ActivityEventIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout nestedScrollViewDailyCastCoin,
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
  public static ActivityEventIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root comes back, not the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_event_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventIncomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root view fills this field. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before the later lookups run.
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

      return new ActivityEventIncomingBinding((ConstraintLayout) rootView, btnBack,
          nestedScrollViewDailyCastCoin, progressBarHoliday, rvFestival, tvUpComingHoliday);
    }
    // The root field never sets id, so a break always carries the id of one of the four children
    // that were searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
