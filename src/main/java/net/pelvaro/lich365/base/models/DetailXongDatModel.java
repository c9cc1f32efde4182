/*
 * Holds one Gson-parsed row of four text values and an int read from key "top", with plain getters
 * and setters.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailXongDatModel {
    @SerializedName("diem")
    @Expose
    private String diem;
    /**
     * top is the only int field, so a missing "top" key leaves it at 0 while the String fields
     * stay null.
     */
    @SerializedName("top")
    @Expose
    private int top;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("tuoi")
    @Expose
    private String tuoi;
    /**
     * The JSON key is all lower-case "nienmenh" while the field is nienMenh. Gson matches the key
     * text, so renaming the field is harmless but changing the key is not.
     */
    @SerializedName("nienmenh")
    @Expose
    private String nienMenh;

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
