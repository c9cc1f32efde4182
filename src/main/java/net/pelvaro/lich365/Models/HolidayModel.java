/*
 * Holds one Gson-parsed holiday entry: day and month as ints, a lunar flag, a title and a link.
 * The fields are public as well as having getters and setters, so code can change them directly
 * without going through a setter.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HolidayModel {

    @Expose
    @SerializedName("day")
    public int day;

    @Expose
    @SerializedName("link")
    public String link;

    /**
     * Primitive fields give defaults for absent keys: lunar reads as false, and day and month read
     * as 0.
     */
    @Expose
    @SerializedName("lunar")
    public boolean lunar;

    @Expose
    @SerializedName("month")
    public int month;

    @Expose
    @SerializedName("title")
    public String title;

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
