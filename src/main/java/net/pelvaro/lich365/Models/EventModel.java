/*
 * Holds one Gson-parsed event record, plus three fields that callers fill through setters, and
 * sorts by one of them. The JSON keys map to id, title, date, month, linkImage, status, lunarDate,
 * priority and content. mDaySolar, mDayLunar and numToEvent carry no annotations and are not tied
 * to a JSON key. compareTo orders by numToEvent alone, so that count must be set on every element
 * before a list is sorted; otherwise all elements sit at 0 and compare equal.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventModel implements Serializable, Comparable<EventModel> {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * date is kept as text while month is an int, so a missing month reads as 0 and a missing date
     * as null.
     */
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("month")
    private int month;

    @Expose
    @SerializedName("linkImage")
    private String linkImage;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * A primitive flag, so an event without a lunarDate key reads as false.
     */
    @Expose
    @SerializedName("lunarDate")
    private boolean lunarDate;

    @Expose
    @SerializedName("priority")
    private int priority;

    @Expose
    @SerializedName("content")
    private String content;

    private String mDaySolar ;

    private String mDayLunar;

    /**
     * numToEvent is public and also has a getter and setter. compareTo reads this object's value
     * directly and the other object's value through the getter.
     */
    public int numToEvent ;

    public int getNumToEvent() {
        return numToEvent;
    }

    public void setNumToEvent(int numToEvent) {
        this.numToEvent = numToEvent;
    }

    public String getDaySolar() {
        return mDaySolar;
    }

    public void setDaySolar(String daySolar) {
        mDaySolar = daySolar;
    }

    public String getDayLunar() {
        return mDayLunar;
    }

    public void setDayLunar(String dayLunar) {
        mDayLunar = dayLunar;
    }


    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public int getMonth() {
        return month;
    }

    public String getLinkImage() {
        return linkImage;
    }

    public String getStatus() {
        return status;
    }

    public boolean isLunarDate() {
        return lunarDate;
    }

    public int getPriority() {
        return priority;
    }

    public String getContent() {
        return content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setLinkImage(String linkImage) {
        this.linkImage = linkImage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLunarDate(boolean lunarDate) {
        this.lunarDate = lunarDate;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setContent(String content) {
        this.content = content;
    }


    @Override
    public int compareTo(EventModel o) {
        // Orders ascending by numToEvent. With counts 3 and 10 the result is 3 - 10 = -7, so the
        // event 3 away sorts first. Equal counts return 0 whatever the other fields hold.
        return numToEvent - o.getNumToEvent();
    }
}
