/*
 * Serializable holder for a list of VowsModel, which Gson reads and writes under the key
 * "vowsModels"; the list starts empty, and the setter replaces it by reference, null included.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListVowModel implements Serializable {
    @SerializedName("vowsModels")
    @Expose
    private List<VowsModel> vowsModels = new ArrayList<>();

    public List<VowsModel> getVowsModels() {
        return vowsModels;
    }

    public void setVowsModels(List<VowsModel> vowsModels) {
        this.vowsModels = vowsModels;
    }
}
