/*
 * Builds the settings menu: each row of the inflated layout is bound in bindViews, registered with
 * this fragment as click listener in initData, and dispatched in onClick. Depending on the row, it
 * records a metric through Utils.onKeyMetric and pushes a fragment into MainActivity's
 * new_main_container, starts BillingActivity when the network is up, opens the rating view, shows
 * a feedback dialog, or sends a share intent. The feedback dialog is kept in mDialogVoteApp so a
 * new one replaces any still showing and its buttons can dismiss it. onClick casts context to
 * Activity and MainActivity, so the fragment must be hosted by MainActivity.
 */
package net.pelvaro.lich365.ui.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.BaseView;
import net.pelvaro.lich365.base.utils.NetworkUtils;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.base.utils.common.Utils;
import net.pelvaro.lich365.ui.billing.BillingActivity;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.main.tab.horoscope.RatingView;

public class OptionSettingFragment extends BaseFragment {

    public LinearLayout layoutToolbar;
    public LinearLayout introLayout;
    public LinearLayout adsInfoLayout;
    public LinearLayout themeLayout;
    public LinearLayout evaluateLayout;
    public LinearLayout guideLayout;
    public LinearLayout turnOffAdsLayout;
    public LinearLayout feedbackLayout;
    public LinearLayout policeLayout;
    public LinearLayout shareLayout;
    public ImageView backIcon;
    public RatingView ratingView;
    /**
     * Holds the most recently built feedback dialog; null until sentFeedback first runs.
     */
    private Dialog mDialogVoteApp;

    /**
     * Static accessor used by the dialog's anonymous button listeners to reach this field on the
     * owning fragment.
     */
    public static Dialog getVoteDialog(OptionSettingFragment workingFragment) {
        return workingFragment.mDialogVoteApp;
    }

    /**
     * Every id here must exist in the layout from getLayoutId, otherwise the field stays null and
     * initData fails with a NullPointerException at setOnClickListener.
     */
    private void bindViews(View view) {
        layoutToolbar = view.findViewById(R.id.layout_toolbar);
        introLayout = view.findViewById(R.id.llGioiThieu);
        adsInfoLayout = view.findViewById(R.id.llViSaoCoQuangCao);
        themeLayout = view.findViewById(R.id.llChooseTheme);
        evaluateLayout = view.findViewById(R.id.llEvaluate);
        guideLayout = view.findViewById(R.id.llGuide);
        turnOffAdsLayout = view.findViewById(R.id.llTurnOffAds);
        feedbackLayout = view.findViewById(R.id.llFeedback);
        policeLayout = view.findViewById(R.id.llPolice);
        shareLayout = view.findViewById(R.id.llShare);
        backIcon = view.findViewById(R.id.img_icon_back);
        ratingView = view.findViewById(R.id.fmSetting_rateView);
    }

