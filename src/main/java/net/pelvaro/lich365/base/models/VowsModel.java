/*
 * One prayer (văn khấn) of data/vankhan/vankhan.json: a numeric id, which also names the prayer's
 * page data/vankhan/<id>.html, and a title.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VowsModel implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
