/*
 * Gson-annotated holder for a list of LeHoiModel read from or written to the JSON key
 * "leHoiModels". The list starts empty, so a new instance returns an empty list rather than null.
 */
package net.pelvaro.lich365.Models.Main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.pelvaro.lich365.Models.LeHoiModel;

public class ListHolidayModel implements Serializable {
    @SerializedName("leHoiModels")
    @Expose
    private List<LeHoiModel> leHoiModels = new ArrayList<>();

    /**
     * Returns the stored list itself, so callers that add or remove items change this model's
     * contents.
     */
    public List<LeHoiModel> getLeHoiModels() {
        return leHoiModels;
    }

    public void setLeHoiModels(List<LeHoiModel> leHoiModels) {
        this.leHoiModels = leHoiModels;
    }
}
