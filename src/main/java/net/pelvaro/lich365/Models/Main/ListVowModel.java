/*
 * Gson-annotated holder for a list of VowsModel under the JSON key "vowsModels". The list starts
 * empty, so a new instance returns an empty list instead of null.
 */
package net.pelvaro.lich365.Models.Main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.pelvaro.lich365.Models.VowsModel;

public class ListVowModel implements Serializable {
    @SerializedName("vowsModels")
    @Expose
    private List<VowsModel> vowsModels = new ArrayList<>();

    public List<VowsModel> getVowsModels() {
        return vowsModels;
    }

    /**
     * Keeps the given reference as it is, so later changes to that list show up here, and null is
     * accepted.
     */
    public void setVowsModels(List<VowsModel> vowsModels) {
        this.vowsModels = vowsModels;
    }
}
