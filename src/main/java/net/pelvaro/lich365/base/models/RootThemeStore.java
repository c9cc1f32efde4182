/*
 * Gson wrapper for one string read from the JSON key "theme"; it is kept in a field named data and
 * reached through getStrData and setStrData.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RootThemeStore {
    @SerializedName("theme")
    @Expose
    private String data;

    @Override
    public String toString() {
        return "RootThemeStore{" +
                "data='" + data + '\'' +
                '}';
    }

    public String getStrData() {
        return data;
    }

    public void setStrData(String data) {
        this.data = data;
    }

    public RootThemeStore(String data) {
        this.data = data;
    }

    /**
     * No-arg constructor for Gson; data stays null when "theme" is absent.
     */
    public RootThemeStore() {
    }
}
