/*
 * Schedules a background fetch through WorkManager and fills the MyDatabaseAd store with fixed ad
 * records for three ad formats. The class keeps no state of its own: each method takes a Context
 * and works only through WorkManager or the MyDatabaseAd instance obtained from it. The three init
 * methods share one pattern: build three model objects field by field, call the format's
 * delete-all method, then insert the three objects in order. The code enforces no order between
 * the worker method and the init methods, so each can be called alone.
 */
package net.pelvaro.lich365.Firebase.Firestore

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import net.pelvaro.lich365.Firebase.Database.MyDatabaseAd
import net.pelvaro.lich365.Firebase.Model.InterstitialAdCrossModel
import net.pelvaro.lich365.Firebase.Model.NativeAdCrossModel
import net.pelvaro.lich365.Firebase.Model.NativeBannerAdCrossModel

/**
 * Has no fields, so every method behaves the same whichever instance or lifecycle owner calls it.
 */
class FireStoreViewModel : ViewModel() {

    /**
     * Enqueues one run of FireStoreCoroutineWorker and returns at once; the worker's result is not
     * observed here.
     */
    fun fetchingFireStoreCoroutineWorker(context: Context) {
        // With NetworkType.CONNECTED, WorkManager holds the request until some network connection
        // is available, so the worker never starts offline.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // LINEAR backoff applies only when the worker asks for a retry. The wait grows by one hour
        // per attempt: about 1 hour before the second run, 2 hours before the third, 3 before the
        // fourth.
        val workRequest = OneTimeWorkRequest.Builder(FireStoreCoroutineWorker::class.java)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()

        // No unique work name is given, so each call to this method enqueues a separate request,
        // and two calls can run the worker twice.
        WorkManager.getInstance(context).beginWith(workRequest).enqueue()
    }

    /**
     * Replaces the interstitial records with three built-in ones, using the store returned by
     * MyDatabaseAd.getInstance.
     */
    fun initDataInterstitialAd(context: Context) {
        // All eleven text fields and both image title fields are set; any field left out would
        // keep the model's default value.
        val interstitialAdMaseternewjeans = InterstitialAdCrossModel()
        interstitialAdMaseternewjeans.titleAd = "Yoga cho ng\u01b0\u1eddi m\u1edbi b\u1eaft \u0111\u1ea7u"
        interstitialAdMaseternewjeans.styleAd = "image"
        interstitialAdMaseternewjeans.descriptionAd = "D\u1ec5 d\u00e0ng luy\u1ec7n t\u1eadp t\u1ea1i nh\u00e0"
        interstitialAdMaseternewjeans.developerAd = "YoMaster Co., Ltd"
        interstitialAdMaseternewjeans.ratingAd = "5.0\u2605"
        interstitialAdMaseternewjeans.numberReviewAd = "256 review"
        interstitialAdMaseternewjeans.sizeAd = "14MB"
        interstitialAdMaseternewjeans.downloadAd = "100K+"
        interstitialAdMaseternewjeans.packageIdAd = "com.yomaster.yogaforbeginner"
        // This stores the four-character text "null", not a Kotlin null value.
        interstitialAdMaseternewjeans.linkVideoAd = "null"
        interstitialAdMaseternewjeans.linkImageIconAd = "ic_cross_app"
        interstitialAdMaseternewjeans.linkImageBannerAd = "img_interstitial_ads_yoga"
        interstitialAdMaseternewjeans.trackingViewAd = "interstitial_yomaster"
        interstitialAdMaseternewjeans.titleImageIcon = "image_icon_yoga"
        interstitialAdMaseternewjeans.titleImageBanner = "image_banner_yoga"

        // Same values as the first record except titleAd.
        val interstitialAdMasterlich = InterstitialAdCrossModel()
        interstitialAdMasterlich.titleAd = "T\u1eadp Yoga T\u1ea1i Nh\u00e0"
        interstitialAdMasterlich.styleAd = "image"
        interstitialAdMasterlich.descriptionAd = "D\u1ec5 d\u00e0ng luy\u1ec7n t\u1eadp t\u1ea1i nh\u00e0"
        interstitialAdMasterlich.developerAd = "YoMaster Co., Ltd"
        interstitialAdMasterlich.ratingAd = "5.0\u2605"
        interstitialAdMasterlich.numberReviewAd = "256 review"
        interstitialAdMasterlich.sizeAd = "14MB"
        interstitialAdMasterlich.downloadAd = "100K+"
        interstitialAdMasterlich.packageIdAd = "com.yomaster.yogaforbeginner"
        interstitialAdMasterlich.linkVideoAd = "null"
        interstitialAdMasterlich.linkImageIconAd = "ic_cross_app"
        interstitialAdMasterlich.linkImageBannerAd = "img_interstitial_ads_yoga"
        interstitialAdMasterlich.trackingViewAd = "interstitial_yomaster"
        interstitialAdMasterlich.titleImageIcon = "image_icon_yoga"
        interstitialAdMasterlich.titleImageBanner = "image_banner_yoga"

        // Again identical to the first record apart from titleAd, so the three interstitial rows
        // differ only in their title.
        val interstitialAdMaster = InterstitialAdCrossModel()
        interstitialAdMaster.titleAd = "Yoga gi\u1ea3m m\u1ee1 b\u1ee5ng"
        interstitialAdMaster.styleAd = "image"
        interstitialAdMaster.descriptionAd = "D\u1ec5 d\u00e0ng luy\u1ec7n t\u1eadp t\u1ea1i nh\u00e0"
        interstitialAdMaster.developerAd = "YoMaster Co., Ltd"
        interstitialAdMaster.ratingAd = "5.0\u2605"
        interstitialAdMaster.numberReviewAd = "256 review"
        interstitialAdMaster.sizeAd = "14MB"
        interstitialAdMaster.downloadAd = "100K+"
        interstitialAdMaster.packageIdAd = "com.yomaster.yogaforbeginner"
        interstitialAdMaster.linkVideoAd = "null"
        interstitialAdMaster.linkImageIconAd = "ic_cross_app"
        interstitialAdMaster.linkImageBannerAd = "img_interstitial_ads_yoga"
        interstitialAdMaster.trackingViewAd = "interstitial_yomaster"
        interstitialAdMaster.titleImageIcon = "image_icon_yoga"
        interstitialAdMaster.titleImageBanner = "image_banner_yoga"

        // The delete runs before the inserts, so whatever it removes cannot include the three
        // records added below. Each getInstance result is asserted with !!, so a null instance
        // throws NullPointerException, and if the throw happens on an insert, the delete has
        // already run.
        MyDatabaseAd.getInstance(context)!!.deleteAllInterstitialAd()
        MyDatabaseAd.getInstance(context)!!.insertInterstitialAd(interstitialAdMaseternewjeans)
        MyDatabaseAd.getInstance(context)!!.insertInterstitialAd(interstitialAdMasterlich)
        MyDatabaseAd.getInstance(context)!!.insertInterstitialAd(interstitialAdMaster)
    }

