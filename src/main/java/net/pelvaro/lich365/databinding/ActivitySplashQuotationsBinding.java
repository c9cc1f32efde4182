/*
 * Gives typed access to the views of the activity_splash_quotations layout, which uses the same
 * three ids as the cast-coin splash binding: imv_icon, progress_bar_loading and tv_progress, under
 * a RelativeLayout root. inflate builds the view tree and forwards its root to bind, and bind may
 * also wrap a root that other code inflated. bind resolves the ids in field order and returns a
 * binding only when all of them are found. Otherwise it throws a NullPointerException carrying the
 * missing id's resource name.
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

public final class ActivitySplashQuotationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextViewMediumRoboto tvProgress;

  private ActivitySplashQuotationsBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySplashQuotationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashQuotationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only for layout params; whether
    // to attach is decided just below.
    View root = inflater.inflate(R.layout.activity_splash_quotations, parent, false);
    // parent.addView is called only here, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashQuotationsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Ids are checked in the order imv_icon, progress_bar_loading, tv_progress. If the last two
    // are both missing, the message names progress_bar_loading.
    missingId: {
      id = R.id.imv_icon;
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

      return new ActivitySplashQuotationsBinding((RelativeLayout) rootView, imvIcon,
          progressBarLoading, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
