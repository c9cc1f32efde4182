/*
 * One birth year's destiny palace of data/cungmenh/cungmenh.json: the year and an HTML page,
 * stored AES-encrypted.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CungMenhModel {
    @SerializedName("year")
    @Expose
    private int year;
    @SerializedName("content")
    @Expose
    private String content;

    public int getYear() {
        return year;
    }

    public String getContent() {
        return content;
    }
}
