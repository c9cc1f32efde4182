/*
 * Wraps a Gson-parsed reply made of a status flag and a list of BookEntity items read from the key
 * list.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookStoreResponse {

    /**
     * Starts null and stays null when the reply has no list key, so callers must check before
     * iterating.
     */
    @SerializedName("list")
    @Expose
    private List<BookEntity> mBookEntities = null;

    /**
     * status is a primitive, so an absent status key reads as false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    public List<BookEntity> getBookEntities() {
        return mBookEntities;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBookEntities(List<BookEntity> mBookEntities) {
        this.mBookEntities = mBookEntities;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
