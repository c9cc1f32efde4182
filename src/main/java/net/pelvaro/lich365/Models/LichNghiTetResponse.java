/*
 * Wraps a Gson-parsed reply holding a version string and a list of HolidayModel entries read from
 * the key chuky.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LichNghiTetResponse {

    @Expose
    @SerializedName("chuky")
    public ArrayList<HolidayModel> mHolidayModels;

    @Expose
    @SerializedName("version")
    public String version;

    /**
     * The accessor names say LichNghiLe rather than the field name mHolidayModels, but both refer
     * to the same list, which is returned and stored without copying.
     */
    public ArrayList<HolidayModel> getLichNghiLeModels() {
        return mHolidayModels;
    }

    public String getVersion() {
        return version;
    }

    public void setLichNghiLeModels(ArrayList<HolidayModel> lichNghiLeModels) {
        this.mHolidayModels = lichNghiLeModels;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
