/*
 * A lunar date with the hour index (0-11, Tý to Hợi) and a leap-month flag, built in code.
 */
package net.pelvaro.lich365.base.models;

public class LunarModel {
    /**
     * Nothing here checks values: the setters store any int, and a new instance reads 0 for day,
     * month, year and hour and false for the leap flag.
     */
    private int lunarDay;
    private int lunarMonth;
    private int lunarYear;
    private int hour;
    /**
     * Marks the month as the year's leap month, which repeats the number of the month before it.
     */
    private boolean monthLeap;

    public int getLunarDay() {
        return lunarDay;
    }

    public void setLunarDay(int lunarDay) {
        this.lunarDay = lunarDay;
    }

    public int getLunarMonth() {
        return lunarMonth;
    }

    public void setLunarMonth(int lunarMonth) {
        this.lunarMonth = lunarMonth;
    }

    public int getLunarYear() {
        return lunarYear;
    }

    public void setLunarYear(int lunarYear) {
        this.lunarYear = lunarYear;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public boolean isMonthLeap() {
        return monthLeap;
    }

    public void setMonthLeap(boolean monthLeap) {
        this.monthLeap = monthLeap;
    }
}
