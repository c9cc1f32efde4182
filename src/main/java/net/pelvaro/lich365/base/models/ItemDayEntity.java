/*
 * Describes one day cell: a date4j DateTime, an int array ngayAm, an int type and three flags for
 * today, this month and Sunday. Every value comes in through the constructor or the setters, and
 * none is computed from ngayDuong here. The caller must therefore keep the flags consistent with
 * the date.
 */
package net.pelvaro.lich365.base.models;

import hirondelle.date4j.DateTime;

public class ItemDayEntity {
    private DateTime ngayDuong;
    /**
     * The array is stored and returned by reference, so a change made through getNgayAm or by the
     * caller that passed it shows in this object.
     */
    private int[] ngayAm;
    private int typeDay;
    private boolean isToday, isThisMonth, isSunday;

    public ItemDayEntity(DateTime ngayDuong, int[] ngayAm, int typeDay, boolean isToday, boolean isThisMonth, boolean isSunday) {
        this.ngayDuong = ngayDuong;
        this.ngayAm = ngayAm;
        this.typeDay = typeDay;
        this.isToday = isToday;
        this.isThisMonth = isThisMonth;
        this.isSunday = isSunday;
    }

    public int[] getNgayAm() {
        return ngayAm;
    }

    public DateTime getNgayDuong() {
        return ngayDuong;
    }

    public int getTypeDay() {
        return typeDay;
    }

    public boolean isSunday() {
        return isSunday;
    }

    public boolean isThisMonth() {
        return isThisMonth;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setNgayAm(int[] ngayAm) {
        this.ngayAm = ngayAm;
    }

    public void setNgayDuong(DateTime ngayDuong) {
        this.ngayDuong = ngayDuong;
    }

    public void setSunday(boolean sunday) {
        isSunday = sunday;
    }

    public void setThisMonth(boolean thisMonth) {
        isThisMonth = thisMonth;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public void setTypeDay(int typeDay) {
        this.typeDay = typeDay;
    }
}
