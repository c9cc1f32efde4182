/*
 * Holds one entry read from JSON for a month: a category ID, a title, the month and a description.
 * All are strings, each with a getter and a setter.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VanMenhThangModel {

    @SerializedName("cateID")
    @Expose
    private String cateID;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The month is a string with no range check; callers must parse it if they need a number.
     */
    @SerializedName("month")
    @Expose
    private String month;

    @SerializedName("description")
    @Expose
    private String description;

    public String getCateID() {
        return cateID;
    }

    public String getDescription() {
        return description;
    }

    public String getMonth() {
        return month;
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

    public void setMonth(String month) {
        this.month = month;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