    /**
     * Seeds native ads the same way, with fewer fields than the interstitial model: developerAd,
     * numberReviewAd, sizeAd and downloadAd are never set here.
     */
    fun initDataNativeAd(context: Context) {
        val nativeAdMaseternewjeans = NativeAdCrossModel()
        nativeAdMaseternewjeans.titleAd = "Yoga cho ng\u01b0\u1eddi m\u1edbi b\u1eaft \u0111\u1ea7u"
        nativeAdMaseternewjeans.styleAd = "image"
        nativeAdMaseternewjeans.descriptionAd = "D\u1ec5 d\u00e0ng luy\u1ec7n t\u1eadp t\u1ea1i nh\u00e0"
        nativeAdMaseternewjeans.ratingAd = "5.0\u2605"
        nativeAdMaseternewjeans.packageIdAd = "com.yomaster.yogaforbeginner"
        nativeAdMaseternewjeans.linkVideoAd = "null"
        nativeAdMaseternewjeans.linkImageIconAd = "ic_cross_app"
        nativeAdMaseternewjeans.linkImageBannerAd = "img_native_ads_yoga_en"
        nativeAdMaseternewjeans.trackingViewAd = "native_yomaster"
        nativeAdMaseternewjeans.titleImageIcon = "image_icon_yoga"
        // titleImageBanner gets the same text as linkImageBannerAd, unlike the interstitial
        // records, where the two differ.
        nativeAdMaseternewjeans.titleImageBanner = "img_native_ads_yoga_en"

        // Shares every value with the first native record except descriptionAd.
        val nativeAdMasterlich = NativeAdCrossModel()
        nativeAdMasterlich.titleAd = "Yoga cho ng\u01b0\u1eddi m\u1edbi b\u1eaft \u0111\u1ea7u"
        nativeAdMasterlich.styleAd = "image"
        nativeAdMasterlich.descriptionAd = "Gi\u1ea3m c\u00e2n nhanh ch\u00f3ng v\u00e0 d\u1ec5 d\u00e0ng"
        nativeAdMasterlich.ratingAd = "5.0\u2605"
        nativeAdMasterlich.packageIdAd = "com.yomaster.yogaforbeginner"
        nativeAdMasterlich.linkVideoAd = "null"
        nativeAdMasterlich.linkImageIconAd = "ic_cross_app"
        nativeAdMasterlich.linkImageBannerAd = "img_native_ads_yoga_en"
        nativeAdMasterlich.trackingViewAd = "native_yomaster"
        nativeAdMasterlich.titleImageIcon = "image_icon_yoga"
        nativeAdMasterlich.titleImageBanner = "img_native_ads_yoga_en"

        // Third native record; again only descriptionAd differs, so the three native rows share
        // one title.
        val nativeAdMaster = NativeAdCrossModel()
        nativeAdMaster.titleAd = "Yoga cho ng\u01b0\u1eddi m\u1edbi b\u1eaft \u0111\u1ea7u"
        nativeAdMaster.styleAd = "image"
        nativeAdMaster.descriptionAd = "Gi\u1ea3m c\u0103ng th\u1eb3ng v\u00e0 m\u1ec7t m\u1ecfi"
        nativeAdMaster.ratingAd = "5.0\u2605"
        nativeAdMaster.packageIdAd = "com.yomaster.yogaforbeginner"
        nativeAdMaster.linkVideoAd = "null"
        nativeAdMaster.linkImageIconAd = "ic_cross_app"
        nativeAdMaster.linkImageBannerAd = "img_native_ads_yoga_en"
        nativeAdMaster.trackingViewAd = "native_yomaster"
        nativeAdMaster.titleImageIcon = "image_icon_yoga"
        nativeAdMaster.titleImageBanner = "img_native_ads_yoga_en"

        // Same delete-then-insert order as the interstitial method, here for the native table,
        // with the same !! failure on a null instance.
        MyDatabaseAd.getInstance(context)!!.deleteAllNativeAd()
        MyDatabaseAd.getInstance(context)!!.insertNativeAd(nativeAdMaseternewjeans)
        MyDatabaseAd.getInstance(context)!!.insertNativeAd(nativeAdMasterlich)
        MyDatabaseAd.getInstance(context)!!.insertNativeAd(nativeAdMaster)
    }

