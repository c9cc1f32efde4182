/*
 * Defines and versions the SQLite schema for the three ad tables in the database named DB_AD.
 * SQLiteOpenHelper calls onCreate when the database does not exist yet, and onUpgrade when the
 * stored version is lower than versionDB; onUpgrade drops all ad data and rebuilds the tables.
 */
package net.pelvaro.lich365.Firebase.Database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class MySQLiteOpenHelper(context: Context?) : SQLiteOpenHelper(context, dbName, null, versionDB) {

    override fun onCreate(db: SQLiteDatabase) {
        // Every column is TEXT, and every column except id is NOT NULL. The column order here
        // fixes the cursor indexes that the readers in MyDatabaseAd use.
        val sqlInterstitialAd =
            "CREATE TABLE ListInterstitialAd (id TEXT PRIMARY KEY, styleAd TEXT NOT NULL, titleAd TEXT NOT NULL, descriptionAd TEXT NOT NULL, developerAd TEXT NOT NULL, ratingAd TEXT NOT NULL, numberReviewAd TEXT NOT NULL, sizeAd TEXT NOT NULL, downloadAd TEXT NOT NULL, packageIdAd TEXT NOT NULL, linkVideoAd TEXT NOT NULL, linkImageIconAd TEXT NOT NULL, linkImageBannerAd TEXT NOT NULL, titleImageIcon TEXT NOT NULL, titleImageBanner TEXT NOT NULL, trackingView TEXT NOT NULL );"
        val sqlNativeAd =
            "CREATE TABLE tableNativeAd (id TEXT PRIMARY KEY, styleAd TEXT NOT NULL, titleAd TEXT NOT NULL, descriptionAd TEXT NOT NULL, ratingAd TEXT NOT NULL, packageIdAd TEXT NOT NULL, linkVideoAd TEXT NOT NULL, linkImageIconAd TEXT NOT NULL, linkImageBannerAd TEXT NOT NULL, titleImageIcon TEXT NOT NULL, titleImageBanner TEXT NOT NULL, trackingViewAd TEXT NOT NULL );"
        val sqlNativeBannerAd =
            "CREATE TABLE tableNativeBanner (id TEXT PRIMARY KEY, titleAd TEXT NOT NULL, descriptionAd TEXT NOT NULL, packageIdAd TEXT NOT NULL, linkImageIconAd TEXT NOT NULL, titleImageIcon TEXT NOT NULL, trackingViewAd TEXT NOT NULL);"
        db.execSQL(sqlInterstitialAd)
        db.execSQL(sqlNativeAd)
        db.execSQL(sqlNativeBannerAd)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // drop the ad tables so onCreate can recreate them
        db.execSQL("DROP TABLE IF EXISTS ListInterstitialAd")
        db.execSQL("DROP TABLE IF EXISTS tableNativeAd")
        db.execSQL("DROP TABLE IF EXISTS tableNativeBanner")
        // Because the tables are rebuilt from scratch, cached rows are lost on any version bump,
        // for example when versionDB goes from 2 to 3.
        onCreate(db)
    }

    companion object {
        val dbName = "DB_AD"
        /**
         * Raising this number makes onUpgrade run on devices that already have the database.
         */
        val versionDB = 2
    }
}
