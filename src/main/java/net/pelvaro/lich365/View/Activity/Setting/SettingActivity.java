/*
 * Shows the settings screen as a list of rows and routes every tap through one click handler.
 * Depending on the row, a tap opens an information fragment in the settings container, starts the
 * billing screen, shares the app, opens a feedback dialog, shows a toast or closes the screen.
 * initViews binds the views first and only then registers the activity as the listener on each row
 * and on the back icon, because the listener calls use the bound fields. Most taps record
 * analytics through GATracking and Utils.onKeyMetric before acting. The feedback dialog is held in
 * one field and rebuilt on each feedback tap.
 */
package net.pelvaro.lich365.View.Activity.Setting;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.GATracking;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.Utils.common.Utils;
import net.pelvaro.lich365.View.Activity.Detail.BillingActivity;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Fragment.Setting.AuthorBaseFragment;
import net.pelvaro.lich365.View.Fragment.Setting.GuideBaseFragment;
import net.pelvaro.lich365.View.Fragment.Setting.PoliceBaseFragment;
import net.pelvaro.lich365.View.Fragment.Setting.WhyAdvertisingBaseFragment;

public class SettingActivity extends BaseActivity {

    /**
     * Row views are filled by ButterKnife.bind in initViews and stay null until then, so nothing
     * may use them earlier.
     */
    @BindView(R.id.llGioiThieu)
    public LinearLayout llGioiThieu;
    @BindView(R.id.llViSaoCoQuangCao)
    public LinearLayout llViSaoCoQuangCao;
    @BindView(R.id.llChooseTheme)
    public LinearLayout llChooseTheme;
    @BindView(R.id.llEvaluate)
    public LinearLayout llEvaluate;
    @BindView(R.id.llGuide)
    public LinearLayout llGuide;
    @BindView(R.id.llTurnOffAds)
    public LinearLayout llTurnOffAds;
    @BindView(R.id.llFeedback)
    public LinearLayout llFeedback;
    @BindView(R.id.llPolice)
    public LinearLayout llPolice;
    /**
     * The field name differs from its id llShare, and onClick matches on the id.
     */
    @BindView(R.id.llShare)
    public LinearLayout lLShareApp;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    /**
     * Toolbar container that initViews pads for the status bar.
     */
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    /**
     * Feedback dialog. It is null until the first feedback tap and is replaced by a new dialog on
     * every later tap.
     */
    private Dialog mDialogVoteApp;

    /**
     * Reads the field at call time, so the dialog's listeners dismiss whichever dialog is held
     * when they fire. It returns null if no feedback dialog has been built yet.
     */
    public static Dialog getVoteDialog(SettingActivity activity) {
        return activity.mDialogVoteApp;
    }


    /**
     * All four layout hooks return the same layout, so every screen ratio gets the one settings
     * layout.
     */
    @Override
    public int getLayoutDefault() {
        return R.layout.activity_setting;
    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_setting;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_setting;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_setting;
    }

    @Override
    public void setupFirstFragment() {

    }

