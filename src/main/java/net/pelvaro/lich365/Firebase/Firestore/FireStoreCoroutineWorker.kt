/*
 * Keeps a local copy of cross-promotion ad records in step with Firestore, running as a background
 * WorkManager job. doWork reads a version number from AdsVersion/Version and stores it as the new
 * version in shared preferences. It then chooses a first full download when local ad data has not
 * been initialised, or a refresh when the remote version exceeds the stored current one. Each path
 * starts three independent collection queries; their listeners clear the matching MyDatabaseAd
 * table, insert one row per document that has an icon link, and have Glide write the images as
 * JPEG files into the external cache directory. The three flags are the shared state: each
 * listener sets its own and calls updateVersionCurrent, which promotes the new version to current
 * once all three are true.
 */
package net.pelvaro.lich365.Firebase.Firestore

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot

import java.io.File
import java.io.FileOutputStream

import net.pelvaro.lich365.Firebase.Database.MyDatabaseAd
import net.pelvaro.lich365.Firebase.Model.InterstitialAdCrossModel
import net.pelvaro.lich365.Firebase.Model.NativeAdCrossModel
import net.pelvaro.lich365.Firebase.Model.NativeBannerAdCrossModel
import net.pelvaro.lich365.Utils.SharedPreferencesUtils

/**
 * CoroutineWorker whose single job is to start the ad version check; every Firestore and Glide
 * callback it registers runs later, outside the coroutine that doWork suspends in.
 */
class FireStoreCoroutineWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    /**
     * Reassigned from FirebaseFirestore.getInstance() at the start of each fetching method, so
     * whichever method runs first initialises it before any query uses it.
     */
    private lateinit var mFirebaseFirestore: FirebaseFirestore
    /**
     * These three flags are per-instance and start false, so updateVersionCurrent sees all of them
     * true only when all three queries of fetchingFirestoreFirst or fetchingFirestoreSecond succeed
     * in the same worker run.
     */
    private var checkNativeAdCrossModel: Boolean = false
    private var checkInterstitialAdCrossModel: Boolean = false
    private var checkNativeBannerAdCrossModel: Boolean = false

    /**
     * Downloads the image at linkImage and saves it as titleImage.jpg in the app's external cache,
     * so ads can later show it without a network call. Glide delivers the bitmap asynchronously,
     * so this returns before the file exists. Load failures arrive through Glide's failure
     * callback, which this target does not override, rather than through the surrounding catch.
     */
    fun cacheImageLocal(context: Context, linkImage: String, titleImage: String) {
        try {
            // DiskCacheStrategy.ALL keeps both the downloaded source and the decoded result in
            // Glide's own disk cache, in addition to the JPEG copy written below.
            Glide.with(context)
                    .asBitmap()
                    .load(linkImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : CustomTarget<Bitmap>() {
                        // Runs once the bitmap has been decoded; this is the only place the cache
                        // file is written.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            try {
                                val mainDirectoryName: String = context.externalCacheDir.toString()
                                // The file name comes from the title, for example titleImage
                                // "icon_a" gives <externalCacheDir>/icon_a.jpg. A later ad with
                                // the same title overwrites the earlier file, because
                                // FileOutputStream truncates an existing file.
                                val directory = File(mainDirectoryName + File.separator, titleImage + ".jpg")
                                // use closes the stream even if compress throws, so a failed write
                                // leaves no open handle.
                                FileOutputStream(directory).use { output ->
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, output)

                                output.flush()
                                output.close()
                                }

                                directory.absolutePath
                            } catch (e: Exception) {
                                // Write errors are only logged here; the worker's own result is
                                // not affected.
                                e.printStackTrace()

                                Result.retry()
                            }
                        }

                        // Nothing holds the bitmap after it has been written to disk, so there is
                        // nothing to release when Glide clears the target.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()

            Result.retry()
        }
    }

    /**
     * Starts the version check and returns success straight away. The check's callbacks have not
     * run yet at that point, so Firestore failures never reach this catch; only an exception
     * thrown while the requests are being set up leads to retry.
     */
    override suspend fun doWork() : Result {
        return try {
            fetchingCheckVersionAd(applicationContext)

            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()

            Result.retry()
        }
    }

    /**
     * Reads the remote ad version and decides which fetch path, if any, runs. The new version is
     * always stored first, so that updateVersionCurrent can later copy it into the current
     * version.
     */
    fun fetchingCheckVersionAd(context: Context) {
        mFirebaseFirestore = FirebaseFirestore.getInstance()
        val versionRef = mFirebaseFirestore.collection("AdsVersion")
                .document("Version")
        // Asynchronous get; the listeners run on the main thread after fetchingCheckVersionAd has
        // returned.
        versionRef.get()
                .addOnSuccessListener { documentSnapshot ->
                    if (documentSnapshot != null) {
                        // The field may be stored as a number or as text; turning it into a string
                        // first lets parseInt handle both, for example a Long 7 becomes "7" and
                        // then 7.
                        val newVersion = documentSnapshot["version"]
                        val versionStringInt = "$newVersion"
                        val newVersionInt = Integer.parseInt(versionStringInt)
                        // Stored before any branch runs, so getVersionAdNew in
                        // updateVersionCurrent sees this value even when the three queries finish
                        // much later.
                        SharedPreferencesUtils.setVersionAdNew(context, newVersionInt)

                        // check first downloading ad db
                        val checkInitAd = SharedPreferencesUtils.checkInitDataAd(context)
                        // On first run the ad tables are filled regardless of version numbers.
                        if (!checkInitAd) {
                            fetchingFirestoreFirst(context)
                            // The current version is recorded as soon as the three queries have
                            // been started, without waiting for their listeners, so a later run
                            // compares against newVersionInt even if a query then fails.
                            SharedPreferencesUtils.setVersionAdCurrent(context, newVersionInt)
                        } else {
                            // check version new & version current
                            val currentVersionInt = SharedPreferencesUtils.getVersionAdCurrent(context)
                            // Only a strictly higher remote version triggers a refresh; for
                            // example new 5 against current 5 does nothing, and new 6 against
                            // current 5 calls fetchingFirestoreSecond.
                            if (newVersionInt > currentVersionInt) {
                                fetchingFirestoreSecond(context)
                            }
                        }
                    }
                }
                .addOnFailureListener { exception -> exception.printStackTrace() }
    }

    /**
     * First-time download of the three ad collections. The three queries run concurrently and may
     * complete in any order; each one independently replaces its own table and sets its own flag.
     */
    fun fetchingFirestoreFirst(context: Context) {
        mFirebaseFirestore = FirebaseFirestore.getInstance()
        mFirebaseFirestore.collection("InterstitialAdCrossModel")
                .get()
                .addOnSuccessListener(OnSuccessListener<QuerySnapshot> { documentSnapshots ->
                    if (documentSnapshots.isEmpty) {
                        Result.retry()
                    } else {
                        val myDatabaseAd = MyDatabaseAd.getInstance(context)
                        // Clears the table before inserting, so the table ends up holding exactly
                        // this snapshot's documents that have an icon link.
                        myDatabaseAd!!.deleteAllInterstitialAd()
                        for (document in documentSnapshots) {
                            val interstitialAdCrossModel = InterstitialAdCrossModel()
                            // Concatenating with "" turns a missing field into the text "null"
                            // rather than a Kotlin null, so these properties are never null after
                            // this block.
                            interstitialAdCrossModel.styleAd = "" + document["styleAd"]
                            interstitialAdCrossModel.titleAd = "" + document["titleAd"]
                            interstitialAdCrossModel.descriptionAd = "" + document["descriptionAd"]
                            interstitialAdCrossModel.developerAd = "" + document["developerAd"]
                            interstitialAdCrossModel.ratingAd = "" + document["ratingAd"]
                            interstitialAdCrossModel.numberReviewAd = "" + document["numberReviewAd"]
                            interstitialAdCrossModel.sizeAd = "" + document["sizeAd"]
                            interstitialAdCrossModel.downloadAd = "" + document["downloadAd"]
                            interstitialAdCrossModel.packageIdAd = "" + document["packageIdAd"]
                            interstitialAdCrossModel.linkVideoAd = "" + document["linkVideoAd"]
                            // Unlike the other fields, a missing icon link stays null; this is
                            // what the check below uses to skip a document.
                            interstitialAdCrossModel.linkImageIconAd = document["linkImageIconAd"]?.let { "" + it }
                            interstitialAdCrossModel.linkImageBannerAd = "" + document["linkImageBannerAd"]
                            interstitialAdCrossModel.trackingViewAd = "" + document["trackingViewAd"]
                            interstitialAdCrossModel.titleImageIcon = "" + document["titleImageIcon"]
                            interstitialAdCrossModel.titleImageBanner = "" + document["titleImageBanner"]
                            // Documents without an icon link are neither stored nor cached; for
                            // example two documents, one of them lacking linkImageIconAd, produce
                            // one row.
                            if (interstitialAdCrossModel.linkImageIconAd == null) {
                            } else {
                                // db
                                val myDatabaseAd1 = MyDatabaseAd.getInstance(context)
                                myDatabaseAd1!!.insertInterstitialAd(interstitialAdCrossModel)
                                // The interstitial fetching flag is set only when at least one
                                // document is inserted, whereas the native and native banner flags
                                // below are set as soon as their tables are cleared.
                                SharedPreferencesUtils.setFetchingInterstitialAd(context, true)

                                // caching local
                                try {
                                    // The !! here cannot fail because the icon link was just
                                    // checked and the other values come from string concatenation;
                                    // both image writes are started without waiting for either to
                                    // finish.
                                    cacheImageLocal(context, interstitialAdCrossModel.linkImageIconAd!!, interstitialAdCrossModel.titleImageIcon!!)
                                    cacheImageLocal(context, interstitialAdCrossModel.linkImageBannerAd!!, interstitialAdCrossModel.titleImageBanner!!)
                                } catch (e: Exception) {
                                    e.printStackTrace()

                                    Result.retry()
                                }
                            }
                        }
                        // Set even if some documents were skipped, as long as the snapshot was
                        // non-empty.
                        checkInterstitialAdCrossModel = true
                        updateVersionCurrent(context)
                    }
                })
                .addOnFailureListener { exception ->
                    exception.printStackTrace()

                    Result.retry()
                }
        // Same steps as the interstitial query, but the native model has no developer, review
        // count, size or download fields.
        mFirebaseFirestore.collection("NativeAdCrossModel")
                .get()
                .addOnSuccessListener(OnSuccessListener<QuerySnapshot> { documentSnapshots ->
                    if (documentSnapshots.isEmpty) {
                        Result.retry()
                    } else {
                        val myDatabaseAd = MyDatabaseAd.getInstance(context)
                        myDatabaseAd!!.deleteAllNativeAd()
                        // Marked as fetched right after the table is cleared, before any rows are
                        // inserted.
                        SharedPreferencesUtils.setFetchingNativeAd(context, true)
                        for (document in documentSnapshots) {
                            val nativeAdCrossModel = NativeAdCrossModel()
                            nativeAdCrossModel.styleAd = "" + document["styleAd"]
                            nativeAdCrossModel.titleAd = "" + document["titleAd"]
                            nativeAdCrossModel.descriptionAd = "" + document["descriptionAd"]
                            nativeAdCrossModel.ratingAd = "" + document["ratingAd"]
                            nativeAdCrossModel.packageIdAd = "" + document["packageIdAd"]
                            nativeAdCrossModel.linkVideoAd = "" + document["linkVideoAd"]
                            nativeAdCrossModel.linkImageIconAd = document["linkImageIconAd"]?.let { "" + it }
                            nativeAdCrossModel.linkImageBannerAd = "" + document["linkImageBannerAd"]
                            nativeAdCrossModel.trackingViewAd = "" + document["trackingViewAd"]
                            nativeAdCrossModel.titleImageIcon = "" + document["titleImageIcon"]
                            nativeAdCrossModel.titleImageBanner = "" + document["titleImageBanner"]
                            if (nativeAdCrossModel.linkImageIconAd == null) {
                            } else {
                                // db
                                val myDatabaseAd1 = MyDatabaseAd.getInstance(context)
                                myDatabaseAd1!!.insertNativeAd(nativeAdCrossModel)

                                // caching local
                                try {
                                    cacheImageLocal(context, nativeAdCrossModel.linkImageIconAd!!, nativeAdCrossModel.titleImageIcon!!)
                                    cacheImageLocal(context, nativeAdCrossModel.linkImageBannerAd!!, nativeAdCrossModel.titleImageBanner!!)
                                } catch (e: Exception) {
                                    e.printStackTrace()

                                    Result.retry()
                                }
                            }
                        }
                        checkNativeAdCrossModel = true
                        updateVersionCurrent(context)
                    }
                })
                .addOnFailureListener { exception ->
                    exception.printStackTrace()

                    Result.retry()
                }
        // Native banner ads carry only an icon, so a single image is cached per document.
        mFirebaseFirestore.collection("NativeBannerAdCrossModel")
                .get()
                .addOnSuccessListener(OnSuccessListener<QuerySnapshot> { documentSnapshots ->
                    if (documentSnapshots.isEmpty) {
                        Result.retry()
                    } else {
                        val myDatabaseAd = MyDatabaseAd.getInstance(context)
                        myDatabaseAd!!.deleteAllNativeBannerAd()
                        // As with native ads, the flag is set as soon as a non-empty snapshot
                        // clears the table.
                        SharedPreferencesUtils.setFetchingNativeBannerAd(context, true)
                        for (document in documentSnapshots) {
                            val nativeBannerAdCrossModel = NativeBannerAdCrossModel()
                            nativeBannerAdCrossModel.titleAd = "" + document["titleAd"]
                            nativeBannerAdCrossModel.descriptionAd = "" + document["descriptionAd"]
                            nativeBannerAdCrossModel.packageIdAd = "" + document["packageIdAd"]
                            nativeBannerAdCrossModel.linkImageIconAd = document["linkImageIconAd"]?.let { "" + it }
                            nativeBannerAdCrossModel.trackingViewAd = "" + document["trackingViewAd"]
                            nativeBannerAdCrossModel.titleImageIcon = "" + document["titleImageIcon"]
                            // Same skip rule as the other collections: no icon link means no row
                            // and no cached file.
                            if (nativeBannerAdCrossModel.linkImageIconAd == null) {
                            } else {
                                // db
                                val myDatabaseAd1 = MyDatabaseAd.getInstance(context)
                                myDatabaseAd1!!.insertNativeBannerAd(nativeBannerAdCrossModel)

                                // caching local
                                try {
                                    cacheImageLocal(context, nativeBannerAdCrossModel.linkImageIconAd!!, nativeBannerAdCrossModel.titleImageIcon!!)
                                } catch (e: Exception) {
                                    e.printStackTrace()

                                    Result.retry()
                                }
                            }
                        }
                        checkNativeBannerAdCrossModel = true
                        // Whichever of the three listeners finishes last is the one whose call
                        // here actually updates the current version.
                        updateVersionCurrent(context)
                    }
                })
                .addOnFailureListener { exception ->
                    exception.printStackTrace()

                    Result.retry()
                }
    }

    /**
     * Refresh path for a newer version. Unlike fetchingFirestoreFirst it does not touch the
     * fetching flags; the current version is set by updateVersionCurrent once all three load.
     */
    fun fetchingFirestoreSecond(context: Context) {
        mFirebaseFirestore = FirebaseFirestore.getInstance()
        mFirebaseFirestore.collection("InterstitialAdCrossModel")
                .get()
                .addOnSuccessListener(OnSuccessListener<QuerySnapshot> { documentSnapshots ->
                    if (!documentSnapshots.isEmpty) {
                        val myDatabaseAd = MyDatabaseAd.getInstance(context)
                        myDatabaseAd!!.deleteAllInterstitialAd()
                        checkInterstitialAdCrossModel = true
                    }
                    // Iterating an empty snapshot does nothing, so reaching this loop with no
                    // documents inserts no rows.
                    for (document in documentSnapshots) {
                        val interstitialAdCrossModel = InterstitialAdCrossModel()
                        interstitialAdCrossModel.styleAd = "" + document["styleAd"]
                        interstitialAdCrossModel.titleAd = "" + document["titleAd"]
                        interstitialAdCrossModel.descriptionAd = "" + document["descriptionAd"]
                        interstitialAdCrossModel.developerAd = "" + document["developerAd"]
                        interstitialAdCrossModel.ratingAd = "" + document["ratingAd"]
                        interstitialAdCrossModel.numberReviewAd = "" + document["numberReviewAd"]
                        interstitialAdCrossModel.sizeAd = "" + document["sizeAd"]
                        interstitialAdCrossModel.downloadAd = "" + document["downloadAd"]
                        interstitialAdCrossModel.packageIdAd = "" + document["packageIdAd"]
                        interstitialAdCrossModel.linkVideoAd = "" + document["linkVideoAd"]
                        // As in the first path, a missing icon link stays null so the document is
                        // skipped below.
                        interstitialAdCrossModel.linkImageIconAd = document["linkImageIconAd"]?.let { "" + it }
                        interstitialAdCrossModel.linkImageBannerAd = "" + document["linkImageBannerAd"]
                        interstitialAdCrossModel.trackingViewAd = "" + document["trackingViewAd"]
                        interstitialAdCrossModel.titleImageIcon = "" + document["titleImageIcon"]
                        interstitialAdCrossModel.titleImageBanner = "" + document["titleImageBanner"]

                        // For example a snapshot of three documents, one without an icon link,
                        // replaces the table with two rows.
                        if (interstitialAdCrossModel.linkImageIconAd == null) {
                        } else {
                            // db
                            val myDatabaseAd1 = MyDatabaseAd.getInstance(context)
                            myDatabaseAd1!!.insertInterstitialAd(interstitialAdCrossModel)

                            // caching local
                            try {
                                cacheImageLocal(context, interstitialAdCrossModel.linkImageBannerAd!!, interstitialAdCrossModel.titleImageBanner!!)
                                cacheImageLocal(context, interstitialAdCrossModel.linkImageIconAd!!, interstitialAdCrossModel.titleImageIcon!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Called on every successful query, including an empty one;
                    // updateVersionCurrent itself decides whether all three collections have
                    // loaded.
                    updateVersionCurrent(context)
                })
                .addOnFailureListener { exception ->
                    exception.printStackTrace()

                    Result.retry()
                }
        // Same replace-and-cache flow for native ads, using the native field set.
        mFirebaseFirestore.collection("NativeAdCrossModel")
                .get()
                .addOnSuccessListener(OnSuccessListener<QuerySnapshot> { documentSnapshots ->
                    if (!documentSnapshots.isEmpty) {
                        val myDatabaseAd = MyDatabaseAd.getInstance(context)
                        myDatabaseAd!!.deleteAllNativeAd()
                        checkNativeAdCrossModel = true
                    }
                    for (document in documentSnapshots) {
                        val nativeAdCrossModel = NativeAdCrossModel()
                        nativeAdCrossModel.styleAd = "" + document["styleAd"]
                        nativeAdCrossModel.titleAd = "" + document["titleAd"]
                        nativeAdCrossModel.descriptionAd = "" + document["descriptionAd"]
                        nativeAdCrossModel.ratingAd = "" + document["ratingAd"]
                        nativeAdCrossModel.packageIdAd = "" + document["packageIdAd"]
                        nativeAdCrossModel.linkVideoAd = "" + document["linkVideoAd"]
                        nativeAdCrossModel.linkImageIconAd = document["linkImageIconAd"]?.let { "" + it }
                        nativeAdCrossModel.linkImageBannerAd = "" + document["linkImageBannerAd"]
                        nativeAdCrossModel.trackingViewAd = "" + document["trackingViewAd"]
                        nativeAdCrossModel.titleImageIcon = "" + document["titleImageIcon"]
                        nativeAdCrossModel.titleImageBanner = "" + document["titleImageBanner"]

                        if (nativeAdCrossModel.linkImageIconAd == null) {
                        } else {
                            // db
                            val myDatabaseAd1 = MyDatabaseAd.getInstance(context)
                            myDatabaseAd1!!.insertNativeAd(nativeAdCrossModel)

                            // caching local
                            try {
                                cacheImageLocal(context, nativeAdCrossModel.linkImageIconAd!!, nativeAdCrossModel.titleImageIcon!!)
                                cacheImageLocal(context, nativeAdCrossModel.linkImageBannerAd!!, nativeAdCrossModel.titleImageBanner!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // If the other two collections already succeeded, this call promotes the new
                    // version; otherwise it does nothing yet.
                    updateVersionCurrent(context)
                })
                .addOnFailureListener { exception ->
                    exception.printStackTrace()

                    Result.retry()
                }
        // Native banner refresh: icon only, otherwise the same flow as the other two queries.
        mFirebaseFirestore.collection("NativeBannerAdCrossModel")
                .get()
                .addOnSuccessListener(OnSuccessListener<QuerySnapshot> { documentSnapshots ->
                    if (!documentSnapshots.isEmpty) {
                        val myDatabaseAd = MyDatabaseAd.getInstance(context)
                        myDatabaseAd!!.deleteAllNativeBannerAd()
                        checkNativeBannerAdCrossModel = true
                    }
                    for (document in documentSnapshots) {
                        val nativeBannerAdCrossModel = NativeBannerAdCrossModel()
                        nativeBannerAdCrossModel.titleAd = "" + document["titleAd"]
                        nativeBannerAdCrossModel.descriptionAd = "" + document["descriptionAd"]
                        nativeBannerAdCrossModel.packageIdAd = "" + document["packageIdAd"]
                        // A null icon link here again means the document is neither inserted nor
                        // cached.
                        nativeBannerAdCrossModel.linkImageIconAd = document["linkImageIconAd"]?.let { "" + it }
                        nativeBannerAdCrossModel.trackingViewAd = "" + document["trackingViewAd"]
                        nativeBannerAdCrossModel.titleImageIcon = "" + document["titleImageIcon"]

                        if (nativeBannerAdCrossModel.linkImageIconAd == null) {
                        } else {
                            // db
                            val myDatabaseAd1 = MyDatabaseAd.getInstance(context)
                            myDatabaseAd1!!.insertNativeBannerAd(nativeBannerAdCrossModel)

                            // caching local
                            try {
                                cacheImageLocal(context, nativeBannerAdCrossModel.linkImageIconAd!!, nativeBannerAdCrossModel.titleImageIcon!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Last of the three possible triggers for the version update in this path.
                    updateVersionCurrent(context)
                })
                .addOnFailureListener { exception ->
                    exception.printStackTrace()

                    Result.retry()
                }
    }

    // update version ad current
    fun updateVersionCurrent(context: Context) {
        // Requires all three flags from this worker instance, so the update happens at most once
        // per run, in the listener that completes last. For example, new version 6 and current
        // version 5 become current 6 only after the interstitial, native and native banner queries
        // have all returned non-empty results.
        if (checkNativeAdCrossModel && checkInterstitialAdCrossModel && checkNativeBannerAdCrossModel) {
            SharedPreferencesUtils.setVersionAdCurrent(context, SharedPreferencesUtils.getVersionAdNew(context))
        }
    }
}
