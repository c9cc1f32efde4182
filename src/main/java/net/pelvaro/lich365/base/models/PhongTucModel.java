/*
 * One custom of data/phongtuc/phongtuc.json: title, short description, the name of its drawable
 * and the article body (container), stored AES-encrypted.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhongTucModel {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("container")
    @Expose
    private String container;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getContainer() {
        return container;
    }
}
