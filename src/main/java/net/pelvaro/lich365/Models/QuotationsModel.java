/*
 * Carries one quote with its author, id and position. It can be built empty, from a quote and
 * author pair, by copying another instance, or from the current row of a database cursor.
 */
package net.pelvaro.lich365.Models;

import android.database.Cursor;

import java.io.Serializable;

public class QuotationsModel implements Serializable {
    /**
     * No constructor here sets this apart from the copy constructor; otherwise only setPosition
     * changes it.
     */
    private int mPosition = 0;
    private int mId = 0;
    private String mQuote = "";
    private String mAuthor = "";

    public QuotationsModel() {
    }

    public String getAuthor() {
        return mAuthor;
    }

    public int getId() {
        return mId;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getQuote() {
        return mQuote;
    }

    public void setAuthor(String author) {
        mAuthor = author;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setQuote(String quote) {
        mQuote = quote;
    }

    /**
     * Copies all four fields from model, which must not be null; the strings are shared, which is
     * harmless because String is immutable.
     */
    public QuotationsModel(QuotationsModel model) {
        this.mPosition = model.getPosition();
        this.mId = model.getId();
        this.mQuote = model.getQuote();
        this.mAuthor = model.getAuthor();
    }

    public QuotationsModel(String mQuote, String mAuthor) {
        this.mQuote = mQuote;
        this.mAuthor = mAuthor;
    }

    /**
     * Reads the row the cursor already points at, so the caller must move it first. With a null or
     * empty cursor, every field keeps its default of 0 or an empty string.
     */
    public QuotationsModel(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            mId = cursor.getInt(cursor.getColumnIndex("id"));
            mQuote = cursor.getString(cursor.getColumnIndex("quote"));
            mAuthor = cursor.getString(cursor.getColumnIndex("author"));
        }
    }
}
