/*
 * Stores background entries (id, title, link, animation) in the Table_Background SQLite table and
 * reads them back as BGModel objects. Writes go through insertListBackground, which checks each
 * item for an existing row with the same id and then updates or inserts it. Reads build a query
 * and pass it to one of two cursor readers. One maps only the first row and the other maps every
 * row into a list, both by fixed column position. A companion object keeps one shared instance,
 * created on the first request.
 */
package net.pelvaro.lich365.base.database

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context

import java.util.ArrayList

import net.pelvaro.lich365.base.models.BGModel

class MyDatabase(context: Context) {
    private val mySQLiteOpenHelper = MySQLiteOpenHelper(context)
    private var mSqLiteDatabase = mySQLiteOpenHelper.writableDatabase

    /* Background */
    fun insertListBackground(listBGModel: ArrayList<BGModel>) {
        // Each item costs one lookup plus one write. An existing id is updated in place, so if a
        // list repeats an id, the row ends with the values of the last copy.
        for (item in listBGModel) {
            if (checkModelExists(item)) {
                updateBGModel(item)
            } else {
                insertBackgroundModel(item)
            }
        }
    }

    private fun insertBackgroundModel(item: BGModel): Long {
        val values = ContentValues()
        values.put("id", item.id)
        values.put("title", item.title)
        values.put("link", item.link)
        values.put("animation", item.animation)
        return mSqLiteDatabase.insert("Table_Background", null, values)
    }

    private fun updateBGModel(item: BGModel): Int {
        val values = ContentValues()
        values.put("id", item.id)
        values.put("title", item.title)
        values.put("link", item.link)
        values.put("animation", item.animation)
        return mSqLiteDatabase.update(
            "Table_Background", values, "id = ?", arrayOf(item.id)
        )
    }

    private fun checkModelExists(item: BGModel): Boolean {
        // With no matching row the lookup returns a fresh BGModel, so the result then depends on
        // that default id compared with item.id.
        return item.id == getBGModelById(item.id).id
    }

    fun getAllBGModel(): ArrayList<BGModel> {
        val query = ("SELECT * FROM Table_Background")
        return getListBGModel(query)
    }

    fun getBGModelByTitle(title: Int):BGModel{
        // Builds a three-digit id: 7 gives background_007, 42 gives background_042 and 123 gives
        // background_123.
        return if (title < 10){
            val query = "SELECT * FROM Table_Background WHERE id = \"background_00${title}\""
            getBGModelWithSQL(query)
        }else{
            val query = "SELECT * FROM Table_Background WHERE id = \"background_${title.toString().padStart(3, '0')}\""
            getBGModelWithSQL(query)
        }
    }
    private fun getBGModelById(id: String): BGModel {
        val query = "SELECT * FROM Table_Background WHERE id = ?"
        return getBGModelWithSQL(query, id)
    }
    @SuppressLint("Recycle")
    private fun getBGModelWithSQL(sql: String, vararg selectionArgs: String?): BGModel {
        mSqLiteDatabase = mySQLiteOpenHelper.readableDatabase
        val cursor = mSqLiteDatabase.rawQuery(sql, selectionArgs)
        val item = BGModel()
        // Only the first matching row is read, and with no match the empty BGModel is returned.
        // Columns are read by position, so they must stay in the id, title, link, animation order
        // of the CREATE TABLE.
        if (cursor.moveToFirst()) {
            item.id = cursor.getString(0)
            item.title = cursor.getString(1)
            item.link = cursor.getString(2)
            item.animation = cursor.getString(3)
        }
        cursor.close()
        return item
    }

    @SuppressLint("Recycle")
    private fun getListBGModel(sql: String, vararg selectionArgs: String?): ArrayList<BGModel> {
        val list: ArrayList<BGModel> = ArrayList()
        mSqLiteDatabase = mySQLiteOpenHelper.readableDatabase
        val cursor = mSqLiteDatabase.rawQuery(sql, selectionArgs)
        if (cursor.moveToFirst()) {
            // Walks every row from first to last, mapping columns by the same positions as
            // getBGModelWithSQL.
            while (!cursor.isAfterLast) {
                val item = BGModel()
                item.id = cursor.getString(0)
                item.title = cursor.getString(1)
                item.link = cursor.getString(2)
                item.animation = cursor.getString(3)
                list.add(item)
                cursor.moveToNext()
            }
        }
        cursor.close()
        return list
    }

    companion object {
        private var mMyDatabaseAd: MyDatabase? = null

        /**
         * Creates the shared instance on the first call. Later calls return that instance and do
         * not use their context argument.
         */
        fun getInstance(context: Context): MyDatabase? {
            if (mMyDatabaseAd == null) {
                mMyDatabaseAd = MyDatabase(context)
            }
            return mMyDatabaseAd
        }
    }
}
