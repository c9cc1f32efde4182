/*
 * Wraps the single string found under the JSON key "data"; it is read and written through
 * getStrData and setStrData and printed by toString.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RootBackgroundModel {

    @SerializedName("data")
    @Expose
    private String data;

    public RootBackgroundModel(String data) {
        this.data = data;
    }

    public String getStrData() {
        return data;
    }

    public void setStrData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RootBackgroundModel{" +
                "data='" + data + '\'' +
                '}';
    }

    /**
     * Gson uses this no-arg constructor, so data stays null until the JSON fills it.
     */
    public RootBackgroundModel() {
    }
}
