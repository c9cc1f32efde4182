/*
 * Describes one dated video entry read from JSON: a day and month with a lunar flag, an et string,
 * a link, an image, and three color values. Every field is private with a getter and a setter, and
 * none is initialized. Absent keys therefore leave strings null, ints 0 and the flag false.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WishVideoEventModel {

    /**
     * No range check; day and month take any int the JSON holds.
     */
    @SerializedName("day")
    @Expose
    private int day;

    @SerializedName("month")
    @Expose
    private int month;

    @SerializedName("et")
    @Expose
    private String et;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Only stored alongside day and month; no calendar conversion happens here.
     */
    @SerializedName("lunar")
    @Expose
    private boolean lunar;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * The colors are kept as raw strings; their format is not checked here, so callers must parse
     * them before use.
     */
    @SerializedName("thucolor")
    @Expose
    private String thucolor;

    @SerializedName("ngaycolor")
    @Expose
    private String ngaycolor;

    @SerializedName("motacolor")
    @Expose
    private String motacolor;

    public int getDay() {
        return day;
    }

    public String getEt() {
        return et;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getMonth() {
        return month;
    }

    public String getMotacolor() {
        return motacolor;
    }

    public String getNgaycolor() {
        return ngaycolor;
    }

    public String getThucolor() {
        return thucolor;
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

    public void setImage(String image) {
        this.image = image;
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

    public void setMotacolor(String motacolor) {
        this.motacolor = motacolor;
    }

    public void setNgaycolor(String ngaycolor) {
        this.ngaycolor = ngaycolor;
    }

    public void setThucolor(String thucolor) {
        this.thucolor = thucolor;
    }
}
