/*
 * Root of a JSON file whose "data" array is held as a list of VowsModel, exposed under VanKhan
 * names.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RootFileVanKhan {

    @SerializedName("data")
    @Expose
    private ArrayList<VowsModel> vowsModels;

    /**
     * Starts with an empty list so the getter returns an empty list, not null, when "data" is
     * absent.
     */
    public RootFileVanKhan() {
        vowsModels = new ArrayList<>();
    }

    public ArrayList<VowsModel> getVanKhanModels() {
        return vowsModels;
    }

    public void setVanKhanModels(ArrayList<VowsModel> vowsModels) {
        this.vowsModels = vowsModels;
    }
}
