/*
 * Wraps the EventModel list found under the data key of a Gson-parsed reply.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ListSuKienModel {

    /**
     * Starts as an empty ArrayList, so a reply without a data key yields an empty list rather than
     * null.
     */
    @Expose
    @SerializedName("data")
    private List<EventModel> eventModels = new ArrayList<>();

    public List<EventModel> getSuKienList() {
        return eventModels;
    }
}
