/*
 * Binds the activity_theme_preview layout, a RelativeLayout root with twelve required children:
 * two TextViews, two ButtonBoldRoboto views, two ImageViews, three layout containers, an
 * XsNativeAdView, a ProgressBar and a RecyclerView. inflate produces the tree and hands its root
 * to bind, and bind can also wrap a root inflated elsewhere. bind looks the twelve ids up one
 * after another and constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.ButtonBoldRoboto;

public final class ActivityThemePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btn_back is bound as a plain TextView, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView btnBack;

  /**
   * btnRemoveTheme and btnSetTheme have the same ButtonBoldRoboto type, so if their ids were
   * swapped in the layout, bind would still succeed without error.
   */
  @NonNull
  public final ButtonBoldRoboto btnRemoveTheme;

  @NonNull
  public final ButtonBoldRoboto btnSetTheme;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvBackgroundPre;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutProgressBar;

  /**
   * The ad view is required: a layout without preview_ads_banner makes bind throw rather than
   * leave this field null.
   */
  @NonNull
  public final XsNativeAdView previewAdsBanner;

  @NonNull
  public final ProgressBar progressBarDownloading;

  @NonNull
  public final RecyclerView rcvImagePreview;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Here tv_progress is bound as a plain TextView, while the splash bindings bind the same id name
   * as TextViewMediumRoboto; the field type follows each layout's own declaration.
   */
  @NonNull
  public final TextView tvProgress;

  private ActivityThemePreviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBack,
      @NonNull ButtonBoldRoboto btnRemoveTheme, @NonNull ButtonBoldRoboto btnSetTheme,
      @NonNull ImageView imvBackground, @NonNull ImageView imvBackgroundPre,
      @NonNull LinearLayout layoutButton, @NonNull RelativeLayout layoutProgressBar,
      @NonNull XsNativeAdView previewAdsBanner, @NonNull ProgressBar progressBarDownloading,
      @NonNull RecyclerView rcvImagePreview, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRemoveTheme = btnRemoveTheme;
    this.btnSetTheme = btnSetTheme;
    this.imvBackground = imvBackground;
    this.imvBackgroundPre = imvBackgroundPre;
    this.layoutButton = layoutButton;
    this.layoutProgressBar = layoutProgressBar;
    this.previewAdsBanner = previewAdsBanner;
    this.progressBarDownloading = progressBarDownloading;
    this.rcvImagePreview = rcvImagePreview;
    this.rlBottom = rlBottom;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent serves only for layout params. The optional attach is
    // the addView below, which is why true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // id follows whichever of the twelve lookups is current. For example, if rcv_image_preview and
    // rl_bottom are both absent, the block stops at rcv_image_preview, and that is the name
    // reported.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_remove_theme;
      ButtonBoldRoboto btnRemoveTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveTheme == null) {
        break missingId;
      }

      id = R.id.btn_set_theme;
      ButtonBoldRoboto btnSetTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTheme == null) {
        break missingId;
      }

      id = R.id.imv_background;
      ImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.imv_background_pre;
      ImageView imvBackgroundPre = ViewBindings.findChildViewById(rootView, id);
      if (imvBackgroundPre == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      RelativeLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.preview_ads_banner;
      XsNativeAdView previewAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (previewAdsBanner == null) {
        break missingId;
      }

      id = R.id.progress_bar_downloading;
      ProgressBar progressBarDownloading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownloading == null) {
        break missingId;
      }

      id = R.id.rcv_image_preview;
      RecyclerView rcvImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (rcvImagePreview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The cast of rootView fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityThemePreviewBinding((RelativeLayout) rootView, btnBack, btnRemoveTheme,
          btnSetTheme, imvBackground, imvBackgroundPre, layoutButton, layoutProgressBar,
          previewAdsBanner, progressBarDownloading, rcvImagePreview, rlBottom, tvProgress);
    }
    // getResourceName gives the full package:type/entry form, so the message points to the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
