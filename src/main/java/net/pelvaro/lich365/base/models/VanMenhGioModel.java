/*
 * Holds one entry read from JSON for an hour: a category ID, a title, an "old" value, a
 * description, an hour name and an hour. All are strings, each with a getter and a setter.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VanMenhGioModel {

    @SerializedName("cateID")
    @Expose
    private String cateID;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Kept as a raw string under the key "old"; no format is checked.
     */
    @SerializedName("old")
    @Expose
    private String old;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("hourName")
    @Expose
    private String hourName;

    /**
     * Both hour and hourName are free strings, so nothing checks that they match or that hour is a
     * valid time.
     */
    @SerializedName("hour")
    @Expose
    private String hour;

    public String getCateID() {
        return cateID;
    }

    public String getDescription() {
        return description;
    }

    public String getHour() {
        return hour;
    }

    public String getHourName() {
        return hourName;
    }

    public String getOld() {
        return old;
    }

    public String getTitle() {
        return title;
    }

    public void setCateID(String cateID) {
        this.cateID = cateID;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setHourName(String hourName) {
        this.hourName = hourName;
    }

    public void setOld(String old) {
        this.old = old;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
