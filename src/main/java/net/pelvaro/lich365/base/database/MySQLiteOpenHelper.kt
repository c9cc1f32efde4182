/*
 * Creates and versions the SQLite file lich_van_nien.db, which holds the one Table_Background
 * table that MyDatabase reads and writes.
 */
package net.pelvaro.lich365.base.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class MySQLiteOpenHelper (context: Context) : SQLiteOpenHelper(context, dbName, null, versionDB) {
    companion object{
        const val dbName = "lich_van_nien.db"
        const val versionDB = 1
    }
    override fun onCreate(db: SQLiteDatabase) {
        // Table Background
        val tableBackground = "CREATE TABLE Table_Background (" +
                "id TEXT PRIMARY KEY, " +
                "title TEXT NOT NULL, " +
                "link TEXT NOT NULL, " +
                "animation TEXT NOT NULL);"
        db.execSQL(tableBackground)
    }

    /**
     * Any version change drops the table and rebuilds it empty, so all stored background rows are
     * lost. versionDB must go up for a schema change to reach an existing database file.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS Table_Background")
        onCreate(db)
    }
}
