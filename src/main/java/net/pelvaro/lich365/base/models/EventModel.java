/*
 * Holds one Gson-parsed event record with id, month, date text, title, content, image link, a
 * lunarDate flag, priority and status. Callers fill three more fields after parsing: two
 * unannotated day strings and the public count numToEvent. compareTo sorts by that count, so it
 * must be set on every item before a list is sorted.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventModel implements Serializable, Comparable<EventModel> {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("month")
    @Expose
    private int month;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("linkImage")
    @Expose
    private String linkImage;
    @SerializedName("lunarDate")
    @Expose
    private boolean lunarDate;
    @SerializedName("priority")
    @Expose
    private int priority;
    @SerializedName("status")
    @Expose
    private String status;

    public int numToEvent;
    public int getNumToEvent() {
        return numToEvent;
    }

    public void setNumToEvent(int numToEvent) {
        this.numToEvent = numToEvent;
    }
    /**
     * Orders ascending by numToEvent using subtraction. An event 3 away against one 10 away gives
     * 3 - 10 = -7, so the nearer event sorts first. Equal counts give 0, with no further
     * tie-break.
     */
    @Override
    public int compareTo(EventModel event){
        return this.numToEvent-event.getNumToEvent();
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    /**
     * mDayLunar and mDaySolar have no JSON annotations and are set only through their setters.
     * Because the class is Serializable, they are still part of Java serialization.
     */
    private String mDayLunar;
    private String mDaySolar;

    public String getDayLunar() {
        return mDayLunar;

    }

    public void setDayLunar(String mDayLunar) {
        this.mDayLunar = mDayLunar;
    }

    public String getDaySolar() {
        return mDaySolar;
    }

    public void setDaySolar(String mDaySolar) {
        this.mDaySolar = mDaySolar;
    }

    public int getId() {
        return id;
    }

    public String getLinkImage() {
        return linkImage;
    }

    public int getMonth() {
        return month;
    }

    public int getPriority() {
        return priority;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLunarDate() {
        return lunarDate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkImage(String linkImage) {
        this.linkImage = linkImage;
    }

    public void setLunarDate(boolean lunarDate) {
        this.lunarDate = lunarDate;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
