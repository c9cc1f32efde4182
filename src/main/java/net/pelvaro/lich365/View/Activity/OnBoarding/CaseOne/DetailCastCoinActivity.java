/*
 * Shows one randomly drawn fortune-stick result as the last onboarding screen, then sends the user
 * on to the main screen. onCreate binds the views and calls refreshResult. refreshResult builds a
 * weighted pool from the shared LoadDataXinXam list and draws one entry. It saves that entry's
 * number, pushes it to the home-screen widget and fills every text view from that entry. Ads are
 * shown only to non-premium users, both as a native ad in the page and as an interstitial when
 * leaving. Leaving by back, the back icon or the main-screen button always goes through
 * goMainActivity.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding.CaseOne;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Random;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.Models.QueXamModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.moingay.LoadDataXinXam;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Extension.BaseView;
import net.pelvaro.lich365.View.Extension.ViewGroup.RatingView;
import net.pelvaro.lich365.View.Extension.ViewGroup.ThankView;
import net.pelvaro.lich365.Widget.LichVanNienWidgetType7Provider;

import unnamed.IntFormatter;
import unnamed.ZeroPadder;

public class DetailCastCoinActivity extends BaseActivity {

    private LinearLayout btnRefreshXinXam;
    /**
     * Fifteen question/answer pairs of text views, filled in order from the entry's XemHoi map by
     * refreshResult.
     */
    private TextView tv1, tvv1, tv2, tvv2, tv3, tvv3, tv4, tvv4, tv5, tvv5, tv6, tvv6, tv7, tvv7, tv8, tvv8, tv9, tvv9,
            tv10, tvv10, tv11, tvv11, tv12, tvv12, tv13, tvv13, tv14, tvv14, tv15, tvv15;
    private TextView tvLoiGiaiXam, tvLoiGiaiXamBan;
    private NestedScrollView scrollView;
    private ImageView imgBack;
    private LinearLayout llToolbar;
    private NativeAdView layoutGoogleNativeAdView;
    private RelativeLayout layoutBannerOffline;
    // LAYOUT TOOLBAR
    private AppBarLayout layoutToolbar;
    // --- LAYOUT_RATE_THẢ TIM --- //
    private ImageView btnLikeApp, btnDislikeApp;
    private RatingView mLayoutRatingView;
    private ThankView mLayoutThankView;
    private Button btnGoMainActivity;
    /**
     * Set to true by the rating view's observer in onPostInit; onResume then opens the thank view
     * each time the screen resumes.
     */
    private boolean checkRated = false;
    /**
     * Guards loadNativeAd so the native ad is requested at most once per activity instance, even
     * if refreshResult runs again.
     */
    private boolean isShowAds = false;
    /**
     * Splits s at each occurrence of sp and keeps the text between them, including the remainder
     * after the last separator. For example "a<div>b<div>c" with "<div>" gives [a, b, c]. Text
     * with no separator gives a one-element list holding the whole string.
     */
    private static ArrayList<String> SplitbyString(String s, String sp) {
        ArrayList<String> str = new ArrayList<>();
        int pos = s.indexOf(sp);
        while (pos > 0) {
            str.add(s.substring(0, pos));
            s = s.substring(pos + sp.length());
            pos = s.indexOf(sp);
        }
        str.add(s);
        return str;
    }

    /**
     * Premium users (monthly or yearly) go straight to NewMainActivity. Everyone else is routed
     * through the interstitial flow, and navigation then happens only in the close and failure
     * callbacks, not when the ad loads or is clicked.
     */
    private void goMainActivity() {
        if (SharedPreferencesUtils.isPremiumMonth(this) || SharedPreferencesUtils.isPremiumYear(this)) {
            Intent intent;
            intent = new Intent(this, NewMainActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so back from the main screen cannot
            // return to this onboarding screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(this, this, new InterstitialAdView.InterstitialAdViewListener() {
                @Override
                public void loadedInterstitialAd() {

                }

                @Override
                public void loadingFailedInterstitialAd() {
                    if (NetworkUtils.isNetworkAvailable(DetailCastCoinActivity.this)) {
                        FireBaseTracking.getInstance(DetailCastCoinActivity.this).logEvent("on_boarding_xinxam_failed_full_ad");
                    } else {
                        FireBaseTracking.getInstance(DetailCastCoinActivity.this).logEvent("on_boarding_xinxam_failed_full_ad");
                    }

                    // The remote delay is in seconds; for example a value of 30 becomes 30000 ms.
                    // MyApplication.mStartDelayFullAdsTime is shared app-wide, so a
                    // cross-promotion shown from any screen within that window suppresses this
                    // one.
                    long reClickFullAdTime = (RemoteConfigApp.getInstance().getFullAdsDelayTime()) * 1000L;
                    if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= reClickFullAdTime) {
                        // The timestamp is reset before the cross-promotion is shown, which starts
                        // a new delay window.
                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                        // Both the click and close callbacks of the cross-promotion lead to the
                        // main screen, so the user always moves on.
                        new InterstitialCrossView(DetailCastCoinActivity.this, DetailCastCoinActivity.this, new InterstitialCrossView.InterstitialCrossViewListen() {
                            @Override
                            public void clickInterstitialAdView() {
                                Intent intent;
                                intent = new Intent(DetailCastCoinActivity.this, NewMainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                finish();
                            }

                            @Override
                            public void closeInterstitialAdView() {
                                Intent intent;
                                intent = new Intent(DetailCastCoinActivity.this, NewMainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                finish();
                            }
                        }).show();
                    } else {
                        Intent intent;
                        intent = new Intent(DetailCastCoinActivity.this, NewMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                }

                @Override
                public void showedInterstitialAd() {
                    FireBaseTracking.getInstance(DetailCastCoinActivity.this).logEvent("on_boarding_xinxam_showed_full_ad");
                }

                @Override
                public void clickInterstitialAd() {

                }

                @Override
                public void closeInterstitialAd() {
                    Intent intent;
                    intent = new Intent(DetailCastCoinActivity.this, NewMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
            });
        }
    }

    /**
     * Static setter that lets the rating observer flag the activity. It returns the value it
     * stored.
     */
    public static boolean setCheckRated(DetailCastCoinActivity activity, boolean status) {
        activity.checkRated = status;
        return status;
    }

    public static RelativeLayout getLayoutBannerOffline(DetailCastCoinActivity activity) {
        return activity.layoutBannerOffline;
    }

    /**
     * Sends an ACTION_APPWIDGET_UPDATE broadcast to the type-7 widget provider. The broadcast
     * carries the ids of every placed instance of that widget and the drawn number under "SO_XAM".
     * With no widgets placed, the id array is empty.
     */
    public void broadcastToWidget(int soXam) {
        Intent updateWidget = new Intent(getApplicationContext(), LichVanNienWidgetType7Provider.class);
        updateWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(getApplicationContext()).getAppWidgetIds(new ComponentName(getApplicationContext(), LichVanNienWidgetType7Provider.class));
        updateWidget.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        updateWidget.putExtra("SO_XAM", soXam);
        sendBroadcast(updateWidget);
    }

    /**
     * Scrolls the result back to the top before finishing.
     */
    public void closeResult() {
        scrollView.fullScroll(View.FOCUS_UP);
        finish();
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_detail_cast_coin;
    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_detail_cast_coin;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_detail_cast_coin;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_detail_cast_coin;
    }

    @Override
    public void onPostInit() {
        // Any emission from the rating view marks the screen as rated, whatever integer it
        // carries.
        mLayoutRatingView.getCheckRate().observe(this, integer -> setCheckRated(DetailCastCoinActivity.this, true));
        mLayoutThankView.checkCloseDialog().observe(this, aBoolean -> {
            if (aBoolean) {
            }
        });
    }

    @Override
    public void initViews() {
        layoutToolbar = findViewById(R.id.layoutToolbar);
        btnGoMainActivity = findViewById(R.id.btn_go_main_activity);
        mLayoutRatingView = findViewById(R.id.layout_rating);
        mLayoutThankView = findViewById(R.id.layout_thank);
        btnGoMainActivity.setOnClickListener(this);
        mLayoutRatingView.setOnClickListener(this);
        mLayoutThankView.setOnClickListener(this);
    }

    @Override
    public void setupFirstFragment() {

    }

    @Override
    public void onSetupComplete() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        llToolbar = findViewById(R.id.layout_toolbar);
        tv1 = findViewById(R.id.tv1);
        tvv1 = findViewById(R.id.tvv1);
        tv2 = findViewById(R.id.tv2);
        tvv2 = findViewById(R.id.tvv2);
        tv3 = findViewById(R.id.tv3);
        tvv3 = findViewById(R.id.tvv3);
        tv4 = findViewById(R.id.tv4);
        tvv4 = findViewById(R.id.tvv4);
        tv5 = findViewById(R.id.tv5);
        tvv5 = findViewById(R.id.tvv5);
        tv6 = findViewById(R.id.tv6);
        tvv6 = findViewById(R.id.tvv6);
        tv7 = findViewById(R.id.tv7);
        tvv7 = findViewById(R.id.tvv7);
        tv8 = findViewById(R.id.tv8);
        tvv8 = findViewById(R.id.tvv8);
        tv9 = findViewById(R.id.tv9);
        tvv9 = findViewById(R.id.tvv9);
        tv10 = findViewById(R.id.tv10);
        tvv10 = findViewById(R.id.tvv10);
        tv11 = findViewById(R.id.tv11);
        tvv11 = findViewById(R.id.tvv11);
        tv12 = findViewById(R.id.tv12);
        tvv12 = findViewById(R.id.tvv12);
        tv13 = findViewById(R.id.tv13);
        tvv13 = findViewById(R.id.tvv13);
        tv14 = findViewById(R.id.tv14);
        tvv14 = findViewById(R.id.tvv14);
        tv15 = findViewById(R.id.tv15);
        tvv15 = findViewById(R.id.tvv15);
        tvLoiGiaiXam = findViewById(R.id.tvLoiGiaiXam);
        tvLoiGiaiXamBan = findViewById(R.id.tvLoiGiaiXamBan);
        imgBack = findViewById(R.id.img_icon_back);
        btnLikeApp = findViewById(R.id.imv_like);
        btnDislikeApp = findViewById(R.id.imv_dislike);

        scrollView = findViewById(R.id.scv_xin_xam__result);
        btnRefreshXinXam = findViewById(R.id.refreshXinXam);
        layoutGoogleNativeAdView = findViewById(R.id.layout_google_native_ad_cast_coin_detail);
        layoutBannerOffline = findViewById(R.id.layout_banner_offline);
        btnRefreshXinXam.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        btnLikeApp.setOnClickListener(this);
        btnDislikeApp.setOnClickListener(this);
        // Pads the toolbar by the status-bar height so its content is not drawn under the status
        // bar.
        ScreenUtils.setPaddingStatusBar(this, llToolbar);

        refreshResult();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (checkRated) {
            mLayoutThankView.openView();
        }
    }

    /**
     * Rebuilds the whole result: it requests the native ad (once), draws a new entry, saves and
     * broadcasts its number, then writes every text view.
     */
    public void refreshResult() {
        loadNativeAd();
        ArrayList<QueXamModel> items = new ArrayList<>();
        ArrayList<QueXamModel> itemThuongCat = new ArrayList<>();
        ArrayList<QueXamModel> itemTrungBinh = new ArrayList<>();
        ArrayList<QueXamModel> itemLoXam = new ArrayList<>();

        // Each entry's soXam is set to its index in the shared tatcaxam list. The drawn number can
        // therefore be used directly to look the entry up again. Entries whose CapDo matches none
        // of the three values never enter the pool.
        for (int i = 0; i < LoadDataXinXam.Ins().tatcaxam.size(); i++) {
            QueXamModel item = LoadDataXinXam.Ins().tatcaxam.get(i);
            item.setSoXam(i);
            if (item.CapDo.equals("Thượng Cát")) {
                itemThuongCat.add(item);
            } else if (item.CapDo.equals("Trung Bình")) {
                itemTrungBinh.add(item);

            } else if (item.CapDo.equals("Hạ")) {
                itemLoXam.add(item);
            }
        }

        // weighted pool: better fortunes are drawn more often
        for (int i = 0; i < 100; i++) {
            items.addAll(itemThuongCat);
        }

        // Weights are 100, 17 and 10 copies per entry. A single "Thượng Cát" entry is therefore 10
        // times as likely as a single "Hạ" entry, and about 5.9 times as likely as a "Trung Bình"
        // one.
        for (int i = 0; i < 17; i++) {
            items.addAll(itemTrungBinh);
        }

        for (int i = 0; i < 10; i++) {
            items.addAll(itemLoXam);
        }

        Random rand = new Random();
        // nextInt throws IllegalArgumentException if the pool is empty, which happens when
        // tatcaxam holds no entry in the three groups.
        int index = rand.nextInt(items.size());
        QueXamModel data2 = items.get(index);
        int soXam = data2.soXam;
        // The drawn number is stored in preferences before the widget broadcast, so both hold the
        // same value.
        SharedPreferencesUtils.setSoXamTruoc(this, soXam);

        broadcastToWidget(soXam);

        TextView tvSoXam = (TextView) findViewById(R.id.tvSoXam);
        // Numbers from 100 up keep the IntFormatter result. Numbers below 10 are passed to
        // ZeroPadder with "00" and numbers below 100 with "0". For example, 7 goes through
        // pad("00", 7) and 42 through pad("0", 42).
        String btext = IntFormatter.format(soXam, "");
        if (soXam < 10) btext = ZeroPadder.pad("00", soXam);
        else if (soXam < 100) btext = ZeroPadder.pad("0", soXam);
        tvSoXam.setText(btext);
        // Because soXam equals the entry's list index, this lookup returns the same entry that was
        // drawn.
        QueXamModel data = LoadDataXinXam.Ins().tatcaxam.get(soXam);
        TextView tvTenXam = findViewById(R.id.tvTenXam);
        tvTenXam.setText(data.TenXam);
        TextView tvGiaithichTenXam = findViewById(R.id.tvGiaithichTenXam);
        tvGiaithichTenXam.setText("(" + data.TenXam_Nghia + ")");

        TextView tvLoaiXam = findViewById(R.id.tvLoaiXam);
        tvLoaiXam.setText("Loại Xăm: " + data.CapDo);

        ArrayList<String> resLoiTho = SplitbyString(data.LoiTho, "<div>");
        // The first two parts are shown, and only when the text held at least one separator.
        if (resLoiTho.size() > 1) {
            TextView tvLoiTho = findViewById(R.id.tvLoitho1);
            tvLoiTho.setText(resLoiTho.get(0));
            ((TextView) findViewById(R.id.tvLoitho2)).setText(resLoiTho.get(1));
        }

        TextView tvYNghiaLoiTho = findViewById(R.id.tvYNghiaLoiTho);
        // The remaining text fields turn each "<div>" separator into a sentence break instead of
        // splitting into separate views.
        tvYNghiaLoiTho.setText(data.LoiThoi_YNghia.replace("<div>", ". "));

        TextView tvLoiXam = findViewById(R.id.tvLoiXam);
        tvLoiXam.setText(data.LoiThe.replace("<div>", ". "));

        TextView tvYNghiaLoiXam = findViewById(R.id.tvYNghiaLoiXam);
        tvYNghiaLoiXam.setText(data.LoiThe_YNghia.replace("<div>", ". "));

        ArrayList<TextView> listTextCauHoi = new ArrayList<>();
        ArrayList<TextView> listTextTraLoi = new ArrayList<>();
        listTextCauHoi.add(tv1);
        listTextTraLoi.add(tvv1);

        listTextCauHoi.add(tv2);
        listTextTraLoi.add(tvv2);

        listTextCauHoi.add(tv3);
        listTextTraLoi.add(tvv3);

        listTextCauHoi.add(tv4);
        listTextTraLoi.add(tvv4);

        listTextCauHoi.add(tv5);
        listTextTraLoi.add(tvv5);

        listTextCauHoi.add(tv6);
        listTextTraLoi.add(tvv6);

        listTextCauHoi.add(tv7);
        listTextTraLoi.add(tvv7);

        listTextCauHoi.add(tv8);
        listTextTraLoi.add(tvv8);

        listTextCauHoi.add(tv9);
        listTextTraLoi.add(tvv9);

        listTextCauHoi.add(tv10);
        listTextTraLoi.add(tvv10);

        listTextCauHoi.add(tv11);
        listTextTraLoi.add(tvv11);

        listTextCauHoi.add(tv12);
        listTextTraLoi.add(tvv12);

        listTextCauHoi.add(tv13);
        listTextTraLoi.add(tvv13);

        listTextCauHoi.add(tv14);
        listTextTraLoi.add(tvv14);

        listTextCauHoi.add(tv15);
        listTextTraLoi.add(tvv15);

        // Fills pairs in the map's iteration order and stops after fifteen, so extra keys are
        // dropped. With fewer keys, the remaining views keep their layout text.
        int index2 = 0;
        for (String key : data.XemHoi.keySet()) {
            listTextCauHoi.get(index2).setText(key);
            listTextTraLoi.get(index2).setText(data.XemHoi.get(key));
            index2++;
            if (index2 >= listTextTraLoi.size()) break;
        }
        tvLoiGiaiXamBan.setText(data.GiaiNghiaSuyNgam.replace("<div>", ". "));
    }

    @Override
    public void onBackPressed() {
        FireBaseTracking.getInstance(DetailCastCoinActivity.this).logEvent("on_boarding_xinxam_complete_back");
        goMainActivity();
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            goMainActivity();
        }
        if (view == btnGoMainActivity) {
            FireBaseTracking.getInstance(DetailCastCoinActivity.this).logEvent("on_boarding_xinxam_didentrangchu");
            goMainActivity();
        }
        if (view == mLayoutRatingView) {
            BaseView.closeViewGroup(mLayoutRatingView);
        }
        if (view == btnLikeApp) {
            // Like and dislike open the same rating view and only switch its content: the like
            // dialog or the feedback form.
            BaseView.openViewGroup(mLayoutRatingView);
            mLayoutRatingView.setLayoutDialogViewLike();
            FireBaseTracking.getInstance(DetailCastCoinActivity.this).logEvent("on_boarding_xinxam_rate_tuyetvoi");
        }
        if (view == btnDislikeApp) {
            BaseView.openViewGroup(mLayoutRatingView);
            mLayoutRatingView.setLayoutDialogViewFeedback();
            FireBaseTracking.getInstance(DetailCastCoinActivity.this).logEvent("on_boarding_xinxam_rate_khonghan");
        }
    }

    /**
     * Premium users get both ad containers hidden. Otherwise the native container is shown and
     * loaded. On a load failure or with no network, a cross-promotion fills the offline banner
     * layout instead.
     */
    public void loadNativeAd() {
        if (isShowAds) return;
        isShowAds = true;
        if (SharedPreferencesUtils.isPremiumMonth(this) || SharedPreferencesUtils.isPremiumYear(this)) {
            layoutBannerOffline.setVisibility(View.GONE);
            layoutGoogleNativeAdView.setVisibility(View.GONE);
        } else {
            layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
            NativeNormalAdView nativeNormalAdView = new NativeNormalAdView(this, layoutGoogleNativeAdView);
            nativeNormalAdView.getNativeAd(new NativeNormalAdView.NativeAdListener() {
                @Override
                public void showedNativeAd() {
                    FireBaseTracking.getInstance(DetailCastCoinActivity.this).logEvent("on_boarding_xinxam_showed_native_ad");
                }

                @Override
                public void failedNativeAd() {
                    new NativeNormalCrossView(DetailCastCoinActivity.this, DetailCastCoinActivity.this).show(layoutBannerOffline);
                    FireBaseTracking.getInstance(DetailCastCoinActivity.this).logEvent("on_boarding_xinxam_failed_native_ad");
                }

                @Override
                public void offlineNativeAd() {
                    new NativeNormalCrossView(DetailCastCoinActivity.this, DetailCastCoinActivity.this).show(layoutBannerOffline);
                    FireBaseTracking.getInstance(DetailCastCoinActivity.this).logEvent("on_boarding_xinxam_net_off_native_ad");
                }
            });
        }
    }
}
