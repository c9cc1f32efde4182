/*
 * Runs a rating dialog with three panels: a default panel with Great and Dislike buttons, a
 * star-rating panel and a feedback panel. The constructor's status string picks which panel shows
 * first. The dialog registers itself as click listener on every button and star. onClick swaps
 * panels, star images and texts, and records the chosen star count in mNumberOfStarsVoted. Each
 * exit path dismisses the dialog and calls VotingResults.voteFinished when a listener was given;
 * five stars exit through openGooglePlay, any other count through openMessageFacebook.
 */
package net.pelvaro.lich365.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import net.pelvaro.lich365.R;

public class RateAppDialog extends BaseDialog {
    /**
     * Star count from 1 to 5. It starts at 5 from initData, so tapping Send without touching a
     * star takes the five-star path.
     */
    private  int mNumberOfStarsVoted;
    private Context mContext;
    /**
     * Compared against "LIKE" and "FEEDBACK" in initView; any other value, null included, shows
     * the default panel.
     */
    private String mStatusRate;
    private LinearLayout layoutDefaultButtonGreat, layoutDefaultButtonDislike, layoutSentRate, layoutSentFeedback;
    private ImageView imgStatusThump, imgThumpFeedback, imgRateOnceStar, imgRateTwoStar, imgRateThreeStar, imgRateFourStar, imgRateFiveStar;

    private LottieAnimationView lottieAnimationGreat, lottieAnimationDislike;

    private TextView tvTitleStatus, tvContentStatus, tvSentFeedback;

    private RelativeLayout layoutDialogViewDefault, layoutDialogViewLike, layoutDialogViewFeedback;
    /**
     * May be null; both exit methods check it before calling.
     */
    private VotingResults mVotingResults;

    public RateAppDialog(@NonNull Context context, String mStatusRate, VotingResults mVotingResults) {
        super(context);
        this.mContext = context;
        this.mStatusRate = mStatusRate;
        this.mVotingResults = mVotingResults;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_new_rate;
    }

    @Override
    public final void initData() {
        mNumberOfStarsVoted = 5;
    }

    /**
     * Looks up the views of all three panels and registers this dialog as their click listener,
     * then shows one panel according to mStatusRate. Every field that onClick uses is assigned
     * here, so clicks can only be handled after this has run.
     */
    @Override
    public final void initView() {
        layoutDialogViewDefault = findViewById(R.id.layout_dialog_default);

        lottieAnimationGreat = findViewById(R.id.lottie_animation_great);
        lottieAnimationDislike = findViewById(R.id.lottie_animation_dislike);

        layoutDefaultButtonGreat = findViewById(R.id.layout_great);
        layoutDefaultButtonDislike = findViewById(R.id.layout_dislike);
        imgStatusThump = findViewById(R.id.img_status_thump);
        tvSentFeedback = findViewById(R.id.tvSentFeedback);

        layoutDefaultButtonGreat.setOnClickListener(this);
        layoutDefaultButtonDislike.setOnClickListener(this);

        // Khởi tạo cho layout like
        layoutDialogViewLike = findViewById(R.id.layout_dialog_rate);

        imgThumpFeedback = findViewById(R.id.img_status_feedback);

        tvTitleStatus = findViewById(R.id.tv_title_great);

        tvContentStatus = findViewById(R.id.tv_content_great);

        imgRateOnceStar = findViewById(R.id.img_rate_once_star);

        imgRateTwoStar = findViewById(R.id.img_rate_two_star);

        imgRateThreeStar = findViewById(R.id.img_rate_three_star);

        imgRateFourStar = findViewById(R.id.img_rate_four_star);

        imgRateFiveStar = findViewById(R.id.img_rate_five_star);

        layoutSentRate = findViewById(R.id.layout_sent_rate);

        imgRateOnceStar.setOnClickListener(this);
        imgRateTwoStar.setOnClickListener(this);
        imgRateThreeStar.setOnClickListener(this);
        imgRateFourStar.setOnClickListener(this);
        imgRateFiveStar.setOnClickListener(this);

        layoutSentRate.setOnClickListener(this);

        // init cho layout feedback

        layoutDialogViewFeedback = findViewById(R.id.layout_dialog_feedback);
        layoutSentFeedback = findViewById(R.id.layout_sent_feedback);
        layoutSentFeedback.setOnClickListener(this);

        // Objects.equals keeps a null status from throwing and sends it to the default branch.
        // "LIKE" opens straight on the rating panel with the five-star thumb and the send-review
        // label, while the title and body texts stay as the layout gives them.
        if (Objects.equals(mStatusRate, "LIKE")) {
            layoutDialogViewLike.setVisibility(View.VISIBLE);
            layoutDialogViewDefault.setVisibility(View.GONE);
            layoutDialogViewFeedback.setVisibility(View.GONE);
            imgThumpFeedback.setVisibility(View.GONE);
            imgStatusThump.setVisibility(View.VISIBLE);
            imgStatusThump.setImageResource(R.drawable.thump_status_five_star);
            tvSentFeedback.setText("Gửi đánh giá");
        } else if (Objects.equals(mStatusRate, "FEEDBACK")){
            layoutDialogViewLike.setVisibility(View.GONE);
            layoutDialogViewDefault.setVisibility(View.GONE);
            layoutDialogViewFeedback.setVisibility(View.VISIBLE);
            imgStatusThump.setVisibility(View.GONE);
            imgThumpFeedback.setVisibility(View.VISIBLE);
        } else {
            imgThumpFeedback.setVisibility(View.GONE);
            layoutDialogViewLike.setVisibility(View.GONE);
            layoutDialogViewDefault.setVisibility(View.VISIBLE);
            layoutDialogViewFeedback.setVisibility(View.GONE);
            imgStatusThump.setImageResource(R.drawable.thump_status_default);
            imgStatusThump.setVisibility(View.VISIBLE);
            lottieAnimationGreat.playAnimation();
            lottieAnimationDislike.playAnimation();
        }

    }

