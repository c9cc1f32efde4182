/*
 * Hosts a rating prompt with three panels: a default great-or-dislike choice, a five-star rating
 * panel and a feedback panel. The Great button and the public setLayoutDialogView methods each
 * show one panel and hide the others. onClick routes every tap: star icons set mNumberOfStarsVoted
 * and redraw the stars and texts, while the send and dislike buttons hand off to
 * Utils.launchMarket or Utils.openMessengerPage and close the view through closeViewGroup. Those
 * hand-offs then publish a result on checkRate: 0 for dislike or feedback, and the star count for
 * a sent rating.
 */
package net.pelvaro.lich365.ui.main.tab.horoscope;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.NetworkUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.Utils;
import net.pelvaro.lich365.base.BaseView;

/**
 * Extends BaseView, whose initView runs before this class's own setup and whose closeViewGroup is
 * called here after each hand-off.
 */
public class RatingView extends BaseView implements View.OnClickListener {
    private Context mContext;
    private RelativeLayout layoutDialogViewDefault;
    private LinearLayout layoutDefaultButtonGreat;
    private LinearLayout layoutDefaultButtonDislike;
    private RelativeLayout layoutDialogViewLike;
    private RelativeLayout layoutDialogViewFeedback;
    private TextView tvTitleStatus;
    private TextView tvContentStatus;
    private ImageView imgStatusThump;
    private TextView tvSentFeedback;
    private ImageView imgThumpFeedback;
    private ImageView imgRateOnceStar;
    private ImageView imgRateTwoStar;
    private ImageView imgRateThreeStar;
    private ImageView imgRateFourStar;
    private ImageView imgRateFiveStar;
    /**
     * Star count the rating send button acts on. It is 0 until a star tap, the Great button or
     * setLayoutDialogViewLike sets it, and 1 to 5 after that; a send tap while it is still 0 takes
     * the messenger path and publishes 0.
     */
    private int mNumberOfStarsVoted;
    private LinearLayout layoutSentRate;
    private LinearLayout layoutSentFeedback;
    private LottieAnimationView lottieAnimationGreat;
    private LottieAnimationView lottieAnimationDislike;
    private String mStatusRate;
    /**
     * Public, and also returned by getCheckRate, so both reach the same object; setValue is only
     * called from onClick, which runs on the main thread as LiveData's setValue requires.
     */
    public MutableLiveData<Integer> checkRate = new MutableLiveData<>();

