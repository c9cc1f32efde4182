/*
 * One zodiac sign's secrets of data/cunghoangdao/bimat.json: id (the sign's position as text),
 * name and the text, stored AES-encrypted.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BiMatEntity {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
