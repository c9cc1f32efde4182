/*
 * Holds app-wide state for the calendar screens and starts the app's SDKs. Static fields keep the
 * event list, lunar calendar model and quotations model, and the Companion methods just forward to
 * the static setters. onCreate replaces those models with empty instances, creates the
 * notification channel, initializes Firebase and both ad SDKs, swaps the default serif font, and
 * stops startup when the package name differs from the expected one. The register* overrides hand
 * the parent SDK the resume-ad activity list and the subscription and one-time product IDs.
 */
package net.pelvaro.lich365;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.milerix.sdk.XsApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.models.EventModel;
import net.pelvaro.lich365.base.models.LunarCalendarModel;
import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.base.utils.NotificationUtilsKt;
import net.pelvaro.lich365.base.utils.common.TypefaceFonts;
import net.pelvaro.lich365.utils.AppAdsConstant;

public class MyApplication extends XsApplication {

    public static ArrayList<EventModel> eventModels;
    public static LunarCalendarModel lunarCalendarModel;
    public static QuotationsModel quotationsModel;

    public static ArrayList<EventModel> getEventModels() {
        return eventModels;
    }

    /**
     * Stores a copy, so later changes to the caller's list don't show here; a null list throws
     * NullPointerException from the ArrayList constructor.
     */
    public static void setEventModels(List<EventModel> eventModels) {
        MyApplication.eventModels = new ArrayList<>(eventModels);
    }

    public static LunarCalendarModel getLunarCalendarModel() {
        return lunarCalendarModel;
    }

    public static void setLunarCalendarModel(LunarCalendarModel lunarCalendarModel) {
        MyApplication.lunarCalendarModel = lunarCalendarModel;
    }

    public static QuotationsModel getQuotationsModel() {
        return quotationsModel;
    }

    public static void setQuotationsModel(QuotationsModel quotationsModel) {
        MyApplication.quotationsModel = quotationsModel;
    }

    // Kotlin-style entry for the Java callers of MyApplication.Companion.set*.
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void setEventModels(List<EventModel> eventModels) {
            MyApplication.setEventModels(eventModels);
        }

        public void setLunarCalendarModel(LunarCalendarModel lunarCalendarModel) {
            MyApplication.setLunarCalendarModel(lunarCalendarModel);
        }

        public void setQuotationsModel(QuotationsModel quotationsModel) {
            MyApplication.setQuotationsModel(quotationsModel);
        }
    }

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static MyApplication mInstance;

    public static synchronized MyApplication getInstance(){
        return mInstance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        NotificationUtilsKt.createNotificationChannel(this);
        mInstance = this;
        eventModels = new ArrayList<>();
        lunarCalendarModel = new LunarCalendarModel();
        quotationsModel = new QuotationsModel();
        mStartDelayFullAdsTime = 0;
        MultiDex.install(this);
        FirebaseApp.initializeApp(this);
        AudienceNetworkAds.initialize(this);
        TypefaceFonts.TEN_FONT_MAC_DINH = "roboto_medium.ttf";
        TypefaceFonts.overrideFont(this, "SERIF", TypefaceFonts.layFont());
        // The completion callback is empty, so nothing waits for or checks the ad SDK's status.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        // Throws a RuntimeException with an empty message, ending startup, whenever the running
        // package name is not the expected one.
        if(!BaseActivity.getCurrentPackageName().equals("net.pelvaro.lich365"))
        {
            throw new RuntimeException("");// app crash
        }
    }

    // Every screen extends BaseActivity, so each one may take the resume ad.
    @Override
    public List<Class<?>> registerListActivityResumeAd() {
        return Collections.singletonList(BaseActivity.class);
    }

    /**
     * Subscription product IDs passed to the parent SDK, taken from AppAdsConstant.
     */
    @Override
    public List<String> registerListSubProductId() {
        return AppAdsConstant.INSTANCE.listConfigSub();
    }

    @Override
    public List<String> registerListPurchaseProductId() {
        return AppAdsConstant.INSTANCE.listConfigPurchase();
    }

    /**
     * Reset to 0 in onCreate, while the two fields below keep their static defaults.
     */
    public static long mStartDelayFullAdsTime;
    public static int checkDateOfBirth;
    public static String checkDateOfBirthDefault = "01/01/1993";
}
