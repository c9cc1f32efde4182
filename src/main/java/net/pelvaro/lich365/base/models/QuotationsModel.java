/*
 * Serializable quote with an id, text, author and position; it can be built empty, from two
 * strings, by copying another instance, or from the current row of a database cursor.
 */
package net.pelvaro.lich365.base.models;

import android.database.Cursor;

import java.io.Serializable;

public class QuotationsModel implements Serializable {
    /**
     * The position is never read from the cursor; only setPosition or the copy constructor sets
     * it.
     */
    private int mPosition = 0;
    private int mId = 0;
    private String mQuote = "";
    private String mAuthor = "";

    public QuotationsModel() {

    }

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
     * Reads id, quote and author from the cursor's current row, so the caller must first move the
     * cursor onto a row. A null or empty cursor leaves the defaults 0 and "" in place.
     */
    public QuotationsModel(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            this.mId = cursor.getInt(cursor.getColumnIndex("id"));
            this.mQuote = cursor.getString(cursor.getColumnIndex("quote"));
            this.mAuthor = cursor.getString(cursor.getColumnIndex("author"));
        }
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

    public void setAuthor(String mAuthor) {
        this.mAuthor = mAuthor;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void setQuote(String mQuote) {
        this.mQuote = mQuote;
    }

}
