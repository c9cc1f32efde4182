/*
 * Builds the settings screen: each menu row is bound once in initView, and one onClick routes taps
 * by view id. A tap logs a metric, then does one of these: opens a fragment in the settings
 * container, starts the billing activity, shows a toast, opens a share chooser or pops a feedback
 * dialog. The observer, data and listener hooks are left empty. The feedback dialog lives in one
 * field, which its button listeners read back through getDialogVoteApp.
 */
package net.pelvaro.lich365.ui.setting;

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

import com.milerix.sdk.controller.XsManagerKt;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.utils.NetworkUtils;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.base.utils.common.Utils;
import net.pelvaro.lich365.ui.billing.BillingActivity;
import net.pelvaro.lich365.utils.ResourcesExtKt;

public class SettingActivity extends BaseActivity {
    /**
     * Holds the most recently built feedback dialog; sentFeedback replaces it on every call.
     */
    private Dialog mDialogVoteApp;
    public LinearLayout toolbarLayout, introLayout, adsInfoLayout, themeLayout, evaluateLayout, guideLayout, feedbackLayout, turnOffAdsLayout, policeLayout, shareLayout;
    public ImageView backIcon;

    /**
     * All four layout hooks return the same resource, so the screen is the same whichever layout
     * variant is requested.
     */
    @Override
    public final int layoutDefault() {
        return R.layout.activity_setting;
    }

    @Override
    public final int layoutRatio1920() {
        return R.layout.activity_setting;
    }

    @Override
    public final int layoutRatio2400() {
        return R.layout.activity_setting;
    }

    @Override
    public final int layoutRatio2640() {
        return R.layout.activity_setting;
    }

    @Override
    public final void initView() {
        // Binding must come first, because every later line here dereferences these fields and
        // would throw a NullPointerException on an unbound one.
        bindViews();

        ScreenUtils.setPaddingStatusBar(this, toolbarLayout);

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

        // Passes the negation of isUserIAP() to visibleIf for the turn-off-ads row, so that row
        // follows the purchase flag as read once when the view is set up.
        ResourcesExtKt.visibleIf(turnOffAdsLayout, !XsManagerKt.getXsManager().isUserIAP());
    }

    @Override
    public final void initObserver() {
        // Do nothing
    }

    @Override
    public final void initData() {
        // Do nothing
    }

    @Override
    public final void initListeners() {
        // Do nothing
    }

    /**
     * One handler serves all rows, matched by view id. Most branches log a metric pairing the tab
     * label with a per-screen string before acting. The fragment branches place their content into
     * layout_setting_container.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_icon_back) {
            finish();
        } else if (view.getId() == R.id.llGioiThieu) {
            Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_14));
            nextFragment(new AuthorBaseFragment(), R.id.layout_setting_container);
        } else if (view.getId() == R.id.llViSaoCoQuangCao) {
            Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_15));
            nextFragment(new WhyAdvertisingBaseFragment(), R.id.layout_setting_container);
        } else if (view.getId() == R.id.llTurnOffAds) {
            // Billing starts only when the network check passes, and the metric is logged only
            // then; offline the user gets a long toast and nothing is recorded.
            if (NetworkUtils.checkInternetConnecting(this)) {
                startActivity(new Intent(SettingActivity.this, BillingActivity.class));
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_16));
            } else {
                Toast.makeText(this, "Hãy bật kết nối mạng để thực hiện tính năng này!", Toast.LENGTH_LONG).show();
            }
        } else if (view.getId() == R.id.llChooseTheme) {
            Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_17));
            Toast.makeText(this, "Chúng tôi đang phát triển tính năng này", Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.llEvaluate) {
            Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_19));
        } else if (view.getId() == R.id.llGuide) {
            Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_20));
            nextFragment(new GuideBaseFragment(), R.id.layout_setting_container);
        } else if (view.getId() == R.id.llFeedback) {
            Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_21));
            sentFeedback();
        } else if (view.getId() == R.id.llPolice) {
            Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_22));
            nextFragment(new PoliceBaseFragment(), R.id.layout_setting_container);
        } else if (view.getId() == R.id.llShare) {
            // Sends a fixed plain-text link through the system chooser so the user picks the
            // target app; this row logs no metric.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://share.example/app");
            startActivity(Intent.createChooser(shareIntent, "Chia sẻ Lịch Âm 2021 qua "));
        }
    }

    private void bindViews() {
        toolbarLayout = findViewById(R.id.layout_toolbar);
        introLayout = findViewById(R.id.llGioiThieu);
        adsInfoLayout = findViewById(R.id.llViSaoCoQuangCao);
        themeLayout = findViewById(R.id.llChooseTheme);
        evaluateLayout = findViewById(R.id.llEvaluate);
        guideLayout = findViewById(R.id.llGuide);
        turnOffAdsLayout = findViewById(R.id.llTurnOffAds);
        feedbackLayout = findViewById(R.id.llFeedback);
        policeLayout = findViewById(R.id.llPolice);
        shareLayout = findViewById(R.id.llShare);
        backIcon = findViewById(R.id.img_icon_back);
    }

    /**
     * Static accessor used by the anonymous listeners below. It returns the field as it is at call
     * time, not necessarily the dialog the listener was attached to.
     */
    public static Dialog getDialogVoteApp(SettingActivity view) {
        return view.mDialogVoteApp;
    }

    private void sentFeedback() {
        // Dismissing a still-showing dialog before replacing the field keeps at most one feedback
        // dialog on screen, since the old one could no longer be reached once the field is
        // overwritten.
        if (mDialogVoteApp != null && mDialogVoteApp.isShowing()) {
            mDialogVoteApp.dismiss();
        }
        mDialogVoteApp = new Dialog(this);
        // Taps outside do not close the dialog; the buttons below or the back key (a Dialog is
        // cancelable by default) still do.
        mDialogVoteApp.setCanceledOnTouchOutside(false);
        // Android requires window features to be requested before content is set, so this must
        // stay above setContentView.
        mDialogVoteApp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogVoteApp.setContentView(R.layout.popup_sent_feed_back);
        // A transparent window background lets only the inflated popup layout draw, with no
        // default dialog background behind it.
        mDialogVoteApp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvEmail = mDialogVoteApp.findViewById(R.id.tvEmail);
        TextView tvCancel = mDialogVoteApp.findViewById(R.id.tvCancel);
        TextView tvFacebook = mDialogVoteApp.findViewById(R.id.tvFacebook);
        TextView tvDescriptionRate = mDialogVoteApp.findViewById(R.id.tvDescriptionRate);

        tvDescriptionRate.setTypeface(Globals.typefaceRobotoBold);
        tvFacebook.setTypeface(Globals.typefaceRobotoBold);
        tvCancel.setTypeface(Globals.typefaceRobotoBold);
        tvEmail.setTypeface(Globals.typefaceRobotoBold);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogVoteApp(SettingActivity.this).dismiss();
            }
        });

        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each action button dismisses the dialog first, then hands off to a Utils helper
                // with fixed arguments.
                getDialogVoteApp(SettingActivity.this).dismiss();
                Utils.email(SettingActivity.this, "support@company.example", "Góp ý cho \"Lịch 365.\"", "Xin chào");
            }
        });

        tvFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogVoteApp(SettingActivity.this).dismiss();
                Utils.openMessengerPage(SettingActivity.this, "YOUR_MESSENGER_PAGE_ID");
            }
        });

        mDialogVoteApp.show();
    }
}
