/*
 * Holds one Gson-parsed holiday entry: day, month, title, link and a lunar flag. The fields are
 * public and also have getters and setters, so callers may write them either way.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HolidayModel {
    @SerializedName("day")
    @Expose
    public int day;
    @SerializedName("month")
    @Expose
    public int month;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("link")
    @Expose
    public String link;
    /**
     * A missing "lunar" key reads as false and a missing day or month as 0, and a caller cannot
     * tell these apart from values sent explicitly.
     */
    @SerializedName("lunar")
    @Expose
    public boolean lunar;

    public int getDay() {
        return day;
    }

    public String getLink() {
        return link;
    }

    public int getMonth() {
        return month;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLunar() {
        return lunar;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLunar(boolean lunar) {
        this.lunar = lunar;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
