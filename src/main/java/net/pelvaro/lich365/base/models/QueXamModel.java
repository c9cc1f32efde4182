/*
 * Plain holder with public fields for one entry numbered soXam, plus named texts in the XemHoi
 * map.
 */
package net.pelvaro.lich365.base.models;

import java.util.Hashtable;
import java.util.Map;

public class QueXamModel {
    public String CapDo;
    public String GiaiNghiaSuyNgam;
    public String LoiThe;
    public String LoiThe_YNghia;
    public String LoiTho;
    public String LoiThoi_YNghia;
    public String TenXam;
    public String TenXam_Nghia;
    public String Tuoi;
    public int soXam;
    public Map<String, String> XemHoi;

    public QueXamModel() {
        // Hashtable rejects null keys and null values, so every entry put into XemHoi must be
        // non-null.
        this.XemHoi = new Hashtable();
    }

    public void setSoXam(int soXam) {
        this.soXam = soXam;
    }
}
