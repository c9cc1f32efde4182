/*
 * Gives typed access to the icon, progress bar and progress text of the activity_splash_calendar
 * layout, which sits under a RelativeLayout root. inflate builds that tree and passes the root to
 * bind. bind requires all three children and throws NullPointerException naming the first one not
 * found.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;

public final class ActivitySplashCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextViewMediumRoboto tvProgress;

  /**
   * Private, so every instance comes through bind with all three views already checked for null.
   */
  private ActivitySplashCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvIcon, @NonNull ProgressBar progressBarLoading,
      @NonNull TextViewMediumRoboto tvProgress) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.progressBarLoading = progressBarLoading;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout's root. The root is then added
    // to parent manually, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out leaves it set to the missing view's ID for
    // the message below. A full match returns from inside the block.
    missingId: {
      id = R.id.imv_icon;
      // Searches below rootView only, so the icon must be a descendant, not the root itself.
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextViewMediumRoboto tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivitySplashCalendarBinding((RelativeLayout) rootView, imvIcon,
          progressBarLoading, tvProgress);
    }
    // Turns the ID into its resource name; for example, a missing progress bar gives a message
    // ending in id/progress_bar_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
