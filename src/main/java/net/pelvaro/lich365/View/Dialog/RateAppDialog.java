/*
 * Runs a rating flow inside one dialog with three panels: a default panel with great and dislike
 * choices, a star panel and a feedback panel. The status string given to the constructor picks the
 * starting panel in initView. onClick switches panels, changes texts and images, and keeps the
 * chosen star count in mNumberOfStarsVoted. Every exit goes through openMessageFacebook or
 * openGooglePlay; both dismiss and call voteFinished, and which one runs depends on whether five
 * stars are chosen.
 */
package net.pelvaro.lich365.View.Dialog;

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
    private LinearLayout layoutDefaultButtonGreat;
    private LinearLayout layoutDefaultButtonDislike;
    private ImageView imgStatusThump;
    private ImageView imgThumpFeedback;
    private TextView tvContentStatus;
    private TextView tvTitleStatus;
    private TextView tvSentFeedback;
    private Context mContext;
    /**
     * Compared with "LIKE" and "FEEDBACK"; any other value, null included, shows the default
     * panel.
     */
    private String mStatusRate;
    /**
     * May be null; both exit methods check it before calling voteFinished.
     */
    private VotingResults mVotingResults;
    private LottieAnimationView lottieAnimationGreat;
    private LottieAnimationView lottieAnimationDislike;
    private RelativeLayout layoutDialogViewDefault;
    private RelativeLayout layoutDialogViewLike;//cấu trúc của dialog sentRate
    private RelativeLayout layoutDialogViewFeedback;//cấu trúc của dialog sentFeedback
    private ImageView imgRateOnceStar;
    private ImageView imgRateTwoStar;
    private ImageView imgRateThreeStar;
    private ImageView imgRateFourStar;
    private ImageView imgRateFiveStar;
    private LinearLayout layoutSentRate;
    private LinearLayout layoutSentFeedback;
    /**
     * Set to 5 in initData and to 1 through 5 by the star taps; only 5 sends the send button to
     * openGooglePlay.
     */
    private int mNumberOfStarsVoted;

    public RateAppDialog(@NonNull Context context,String feedback, VotingResults votingResults) {
        super(context);
        mContext = context;
        mStatusRate = feedback;
        mVotingResults = votingResults;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_rate;
    }

    @Override
    public void initView() {
        //ánh xạ layout của dialog ban đầu
        layoutDialogViewDefault = findViewById(R.id.layout_dialog_default);
        lottieAnimationGreat = findViewById(R.id.lottie_animation_great);
        lottieAnimationDislike = findViewById(R.id.lottie_animation_dislike);
        layoutDefaultButtonGreat = findViewById(R.id.layout_great);
        layoutDefaultButtonDislike = findViewById(R.id.layout_dislike);
        imgStatusThump = findViewById(R.id.img_status_thump);
        tvSentFeedback = findViewById(R.id.tvSentFeedback);
        // Every clickable view uses this dialog as its listener, so the single onClick routes
        // clicks by comparing view identity.
        layoutDefaultButtonGreat.setOnClickListener(this);
        layoutDefaultButtonDislike.setOnClickListener(this);

        //ánh xạ layout của dialog sentRate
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

        //ánh xạ layout của dialog sentFeedback
        layoutDialogViewFeedback = findViewById(R.id.layout_dialog_feedback);
        layoutSentFeedback = findViewById(R.id.layout_sent_feedback);
        layoutSentFeedback.setOnClickListener(this);

        // Objects.equals handles a null status string without throwing, and null then falls to the
        // default branch.
        if(Objects.equals(mStatusRate, "LIKE")){
            layoutDialogViewLike.setVisibility(View.VISIBLE);
            layoutDialogViewDefault.setVisibility(View.GONE);
            layoutDialogViewFeedback.setVisibility(View.GONE);
            imgThumpFeedback.setVisibility(View.GONE);
            imgStatusThump.setVisibility(View.VISIBLE);
            // Opens on the five-star image, which matches the count of five from initData.
            imgStatusThump.setImageResource(R.drawable.thump_status_five_star);
            tvSentFeedback.setText("Gửi đánh giá");
        }else if (Objects.equals(mStatusRate, "FEEDBACK")){
            layoutDialogViewLike.setVisibility(View.GONE);
            layoutDialogViewDefault.setVisibility(View.GONE);
            layoutDialogViewFeedback.setVisibility(View.VISIBLE);
            imgStatusThump.setVisibility(View.GONE);
            // Only the feedback image shows here; imgStatusThump is hidden.
            imgThumpFeedback.setVisibility(View.VISIBLE);
        }else {
            imgThumpFeedback.setVisibility(View.GONE);
            layoutDialogViewLike.setVisibility(View.GONE);
            layoutDialogViewDefault.setVisibility(View.VISIBLE);
            layoutDialogViewFeedback.setVisibility(View.GONE);
            imgStatusThump.setImageResource(R.drawable.thump_status_default);
            imgStatusThump.setVisibility(View.VISIBLE);
            // Both animations play only when the dialog starts on the default panel.
            lottieAnimationGreat.playAnimation();
            lottieAnimationDislike.playAnimation();
        }
    }

    @Override
    public void initData() {
        // Five is the default, so pressing send on the star panel without tapping any star takes
        // the openGooglePlay path.
        mNumberOfStarsVoted = 5;
    }

    @Override
    public void onClick(View view) {
        //xử lý sự kiện cho layout ban đầu
        if(view == layoutDefaultButtonGreat){
            // Great opens the star panel with all five stars lit. The count is not changed here,
            // so it stays at the five set by initData.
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

        if(view == layoutDefaultButtonDislike){
            // Dislike exits at once through openMessageFacebook, without showing the star or
            // feedback panel.
            openMessageFacebook();
        }

        //xử lý sự kiện cho layout khi người dùng đã vote like
        if(view == imgRateOnceStar){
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
        if(view == imgRateTwoStar){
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
        if(view == imgRateThreeStar){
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
        if(view == imgRateFourStar){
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
        // Only the fifth star restores the send-rating label, which matches the openGooglePlay
        // branch below.
        if(view == imgRateFiveStar){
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
        // Routes on the current count: 5 calls openGooglePlay, and 1 to 4 call
        // openMessageFacebook. For example, after a tap on the fourth star the count is 4, so
        // openMessageFacebook runs.
        if(view == layoutSentRate){
            if(mNumberOfStarsVoted == 5){
                openGooglePlay();
            }else{
                openMessageFacebook();
            }
        }

        //xử lý sự kiện cho layout của dialog sentFeedback
        if(view == layoutSentFeedback){
            // The feedback panel has one exit, and it uses openMessageFacebook whatever the count
            // is.
            openMessageFacebook();
        }
    }

    /**
     * Dismisses the dialog and tells the listener the vote finished. Dislike, the send button with
     * fewer than five stars, and the feedback send all end here.
     */
    private void openMessageFacebook() {
        this.dismiss();
        if (mVotingResults != null) {
            mVotingResults.voteFinished();
        }
    }

    /**
     * Dismisses the dialog and tells the listener the vote finished; this is reached only from the
     * send button with five stars.
     */
    private void openGooglePlay() {
        this.dismiss();
        if (mVotingResults != null) {
            mVotingResults.voteFinished();
        }
    }

    /**
     * The only callback, fired on every exit path. It passes no rating, so the caller can't tell
     * which path ended the vote.
     */
    public interface VotingResults{
        void voteFinished();
    }
}
