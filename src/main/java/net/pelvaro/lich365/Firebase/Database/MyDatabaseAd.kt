/*
 * Caches ad records of three shapes (interstitial, native and native banner) in a local SQLite
 * database and reads them back as lists of model objects. Each table has a public SELECT-all,
 * DELETE-all and insert method. The SELECT and DELETE methods build SQL text and pass it to a
 * private reader, which walks the cursor and copies columns by position into new models. The
 * insert methods map model properties to column names with ContentValues and write through the
 * shared mSqLiteDatabase field, which the readers overwrite with the helper's readable handle. The
 * companion object keeps one shared instance, created on the first getInstance call.
 */
package net.pelvaro.lich365.Firebase.Database

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase

import net.pelvaro.lich365.Firebase.Model.InterstitialAdCrossModel
import net.pelvaro.lich365.Firebase.Model.NativeAdCrossModel
import net.pelvaro.lich365.Firebase.Model.NativeBannerAdCrossModel

open class MyDatabaseAd
    (context: Context) {
    // The helper owns the schema. Reading writableDatabase during construction makes it run
    // onCreate or onUpgrade, so the tables exist before any query or insert.
    private var mySQLiteOpenHelper: MySQLiteOpenHelper = MySQLiteOpenHelper(context)
    private var mSqLiteDatabase: SQLiteDatabase = mySQLiteOpenHelper.writableDatabase


    // Reads every row of the result of sql into InterstitialAdCrossModel objects. Column indexes
    // follow the CREATE TABLE order in MySQLiteOpenHelper: index 0 is the id column and is
    // skipped, and index 15 is the trackingView column, which goes into trackingViewAd. Adding or
    // reordering schema columns shifts every index after the change.
    @SuppressLint("Recycle")
    private fun getAllInterstitialAdCrossModel(sql: String, vararg args: String): List<InterstitialAdCrossModel> {
        val list: MutableList<InterstitialAdCrossModel> = ArrayList()
        // This replaces the shared handle, so any insert made after a read uses this handle as
        // well.
        mSqLiteDatabase = mySQLiteOpenHelper.readableDatabase
        val cursor = mSqLiteDatabase.rawQuery(sql, args)
        // On an empty result moveToFirst leaves the cursor past the last row, so the loop body
        // never runs and an empty list is returned.
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val statusCommentObject = InterstitialAdCrossModel()
            statusCommentObject.styleAd = cursor.getString(1)
            statusCommentObject.titleAd = cursor.getString(2)
            statusCommentObject.descriptionAd = cursor.getString(3)
            statusCommentObject.developerAd = cursor.getString(4)
            statusCommentObject.ratingAd = cursor.getString(5)
            statusCommentObject.numberReviewAd = cursor.getString(6)
            statusCommentObject.sizeAd = cursor.getString(7)
            statusCommentObject.downloadAd = cursor.getString(8)
            statusCommentObject.packageIdAd = cursor.getString(9)
            statusCommentObject.linkVideoAd = cursor.getString(10)
            statusCommentObject.linkImageIconAd = cursor.getString(11)
            statusCommentObject.linkImageBannerAd = cursor.getString(12)
            statusCommentObject.titleImageIcon = cursor.getString(13)
            statusCommentObject.titleImageBanner = cursor.getString(14)
            statusCommentObject.trackingViewAd = cursor.getString(15)
            list.add(statusCommentObject)
            cursor.moveToNext()
        }
        // Closing here releases the cursor, and the models keep only the String values already
        // read from it.
        cursor.close()
        return list
    }


    // Uses the same positional mapping as the interstitial reader, but for tableNativeAd. It reads
    // 11 text columns after the id at index 0, ending with trackingViewAd at index 11.
    @SuppressLint("Recycle")
    private fun getAllNativeAdCrossModel(sql: String, vararg args: String): List<NativeAdCrossModel> {
        val list: MutableList<NativeAdCrossModel> = ArrayList()
        mSqLiteDatabase = mySQLiteOpenHelper.readableDatabase
        val cursor = mSqLiteDatabase.rawQuery(sql, args)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val statusCommentObject = NativeAdCrossModel()
            statusCommentObject.styleAd = cursor.getString(1)
            statusCommentObject.titleAd = cursor.getString(2)
            statusCommentObject.descriptionAd = cursor.getString(3)
            statusCommentObject.ratingAd = cursor.getString(4)
            statusCommentObject.packageIdAd = cursor.getString(5)
            statusCommentObject.linkVideoAd = cursor.getString(6)
            statusCommentObject.linkImageIconAd = cursor.getString(7)
            statusCommentObject.linkImageBannerAd = cursor.getString(8)
            statusCommentObject.titleImageIcon = cursor.getString(9)
            statusCommentObject.titleImageBanner = cursor.getString(10)
            statusCommentObject.trackingViewAd = cursor.getString(11)
            list.add(statusCommentObject)
            cursor.moveToNext()
        }
        cursor.close()
        return list
    }

    // Positional reader for the six columns of tableNativeBanner that follow the id, from titleAd
    // at index 1 to trackingViewAd at index 6.
    @SuppressLint("Recycle")
    private fun getAllNativeBannerAdCrossModel(sql: String, vararg args: String): List<NativeBannerAdCrossModel> {
        val list: MutableList<NativeBannerAdCrossModel> = ArrayList()
        mSqLiteDatabase = mySQLiteOpenHelper.readableDatabase
        val cursor = mSqLiteDatabase.rawQuery(sql, args)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val statusCommentObject = NativeBannerAdCrossModel()
            statusCommentObject.titleAd = cursor.getString(1)
            statusCommentObject.descriptionAd = cursor.getString(2)
            statusCommentObject.packageIdAd = cursor.getString(3)
            statusCommentObject.linkImageIconAd = cursor.getString(4)
            statusCommentObject.titleImageIcon = cursor.getString(5)
            statusCommentObject.trackingViewAd = cursor.getString(6)
            list.add(statusCommentObject)
            cursor.moveToNext()
        }
        cursor.close()
        return list
    }
    // Sends the DELETE statement through the row reader rather than execSQL, and returns whatever
    // rows that reader's cursor yields.
    fun deleteAllInterstitialAd():List<InterstitialAdCrossModel>{
        val sql = "DELETE FROM ListInterstitialAd"
        return getAllInterstitialAdCrossModel(sql)
    }

    fun deleteAllNativeAd():List<NativeAdCrossModel>{
        val sql = "DELETE FROM tableNativeAd"
        return getAllNativeAdCrossModel(sql)
    }

    fun deleteAllNativeBannerAd():List<NativeBannerAdCrossModel>{
        val sql = "DELETE FROM tableNativeBanner"
        return getAllNativeBannerAdCrossModel(sql)
    }

    // SELECT * keeps the schema's column order, and the positional reader depends on that order.
    fun getAllInterstitialAd():List<InterstitialAdCrossModel>{
        val sql = "SELECT * FROM ListInterstitialAd"
        return getAllInterstitialAdCrossModel(sql)
    }

    fun getAllNativeAd():List<NativeAdCrossModel>{
        val sql = "SELECT * FROM tableNativeAd"
        return getAllNativeAdCrossModel(sql)
    }

    fun getAllNativeBannerAd():List<NativeBannerAdCrossModel>{
        val sql = "SELECT * FROM tableNativeBanner"
        return getAllNativeBannerAdCrossModel(sql)
    }
    // Writes one row without giving the id column a value. The result is the row ID from
    // SQLiteDatabase.insert, or -1 on an error such as a null property going into a NOT NULL
    // column.
    fun insertInterstitialAd(model: InterstitialAdCrossModel): Long {
        val value = ContentValues()
        value.put("styleAd", model.styleAd)
        value.put("titleAd", model.titleAd)
        value.put("descriptionAd", model.descriptionAd)
        value.put("developerAd", model.developerAd)
        value.put("ratingAd", model.ratingAd)
        value.put("numberReviewAd", model.numberReviewAd)
        value.put("sizeAd", model.sizeAd)
        value.put("downloadAd", model.downloadAd)
        value.put("packageIdAd", model.packageIdAd)
        value.put("linkVideoAd", model.linkVideoAd)
        value.put("linkImageIconAd", model.linkImageIconAd)
        value.put("linkImageBannerAd", model.linkImageBannerAd)
        value.put("titleImageIcon",model.titleImageIcon)
        value.put("titleImageBanner",model.titleImageBanner)
        // The key is trackingView because that is this table's column name, while the other two
        // tables name the column trackingViewAd.
        value.put("trackingView", model.trackingViewAd)
        val info = " Model : $model"
        val valuesInfo = " Values : $value"
        return mSqLiteDatabase.insert("ListInterstitialAd", null, value)
    }

    fun insertNativeAd(model: NativeAdCrossModel): Long {
        val value = ContentValues()
        value.put("styleAd", model.styleAd)
        value.put("titleAd", model.titleAd)
        value.put("descriptionAd", model.descriptionAd)
        value.put("ratingAd", model.ratingAd)
        value.put("packageIdAd", model.packageIdAd)
        value.put("linkVideoAd", model.linkVideoAd)
        value.put("linkImageIconAd", model.linkImageIconAd)
        value.put("linkImageBannerAd", model.linkImageBannerAd)
        value.put("titleImageIcon",model.titleImageIcon)
        value.put("titleImageBanner",model.titleImageBanner)
        value.put("trackingViewAd", model.trackingViewAd)
        val info = " Model : $model"
        val valuesInfo = " Values : $value"
        return mSqLiteDatabase.insert("tableNativeAd", null, value)
    }

    fun insertNativeBannerAd(model: NativeBannerAdCrossModel): Long {
        val value = ContentValues()
        value.put("titleAd", model.titleAd)
        value.put("descriptionAd", model.descriptionAd)
        value.put("packageIdAd", model.packageIdAd)
        value.put("linkImageIconAd", model.linkImageIconAd)
        value.put("titleImageIcon",model.titleImageIcon)
        value.put("trackingViewAd", model.trackingViewAd)
        val info = " Model : $model"
        val valuesInfo = " Values : $value"
        return mSqLiteDatabase.insert("tableNativeBanner", null, value)
    }

    companion object {

        private var mMyDatabaseAd: MyDatabaseAd? = null
        /**
         * Creates the instance lazily from the first caller's context. Later calls ignore their
         * context argument and return the same object.
         */
        fun getInstance(context: Context): MyDatabaseAd? {
            if (mMyDatabaseAd == null) {
                mMyDatabaseAd = MyDatabaseAd(context)
            }
            return mMyDatabaseAd
        }
    }

}
