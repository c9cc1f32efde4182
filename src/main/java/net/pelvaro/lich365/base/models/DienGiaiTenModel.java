/*
 * Holds three Gson-parsed strings under the keys ten, nghia and giai. These fields carry no
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation skips them, while a default
 * Gson fills them.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.SerializedName;

public class DienGiaiTenModel {
    @SerializedName("ten")
    private String Ten;
    @SerializedName("nghia")
    private String Nghia;
    @SerializedName("giai")
    private String Giai;

    public String getGiai() {
        return Giai;
    }

    public String getNghia() {
        return Nghia;
    }

    public String getTen() {
        return Ten;
    }

    public void setGiai(String giai) {
        Giai = giai;
    }

    public void setNghia(String nghia) {
        Nghia = nghia;
    }

    public void setTen(String ten) {
        Ten = ten;
    }
}
