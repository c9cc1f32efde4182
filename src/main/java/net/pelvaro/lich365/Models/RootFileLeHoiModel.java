/*
 * Root of a JSON file whose "data" array becomes a list of LeHoiModel.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RootFileLeHoiModel {

    @SerializedName("data")
    @Expose
    private ArrayList<LeHoiModel> leHoiModels;

    /**
     * Private, so only reflection such as Gson can build it. The list starts empty, so
     * getLeHoiModels returns an empty list rather than null when "data" is absent.
     */
    private RootFileLeHoiModel() {
        this.leHoiModels = new ArrayList<>();
    }

    public ArrayList<LeHoiModel> getLeHoiModels() {
        return leHoiModels;
    }
}
