/*
 * Mutable holder of strings, an int number and a map; all fields are public and set directly, and
 * only soXam also has a setter.
 */
package net.pelvaro.lich365.Models;

import java.util.Hashtable;
import java.util.Map;

public class QueXamModel {

    public String TenXam;
    public String TenXam_Nghia;
    public String LoiTho;

    public int soXam;

    public String LoiThe;
    public String LoiThe_YNghia;
    public String CapDo;

    public String LoiThoi_YNghia;
    public String GiaiNghiaSuyNgam;

    public String Tuoi;

    /**
     * A Hashtable, so putting a null key or a null value throws NullPointerException.
     */
    public Map<String, String> XemHoi = new Hashtable<>();

    public void setSoXam(int soXam) {
        this.soXam = soXam;
    }
}
