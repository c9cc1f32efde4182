/*
 * Gson target that reads the JSON "data" array into EventModel items; the list starts empty, so a
 * reply without that key leaves an empty list.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ListSuKienModel {
    @SerializedName("data")
    @Expose
    private List<EventModel> eventModels = new ArrayList();

    public List<EventModel> getSuKienList() {
        return this.eventModels;
    }
}
