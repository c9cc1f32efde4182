/*
 * Holds one event entry read from JSON: an id, a day and month with a lunar flag, a link, an et
 * string and a title. The fields are public and also have getters and setters, so both ways read
 * and write the same value.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThongBaoSuKienModel {

    @SerializedName("id")
    @Expose
    public int id;

    /**
     * Day and month are plain ints with no range check; each is 0 when its key is absent.
     */
    @SerializedName("day")
    @Expose
    public int day;

    @SerializedName("month")
    @Expose
    public int month;

    @SerializedName("link")
    @Expose
    public String link;

    /**
     * Only stored here; nothing in this class converts the day and month between calendars.
     */
    @SerializedName("lunar")
    @Expose
    public boolean lunar;

    @SerializedName("et")
    @Expose
    public String et;

    @SerializedName("title")
    @Expose
    public String title;

    public int getDay() {
        return day;
    }

    public String getEt() {
        return et;
    }

    public int getId() {
        return id;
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

    public void setEt(String et) {
        this.et = et;
    }

    public void setId(int id) {
        this.id = id;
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
