/*
 * Plain holder for one entry's text fields, plus a map, XemHoi, that starts empty rather than
 * null.
 */
package net.pelvaro.lich365.Utils.moingay;

import java.util.Hashtable;
import java.util.Map;

public class QueXam_Item {

    public String TenXam;

    public String TenXam_Nghia;

    public String CapDo;

    public String LoiThe;

    public String LoiThe_YNghia;

    public String LoiTho;

    public String LoiThoi_YNghia;

    public String Tuoi;

    public String GiaiNghiaSuyNgam;

    public Map<String, String> XemHoi;

    public QueXam_Item(){
        // Hashtable rejects null keys and values.
        XemHoi = new Hashtable<String, String>();
    }
}
