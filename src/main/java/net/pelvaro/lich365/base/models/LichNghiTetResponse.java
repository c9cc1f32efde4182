/*
 * Wraps a Gson-parsed reply that holds a list of HolidayModel under key "chuky" and a version
 * string.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LichNghiTetResponse {
    /**
     * The getter and setter use the name LichNghiLeModels but read and write this same list. If
     * "chuky" is missing, the list is null.
     */
    @SerializedName("chuky")
    @Expose
    public ArrayList<HolidayModel> mHolidayModels;
    @SerializedName("version")
    @Expose
    public String version;

    public ArrayList<HolidayModel> getLichNghiLeModels() {
        return mHolidayModels;
    }

    public String getVersion() {
        return version;
    }

    public void setLichNghiLeModels(ArrayList<HolidayModel> mHolidayModels) {
        this.mHolidayModels = mHolidayModels;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
