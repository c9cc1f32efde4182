/*
 * Gson target that holds the JSON "data" array as LeHoiModel items.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RootFileLeHoiModel {
    @SerializedName("data")
    @Expose
    private ArrayList<LeHoiModel> leHoiModels = new ArrayList<>();

    /**
     * Private, so instances come from Gson reflection rather than new; the list then stays empty
     * when "data" is missing.
     */
    private RootFileLeHoiModel() {
    }

    public ArrayList<LeHoiModel> getLeHoiModels() {
        return leHoiModels;
    }
}
