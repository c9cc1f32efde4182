/*
 * Plain holder for seven display strings, with no Gson annotations, so any JSON mapping would use
 * the raw field names. The no-argument constructor leaves every field null. The copy constructor
 * builds an independent duplicate of another instance.
 */
package net.pelvaro.lich365.Models.Main;

import java.io.Serializable;

public class LunarCalendarModel implements Serializable {

    /**
     * Every field is a String that starts as null, and no setter checks its argument, so readers
     * must handle null values.
     */
    private String tvDatePicker;
    private String tvLunarMonth;
    private String tvHourNumBer;
    private String tvHourCanChi;
    private String tvYearCanChi;
    private String tvDayCanChi;
    private String tvMonthCanChi;

    public LunarCalendarModel() {
    }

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
     * Copies each of the seven fields through its getter. Because Strings are immutable, later
     * setter calls on either object do not affect the other. Passing null throws
     * NullPointerException on the first getter call. Any new field has to be added here too, or
     * copies will lose it.
     */
    public LunarCalendarModel(LunarCalendarModel calendarModel) {
        this.tvDatePicker = calendarModel.getTvDatePicker();
        this.tvLunarMonth = calendarModel.getTvLunarMonth();
        this.tvHourNumBer = calendarModel.getTvHourNumBer();
        this.tvHourCanChi = calendarModel.getTvHourCanChi();
        this.tvYearCanChi = calendarModel.getTvYearCanChi();
        this.tvDayCanChi = calendarModel.getTvDayCanChi();
        this.tvMonthCanChi = calendarModel.getTvMonthCanChi();
    }
}
