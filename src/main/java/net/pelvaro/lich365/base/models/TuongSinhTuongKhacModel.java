/*
 * Holds a description for a pair of years, each given by a name and an ID. All values are read
 * from JSON as strings, with a getter and setter for each.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TuongSinhTuongKhacModel {

    /**
     * The name and the ID of each year are stored separately, and nothing here checks that they
     * agree.
     */
    @SerializedName("firstYearName")
    @Expose
    private String firstYearName;

    @SerializedName("secondYearName")
    @Expose
    private String secondYearName;

    /**
     * The IDs are strings, not numbers, so comparing them needs equals, and any numeric use needs
     * parsing by the caller.
     */
    @SerializedName("firstYearID")
    @Expose
    private String firstYearID;

    @SerializedName("secondYearID")
    @Expose
    private String secondYearID;

    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }

    public String getFirstYearID() {
        return firstYearID;
    }

    public String getFirstYearName() {
        return firstYearName;
    }

    public String getSecondYearID() {
        return secondYearID;
    }

    public String getSecondYearName() {
        return secondYearName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFirstYearID(String firstYearID) {
        this.firstYearID = firstYearID;
    }

    public void setFirstYearName(String firstYearName) {
        this.firstYearName = firstYearName;
    }

    public void setSecondYearID(String secondYearID) {
        this.secondYearID = secondYearID;
    }

    public void setSecondYearName(String secondYearName) {
        this.secondYearName = secondYearName;
    }
}
