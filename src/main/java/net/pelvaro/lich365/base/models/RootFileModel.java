/*
 * Gson target for a whole data file of the form {"data": ...}. The "data" element is kept as raw
 * JSON; unnamed.JsonConverter turns it, or the whole file, into the model type a screen asks for.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RootFileModel {
    @SerializedName("data")
    @Expose
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }
}
