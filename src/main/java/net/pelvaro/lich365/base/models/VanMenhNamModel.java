/*
 * Holds one entry read from JSON for a year: a category ID, a title, the year, a full description
 * and a short one. All are strings with paired getters and setters.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VanMenhNamModel {

    @SerializedName("cateID")
    @Expose
    private String cateID;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The year is text, not an int, so callers must parse it before comparing or doing arithmetic.
     */
    @SerializedName("year")
    @Expose
    private String year;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Read from "shortDes" and kept apart from description; neither is derived from the other.
     */
    @SerializedName("shortDes")
    @Expose
    private String shortDes;

    public String getCateID() {
        return cateID;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDes() {
        return shortDes;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    public void setCateID(String cateID) {
        this.cateID = cateID;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShortDes(String shortDes) {
        this.shortDes = shortDes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
