/*
 * One theme of the theme store, as the content server lists it: the fields of ThemeEntity (id "0000"
 * is the built-in default theme) and the store topic it is shown under. Passed whole between screens
 * as a Serializable extra.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThemeModel extends ThemeEntity {
    @Expose
    @SerializedName("topic")
    private String topic;

    public String getTopic() {
        return topic;
    }
}
