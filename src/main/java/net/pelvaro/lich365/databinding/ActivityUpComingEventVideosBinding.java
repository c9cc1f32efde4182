/*
 * Binds the views of one layout resource, whose root is a RelativeLayout, to typed final fields: a
 * close image, a progress bar, a TextureVideoView and a TextViewMediumRoboto. Both inflate
 * overloads end in bind, which looks up each child by its R.id and reaches the private constructor
 * only when all four are found, so every field of a returned instance is non-null. getRoot then
 * hands back the RelativeLayout for the caller to install.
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

/**
 * ActivityUpComingEventVideosBinding bind xml of activity_up_coming_event_videos.xml
 * @see layout/activity_up_coming_event_videos.xml - Đường dẫn tới file xml của layout này
 *
 */
public final class ActivityUpComingEventVideosBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to RelativeLayout, so a root of any other
     * type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imvShowVideoWishViewCloseVideo;

    @NonNull
    public final ProgressBar pgShowVideoWishViewCloseVideo;

    @NonNull
    public final TextureVideoView tvvFragmentHomeModelWelcom;

    @NonNull
    public final TextViewMediumRoboto txvShowVideoWishViewTimeCloseVideo;

    @NonNull
    public static ActivityUpComingEventVideosBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // With a null parent the inflater builds no LayoutParams from the root's layout_*
        // attributes, so sizing falls to whatever container the root is later added to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpComingEventVideosBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false even when attachToParent is true, because attaching through the
        // inflater would return the parent instead of the root that bind needs; the parent still
        // lends its LayoutParams type. A true attachToParent with a null parent makes
        // parent.addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_up_coming_event_videos, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ActivityUpComingEventVideosBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView imvShowVideoWishViewCloseVideo,
        @NonNull ProgressBar pgShowVideoWishViewCloseVideo,
        @NonNull TextureVideoView tvvFragmentHomeModelWelcom,
        @NonNull TextViewMediumRoboto txvShowVideoWishViewTimeCloseVideo
    ) {
        this.rootView = rootView;

        this.imvShowVideoWishViewCloseVideo =imvShowVideoWishViewCloseVideo;

        this.pgShowVideoWishViewCloseVideo =pgShowVideoWishViewCloseVideo;

        this.tvvFragmentHomeModelWelcom =tvvFragmentHomeModelWelcom;

        this.txvShowVideoWishViewTimeCloseVideo =txvShowVideoWishViewTimeCloseVideo;
    }

    @NonNull
    public static ActivityUpComingEventVideosBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it naming the first view, in lookup
        // order, that was not found. For example, if the progress bar is absent, the second check
        // breaks with id still R.id.pg_show_video_wish_view__close_video, and the message ends
        // with :id/pg_show_video_wish_view__close_video.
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

            TextureVideoView tvvFragmentHomeModelWelcom = ViewBindings.findChildViewById(rootView, id);

            if (tvvFragmentHomeModelWelcom == null) {
                break missingId;
            }

            id = R.id.txv_show_video_wish_view__time_close_video;

            TextViewMediumRoboto txvShowVideoWishViewTimeCloseVideo = ViewBindings.findChildViewById(rootView, id);

            if (txvShowVideoWishViewTimeCloseVideo == null) {
                break missingId;
            }

            return new ActivityUpComingEventVideosBinding((RelativeLayout) rootView, imvShowVideoWishViewCloseVideo, pgShowVideoWishViewCloseVideo, tvvFragmentHomeModelWelcom, txvShowVideoWishViewTimeCloseVideo);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
