/*
 * Pairs a title with the list of DetailXongDatModel entries found under the JSON key "data".
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class XongDatEntity {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Starts empty, so the getter returns an empty list rather than null when "data" is absent; it
     * hands out the live list, not a copy.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<DetailXongDatModel> detailXongDatModels = new ArrayList<>();

    public ArrayList<DetailXongDatModel> getDetailXongDatModels() {
        return detailXongDatModels;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
