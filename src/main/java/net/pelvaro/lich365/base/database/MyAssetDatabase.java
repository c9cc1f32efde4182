/*
 * Reads quotation and day records from danhngon.db, a prebuilt SQLite file that SQLiteAssetHelper
 * supplies from the app's assets. getAllDanhNgon copies every danhngonNew row into QuotationsModel
 * objects and closes its cursor. The other queries return open cursors already moved to the first
 * row, so the caller must check for rows, read them and close the cursor. getDanhNgonById runs
 * only when the current package name matches.
 */
package net.pelvaro.lich365.base.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.base.BaseActivity;

public class MyAssetDatabase extends SQLiteAssetHelper {
    /**
     * Passed to SQLiteAssetHelper as the schema version of the bundled database.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "danhngon.db";

    public MyAssetDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public ArrayList<QuotationsModel> getAllDanhNgon() {
        ArrayList<QuotationsModel> danhngonModels = new ArrayList<QuotationsModel>();

        // Only reads, though it opens the database writable.
        SQLiteDatabase database = getWritableDatabase();
        String query = "SELECT  * FROM danhngonNew";
        Cursor cursor = database.rawQuery(query, null);

        // moveToFirst is false on an empty table, so the method then returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                QuotationsModel danhNgonModel = new QuotationsModel();
                danhNgonModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                danhNgonModel.setQuote(cursor.getString(cursor.getColumnIndex("quote")));
                danhNgonModel.setAuthor(cursor.getString(cursor.getColumnIndex("author")));
                cursor.getString(cursor.getColumnIndex("category"));

                danhngonModels.add(danhNgonModel);

            } while (cursor.moveToNext());

        }
        // Closed here because every row has already been copied into the models, so no cursor
        // escapes this method.
        cursor.close();
        return danhngonModels;

    }

    /**
     * Returns rows whose category contains the text anywhere, sorted by quote; for example "love"
     * also matches "self-love". With no match the cursor is empty and moveToFirst has returned
     * false.
     */
    public Cursor getDanhNgonByCaregory(String category) {
        SQLiteDatabase database = getReadableDatabase();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String[] resultColums = {"id", "quote", "author", "category"};
        String tableName = "danhngonNew";
        builder.setTables(tableName);

        String mSelection = "category LIKE ?";

        // The text is bound through the ? placeholder rather than written into the SQL, but any %
        // or _ it contains still act as LIKE wildcards.
        String[] mSelectionArgs = {"%" + category + "%"};
        String mSortOrder = "quote ASC";
        Cursor cursor = builder.query(database, resultColums, mSelection, mSelectionArgs, null, null, mSortOrder);

        cursor.moveToFirst();

        return cursor;
    }

    public Cursor getDanhNgonById(int id_danhngon) {

        // Throws unless the running package is net.pelvaro.lich365, so this lookup works only
        // in that build.
        if (!BaseActivity.getCurrentPackageName().equals("net.pelvaro.lich365")) {
            throw new RuntimeException("");
        }
        SQLiteDatabase database = getReadableDatabase();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String[] resultColums = {"id", "quote", "author", "category"};
        String tableName = "danhngonNew";
        builder.setTables(tableName);

        // The id is written into the clause as a number, so 42 yields "id = 42".
        String mSelection = "id" + " = " + id_danhngon;

        String[] mSelectionArgs = null;
        String mSortOrder = null;
        Cursor cursor = builder.query(database, resultColums, mSelection, mSelectionArgs, null, null, mSortOrder);

        // The result of moveToFirst is ignored; the caller checks getCount before reading.
        cursor.moveToFirst();

        return cursor;
    }


    //----------NgayLe-----------


    public Cursor getNgayLe() {
        // Returns every ngayle row, unordered, with the columns nameday, day and type.
        SQLiteDatabase database = getReadableDatabase();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String[] resultColums = {"nameday", "day", "type"};
        String tableName = "ngayle";
        builder.setTables(tableName);

        String mSelection = null;
        String[] mSelectionArgs = null;
        String mSortOrder = null;
        Cursor cursor = builder.query(database, resultColums, mSelection, mSelectionArgs, null, null, mSortOrder);

        cursor.moveToFirst();

        return cursor;
    }

    public Cursor getNgayLeByDay(String day) {
        SQLiteDatabase database = getReadableDatabase();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String[] resultColums = {"nameday", "day", "type"};
        String tableName = "ngayle";
        builder.setTables(tableName);

        // The day string is written in unquoted, so "15" yields "day = 15" and is compared as
        // written.
        String mSelection = "day = " + day;
        String[] mSelectionArgs = null;
        String mSortOrder = null;
        Cursor cursor = builder.query(database, resultColums, mSelection, mSelectionArgs, null, null, mSortOrder);

        cursor.moveToFirst();

        return cursor;
    }

    /**
     * Same three columns as ngayle, read from the nitificationDate table, with every row returned
     * and no ordering.
     */
    public Cursor getNitificationDate(){
        SQLiteDatabase database = getReadableDatabase();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String[] resultColums = {"nameday","day","type"};
        String tableName = "nitificationDate";
        builder.setTables(tableName);

        String mSelection =null;
        String[] mSelectionArgs = null;
        String mSortOrder = null;
        Cursor cursor = builder.query(database,resultColums,mSelection,mSelectionArgs,null,null,mSortOrder);

        cursor.moveToFirst();

        return cursor;

    }

}
