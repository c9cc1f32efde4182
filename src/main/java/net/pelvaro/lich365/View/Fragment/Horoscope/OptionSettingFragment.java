/*
 * Settings tab fragment: it inflates its layout, lets ButterKnife fill the row and back-button
 * fields, and sends every row tap through one onClick switch keyed on view id. Most rows log an
 * analytics event, then push a detail fragment into the host's new_main_container, open a chooser
 * or activity, or show a toast. The feedback row builds a dialog whose buttons reach it through
 * the mDialogVoteApp field. Views must be bound in initViews before initData2 attaches listeners,
 * or the field reads hit null.
 */
package net.pelvaro.lich365.View.Fragment.Horoscope;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;
import net.pelvaro.lich365.View.Fragment.Setting.AuthorBaseFragment;
import net.pelvaro.lich365.View.Fragment.Setting.GuideBaseFragment;
import net.pelvaro.lich365.View.Fragment.Setting.PoliceBaseFragment;
import net.pelvaro.lich365.View.Fragment.Setting.WhyAdvertisingBaseFragment;

/**
 * The fragment is the single click listener for all rows, so a new row needs both a
 * setOnClickListener call in initData2 and a case in onClick.
 */
public class OptionSettingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Fields are public and non-final because OptionSettingFragment_ViewBinding assigns them
     * directly and sets them to null again on unbind.
     */
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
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
    @BindView(R.id.llShare)
    public LinearLayout lLShareApp;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    /**
     * Holds the most recent feedback dialog; it is null until the feedback row is first tapped and
     * is replaced on each later tap.
     */
    private Dialog mDialogVoteApp;

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_tab_tuy_chon;
    }

    @Override
    public void initData2(Bundle paramBundle) {
        // Assumes ButterKnife.bind has already run in initViews; any field still unbound here
        // makes this call throw NullPointerException.
        this.llGioiThieu.setOnClickListener(this);
        this.llViSaoCoQuangCao.setOnClickListener(this);
        this.llChooseTheme.setOnClickListener(this);
        this.llEvaluate.setOnClickListener(this);
        this.llGuide.setOnClickListener(this);
        this.llFeedback.setOnClickListener(this);
        this.llTurnOffAds.setOnClickListener(this);
        this.llPolice.setOnClickListener(this);
        this.imgBack.setOnClickListener(this);
        this.lLShareApp.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(this.activity, this.llToolbar);
    }

    @Override
    public void initViews(Bundle paramBundle, View paramView) {
        ButterKnife.bind(this, paramView);
        ScreenUtils.setPaddingStatusBar(this.activity, this.llToolbar);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Hands back navigation to the host activity's own back handling instead of managing
            // the fragment stack here.
            case R.id.img_icon_back:
                ((Activity) activity).onBackPressed();
                break;
            case R.id.llChooseTheme: {
                // Each row reports under the same tab label from tvTab3, with its own per-row
                // screen string as the second argument.
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_17));
                Toast.makeText(activity, "Chúng tôi đang phát triển tính năng này", Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.llEvaluate: {
                GATracking.getInstance(activity).trackingScreen(activity, "Setting Screen", "Click Rate App");
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_19));
                break;
            }
            case R.id.llFeedback: {
                GATracking.getInstance(activity).trackingScreen(activity, "Setting Screen", "Click Feedback");
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_21));
                sentFeedback();
                break;
            }
            case R.id.llGioiThieu: {
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_14));
                GATracking.getInstance(activity).trackingScreen(activity, "Setting Screen", "Click About");
                // Requires the host to be NewMainActivity; with any other host, the cast below
                // throws ClassCastException.
                AuthorBaseFragment authorBaseFragment = new AuthorBaseFragment();
                ((NewMainActivity) activity).nextFragment(authorBaseFragment, R.id.new_main_container);
                break;
            }
            case R.id.llGuide: {
                GATracking.getInstance(activity).trackingScreen(activity, "Setting Screen", "Click Tutorial");
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_20));
                GuideBaseFragment guideBaseFragment = new GuideBaseFragment();
                ((NewMainActivity) activity).nextFragment(guideBaseFragment, R.id.new_main_container);
                break;
            }
            case R.id.llPolice: {
                GATracking.getInstance(activity).trackingScreen(activity, "Setting Screen", "Click Privacy");
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_22));
                PoliceBaseFragment policeBaseFragment = new PoliceBaseFragment();
                ((NewMainActivity) activity).nextFragment(policeBaseFragment, R.id.new_main_container);
                break;
            }
            case R.id.llShare: {
                GATracking.getInstance(activity).trackingScreen(activity, "Setting Screen", "Click Share App");
                // ACTION_SEND with type text/plain offers the link to any app that accepts plain
                // text. Wrapping it in createChooser shows the app picker each time instead of
                // reusing a default app.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://share.example/app";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Chia sẻ Lịch Âm 2021 qua "));
                break;
            }
            case R.id.llTurnOffAds: {
                GATracking.getInstance(activity).trackingScreen(activity, "Setting Screen", "Click Remove Ads");
                // The billing screen opens only when a connection is detected; otherwise a long
                // toast is shown and no onKeyMetric call is made.
                if (NetworkUtils.checkInternetConnecting(activity)) {
                    Intent intent = new Intent(activity, BillingActivity.class);
                    startActivity(intent);
                    Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_16));
                } else {
                    Toast.makeText(activity, "Hãy bật kết nối mạng để thực hiện tính năng này!", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.llViSaoCoQuangCao: {
                Utils.onKeyMetric(getString(R.string.tvTab3), getString(R.string.screen_15));
                GATracking.getInstance(activity).trackingScreen(activity, "Setting Screen", "Click Why Ads");
                // Follows the same pattern as the about, guide and privacy rows: tracking first,
                // then a new fragment pushed into new_main_container.
                WhyAdvertisingBaseFragment whyAdvertisingBaseFragment = new WhyAdvertisingBaseFragment();                ((NewMainActivity) activity).nextFragment(whyAdvertisingBaseFragment, R.id.new_main_container);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns the field's current value at call time, which is null before the first feedback tap.
     */
    public static Dialog getVoteAppDialog(OptionSettingFragment activity) {
        return activity.mDialogVoteApp;
    }

    private void sentFeedback() {
        // Each feedback tap builds a new dialog and overwrites the field, so the listeners always
        // dismiss the latest one; a dialog still showing from an earlier tap is dismissed first.
        if (this.mDialogVoteApp != null && this.mDialogVoteApp.isShowing()) {
            this.mDialogVoteApp.dismiss();
        }
        // The dialog is built on the fragment's activity context, so it appears over that
        // activity's window.
        this.mDialogVoteApp = new Dialog(activity);
        // Taps outside the dialog do not close it; the back key can still cancel it, because
        // setCancelable keeps its default.
        this.mDialogVoteApp.setCanceledOnTouchOutside(false);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        this.mDialogVoteApp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mDialogVoteApp.setContentView(R.layout.popup_sent_feed_back);
        // A transparent window background lets the popup layout's own background show in place of
        // the default dialog frame.
        this.mDialogVoteApp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // findViewById returns null if popup_sent_feed_back lacks one of these ids, and the
        // setTypeface calls below would then throw.
        TextView tvCancel = (TextView) this.mDialogVoteApp.findViewById(R.id.tvCancel);
        TextView tvEmail = (TextView) this.mDialogVoteApp.findViewById(R.id.tvEmail);
        TextView tvFacebook = (TextView) this.mDialogVoteApp.findViewById(R.id.tvFacebook);
        TextView tvDescriptionRate = (TextView) this.mDialogVoteApp.findViewById(R.id.tvDescriptionRate);
        tvDescriptionRate.setTypeface(Globals.typefaceRobotoBold);
        tvFacebook.setTypeface(Globals.typefaceRobotoBold);
        tvCancel.setTypeface(Globals.typefaceRobotoBold);
        tvEmail.setTypeface(Globals.typefaceRobotoBold);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                OptionSettingFragment.getVoteAppDialog(OptionSettingFragment.this).dismiss();
            }
        });
        tvEmail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                OptionSettingFragment.getVoteAppDialog(OptionSettingFragment.this).dismiss();
                // Dismisses before handing off to the mail helper, so the dialog is not left open
                // when the user returns.
                Utils.email(OptionSettingFragment.this.activity, "support@mailhost.example", "Góp ý cho \"Lịch 365.\"", "Xin chào");
            }
        });
        tvFacebook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                OptionSettingFragment.getVoteAppDialog(OptionSettingFragment.this).dismiss();
                Utils.openPageFacebookPage(OptionSettingFragment.this.activity, "YOUR_FACEBOOK_PAGE_ID");
            }
        });
        // Shown only after every listener is attached, so no button can be tapped while it is
        // still unwired.
        this.mDialogVoteApp.show();
    }
}
