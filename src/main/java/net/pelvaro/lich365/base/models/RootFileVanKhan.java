/*
 * Gson target that reads the JSON "data" array into VowsModel items; the list starts empty, and
 * the setter replaces it by reference.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RootFileVanKhan {
    @SerializedName("data")
    @Expose
    private ArrayList<VowsModel> vowsModels = new ArrayList<>();

    public ArrayList<VowsModel> getVanKhanModels() {
        return vowsModels;
    }

    public void setVanKhanModels(ArrayList<VowsModel> vowsModels) {
        this.vowsModels = vowsModels;
    }
}
