/*
 * Serializable, Gson-mapped snapshot of one day: solar day, month, year and weekday text, the
 * solar and lunar date lines, CanChi strings for the day, lunar month and lunar year, a
 * date-picker label, and a date type stored both as an int and as text. Every field carries
 * @Expose with a key equal to its own name, so JSON keys match the field names and stay included
 * even when Gson is set to skip unexposed fields. Instances start empty, are filled by setters,
 * and are duplicated with the copy constructor.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MonthlyCalendarModel implements Serializable {
    @Expose
    @SerializedName("btnDatePicker")
    private String btnDatePicker;
    @Expose
    @SerializedName("tvCanChiDay")
    private String tvCanChiDay;
    @Expose
    @SerializedName("tvCanChiMonthLunar")
    private String tvCanChiMonthLunar;
    @Expose
    @SerializedName("tvCanChiYearLunar")
    private String tvCanChiYearLunar;
    @Expose
    @SerializedName("tvDateMonthYearLunar")
    private String tvDateMonthYearLunar;
    @Expose
    @SerializedName("tvDateMonthYearSolar")
    private String tvDateMonthYearSolar;
    @Expose
    @SerializedName("tvDateType")
    private String tvDateType;
    @Expose
    @SerializedName("tvDay")
    private String tvDay;
    @Expose
    @SerializedName("tvMonth")
    private String tvMonth;
    @Expose
    @SerializedName("tvWeekdaysSolar")
    private String tvWeekdaysSolar;
    @Expose
    @SerializedName("tvYear")
    private String tvYear;
    /**
     * Numeric date type kept beside its text form tvDateType; the two are set separately, and
     * nothing keeps them in step.
     */
    @Expose
    @SerializedName("dateType")
    private int dateType;


    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public String getBtnDatePicker() {
        return btnDatePicker;
    }

    public String getTvCanChiDay() {
        return tvCanChiDay;
    }

    public String getTvCanChiMonthLunar() {
        return tvCanChiMonthLunar;
    }

    public String getTvCanChiYearLunar() {
        return tvCanChiYearLunar;
    }

    public String getTvDateMonthYearLunar() {
        return tvDateMonthYearLunar;
    }

    public String getTvDateMonthYearSolar() {
        return tvDateMonthYearSolar;
    }

    public String getTvDateType() {
        return tvDateType;
    }

    public String getTvDay() {
        return tvDay;
    }

    public String getTvMonth() {
        return tvMonth;
    }

    public String getTvWeekdaysSolar() {
        return tvWeekdaysSolar;
    }

    public String getTvYear() {
        return tvYear;
    }

    public void setBtnDatePicker(String btnDatePicker) {
        this.btnDatePicker = btnDatePicker;
    }

    public void setTvCanChiDay(String tvCanChiDay) {
        this.tvCanChiDay = tvCanChiDay;
    }

    public void setTvCanChiMonthLunar(String tvCanChiMonthLunar) {
        this.tvCanChiMonthLunar = tvCanChiMonthLunar;
    }

    public void setTvCanChiYearLunar(String tvCanChiYearLunar) {
        this.tvCanChiYearLunar = tvCanChiYearLunar;
    }

    public void setTvDateMonthYearLunar(String tvDateMonthYearLunar) {
        this.tvDateMonthYearLunar = tvDateMonthYearLunar;
    }

    public void setTvDateMonthYearSolar(String tvDateMonthYearSolar) {
        this.tvDateMonthYearSolar = tvDateMonthYearSolar;
    }

    public void setTvDateType(String tvDateType) {
        this.tvDateType = tvDateType;
    }

    public void setTvDay(String tvDay) {
        this.tvDay = tvDay;
    }

    public void setTvMonth(String tvMonth) {
        this.tvMonth = tvMonth;
    }

    public void setTvWeekdaysSolar(String tvWeekdaysSolar) {
        this.tvWeekdaysSolar = tvWeekdaysSolar;
    }

    public void setTvYear(String tvYear) {
        this.tvYear = tvYear;
    }

    /**
     * Copies all twelve fields, both date-type fields included, from the source through its
     * getters. Strings are immutable and dateType is a primitive, so later setter calls on either
     * object never affect the other. A field added to the class must also be added here, or copies
     * silently lose it.
     */
    public MonthlyCalendarModel(MonthlyCalendarModel monthlyCalendarModel) {
        this.btnDatePicker = monthlyCalendarModel.getBtnDatePicker();
        this.tvWeekdaysSolar = monthlyCalendarModel.getTvWeekdaysSolar();
        this.tvDateMonthYearSolar = monthlyCalendarModel.getTvDateMonthYearSolar();
        this.tvDateMonthYearLunar = monthlyCalendarModel.getTvDateMonthYearLunar();
        this.tvDay = monthlyCalendarModel.getTvDay();
        this.tvMonth = monthlyCalendarModel.getTvMonth();
        this.tvYear = monthlyCalendarModel.getTvYear();
        this.tvCanChiDay = monthlyCalendarModel.getTvCanChiDay();
        this.tvCanChiMonthLunar = monthlyCalendarModel.getTvCanChiMonthLunar();
        this.tvCanChiYearLunar = monthlyCalendarModel.getTvCanChiYearLunar();
        this.dateType = monthlyCalendarModel.getDateType();
        this.tvDateType = monthlyCalendarModel.getTvDateType();
    }

    /**
     * Starts every String at "" and dateType at 0, so getters never return null unless a setter or
     * the JSON stores null. Gson uses this no-arg constructor, so keys missing from the JSON keep
     * these empty defaults instead of becoming null.
     */
    public MonthlyCalendarModel() {
        this.btnDatePicker = "";
        this.tvWeekdaysSolar = "";
        this.tvDateMonthYearSolar = "";
        this.tvDateMonthYearLunar = "";
        this.tvDay = "";
        this.tvMonth = "";
        this.tvYear = "";
        this.tvCanChiDay = "";
        this.tvCanChiMonthLunar = "";
        this.tvCanChiYearLunar = "";
        this.dateType = 0;
        this.tvDateType = "";
    }
}
