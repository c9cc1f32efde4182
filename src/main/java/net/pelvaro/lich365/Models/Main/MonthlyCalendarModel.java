/*
 * Gson-annotated set of eleven display strings and one int, dateType, each mapped to a JSON key
 * spelled the same as its field. Every string starts as "" and dateType starts as 0. A model built
 * with the no-argument constructor, or parsed from JSON that lacks some keys, returns empty text
 * rather than null for those fields. The copy constructor duplicates all twelve fields.
 */
package net.pelvaro.lich365.Models.Main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MonthlyCalendarModel implements Serializable {


    @SerializedName("btnDatePicker")
    @Expose
    private String btnDatePicker = "";
    @SerializedName("tvWeekdaysSolar")
    @Expose
    private String tvWeekdaysSolar = ""  ;
    @SerializedName("tvDateMonthYearSolar")
    @Expose
    private String tvDateMonthYearSolar = "";
    @SerializedName("tvDateMonthYearLunar")
    @Expose
    private String tvDateMonthYearLunar = "";
    @SerializedName("tvDay")
    @Expose
    private String tvDay = "";
    @SerializedName("tvMonth")
    @Expose
    private String tvMonth = "";
    @SerializedName("tvYear")
    @Expose
    private String tvYear = "";
    @SerializedName("tvCanChiDay")
    @Expose
    private String tvCanChiDay = "";
    @SerializedName("tvCanChiMonthLunar")
    @Expose
    private String tvCanChiMonthLunar = "";
    @SerializedName("tvCanChiYearLunar")
    @Expose
    private String tvCanChiYearLunar = "";
    /**
     * A plain int with no range check in this class. It defaults to 0 and is stored separately
     * from the string tvDateType, and nothing here keeps the two in step.
     */
    @SerializedName("dateType")
    @Expose
    private int dateType = 0;
    @SerializedName("tvDateType")
    @Expose
    private String tvDateType = "";

    public String getBtnDatePicker() {
        return btnDatePicker;
    }

    public int getDateType() {
        return dateType;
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

    /**
     * Setters store their argument unchanged, so passing null replaces the "" default, and the
     * copy constructor will carry that null forward.
     */
    public void setBtnDatePicker(String btnDatePicker) {
        this.btnDatePicker = btnDatePicker;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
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

    public MonthlyCalendarModel() {
    }

    /**
     * Copies every field through its getter, so the copy reads equal values while staying
     * independent, since Strings are immutable and dateType is a primitive. Passing null throws
     * NullPointerException. A newly added field must be copied here as well.
     */
    public MonthlyCalendarModel(MonthlyCalendarModel calendarModel) {
        this.btnDatePicker = calendarModel.getBtnDatePicker();
        this.tvWeekdaysSolar = calendarModel.getTvWeekdaysSolar();
        this.tvDateMonthYearSolar = calendarModel.getTvDateMonthYearSolar();
        this.tvDateMonthYearLunar = calendarModel.getTvDateMonthYearLunar();
        this.tvDay = calendarModel.getTvDay();
        this.tvMonth = calendarModel.getTvMonth();
        this.tvYear = calendarModel.getTvYear();
        this.tvCanChiDay = calendarModel.getTvCanChiDay();
        this.tvCanChiMonthLunar = calendarModel.getTvCanChiMonthLunar();
        this.tvCanChiYearLunar = calendarModel.getTvCanChiYearLunar();
        this.dateType = calendarModel.getDateType();
        this.tvDateType = calendarModel.getTvDateType();
    }

}
