/*
 * Onboarding greeting screen with three feature cards and a button that leads to the main screen.
 * initViews binds the views and logs a screen event, and setupFirstFragment then registers this
 * activity as their click listener, so it needs the fields already assigned. Each click goes
 * through onClick. It logs a per-view event, then opens the matching screen through targetActions,
 * either at once for premium users or from the callback passed to showInterAdWrapper. The same
 * view-identity checks pick both the analytics event name and the destination.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.utils.FileUtils;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.widget.cast_coin_widget.CastCoinWGActivity;
import net.pelvaro.lich365.utils.AdsExtKt;
import net.pelvaro.lich365.View.Activity.OnBoarding.CaseThree.VowsActivity;
import net.pelvaro.lich365.View.Activity.OnBoarding.CaseTwo.CalendarActivity;

public class HelloActivity extends BaseActivity {

    /**
     * Matched by reference in targetActions and the tracking helpers, so these must be the exact
     * instances found in initViews.
     */
    private CardView btnItemCastCoin, btnItemCalendarMonth, btnItemVows;

    private ImageView imgItemCastCoin, imgItemCalendar, imgItemVows;
    private Button btnGoToMainActivity;

    /**
     * Only this route calls finish, so Back from the main screen does not return here, while the
     * feature screens below leave this activity on the back stack.
     */
    private void goMainActivity() {
        Intent intent = new Intent(HelloActivity.this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.finish();
    }

    private void goToCalendarActivity() {
        Intent intent = new Intent(HelloActivity.this, CalendarActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void goToCastCoinActivity() {
        Intent intent = new Intent(HelloActivity.this, CastCoinWGActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void goVowsActivity() {
        Intent intentVows = new Intent(HelloActivity.this, VowsActivity.class);
        startActivity(intentVows);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    /**
     * Dispatch is by object identity, so a view other than the four bound ones opens nothing.
     */
    private void targetActions(View view) {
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
        // Each of the four views has its own click event name, and other views log nothing.
        if (view == btnItemCastCoin) {
            new FireBaseTracking().logEvent(this, "on_boarding_item_xinxam");
        } else if (view == btnItemCalendarMonth) {
            new FireBaseTracking().logEvent(this, "on_boarding_item_lichthang");
        } else if(view == btnItemVows) {
            new FireBaseTracking().logEvent(this, "on_boarding_item_vankhan");
        } else if (view == btnGoToMainActivity) {
            new FireBaseTracking().logEvent(this, "on_boarding_screen_xinchao_didentrangchu");
        }
    }

    /** Tracking Full Ads */
    //region
    private void trackingFailFullAds(View view) {
        // Ad-outcome events exist only for the three feature cards, so the main-screen button logs
        // nothing in this helper or the two below.
        if (view == btnItemCastCoin) {
            new FireBaseTracking().logEvent(this, "on_boarding_xinxam_failed_full_ad");
        } else if (view == btnItemCalendarMonth) {
            new FireBaseTracking().logEvent(this, "on_boarding_lichthang_failed_full_ad");
        } else if (view == btnItemVows) {
            new FireBaseTracking().logEvent(this, "on_boarding_vankhan_failed_full_ad");
        }
    }

    private void trackingNetOffFullAds(View view) {
        if (view == btnItemCastCoin) {
            new FireBaseTracking().logEvent(this, "on_boarding_xinxam_net_off_full_ad");
        } else if (view == btnItemCalendarMonth) {
            new FireBaseTracking().logEvent(this, "on_boarding_lichthang_net_off_full_ad");
        } else if (view == btnItemVows) {
            new FireBaseTracking().logEvent(this, "on_boarding_vankhan_net_off_full_ad");
        }
    }

    private void trackingShowFullAds(View view) {
        if (view == btnItemCastCoin) {
            new FireBaseTracking().logEvent(this, "on_boarding_xinxam_showed_full_ad");
        } else if (view == btnItemCalendarMonth) {
            new FireBaseTracking().logEvent(this, "on_boarding_lichthang_showed_full_ad");
        } else if (view == btnItemVows) {
            new FireBaseTracking().logEvent(this, "on_boarding_vankhan_showed_full_ad");
        }
    }
    //endregion


    /** Tracking Full Ads */
    //region

    private static void trackShowFullAd(HelloActivity activity, View view) {
        // The static wrappers take the activity as an explicit argument and forward to the
        // matching instance method.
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
        // Every ratio variant returns this same layout, so the screen looks the same at any aspect
        // ratio.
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

    /**
     * Dereferences the button fields, so it depends on initViews having run first, or the listener
     * calls throw a NullPointerException.
     */
    @Override
    public void setupFirstFragment() {

        // Called on every run of this method, before any click can reach a feature screen.
        FileUtils.createFolder(this);

        // Set on Click
        btnItemCastCoin.setOnClickListener(this);
        btnItemCalendarMonth.setOnClickListener(this);
        btnItemVows.setOnClickListener(this);
        btnGoToMainActivity.setOnClickListener(this);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initViews() {

        // The screen-view event is logged before any view lookup, each time initViews runs.
        new FireBaseTracking().logEvent(this, "on_boarding_screen_xin_chao");

        imgItemCastCoin = findViewById(R.id.img_item_cast_coin);
        imgItemCalendar = findViewById(R.id.img_item_calendar_month);
        imgItemVows = findViewById(R.id.img_item_vows);

        btnItemCastCoin = findViewById(R.id.btnItemCastCoin);
        btnItemCalendarMonth = findViewById(R.id.btnItemCalendarMonth);
        btnItemVows = findViewById(R.id.btnItemVows);
        btnGoToMainActivity = findViewById(R.id.btn_go_main_activity);

        // Each image is loaded as a bitmap from a bundled drawable by Glide, not decoded on the
        // main thread here.
        Glide.with(this).asBitmap().load(R.drawable.img_item_function_1).into(imgItemCastCoin);
        Glide.with(this).asBitmap().load(R.drawable.img_item_function_2).into(imgItemCalendar);
        Glide.with(this).asBitmap().load(R.drawable.img_item_function_3).into(imgItemVows);
    }

    @Override
    public void onSetupComplete() {
    }

    @Override
    public void onClick(View view) {

        // Logged before the premium check, so a click counts even when an ad follows or navigation
        // never happens.
        trackClickItem(view);

        // Either a monthly or a yearly premium flag is enough to skip the interstitial and
        // navigate straight away.
        if (SharedPreferencesUtils.isPremiumMonth(this) || SharedPreferencesUtils.isPremiumYear(this)) {
            targetActions(view);
        } else {
            // Navigation follows once the interstitial is closed or fails to show.
            AdsExtKt.showInterAdWrapper(this, "intro_2", () -> {
                // The lambda captures the clicked view, so the destination after the ad is the one
                // chosen at click time. Because the callback is a Kotlin function type, it has to
                // return Unit.INSTANCE.
                continueAfterAd(HelloActivity.this, view);
                return Unit.INSTANCE;
            });
        }

    }
}