    @Override
    public void onClick(View view) {
        // Great moves to the rating panel and lights all five stars but leaves mNumberOfStarsVoted
        // as it is, which is 5 from initData unless a star was tapped earlier.
        if (view == layoutDefaultButtonGreat) {
            imgStatusThump.setImageResource(R.drawable.thump_status_five_star);
            layoutDialogViewLike.setVisibility(View.VISIBLE);
            layoutDialogViewDefault.setVisibility(View.GONE);
            layoutDialogViewFeedback.setVisibility(View.GONE);
            tvTitleStatus.setText("Thật tuyệt vời!");
            tvContentStatus.setText("Đây là động lực để giúp chúng tôi phát triển và cải thiện app tốt hơn. Cảm ơn bạn rất nhiều!");
            tvSentFeedback.setText("Gửi đánh giá");
            imgRateOnceStar.setImageResource(R.drawable.icon_star_show);
            imgRateTwoStar.setImageResource(R.drawable.icon_star_show);
            imgRateThreeStar.setImageResource(R.drawable.icon_star_show);
            imgRateFourStar.setImageResource(R.drawable.icon_star_show);
            imgRateFiveStar.setImageResource(R.drawable.icon_star_show);
        }
        // Dislike skips the rating panel and closes the dialog right away through the feedback
        // exit.
        if (view == layoutDefaultButtonDislike) {
            openMessageFacebook();
        }

        // Each star branch sets the vote to its own number, lights that many stars from the left
        // and dims the rest, then picks the thumb image, title, body and send label. One and two
        // stars share a body text, three and four share another, and only five gets the review
        // label instead of the feedback label.
        if (view == imgRateOnceStar) {
            mNumberOfStarsVoted = 1;
            tvTitleStatus.setText("Thất vọng");
            tvContentStatus.setText("Rất xin lỗi khi bạn có trải nghiệm chưa tốt về ứng dụng. Hãy gửi phản hồi để được chúng tôi hỗ trợ tốt nhất");
            tvSentFeedback.setText("Gửi Phản Hồi");
            imgStatusThump.setImageResource(R.drawable.thump_status_one_star);
            imgRateOnceStar.setImageResource(R.drawable.icon_star_show);
            imgRateTwoStar.setImageResource(R.drawable.icon_start_hide);
            imgRateThreeStar.setImageResource(R.drawable.icon_start_hide);
            imgRateFourStar.setImageResource(R.drawable.icon_start_hide);
            imgRateFiveStar.setImageResource(R.drawable.icon_start_hide);
        }

        if(view == imgRateTwoStar) {
            mNumberOfStarsVoted = 2;
            tvTitleStatus.setText("Chán");
            tvContentStatus.setText("Rất xin lỗi khi bạn có trải nghiệm chưa tốt về ứng dụng. Hãy gửi phản hồi để được chúng tôi hỗ trợ tốt nhất");
            tvSentFeedback.setText("Gửi Phản Hồi");
            imgStatusThump.setImageResource(R.drawable.thump_status_two_star);
            imgRateOnceStar.setImageResource(R.drawable.icon_star_show);
            imgRateTwoStar.setImageResource(R.drawable.icon_star_show);
            imgRateThreeStar.setImageResource(R.drawable.icon_start_hide);
            imgRateFourStar.setImageResource(R.drawable.icon_start_hide);
            imgRateFiveStar.setImageResource(R.drawable.icon_start_hide);
        }

        if (view == imgRateThreeStar) {
            mNumberOfStarsVoted = 3;
            tvTitleStatus.setText("Hơi chán");
            tvContentStatus.setText("Chúng tôi luôn luôn lắng nghe những ý kiến của bạn. Hãy gửi phản hồi để được chúng tôi hỗ trợ tốt nhất");
            tvSentFeedback.setText("Gửi Phản Hồi");
            imgStatusThump.setImageResource(R.drawable.thump_status_three_star);
            imgRateOnceStar.setImageResource(R.drawable.icon_star_show);
            imgRateTwoStar.setImageResource(R.drawable.icon_star_show);
            imgRateThreeStar.setImageResource(R.drawable.icon_star_show);
            imgRateFourStar.setImageResource(R.drawable.icon_start_hide);
            imgRateFiveStar.setImageResource(R.drawable.icon_start_hide);
        }

        if (view == imgRateFourStar) {
            mNumberOfStarsVoted = 4;
            tvTitleStatus.setText("Đang có vấn đề");
            tvContentStatus.setText("Chúng tôi luôn luôn lắng nghe những ý kiến của bạn. Hãy gửi phản hồi để được chúng tôi hỗ trợ tốt nhất");
            tvSentFeedback.setText("Gửi Phản Hồi");
            imgStatusThump.setImageResource(R.drawable.thump_status_four_star);
            imgRateOnceStar.setImageResource(R.drawable.icon_star_show);
            imgRateTwoStar.setImageResource(R.drawable.icon_star_show);
            imgRateThreeStar.setImageResource(R.drawable.icon_star_show);
            imgRateFourStar.setImageResource(R.drawable.icon_star_show);
            imgRateFiveStar.setImageResource(R.drawable.icon_start_hide);
        }

        if (view == imgRateFiveStar) {
            mNumberOfStarsVoted = 5;
            tvTitleStatus.setText("Thật tuyệt vời!");
            tvContentStatus.setText("Đây là động lực để giúp chúng tôi phát triển và cải thiện app tốt hơn.\nCảm ơn bạn rất nhiều!");
            tvSentFeedback.setText("Gửi đánh giá");
            imgStatusThump.setImageResource(R.drawable.thump_status_five_star);
            imgRateOnceStar.setImageResource(R.drawable.icon_star_show);
            imgRateTwoStar.setImageResource(R.drawable.icon_star_show);
            imgRateThreeStar.setImageResource(R.drawable.icon_star_show);
            imgRateFourStar.setImageResource(R.drawable.icon_star_show);
            imgRateFiveStar.setImageResource(R.drawable.icon_star_show);
        }

        // Send routes by the recorded vote: a vote of 5 calls openGooglePlay, any other calls
        // openMessageFacebook. For example, tapping the third star sets 3, so Send takes
        // openMessageFacebook.
        if (view == layoutSentRate) {
            if (mNumberOfStarsVoted == 5) {
                openGooglePlay();
            } else {
                openMessageFacebook();
            }
        }

        // The feedback panel's send button takes the feedback exit whatever the vote.
        if (view == layoutSentFeedback) {
            openMessageFacebook();
        }
    }

    /**
     * Five-star exit: closes the dialog, then reports the finished vote if a listener exists.
     */
    private void openGooglePlay() {
        dismiss();
        if (mVotingResults != null) {
            mVotingResults.voteFinished();
        }
    }

    /**
     * Exit for Dislike, low votes and feedback: closes the dialog, then reports the finished vote
     * if a listener exists.
     */
    private void openMessageFacebook() {
        dismiss();
        if (mVotingResults != null) {
            mVotingResults.voteFinished();
        }
    }


    /**
     * Called when the user leaves the dialog through any exit button; it carries no star count.
     */
    public interface VotingResults {
        public void voteFinished();
    }

}
