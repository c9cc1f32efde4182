/*
 * Holds one Gson-parsed record of an int id and seven Strings, plus a numDayToLeHoi count that
 * callers set and that drives sorting. compareTo orders ascending by that count alone, so it must
 * be assigned to every item before a collection is sorted. toString lists every field, including
 * the count, and ends with a newline. The class is Serializable, so the count travels with the
 * object alongside the parsed fields.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringBuilderFactory;

public class LeHoiModel implements Comparable<LeHoiModel>, Serializable {
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("range")
    private String range;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("timeEvent")
    private String timeEvent;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("container")
    private String container;

    /**
     * month is a String here, unlike the int month in EventModel. A JSON number under month is
     * therefore read as its text, for example "3".
     */
    @Expose
    @SerializedName("month")
    private String month;

    /**
     * Not annotated, so it is not tied to any JSON key. It is 0 until setNumDayToLeHoi or a direct
     * write assigns it.
     */
    public int numDayToLeHoi ;

    public int getNumDayToLeHoi() {
        return numDayToLeHoi;
    }

    public void setNumDayToLeHoi(int numDayToLeHoi) {
        this.numDayToLeHoi = numDayToLeHoi;
    }

    public int getId() {
        return id;
    }

    public String getRange() {
        return range;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public String getTimeEvent() {
        return timeEvent;
    }

    public String getAddress() {
        return address;
    }

    public String getContainer() {
        return container;
    }

    public String getMonth() {
        return month;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTimeEvent(String timeEvent) {
        this.timeEvent = timeEvent;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContainer(String container) {
        this.container = container;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    @Override
    public int compareTo(LeHoiModel o) {
        // Returns this count minus the other's. For 12 and 5 the result is 7, which is positive,
        // so the item 5 days away sorts first. Items with the same count compare as 0 whatever
        // their titles or ids.
        return numDayToLeHoi - o.getNumDayToLeHoi();
    }

    @Override
    public String toString() {
        // The text is built by appending to the builder from StringBuilderFactory.create. A null
        // String field appends as the text null, so an absent location prints as location='null'.
        final StringBuilder sb = StringBuilderFactory.create("LeHoiModel{");
        sb.append("id=").append(id);
        sb.append(", range='").append(range).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", location='").append(location).append('\'');
        sb.append(", timeEvent='").append(timeEvent).append('\'');
        sb.append(", address='").append(address).append('\'');
        sb.append(", container='").append(container).append('\'');
        sb.append(", month='").append(month).append('\'');
        sb.append(", numDayToLeHoi=").append(numDayToLeHoi);
        sb.append('}');
        // The trailing newline puts each record on its own line when a list of them is printed.
        sb.append("\n");
        return sb.toString();
    }
}
