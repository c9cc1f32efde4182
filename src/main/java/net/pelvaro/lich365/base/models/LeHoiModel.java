/*
 * Holds one Gson-parsed record: an int id plus text fields range, title, location, timeEvent,
 * address, container and month. Callers fill the public count numDayToLeHoi after parsing, and
 * compareTo sorts ascending by it, so it must be set on each item before sorting. The class is
 * Serializable, so the record and its count can be passed whole through Java serialization.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeHoiModel implements Comparable<LeHoiModel>, Serializable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("range")
    @Expose
    private String range;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("timeEvent")
    @Expose
    private String timeEvent;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("container")
    @Expose
    private String container;
    /**
     * month is kept as a String here, unlike the int month in EventModel and HolidayModel, so any
     * arithmetic on it needs parsing first.
     */
    @SerializedName("month")
    @Expose
    private String month;

    public int numDayToLeHoi;
    public int getNumDayToLeHoi() {
        return numDayToLeHoi;
    }

    public void setNumDayToLeHoi(int numDayToLeHoi) {
        this.numDayToLeHoi = numDayToLeHoi;
    }
    /**
     * Returns this count minus the other's. For example, 2 against 5 gives -3, so the item 2 days
     * away sorts first. Equal counts return 0, with no tie-break.
     */
    @Override
    public int compareTo(LeHoiModel leHoi){
        return this.numDayToLeHoi-leHoi.getNumDayToLeHoi();
    }
    public String getAddress() {
        return address;
    }

    public String getContainer() {
        return container;
    }

    public int getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getMonth() {
        return month;
    }

    public String getRange() {
        return range;
    }

    public String getTimeEvent() {
        return timeEvent;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContainer(String container) {
        this.container = container;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setTimeEvent(String timeEvent) {
        this.timeEvent = timeEvent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints every field, including numDayToLeHoi, and ends with a newline, so joined entries
     * appear one per line.
     */
    @Override
    public String toString() {
        return "LeHoiModel{" +
                "id=" + id +
                ", range='" + range + '\'' +
                ", title='" + title + '\'' +
                ", location='" + location + '\'' +
                ", timeEvent='" + timeEvent + '\'' +
                ", address='" + address + '\'' +
                ", container='" + container + '\'' +
                ", month='" + month + '\'' +
                ", numDayToLeHoi=" + numDayToLeHoi +
                '}' + "\n";
    }
}
