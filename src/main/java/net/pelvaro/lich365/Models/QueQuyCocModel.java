/*
 * Holds one Gson-mapped record: the string under "que" and the list under "cuc", each read and
 * replaced through plain accessors.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueQuyCocModel {

    @SerializedName("que")
    private String Que;

    @SerializedName("cuc")
    private List<DienGiaiTenModel> cucModels;

    public List<DienGiaiTenModel> getCucModels() {
        return cucModels;
    }

    public String getQue() {
        return Que;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getCucModels.
     */
    public void setCucModels(List<DienGiaiTenModel> cucModels) {
        this.cucModels = cucModels;
    }

    public void setQue(String que) {
        Que = que;
    }
}
