/*
 * Shows one fortune stick (xăm) drawn at random, lays out its verses, meanings and question–answer
 * pairs, saves its number in preferences and broadcasts it to the type-7 calendar widget. onCreate
 * binds the result views and runs refreshResult, which performs the weighted draw, the save, the
 * broadcast and the filling of the views. The rating and thank views come from initViews, and
 * onPostInit and onResume rely on those fields already being set. Leaving the screen goes through
 * goMainActivity, which opens the main activity as a new task, directly for premium users or after
 * an interstitial or cross-promotion ad for others. The flags checkRated and isShowAds are the
 * only state shared between callbacks.
 */
package net.pelvaro.lich365.View.Activity.Widget;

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
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.Models.QueXamModel;
import net.pelvaro.lich365.R;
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

public class DetailCastCoinWGActivity extends BaseActivity {
    private AppBarLayout layoutToolbar;
    private LinearLayout llToolbar;
    private TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11, tv12, tv13, tv14, tv15;
    private TextView tvv1, tvv2, tvv3, tvv4, tvv5, tvv6, tvv7, tvv8, tvv9, tvv10, tvv11, tvv12, tvv13, tvv14, tvv15;
    private TextView tvLoiGiaiXam, tvLoiGiaiXamBan;
    private ImageView imgBack, btnLikeApp, btnDislikeApp;
    private LinearLayout btnRefreshXinXam;
    private NestedScrollView scrollView;
    /**
     * Splits s on every occurrence of delimeter and keeps the trailing remainder as the last
     * piece, so "a<div>b<div>c" gives [a, b, c] and text without the delimiter gives a one-element
     * list. The loop runs only while the match index is above zero, so a delimiter at the very
     * start of the remaining text ends the split: "<div>a" gives ["<div>a"], and "a<div><div>b"
     * gives ["a", "<div>b"]. An empty delimiter matches at 0, so the whole string comes back as
     * one piece.
     */
    private static ArrayList<String> SplitbyString(String s, String delimeter) {
        ArrayList<String> result = new ArrayList<String>();
        int start = 0;

        String nText = s;

        int st = nText.indexOf(delimeter);

        while (st > 0) {
            String snew = nText.substring(start, st);
            result.add(snew);
            nText = nText.substring(st + delimeter.length(), nText.length());
            st = nText.indexOf(delimeter);
        }

        result.add(nText);
        return result;
    }

    /**
     * Shown by the like and dislike buttons and hidden by tapping it. Its rate LiveData sets
     * checkRated in onPostInit.
     */
    private RatingView mLayoutRatingView;
    private Button btnGoMainActivity;
    private ThankView mLayoutThankView;
    /**
     * Becomes true once the rating view reports a rate. From then on, each onResume opens the
     * thank view until setCheckRated clears the flag.
     */
    private boolean checkRated = false;
    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Guards loadNativeAd so that only the first refreshResult call loads an ad or hides the ad
     * containers.
     */
    private boolean isShowAds=false;
    private RelativeLayout layoutBannerOffline;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views are looked up straight after super.onCreate, so the layout from the getLayout
        // methods must already be inflated by this point.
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
        this.btnLikeApp = findViewById(R.id.imv_like);
        this.btnDislikeApp = findViewById(R.id.imv_dislike);

        scrollView = findViewById(R.id.scv_xin_xam__result);
        btnRefreshXinXam = findViewById(R.id.refreshXinXam);
        layoutGoogleNativeAdView = findViewById(R.id.layout_google_native_ad_cast_coin_detail);
        layoutBannerOffline = findViewById(R.id.layout_banner_offline);
        btnRefreshXinXam.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        this.btnLikeApp.setOnClickListener(this);
        this.btnDislikeApp.setOnClickListener(this);

        // Pads the toolbar by the status-bar height so its contents sit below the system bar.
        ScreenUtils.setPaddingStatusBar(this, llToolbar);

