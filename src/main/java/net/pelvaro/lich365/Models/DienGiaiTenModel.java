/*
 * Holds three Gson-mapped Strings read from the keys giai, nghia and ten.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.SerializedName;

public class DienGiaiTenModel {

    @SerializedName("giai")
    private String Giai;

    @SerializedName("nghia")
    private String Nghia;

    @SerializedName("ten")
    private String Ten;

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