    public RatingView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
        mStatusRate = null;
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
        mStatusRate = null;
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_rate, this);

        layoutDialogViewDefault = view.findViewById(R.id.layout_dialog_default);
        lottieAnimationGreat = view.findViewById(R.id.lottie_animation_great);
        lottieAnimationDislike = view.findViewById(R.id.lottie_animation_dislike);
        layoutDefaultButtonGreat = view.findViewById(R.id.layout_great);
        layoutDefaultButtonDislike = view.findViewById(R.id.layout_dislike);
        imgStatusThump = view.findViewById(R.id.img_status_thump);
        tvSentFeedback = view.findViewById(R.id.tvSentFeedback);
        layoutDefaultButtonGreat.setOnClickListener(this);
        layoutDefaultButtonDislike.setOnClickListener(this);
        layoutDialogViewLike = view.findViewById(R.id.layout_dialog_rate);
        imgThumpFeedback = view.findViewById(R.id.img_status_feedback);
        tvTitleStatus = view.findViewById(R.id.tv_title_great);
        tvContentStatus = view.findViewById(R.id.tv_content_great);
        imgRateOnceStar = view.findViewById(R.id.img_rate_once_star);
        imgRateTwoStar = view.findViewById(R.id.img_rate_two_star);
        imgRateThreeStar = view.findViewById(R.id.img_rate_three_star);
        imgRateFourStar = view.findViewById(R.id.img_rate_four_star);
        imgRateFiveStar = view.findViewById(R.id.img_rate_five_star);
        layoutSentRate = view.findViewById(R.id.layout_sent_rate);
        imgRateOnceStar.setOnClickListener(this);
        imgRateTwoStar.setOnClickListener(this);
        imgRateThreeStar.setOnClickListener(this);
        imgRateFourStar.setOnClickListener(this);
        imgRateFiveStar.setOnClickListener(this);
        layoutSentRate.setOnClickListener(this);
        layoutDialogViewFeedback = view.findViewById(R.id.layout_dialog_feedback);
        layoutSentFeedback = view.findViewById(R.id.layout_sent_feedback);
        layoutSentFeedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The Great button opens the rating panel already set to five stars, so an immediate send
        // goes to launchMarket; unlike setLayoutDialogViewLike, it leaves the visibility of
        // imgStatusThump and imgThumpFeedback unchanged.
        if (v == layoutDefaultButtonGreat) {
            imgStatusThump.setImageResource(R.drawable.thump_status_five_star);
            layoutDialogViewLike.setVisibility(View.VISIBLE);
            layoutDialogViewDefault.setVisibility(View.GONE);
            layoutDialogViewFeedback.setVisibility(View.GONE);
            tvTitleStatus.setText("Thật tuyệt vời!");
            tvContentStatus.setText("Đây là động lực để giúp chúng tôi phát triển và cải thiện app tốt hơn. Cảm ơn bạn rất nhiều!");
            tvSentFeedback.setText("Gửi Đánh Giá");
            imgRateOnceStar.setImageResource(R.drawable.icon_star_show);
            imgRateTwoStar.setImageResource(R.drawable.icon_star_show);
            imgRateThreeStar.setImageResource(R.drawable.icon_star_show);
            imgRateFourStar.setImageResource(R.drawable.icon_star_show);
            imgRateFiveStar.setImageResource(R.drawable.icon_star_show);
            mNumberOfStarsVoted = 5;
        }
        // Dislike skips the star panel: the messenger path closes the view first, then 0 is
        // published.
        if (v == layoutDefaultButtonDislike) {
            openMessageFacebook();
            checkRate.setValue(0);
        }
        // Star taps only update the panel. Each sets the count, fills the stars up to the tapped
        // one, empties the rest, and picks a title, message, button text and status image; 1 and 2
        // share one message, 3 and 4 another. Nothing is sent until layoutSentRate is tapped.
        if (v == imgRateOnceStar) {
            mNumberOfStarsVoted = 1;
            tvTitleStatus.setText("Thất vọng");
            tvContentStatus.setText("Rất xin lỗi khi bạn có trải nghiệm chưa tốt. Hãy gửi phản hồi để được chúng tôi hỗ trợ tốt nhất nhé!");
            tvSentFeedback.setText("Gửi Phản Hồi");
            imgStatusThump.setImageResource(R.drawable.thump_status_one_star);
            imgRateOnceStar.setImageResource(R.drawable.icon_star_show);
            imgRateTwoStar.setImageResource(R.drawable.icon_start_hide);
            imgRateThreeStar.setImageResource(R.drawable.icon_start_hide);
            imgRateFourStar.setImageResource(R.drawable.icon_start_hide);
            imgRateFiveStar.setImageResource(R.drawable.icon_start_hide);
        }
        if (v == imgRateTwoStar) {
            mNumberOfStarsVoted = 2;
            tvTitleStatus.setText("Chán");
            tvContentStatus.setText("Rất xin lỗi khi bạn có trải nghiệm chưa tốt. Hãy gửi phản hồi để được chúng tôi hỗ trợ tốt nhất nhé!");
            tvSentFeedback.setText("Gửi Phản Hồi");
            imgStatusThump.setImageResource(R.drawable.thump_status_two_star);
            imgRateOnceStar.setImageResource(R.drawable.icon_star_show);
            imgRateTwoStar.setImageResource(R.drawable.icon_star_show);
            imgRateThreeStar.setImageResource(R.drawable.icon_start_hide);
            imgRateFourStar.setImageResource(R.drawable.icon_start_hide);
            imgRateFiveStar.setImageResource(R.drawable.icon_start_hide);
        }
        if (v == imgRateThreeStar) {
            mNumberOfStarsVoted = 3;
            tvTitleStatus.setText("Hơi chán");
            tvContentStatus.setText("Chúng tôi luôn luôn lắng nghe những ý kiến của bạn. Hãy gửi phản hồi để được hỗ trợ tốt nhất nhé");
            tvSentFeedback.setText("Gửi Phản Hồi");
            imgStatusThump.setImageResource(R.drawable.thump_status_three_star);
            imgRateOnceStar.setImageResource(R.drawable.icon_star_show);
            imgRateTwoStar.setImageResource(R.drawable.icon_star_show);
            imgRateThreeStar.setImageResource(R.drawable.icon_star_show);
            imgRateFourStar.setImageResource(R.drawable.icon_start_hide);
            imgRateFiveStar.setImageResource(R.drawable.icon_start_hide);
        }
        if (v == imgRateFourStar) {
            mNumberOfStarsVoted = 4;
            tvTitleStatus.setText("Đang có vấn đề");
            tvContentStatus.setText("Chúng tôi luôn luôn lắng nghe những ý kiến của bạn. Hãy gửi phản hồi để được hỗ trợ tốt nhất nhé");
            tvSentFeedback.setText("Gửi Phản Hồi");
            imgStatusThump.setImageResource(R.drawable.thump_status_four_star);
            imgRateOnceStar.setImageResource(R.drawable.icon_star_show);
            imgRateTwoStar.setImageResource(R.drawable.icon_star_show);
            imgRateThreeStar.setImageResource(R.drawable.icon_star_show);
            imgRateFourStar.setImageResource(R.drawable.icon_star_show);
            imgRateFiveStar.setImageResource(R.drawable.icon_start_hide);
        }
        // Five stars reuse the Great button's title, image and send label, which marks that a send
        // now goes to launchMarket.
        if (v == imgRateFiveStar) {
            mNumberOfStarsVoted = 5;
            tvTitleStatus.setText("Thật tuyệt vời!");
            tvContentStatus.setText("Đây là động lực để giúp chúng tôi phát triển và cải thiện app tốt hơn.\nCảm ơn bạn rất nhiều!");
            tvSentFeedback.setText("Gửi Đánh Giá");
            imgStatusThump.setImageResource(R.drawable.thump_status_five_star);
            imgRateOnceStar.setImageResource(R.drawable.icon_star_show);
            imgRateTwoStar.setImageResource(R.drawable.icon_star_show);
            imgRateThreeStar.setImageResource(R.drawable.icon_star_show);
            imgRateFourStar.setImageResource(R.drawable.icon_star_show);
            imgRateFiveStar.setImageResource(R.drawable.icon_star_show);
        }
        // Only exactly 5 goes to launchMarket. For example, 4 stars take the messenger path and
        // publish 4. The hand-off runs before setValue, so observers get the value after
        // closeViewGroup has been called.
        if (v == layoutSentRate) {
            if (mNumberOfStarsVoted == 5) {
                openGooglePlay();
            } else {
                openMessageFacebook();
            }
            checkRate.setValue(mNumberOfStarsVoted);
        }
        // The feedback send takes the messenger path and publishes 0 whatever star count is
        // stored.
        if (v == layoutSentFeedback) {
            openMessageFacebook();
            checkRate.setValue(0);
        }

    }

    /**
     * Calls Utils.launchMarket with a null second argument and shows a short toast. It then
     * records the five-star flag through SharedPreferencesUtils.setRateFiveStarApp before closing
     * this view.
     */
    private void openGooglePlay() {
        Utils.launchMarket(mContext, null);
        Toast.makeText(mContext, "Xin vui lòng chờ trong giây lát", Toast.LENGTH_SHORT).show();
        SharedPreferencesUtils.setRateFiveStarApp(mContext);
        closeViewGroup(this);
    }

    /**
     * Opens the messenger page only when NetworkUtils reports a connection, and shows a different
     * toast otherwise; both branches call closeViewGroup(this).
     */
    private void openMessageFacebook() {
        if (NetworkUtils.checkInternetConnecting(mContext)) {
            Toast.makeText(mContext, "Đang mở Messenger...", Toast.LENGTH_SHORT).show();
            Utils.openMessengerPage(mContext, "YOUR_FACEBOOK_PAGE_ID");
            closeViewGroup(this);
        } else {
            Toast.makeText(mContext, "Cảm ơn bạn rất nhiều!", Toast.LENGTH_SHORT).show();
            closeViewGroup(this);
        }
    }

    public MutableLiveData<Integer> getCheckRate() {
        return checkRate;
    }

    /**
     * Shows the rating panel set to five stars, like the Great button. It also hides
     * imgThumpFeedback and shows imgStatusThump, undoing the swap made by
     * setLayoutDialogViewFeedback.
     */
    public void setLayoutDialogViewLike() {
        mNumberOfStarsVoted = 5;
        tvTitleStatus.setText("Thật tuyệt vời!");
        tvContentStatus.setText("Đây là động lực để giúp chúng tôi phát triển và cải thiện app tốt hơn.\nCảm ơn bạn rất nhiều!");
        layoutDialogViewLike.setVisibility(View.VISIBLE);
        layoutDialogViewDefault.setVisibility(View.GONE);
        layoutDialogViewFeedback.setVisibility(View.GONE);
        imgThumpFeedback.setVisibility(View.GONE);
        imgStatusThump.setVisibility(View.VISIBLE);
        imgStatusThump.setImageResource(R.drawable.thump_status_five_star);
        tvSentFeedback.setText("Gửi Đánh Giá");
        imgRateOnceStar.setImageResource(R.drawable.icon_star_show);
        imgRateTwoStar.setImageResource(R.drawable.icon_star_show);
        imgRateThreeStar.setImageResource(R.drawable.icon_star_show);
        imgRateFourStar.setImageResource(R.drawable.icon_star_show);
        imgRateFiveStar.setImageResource(R.drawable.icon_star_show);
        mNumberOfStarsVoted = 5;
    }

    /**
     * Returns to the default choice panel and restores and shows the default status image. It also
     * starts both Lottie animations on the great and dislike buttons; the stored star count is
     * left as it was.
     */
    public void setLayoutDialogViewDefault() {
        imgThumpFeedback.setVisibility(View.GONE);
        layoutDialogViewLike.setVisibility(View.GONE);
        layoutDialogViewDefault.setVisibility(View.VISIBLE);
        layoutDialogViewFeedback.setVisibility(View.GONE);
        imgStatusThump.setImageResource(R.drawable.thump_status_default);
        imgStatusThump.setVisibility(VISIBLE);
        lottieAnimationGreat.playAnimation();
        lottieAnimationDislike.playAnimation();
    }

    /**
     * Shows only the feedback panel and swaps imgStatusThump for imgThumpFeedback; its send button
     * publishes 0 whatever the star count is.
     */
    public void setLayoutDialogViewFeedback() {
        layoutDialogViewLike.setVisibility(View.GONE);
        layoutDialogViewDefault.setVisibility(View.GONE);
        layoutDialogViewFeedback.setVisibility(View.VISIBLE);
        imgStatusThump.setVisibility(View.GONE);
        imgThumpFeedback.setVisibility(View.VISIBLE);
    }

    public void onActivityPaused(Activity activity) {

    }

    public void onActivityResumed(Activity activity) {

    }
}