        // Runs the first draw at once, so the screen opens with a result and the widget gets a new
        // stick number.
        refreshResult();
    }

    @Override
    public void onPostInit() {
        // mLayoutRatingView is assigned in initViews, so that method must have run before this
        // observer is attached.
        this.mLayoutRatingView.getCheckRate().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                checkRated = true;
            }
        });

        this.mLayoutThankView.checkCloseDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRated) {
                if (isRated) {
                } else {
                }
            }
        });
    }

    /**
     * Each call draws a new stick, overwrites the stored and broadcast number and rewrites the
     * result views.
     */
    public void refreshResult() {
        loadNativeAd();         //Show Ads
        Random random = new Random();

        int luckyN;

        List<QueXamModel> listLuck = new ArrayList<QueXamModel>();

        List<QueXamModel> listTHUONGCAT = new ArrayList<QueXamModel>();
        List<QueXamModel> listTRUNGBINH = new ArrayList<QueXamModel>();
        List<QueXamModel> listHA = new ArrayList<QueXamModel>();


        // Sorts the sticks by CapDo into three buckets. A stick whose CapDo matches none of the
        // three strings is never drawn.
        for (int i = 0; i < LoadDataXinXam.Ins().tatcaxam.size(); i++) {
            QueXamModel temp = LoadDataXinXam.Ins().tatcaxam.get(i);

            // Records the list index on the model, and that index then serves as the stick number
            // used for lookup below.
            temp.setSoXam(i);

            if (temp.CapDo.equals("Thượng Cát")) {
                listTHUONGCAT.add(temp);
            } else if (temp.CapDo.equals("Trung Bình")) {
                listTRUNGBINH.add(temp);
            } else if (temp.CapDo.equals("Hạ")) {
                listHA.add(temp);
            }
        }

        // Repeating the buckets sets the odds: each Thượng Cát stick counts 100 times, each Trung
        // Bình 17 and each Hạ 10. With 2, 3 and 1 sticks the pool holds 200 + 51 + 10 = 261
        // entries, so one given Thượng Cát stick is drawn with chance 100/261 and the single Hạ
        // stick with 10/261.
        for (int i = 0; i < 100; i++) {
            listLuck.addAll(listTHUONGCAT);
        }

        for (int i = 0; i < 17; i++) {
            listLuck.addAll(listTRUNGBINH);
        }

        for (int i = 0; i < 10; i++) {
            listLuck.addAll(listHA);
        }

        // If all three buckets are empty the pool size is 0 and nextInt throws
        // IllegalArgumentException.
        luckyN = random.nextInt(listLuck.size());

        int soXamRandom = listLuck.get(luckyN).soXam;
        // The number is saved before the broadcast.
        SharedPreferencesUtils.setSoXamTruoc(this, soXamRandom);

        broadcastToWidget(soXamRandom);

        TextView tvSoXam = findViewById(R.id.tvSoXam);

        String sSoXam = String.format("%s", soXamRandom);
        // Zero-pads to three digits: 7 becomes "007", 42 becomes "042", and 123 stays "123".
        if (soXamRandom < 10) sSoXam = String.format("00%s", soXamRandom);
        else if (soXamRandom < 100) sSoXam = String.format("0%s", soXamRandom);

        tvSoXam.setText(sSoXam);

        // Fetches the model again by index. This is the same model that was drawn, because soXam
        // was set to its index in tatcaxam.
        QueXamModel queXamModel = LoadDataXinXam.Ins().tatcaxam.get(soXamRandom);

        TextView tvTenXam = findViewById(R.id.tvTenXam);
        tvTenXam.setText(queXamModel.TenXam);

        TextView tvGiaithichTenXam = findViewById(R.id.tvGiaithichTenXam);
        tvGiaithichTenXam.setText("("+queXamModel.TenXam_Nghia+")");

        TextView tvLoaiXam = findViewById(R.id.tvLoaiXam);
        tvLoaiXam.setText("Loại Xăm: " + queXamModel.CapDo);

        ArrayList<String> firstPart = DetailCastCoinWGActivity.SplitbyString(queXamModel.LoiTho, "<div>");
        // The first two verse lines are set only when LoiTho yields at least two pieces. Otherwise
        // the views keep their layout text.
        if (firstPart.size() > 1) {
            TextView tvLoitho1 = findViewById(R.id.tvLoitho1);
            tvLoitho1.setText(firstPart.get(0));

            TextView tvLoitho2 = findViewById(R.id.tvLoitho2);
            tvLoitho2.setText(firstPart.get(1));
        }

        TextView tvYNghiaLoiTho = findViewById(R.id.tvYNghiaLoiTho);
        // Each "<div>" separator in these texts is shown inline as ". ".
        tvYNghiaLoiTho.setText(queXamModel.LoiThoi_YNghia.replace("<div>", ". "));

        TextView tvLoiXam = findViewById(R.id.tvLoiXam);
        tvLoiXam.setText(queXamModel.LoiThe.replace("<div>", ". "));

        TextView tvYNghiaLoiXam = findViewById(R.id.tvYNghiaLoiXam);
        tvYNghiaLoiXam.setText(queXamModel.LoiThe_YNghia.replace("<div>", ". "));

        // Pairs each label view with its value view by position, so entry k of listTV and of
        // listTVV show one question and its answer.
        List<TextView> listTV = new ArrayList<TextView>();
        List<TextView> listTVV = new ArrayList<TextView>();

        listTV.add(tv1);
        listTVV.add(tvv1);

        listTV.add(tv2);
        listTVV.add(tvv2);

        listTV.add(tv3);
        listTVV.add(tvv3);

        listTV.add(tv4);
        listTVV.add(tvv4);

        listTV.add(tv5);
        listTVV.add(tvv5);

        listTV.add(tv6);
        listTVV.add(tvv6);

        listTV.add(tv7);
        listTVV.add(tvv7);

        listTV.add(tv8);
        listTVV.add(tvv8);

        listTV.add(tv9);
        listTVV.add(tvv9);

        listTV.add(tv10);
        listTVV.add(tvv10);

        listTV.add(tv11);
        listTVV.add(tvv11);

        listTV.add(tv12);
        listTVV.add(tvv12);

        listTV.add(tv13);
        listTVV.add(tvv13);

        listTV.add(tv14);
        listTVV.add(tvv14);

        listTV.add(tv15);
        listTVV.add(tvv15);

        int iCount = 0;

        // Fills the pairs in keySet order. Keys beyond the fifteenth are dropped by the break, and
        // if there are fewer keys the remaining views keep their earlier text.
        for (String i: queXamModel.XemHoi.keySet()) {
            listTV.get(iCount).setText(i);
            listTVV.get(iCount).setText(queXamModel.XemHoi.get(i));
            iCount++;
            if(iCount >= listTVV.size()) break;
        }

        tvLoiGiaiXamBan.setText(queXamModel.GiaiNghiaSuyNgam.replace("<div>", ". "));
    }

    /**
     * Sends an explicit broadcast to LichVanNienWidgetType7Provider with the standard widget
     * update action and every widget id of that provider, plus the stick number under "SO_XAM".
     * With no widgets placed, the id array is empty.
     */
    public void broadcastToWidget(int soxam) {
        // Bắn sự kiện thay đổi số xăm quẻ cho widget lịch vạn niên
        {
            Intent intent = new Intent(this.getApplicationContext(), LichVanNienWidgetType7Provider.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            int[] ids = AppWidgetManager.getInstance(this.getApplicationContext()).getAppWidgetIds(new ComponentName(this.getApplicationContext(), LichVanNienWidgetType7Provider.class));
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);       intent.putExtra("SO_XAM", soxam);
            this.sendBroadcast(intent);
        }
    }

    @Override
    public void onBackPressed() {
        this.goMainActivity();
    }

    public void closeResult() {
        // Scrolls back to the top before finishing the activity.
        this.scrollView.fullScroll(View.FOCUS_UP);
        this.finish();
    }

    /**
     * Every route here starts NewMainActivity with NEW_TASK | CLEAR_TASK, which replaces the whole
     * task, and then finishes this activity. Premium users (monthly or yearly) go straight there.
     * All others first pass through the interstitial ad.
     */
    private void goMainActivity() {
        if (SharedPreferencesUtils.isPremiumMonth(this) || SharedPreferencesUtils.isPremiumYear(this)) {
            Intent i = new Intent(DetailCastCoinWGActivity.this, NewMainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(this, this, new InterstitialAdView.InterstitialAdViewListener() {
                @Override
                public void closeInterstitialAd() {
                    Intent i = new Intent(DetailCastCoinWGActivity.this, NewMainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }

                @Override
                public void loadedInterstitialAd() {

                }

                @Override
                public void clickInterstitialAd() {

                }

                @Override
                public void showedInterstitialAd() {

                }

                @Override
                public void loadingFailedInterstitialAd() {
                    // The remote delay is in seconds. A value of 30 gives 30000 ms, so if the last
                    // fallback was shown 20 s ago the cross ad is skipped and navigation happens
                    // directly.
                    final long TIME_START_DELAY_FULLADS = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                    if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= TIME_START_DELAY_FULLADS) {
                        // The timestamp is a static on MyApplication, so it is shared with every
                        // screen that reads it. It is reset before showing, which blocks another
                        // fallback until the delay passes again.
                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                        InterstitialCrossView demoInterstitialCrossView = new InterstitialCrossView(DetailCastCoinWGActivity.this, DetailCastCoinWGActivity.this, new InterstitialCrossView.InterstitialCrossViewListen() {
                            @Override
                            public void clickInterstitialAdView() {
                                Intent i = new Intent(DetailCastCoinWGActivity.this, NewMainActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                finish();
                            }

                            @Override
                            public void closeInterstitialAdView() {
                                Intent i = new Intent(DetailCastCoinWGActivity.this, NewMainActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                finish();
                            }
                        });
                        demoInterstitialCrossView.show();
                    } else {
                        Intent i = new Intent(DetailCastCoinWGActivity.this, NewMainActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * All four ratio variants return the same layout, so this screen does not change with the
     * screen's aspect ratio.
     */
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
    public int getLayoutDefault() {
        return R.layout.activity_detail_cast_coin;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume while checkRated is true, for example when the user comes back
        // from the rating flow.
        if (this.checkRated) {
            this.mLayoutThankView.openView();
        }
    }

    @Override
    public void onClick(View v) {
        // Each check compares the clicked view by identity. The checks are separate ifs, so only
        // the one matching view's action runs.
        if (v == imgBack) {
            this.goMainActivity();
        }

        if (v == btnGoMainActivity) {
            this.goMainActivity();
        }
        // Tapping the rating overlay itself hides it.
        if (v == mLayoutRatingView) {
            BaseView.closeViewGroup(mLayoutRatingView);
        }

        // Both like and dislike open the same rating view, in its like layout or its feedback
        // layout.
        if (v == btnLikeApp) {
            BaseView.openViewGroup(mLayoutRatingView);
            mLayoutRatingView.setLayoutDialogViewLike();
        }
        if (v == btnDislikeApp) {
            BaseView.openViewGroup(mLayoutRatingView);
            mLayoutRatingView.setLayoutDialogViewFeedback();
        }
    }

    @Override
    public void onSetupComplete() {

    }

    @Override
    public void initViews() {
        // Sets the fields that onPostInit, onResume and onClick use. The activity also becomes the
        // click listener for the rating and thank views.
        this.layoutToolbar = findViewById(R.id.layoutToolbar);
        this.btnGoMainActivity = findViewById(R.id.btn_go_main_activity);
        this.mLayoutRatingView = findViewById(R.id.layout_rating);
        this.mLayoutThankView = findViewById(R.id.layout_thank);

        this.btnGoMainActivity.setOnClickListener(this);
        this.mLayoutRatingView.setOnClickListener(this);
        this.mLayoutThankView.setOnClickListener(this);
    }

    @Override
    public void setupFirstFragment() {

    }
    /**
     * Non-premium users get a native ad in layoutGoogleNativeAdView. If it fails or the device is
     * offline, a cross-promotion view is shown in layoutBannerOffline instead. Premium users get
     * both containers hidden. Later calls do nothing because of isShowAds.
     */
    public void loadNativeAd() {
        if (!isShowAds) {
            isShowAds=true;
            if (!SharedPreferencesUtils.isPremiumMonth(this) && !SharedPreferencesUtils.isPremiumYear(this)) {
        layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                NativeNormalAdView demoNativeAdView = new NativeNormalAdView(this, layoutGoogleNativeAdView);
                demoNativeAdView.getNativeAd(new NativeNormalAdView.NativeAdListener() {
                    @Override
                    public void showedNativeAd() {

                    }

                    @Override
                    public void failedNativeAd() {
                        NativeNormalCrossView demoNativeCrossView = new NativeNormalCrossView(DetailCastCoinWGActivity.this,DetailCastCoinWGActivity.this);
                        demoNativeCrossView.show(layoutBannerOffline);
                    }

                    @Override
                    public void offlineNativeAd() {
                        NativeNormalCrossView demoNativeCrossView = new NativeNormalCrossView(DetailCastCoinWGActivity.this,DetailCastCoinWGActivity.this);
                        demoNativeCrossView.show(layoutBannerOffline);
                    }
                });
            }else {
                layoutBannerOffline.setVisibility(View.GONE);
        layoutGoogleNativeAdView.setVisibility(View.GONE);
    }
}
    }

    /**
     * Static accessor that returns the given activity's offline banner container.
     */
    public static RelativeLayout getLayoutBannerOffline(DetailCastCoinWGActivity activity) {
        return activity.layoutBannerOffline;
    }
    /**
     * Sets checkRated on the given activity and returns the value just assigned.
     */
    public static boolean setCheckRated(DetailCastCoinWGActivity activity, boolean b) {
        return activity.checkRated = b;
    }
}
