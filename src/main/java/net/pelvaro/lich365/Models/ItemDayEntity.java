/*
 * Bundles one day's values: a date4j DateTime, an int array, an int type code and three flags
 * named isToday, isThisMonth and isSunday. The constructor takes all six values, and the setters
 * replace them one at a time with no checks between them. Changing ngayDuong therefore does not
 * recompute any of the flags.
 */
package net.pelvaro.lich365.Models;

import hirondelle.date4j.DateTime;

public class ItemDayEntity {
    /**
     * The array is kept by reference as passed in. Later writes to the caller's array show through
     * getNgayAm, and getNgayAm hands out that same array.
     */
    private int[] ngayAm;
    private DateTime ngayDuong;
    private int typeDay;
    private boolean isToday;
    private boolean isThisMonth;
    private boolean isSunday;


    /**
     * The argument order differs from the field order: the DateTime comes first, then the int
     * array.
     */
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