    @Override
    public void initViews() {
        // Binding must come first, because the setOnClickListener calls below dereference the
        // bound fields.
        ButterKnife.bind(this);
        ScreenUtils.setPaddingStatusBar(this, llToolbar);
        // Passing this works because the activity is a View.OnClickListener. Every view registered
        // here has a case in onClick.
        llGioiThieu.setOnClickListener(this);
        llViSaoCoQuangCao.setOnClickListener(this);
        llChooseTheme.setOnClickListener(this);
        llEvaluate.setOnClickListener(this);
        llGuide.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        llTurnOffAds.setOnClickListener(this);
        llPolice.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        lLShareApp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. An id without a case falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.llGioiThieu:
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_14));
                GATracking.getInstance(this).trackingScreen(this, "Setting Screen", "Click About");
                // nextFragment puts the fragment into layout_setting_container, the container
                // shared by the about, ads-reason, guide and policy rows.
                nextFragment(new AuthorBaseFragment(), R.id.layout_setting_container);
                break;

            case R.id.llViSaoCoQuangCao:
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_15));
                GATracking.getInstance(this).trackingScreen(this, "Setting Screen", "Click Why Ads");
                nextFragment(new WhyAdvertisingBaseFragment(), R.id.layout_setting_container);
                break;

            case R.id.llChooseTheme:
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_17));
                // This row records its metric and shows a short toast, and no screen opens.
                Toast.makeText(this, "Chúng tôi đang phát triển tính năng này", Toast.LENGTH_SHORT).show();
                break;

            case R.id.llEvaluate:
                GATracking.getInstance(this).trackingScreen(this, "Setting Screen", "Click Rate App");
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_19));
                break;

            case R.id.llGuide:
                GATracking.getInstance(this).trackingScreen(this, "Setting Screen", "Click Tutorial");
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_20));

                nextFragment(new GuideBaseFragment(), R.id.layout_setting_container);
                break;

            case R.id.llFeedback:
                GATracking.getInstance(this).trackingScreen(this, "Setting Screen", "Click Feedback");
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_21));

                // Builds and shows the feedback dialog (see sentFeedback).
                sentFeedback();
                break;

            case R.id.llTurnOffAds:
                // This is tracked before the connectivity check, so the tap counts even offline.
                // The screen_16 metric is recorded only after billing is started.
                GATracking.getInstance(this).trackingScreen(this, "Setting Screen", "Click Remove Ads");

                // Billing needs a connection. Without one, a long toast is shown and nothing
                // starts.
                if (NetworkUtils.checkInternetConnecting(this)) {
                    startActivity(new Intent(this, BillingActivity.class));
                    Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_16));
                } else {
                    Toast.makeText(this, "Hãy bật kết nối mạng để thực hiện tính năng này!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.llPolice:
                GATracking.getInstance(this).trackingScreen(this, "Setting Screen", "Click Privacy");
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_22));

                nextFragment(new PoliceBaseFragment(), R.id.layout_setting_container);
                break;
            case R.id.llShare:
                GATracking.getInstance(this).trackingScreen(this, "Setting Screen", "Click Share App");
                // A plain-text ACTION_SEND wrapped in a chooser lets the user pick the app that
                // receives the fixed share text.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "https://app.example/share";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Chia sẻ Lịch Âm 2021 qua "));
                break;
            case R.id.img_icon_back:
                // Closes this activity.
                finish();
                break;

            default:
                break;

        }
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onSetupComplete() {

    }

    /**
     * Any visible earlier dialog is dismissed before the field is overwritten. Otherwise it would
     * stay on screen with no reference left to close it.
     */
    private void sentFeedback() {

        if (mDialogVoteApp != null && mDialogVoteApp.isShowing()) {
            mDialogVoteApp.dismiss();
        }
        mDialogVoteApp = new Dialog(this);
        // Touching outside does not close the dialog, so the buttons below are the intended way
        // out.
        mDialogVoteApp.setCanceledOnTouchOutside(false);
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        mDialogVoteApp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogVoteApp.setContentView(R.layout.popup_sent_feed_back);
        // A transparent window background means only the popup layout's own drawing shows.
        mDialogVoteApp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The casts assume these ids exist as TextViews in popup_sent_feed_back. A missing id
        // gives null and fails at the setTypeface calls.
        TextView tvEmail = (TextView) mDialogVoteApp.findViewById(R.id.tvEmail);
        TextView tvCancel = (TextView) mDialogVoteApp.findViewById(R.id.tvCancel);
        TextView tvFacebook = (TextView) mDialogVoteApp.findViewById(R.id.tvFacebook);
        TextView tvDescriptionRate = (TextView) mDialogVoteApp.findViewById(R.id.tvDescriptionRate);
        tvDescriptionRate.setTypeface(Globals.typefaceRobotoBold);
        tvFacebook.setTypeface(Globals.typefaceRobotoBold);
        tvCancel.setTypeface(Globals.typefaceRobotoBold);
        tvEmail.setTypeface(Globals.typefaceRobotoBold);
        // Each button dismisses the dialog before acting, so the dialog is already gone when the
        // email or messenger screen opens.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVoteDialog(SettingActivity.this).dismiss();
            }
        });

        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVoteDialog(SettingActivity.this).dismiss();
                String email = "support@mail.example";
                String subject = "Góp ý cho \"Lịch 365.\"";
                String message = "Xin chào";
                // Utils.email receives a fixed address, subject and greeting text.
                Utils.email(SettingActivity.this, email, subject, message);

            }
        });

        tvFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVoteDialog(SettingActivity.this).dismiss();
                // The numeric string is passed unchanged to openMessengerPage.
                Utils.openMessengerPage(SettingActivity.this, "000000000000000");
            }
        });
        // Shown only after all three listeners are attached.
        mDialogVoteApp.show();
    }
}
