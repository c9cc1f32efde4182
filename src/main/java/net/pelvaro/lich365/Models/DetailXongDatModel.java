/*
 * Holds one Gson-parsed row of four Strings and one int, read from the keys diem, nienmenh, top,
 * tuoi and year.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailXongDatModel {

    @Expose
    @SerializedName("diem")
    private String diem;

    /**
     * The Java field is nienMenh but the JSON key is the all-lower-case nienmenh. Only this
     * SerializedName links the two.
     */
    @Expose
    @SerializedName("nienmenh")
    private String nienMenh;

    /**
     * top is the only int field. A missing key reads as 0 rather than null, and a non-numeric
     * value under top makes Gson throw instead of parsing.
     */
    @Expose
    @SerializedName("top")
    private int top;

    @Expose
    @SerializedName("tuoi")
    private String tuoi;

    /**
     * year is a String, so a JSON number such as 1990 is kept as the text "1990".
     */
    @Expose
    @SerializedName("year")
    private String year;

    public String getDiem() {
        return diem;
    }

    public String getNienMenh() {
        return nienMenh;
    }

    public int getTop() {
        return top;
    }

    public String getTuoi() {
        return tuoi;
    }

    public String getYear() {
        return year;
    }

    public void setDiem(String diem) {
        this.diem = diem;
    }

    public void setNienMenh(String nienMenh) {
        this.nienMenh = nienMenh;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setTuoi(String tuoi) {
        this.tuoi = tuoi;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
