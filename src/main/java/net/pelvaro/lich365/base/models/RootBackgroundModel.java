/*
 * Gson wrapper for a single string under the JSON key "data", reached through getStrData and
 * setStrData.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RootBackgroundModel {
    @SerializedName("data")
    @Expose
    private String data;

    @Override
    public String toString() {
        return "RootBackgroundModel{" +
                "data='" + data + '\'' +
                '}';
    }

    public String getStrData() {
        return data;
    }

    public void setStrData(String data) {
        this.data = data;
    }

    public RootBackgroundModel(String data) {
        this.data = data;
    }

    /**
     * Gives Gson a no-arg constructor; data stays null when the key is missing.
     */
    public RootBackgroundModel() {
    }
}
