/*
 * One zodiac sign's legend of data/cunghoangdao/truyenthuyet.json: id (the sign's position as
 * text), name, date range and the legend, stored AES-encrypted.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TruyenThuyetCungHoangDaoEntity {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("legend")
    @Expose
    private String legend;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getLegend() {
        return legend;
    }
}