    private void sentFeedback() {
        // Dismisses a dialog that is still showing before the reference is replaced, so an older
        // dialog is not left open and untracked.
        if (mDialogVoteApp != null && mDialogVoteApp.isShowing()) {
            mDialogVoteApp.dismiss();
        }
        mDialogVoteApp = new Dialog(context);
        // Outside touches are ignored, so the dialog closes through its buttons or the back key.
        mDialogVoteApp.setCanceledOnTouchOutside(false);
        mDialogVoteApp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogVoteApp.setContentView(R.layout.popup_sent_feed_back);

        //Transparent dialog background
        mDialogVoteApp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Views are looked up only after setContentView, since findViewById on a Dialog finds
        // nothing before a content view is set.
        TextView tvEmail = mDialogVoteApp.findViewById(R.id.tvEmail);
        TextView tvCancel = mDialogVoteApp.findViewById(R.id.tvCancel);
        TextView tvYes = mDialogVoteApp.findViewById(R.id.tvFacebook);
        TextView tvNote = mDialogVoteApp.findViewById(R.id.tvDescriptionRate);

        tvNote.setTypeface(Globals.typefaceRobotoBold);
        tvYes.setTypeface(Globals.typefaceRobotoBold);
        tvCancel.setTypeface(Globals.typefaceRobotoBold);
        tvEmail.setTypeface(Globals.typefaceRobotoBold);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button dismisses the dialog first and then performs its action; this cancel
                // button only dismisses.
                OptionSettingFragment.getVoteDialog(OptionSettingFragment.this).dismiss();
            }
        });
        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionSettingFragment.getVoteDialog(OptionSettingFragment.this).dismiss();
                // Opens an email composer through Utils with a fixed recipient, subject and
                // greeting.
                Utils.email(context, "support@calendar-app.example", "Góp ý cho \"Lịch 365.\"", "Xin chào");
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionSettingFragment.getVoteDialog(OptionSettingFragment.this).dismiss();
                Utils.openPageFacebookPage(context, "YOUR_FACEBOOK_PAGE_ID");
            }
        });
        mDialogVoteApp.show();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.framgent_tab_tuy_chon;
    }

    @Override
    public final void initData() {
        introLayout.setOnClickListener(this);
        adsInfoLayout.setOnClickListener(this);
        themeLayout.setOnClickListener(this);
        evaluateLayout.setOnClickListener(this);
        guideLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        turnOffAdsLayout.setOnClickListener(this);
        policeLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        // The rating view itself is clickable; tapping it closes it again in onClick.
        ratingView.setOnClickListener(this);

        //Padding header
        ScreenUtils.setPaddingStatusBar(context, layoutToolbar);
    }

    @Override
    public final void initView(View view) {
        bindViews(view);
        //Padding header
        ScreenUtils.setPaddingStatusBar(context, layoutToolbar);

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each row id maps to one action below; ids not listed reach the default branch and do
        // nothing.
        switch (view.getId()) {
            // Casts context to Activity, so the fragment must be attached to an Activity context.
            case R.id.img_icon_back:
                ((Activity) context).onBackPressed();
                break;
            case R.id.llGioiThieu:
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_14));
                // The new fragment is handed to MainActivity.nextFragment with new_main_container
                // as target; the cast fails with ClassCastException under any other host activity.
                AuthorBaseFragment authorBaseFragment = new AuthorBaseFragment();
                ((MainActivity) context).nextFragment(authorBaseFragment, R.id.new_main_container);
                break;
            case R.id.llViSaoCoQuangCao:
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_15));
                WhyAdvertisingBaseFragment whyAdvertisingBaseFragment = new WhyAdvertisingBaseFragment();
                ((MainActivity) context).nextFragment(whyAdvertisingBaseFragment, R.id.new_main_container);
                break;
            case R.id.llTurnOffAds:
                // Billing is opened only when a connection exists; otherwise a long toast asks the
                // user to turn the network on. The metric is logged after startActivity, so
                // offline taps are not counted.
                if (NetworkUtils.checkInternetConnecting(context)) {
                    Intent intent = new Intent(context, BillingActivity.class);
                    startActivity(intent);
                    Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_16));
                } else {
                    Toast.makeText(context, "Hãy bật kết nối mạng để thực hiện tính năng này!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.llChooseTheme:
                // The theme row logs its metric and only shows a short toast; no theme screen is
                // opened.
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_17));
                Toast.makeText(context, "Chúng tôi đang phát triển tính năng này", Toast.LENGTH_SHORT).show();
                break;
            case R.id.llEvaluate:
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_19));
                // Opens the rating view and then sets its dialog layout; the fmSetting_rateView
                // branch makes the same setLayoutDialogViewLike call after closing it.
                BaseView.openViewGroup(ratingView);
                ratingView.setLayoutDialogViewLike();
                break;
            case R.id.fmSetting_rateView:
                BaseView.closeViewGroup(ratingView);
                ratingView.setLayoutDialogViewLike();
                break;
            case R.id.llGuide:
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_20));
                GuideBaseFragment guideFragment = new GuideBaseFragment();
                ((MainActivity) context).nextFragment(guideFragment, R.id.new_main_container);
                break;
            case R.id.llFeedback:
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_21));
                sentFeedback();
                break;
            case R.id.llPolice:
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_22));
                PoliceBaseFragment policeBaseFragment = new PoliceBaseFragment();
                ((MainActivity) context).nextFragment(policeBaseFragment, R.id.new_main_container);

                break;
            case R.id.llShare:
                // Shares a fixed link as plain text through the system chooser, so the user picks
                // the target app; no metric is recorded for this row.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://share.example/app";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Chia sẻ Lịch Âm 2021 qua "));
                break;
            default:
                break;
        }
    }
}
