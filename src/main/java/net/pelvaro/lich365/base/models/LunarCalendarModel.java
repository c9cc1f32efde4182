/*
 * Serializable bag of seven preformatted strings for one lunar date: the date picker text, the
 * lunar month, the hour number, and the CanChi strings for hour, day, month and year. It computes
 * nothing; other code fills it through the setters or copies another instance.
 */
package net.pelvaro.lich365.base.models;

import java.io.Serializable;

public class LunarCalendarModel implements Serializable {
    private String tvDatePicker;
    private String tvLunarMonth;
    private String tvHourNumBer;
    private String tvHourCanChi;
    private String tvYearCanChi;
    private String tvDayCanChi;
    private String tvMonthCanChi;

    public String getTvDatePicker() {
        return tvDatePicker;
    }

    public String getTvDayCanChi() {
        return tvDayCanChi;
    }

    public String getTvHourCanChi() {
        return tvHourCanChi;
    }

    public String getTvHourNumBer() {
        return tvHourNumBer;
    }

    public String getTvLunarMonth() {
        return tvLunarMonth;
    }

    public String getTvMonthCanChi() {
        return tvMonthCanChi;
    }

    public String getTvYearCanChi() {
        return tvYearCanChi;
    }

    public void setTvDatePicker(String tvDatePicker) {
        this.tvDatePicker = tvDatePicker;
    }

    public void setTvDayCanChi(String tvDayCanChi) {
        this.tvDayCanChi = tvDayCanChi;
    }

    public void setTvHourCanChi(String tvHourCanChi) {
        this.tvHourCanChi = tvHourCanChi;
    }

    public void setTvHourNumBer(String tvHourNumBer) {
        this.tvHourNumBer = tvHourNumBer;
    }

    public void setTvLunarMonth(String tvLunarMonth) {
        this.tvLunarMonth = tvLunarMonth;
    }

    public void setTvMonthCanChi(String tvMonthCanChi) {
        this.tvMonthCanChi = tvMonthCanChi;
    }

    public void setTvYearCanChi(String tvYearCanChi) {
        this.tvYearCanChi = tvYearCanChi;
    }

    /**
     * Copies every field from the given model through its getters. All fields are immutable
     * Strings, so the copy shares no changeable state with the source. A null argument throws
     * NullPointerException.
     */
    public LunarCalendarModel(LunarCalendarModel lunarCalendarModel) {
        this.tvDatePicker = lunarCalendarModel.getTvDatePicker();
        this.tvLunarMonth = lunarCalendarModel.getTvLunarMonth();
        this.tvHourNumBer = lunarCalendarModel.getTvHourNumBer();
        this.tvHourCanChi = lunarCalendarModel.getTvHourCanChi();
        this.tvYearCanChi = lunarCalendarModel.getTvYearCanChi();
        this.tvDayCanChi = lunarCalendarModel.getTvDayCanChi();
        this.tvMonthCanChi = lunarCalendarModel.getTvMonthCanChi();
    }


    /**
     * Leaves every field null until a setter is called, so callers that read a fresh instance must
     * handle null.
     */
    public LunarCalendarModel() {

    }
}