    /**
     * Seeds native banner ads with six fields per record; styleAd, ratingAd, linkVideoAd and both
     * banner image fields are not set.
     */
    fun initDataNativeBannerAd(context: Context) {
        val nativeBannerMaseternewjeans = NativeBannerAdCrossModel()
        nativeBannerMaseternewjeans.titleAd = "Yoga cho ng\u01b0\u1eddi m\u1edbi b\u1eaft \u0111\u1ea7u"
        nativeBannerMaseternewjeans.descriptionAd = "D\u1ec5 d\u00e0ng luy\u1ec7n t\u1eadp t\u1ea1i nh\u00e0"
        nativeBannerMaseternewjeans.packageIdAd = "com.yomaster.yogaforbeginner"
        nativeBannerMaseternewjeans.linkImageIconAd = "ic_cross_app"
        nativeBannerMaseternewjeans.trackingViewAd = "native_banner_yomaster"
        nativeBannerMaseternewjeans.titleImageIcon = "image_icon_yoga"

        // Differs from the first banner record only in descriptionAd.
        val nativeBannerMasterlich = NativeBannerAdCrossModel()
        nativeBannerMasterlich.titleAd = "Yoga cho ng\u01b0\u1eddi m\u1edbi b\u1eaft \u0111\u1ea7u"
        nativeBannerMasterlich.descriptionAd = "Gi\u1ea3m c\u00e2n nhanh ch\u00f3ng v\u00e0 d\u1ec5 d\u00e0ng"
        nativeBannerMasterlich.packageIdAd = "com.yomaster.yogaforbeginner"
        nativeBannerMasterlich.linkImageIconAd = "ic_cross_app"
        nativeBannerMasterlich.trackingViewAd = "native_banner_yomaster"
        nativeBannerMasterlich.titleImageIcon = "image_icon_yoga"

        // Third banner record, again varying only descriptionAd, so its descriptions follow the
        // native records'.
        val nativeBannerMaster = NativeBannerAdCrossModel()
        nativeBannerMaster.titleAd = "Yoga cho ng\u01b0\u1eddi m\u1edbi b\u1eaft \u0111\u1ea7u"
        nativeBannerMaster.descriptionAd = "Gi\u1ea3m c\u0103ng th\u1eb3ng v\u00e0 m\u1ec7t m\u1ecfi"
        nativeBannerMaster.packageIdAd = "com.yomaster.yogaforbeginner"
        nativeBannerMaster.linkImageIconAd = "ic_cross_app"
        nativeBannerMaster.trackingViewAd = "native_banner_yomaster"
        nativeBannerMaster.titleImageIcon = "image_icon_yoga"

        // The three inserts run in order after the delete, so the native banner rows end with
        // exactly these three from this call.
        MyDatabaseAd.getInstance(context)!!.deleteAllNativeBannerAd()
        MyDatabaseAd.getInstance(context)!!.insertNativeBannerAd(nativeBannerMaseternewjeans)
        MyDatabaseAd.getInstance(context)!!.insertNativeBannerAd(nativeBannerMasterlich)
        MyDatabaseAd.getInstance(context)!!.insertNativeBannerAd(nativeBannerMaster)
    }

}
