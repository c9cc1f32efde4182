/*
 * Gson target that pairs a "que" string with a "cuc" list of DienGiaiTenModel entries.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueQuyCocModel {
    /**
     * No default list: if "cuc" is missing, getCucModels returns null.
     */
    @SerializedName("cuc")
    private List<DienGiaiTenModel> cucModels;
    @SerializedName("que")
    private String Que;

    public List<DienGiaiTenModel> getCucModels() {
        return this.cucModels;
    }

    public String getQue() {
        return this.Que;
    }

    public void setCucModels(List<DienGiaiTenModel> cucModels) {
        this.cucModels = cucModels;
    }

    public void setQue(String que) {
        this.Que = que;
    }
}
