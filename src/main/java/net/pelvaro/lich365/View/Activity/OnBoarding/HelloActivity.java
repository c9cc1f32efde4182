package net.pelvaro.lich365.View.Activity.OnBoarding;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;

import net.pelvaro.lich365.Firebase.Firestore.FireStoreViewModel;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FileUtils;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Activity.OnBoarding.CaseOne.CastCoinActivity;
import net.pelvaro.lich365.View.Activity.OnBoarding.CaseThree.VowsActivity;
import net.pelvaro.lich365.View.Activity.OnBoarding.CaseTwo.CalendarActivity;

public class HelloActivity extends BaseActivity {

    private FireStoreViewModel fireStoreViewModel;
    private CardView btnItemCastCoin, btnItemCalendarMonth, btnItemVows;

    private ImageView imgItemCastCoin, imgItemCalendar, imgItemVows;
    private Button btnGoToMainActivity;

    private void goMainActivity() {
        Intent intent = new Intent(HelloActivity.this, NewMainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Only this route finishes the hello screen. The other routes leave it on the back stack,
        // so pressing back returns here.
        this.finish();
    }

    private void goToCalendarActivity() {
        Intent intent = new Intent(HelloActivity.this, CalendarActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void goToCastCoinActivity() {
        Intent intent = new Intent(HelloActivity.this, CastCoinActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void goVowsActivity() {
        Intent intentVows = new Intent(HelloActivity.this, VowsActivity.class);
        startActivity(intentVows);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    private void targetActions(View view) {
        // Views are matched by identity. A view that matches none of the branches is ignored.
        if (view == btnItemCastCoin) {
            goToCastCoinActivity();
        } else if (view == btnItemCalendarMonth) {
            goToCalendarActivity();
        } else if (view == btnItemVows) {
            goVowsActivity();
        } else if (view == btnGoToMainActivity) {
            goMainActivity();
        }
    }

    /** Track Click Items */
    private void trackClickItem(View view) {
        if (view == btnItemCastCoin) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_item_xinxam");
        } else if (view == btnItemCalendarMonth) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_item_lichthang");
        } else if(view == btnItemVows) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_item_vankhan");
        } else if (view == btnGoToMainActivity) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_screen_xinchao_didentrangchu");
        }
    }

    /** Tracking Full Ads */
    //region
    private void trackingFailFullAds(View view) {
        // The go-to-main button has no branch here, so no ad event is logged for it.
        if (view == btnItemCastCoin) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_xinxam_failed_full_ad");
        } else if (view == btnItemCalendarMonth) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_lichthang_failed_full_ad");
        } else if (view == btnItemVows) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_vankhan_failed_full_ad");
        }
    }

    private void trackingNetOffFullAds(View view) {
        if (view == btnItemCastCoin) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_xinxam_net_off_full_ad");
        } else if (view == btnItemCalendarMonth) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_lichthang_net_off_full_ad");
        } else if (view == btnItemVows) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_vankhan_net_off_full_ad");
        }
    }

    private void trackingShowFullAds(View view) {
        if (view == btnItemCastCoin) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_xinxam_showed_full_ad");
        } else if (view == btnItemCalendarMonth) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_lichthang_showed_full_ad");
        } else if (view == btnItemVows) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_vankhan_showed_full_ad");
        }
    }
    //endregion


    /** Tracking Full Ads */
    //region

    private static void trackShowFullAd(HelloActivity activity, View view) {
        // These static helpers take the activity explicitly and forward to the instance tracking
        // and navigation methods.
        activity.trackingShowFullAds(view);
    }

    private static void continueAfterAd(HelloActivity activity, View view) {
        activity.targetActions(view);
    }

    private static void trackFailFullAd(HelloActivity activity, View view) {
        activity.trackingFailFullAds(view);
    }

    private static void trackNetOffFullAd(HelloActivity activity, View view) {
        activity.trackingNetOffFullAds(view);
    }

    //endregion

    @Override
    public int getLayoutForRatio2400() {
        // Every screen ratio uses the same layout.
        return R.layout.activity_hello;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_hello;
    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_hello;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_hello;
    }

    @Override
    public void setupFirstFragment() {

        // The app folder is created before any listeners are set, so it exists before the user can
        // leave this screen.
        FileUtils.createFolder(this);

        // Set on Click
        btnItemCastCoin.setOnClickListener(this);
        // The buttons are assigned in initViews, so that must have run before these listeners are
        // set.
        btnItemCalendarMonth.setOnClickListener(this);
        btnItemVows.setOnClickListener(this);
        btnGoToMainActivity.setOnClickListener(this);
    }

    @Override
    public void onPostInit() {
        // Fetching data

        fireStoreViewModel.fetchingFireStoreCoroutineWorker(this);

    }

    @Override
    public void initViews() {

        // The screen-view event is logged once per initViews call, before the views are bound.
        FireBaseTracking.getInstance(this).logEvent("on_boarding_screen_xin_chao");

        imgItemCastCoin = findViewById(R.id.img_item_cast_coin);
        imgItemCalendar = findViewById(R.id.img_item_calendar_month);
        imgItemVows = findViewById(R.id.img_item_vows);

        btnItemCastCoin = findViewById(R.id.btnItemCastCoin);
        btnItemCalendarMonth = findViewById(R.id.btnItemCalendarMonth);
        btnItemVows = findViewById(R.id.btnItemVows);
        btnGoToMainActivity = findViewById(R.id.btn_go_main_activity);

        Glide.with(this).asBitmap().load(R.drawable.img_item_function_1).into(imgItemCastCoin);
        Glide.with(this).asBitmap().load(R.drawable.img_item_function_2).into(imgItemCalendar);
        Glide.with(this).asBitmap().load(R.drawable.img_item_function_3).into(imgItemVows);
    }

    @Override
    public void onSetupComplete() {
        // The view model stays null until this runs, and onPostInit dereferences it.
        fireStoreViewModel = ViewModelProviders.of(this).get(FireStoreViewModel.class);
    }

    @Override
    public void onClick(View view) {

        // Clicks are logged before the premium check, so they are counted for every user.
        trackClickItem(view);

        // Premium users skip the ad entirely and navigate at once. Everyone else navigates only
        // from an ad callback, so a callback that never fires leaves the click without effect.
        if (SharedPreferencesUtils.isPremiumMonth(this) || SharedPreferencesUtils.isPremiumYear(this)) {
            targetActions(view);
        } else {
            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(this, this, new InterstitialAdView.InterstitialAdViewListener() {
                @Override
                public void loadedInterstitialAd() {

                }

                @Override
                public void showedInterstitialAd() {
                    // This only logs. Navigation waits for closeInterstitialAd so the screen does
                    // not change while the ad is on top.
                    trackShowFullAd(HelloActivity.this,view);
                }

                    @Override
                public void closeInterstitialAd() {
                    continueAfterAd(HelloActivity.this, view);
                }

                @Override
                public void clickInterstitialAd() {

                }

                @Override
                public void loadingFailedInterstitialAd() {

                    // Connectivity is checked when the load fails, which splits no-network
                    // failures from other failures in the logged events.
                    if (!NetworkUtils.checkInternetConnecting(HelloActivity.this)) {
                        trackNetOffFullAd(HelloActivity.this, view);
                    } else {
                        trackFailFullAd(HelloActivity.this, view);
                    }

                    long currentTime = System.currentTimeMillis();
                    long startTime = MyApplication.mStartDelayFullAdsTime;

                    // Delay between full ads, in milliseconds
                    long floorDiv = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;

                    // The remote value is in seconds; for example, 30 becomes 30000 ms. The
                    // cross-promo view shows only if at least that long has passed since the last
                    // recorded start.
                    if ((currentTime - startTime) >= floorDiv) {
                        // The start time is reset before showing, so another load failure inside
                        // the window falls through to direct navigation instead of a second
                        // cross-promo.
                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                        InterstitialCrossView interstitialCrossView = new InterstitialCrossView(HelloActivity.this, HelloActivity.this);
                        interstitialCrossView.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {
                            @Override
                            public void clickInterstitialAdView() {
                                // Clicking the cross-promo and closing it both continue to the
                                // chosen screen, so navigation never depends on how it is
                                // dismissed.
                                continueAfterAd(HelloActivity.this, view);
                            }

                            @Override
                            public void closeInterstitialAdView() {
                                continueAfterAd(HelloActivity.this, view);
                            }
                        });
                        interstitialCrossView.show();
                    } else {
                        continueAfterAd(HelloActivity.this, view);
                    }

                }
            });
        }

    }
}
