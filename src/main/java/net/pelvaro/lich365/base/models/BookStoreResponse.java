/*
 * Wraps a Gson-parsed reply made of a boolean status and the array under key "list", read into a
 * list of BookEntity.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookStoreResponse {
    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * The field name differs from its JSON key "list". A missing key makes getBookEntities return
     * null, and a missing "status" reads as false.
     */
    @SerializedName("list")
    @Expose
    private List<BookEntity> mBookEntities;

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
