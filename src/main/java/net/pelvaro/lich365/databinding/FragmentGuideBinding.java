/*
 * Gives typed access to the fragment_guide layout: toolbar views, a progress bar and a WebView,
 * all under a RelativeLayout root. Both inflate overloads build the tree and pass it to bind. bind
 * finds seven children by id and takes rrGuide straight from the root, then passes everything to
 * the private constructor. Any missing child makes bind throw, naming that child.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.pelvaro.lich365.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView: bind passes the root to the constructor twice, so getRoot() and
   * rrGuide return one instance.
   */
  @NonNull
  public final RelativeLayout rrGuide;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final WebView webGuide;

  private FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHome,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rrGuide, @NonNull TextView tvTitleToolbar,
      @NonNull WebView webGuide) {
    this.rootView = rootView;
    this.imgHome = imgHome;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.progressBar = progressBar;
    this.rrGuide = rrGuide;
    this.tvTitleToolbar = tvTitleToolbar;
    this.webGuide = webGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflated root, not the parent, is returned. A non-null
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root view itself is the rrGuide layout.
      RelativeLayout rrGuide = (RelativeLayout) rootView;

      // rrGuide needed no lookup and cannot fail, so id was not changed for it. If
      // tv_title_toolbar is missing, the message names tv_title_toolbar.
      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.webGuide;
      WebView webGuide = ViewBindings.findChildViewById(rootView, id);
      if (webGuide == null) {
        break missingId;
      }

      // The cast is repeated for the rootView field. A root that is not a RelativeLayout would
      // already have failed at the rrGuide cast, before the last two lookups.
      return new FragmentGuideBinding((RelativeLayout) rootView, imgHome, imgIconBack, layoutToolbar,
          layoutToolbar1, progressBar, rrGuide, tvTitleToolbar, webGuide);
    }
    // id is the lookup that broke out, in check order; for example, if progressBar and webGuide
    // are both absent, progressBar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
