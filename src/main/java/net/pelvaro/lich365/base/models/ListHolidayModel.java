/*
 * Wraps a list of LeHoiModel under key "leHoiModels". The list starts empty, so when Gson builds
 * the object through its no-argument constructor and the key is missing, it stays empty rather
 * than null. setLeHoiModels replaces it by reference.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListHolidayModel implements Serializable {
    @SerializedName("leHoiModels")
    @Expose
    private List<LeHoiModel> leHoiModels = new ArrayList<LeHoiModel>();

    public List<LeHoiModel> getLeHoiModels() {
        return leHoiModels;
    }

    public void setLeHoiModels(List<LeHoiModel> leHoiModels) {
        this.leHoiModels = leHoiModels;
    }


}
