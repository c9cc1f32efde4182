/*
 * Inflates show_video_wish_view and binds its RelativeLayout root to an ImageView, a ProgressBar,
 * a TextureVideoView and a TextViewMediumRoboto. The inflate overloads build the hierarchy and
 * delegate to bind. Bind finds each view by id in a fixed order and refuses to build an instance
 * if any one is absent.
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
import net.pelvaro.lich365.ui.main.TextureVideoView;

public final class ShowVideoWishViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvShowVideoWishViewCloseVideo;

  @NonNull
  public final ProgressBar pgShowVideoWishViewCloseVideo;

  /**
   * The declared type is the app's TextureVideoView, so the layout must put that class, or a
   * subclass of it, at this id.
   */
  @NonNull
  public final TextureVideoView tvvFragmentHomeModelWelcom;

  @NonNull
  public final TextViewMediumRoboto txvShowVideoWishViewTimeCloseVideo;

  private ShowVideoWishViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvShowVideoWishViewCloseVideo,
      @NonNull ProgressBar pgShowVideoWishViewCloseVideo,
      @NonNull TextureVideoView tvvFragmentHomeModelWelcom,
      @NonNull TextViewMediumRoboto txvShowVideoWishViewTimeCloseVideo) {
    this.rootView = rootView;
    this.imvShowVideoWishViewCloseVideo = imvShowVideoWishViewCloseVideo;
    this.pgShowVideoWishViewCloseVideo = pgShowVideoWishViewCloseVideo;
    this.tvvFragmentHomeModelWelcom = tvvFragmentHomeModelWelcom;
    this.txvShowVideoWishViewTimeCloseVideo = txvShowVideoWishViewTimeCloseVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowVideoWishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowVideoWishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater, so the call returns
    // the layout root itself. AddView then attaches it only on request, and parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.show_video_wish_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowVideoWishViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters only for error reporting: the close-button image is checked first, and the
    // first absent id is the one named.
    missingId: {
      id = R.id.imv_show_video_wish_view__close_video;
      ImageView imvShowVideoWishViewCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvShowVideoWishViewCloseVideo == null) {
        break missingId;
      }

      id = R.id.pg_show_video_wish_view__close_video;
      ProgressBar pgShowVideoWishViewCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (pgShowVideoWishViewCloseVideo == null) {
        break missingId;
      }

      id = R.id.tvv_fragment_home__model_welcom;
      // FindChildViewById is generic, so the type check happens on this assignment. A view of
      // another class at this id throws ClassCastException here instead of reaching the error path
      // below.
      TextureVideoView tvvFragmentHomeModelWelcom = ViewBindings.findChildViewById(rootView, id);
      if (tvvFragmentHomeModelWelcom == null) {
        break missingId;
      }

      id = R.id.txv_show_video_wish_view__time_close_video;
      TextViewMediumRoboto txvShowVideoWishViewTimeCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (txvShowVideoWishViewTimeCloseVideo == null) {
        break missingId;
      }

      return new ShowVideoWishViewBinding((RelativeLayout) rootView,
          imvShowVideoWishViewCloseVideo, pgShowVideoWishViewCloseVideo, tvvFragmentHomeModelWelcom,
          txvShowVideoWishViewTimeCloseVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // GetResourceName gives the full package:id/name form, which makes the message identify the
    // layout's id unambiguously.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
