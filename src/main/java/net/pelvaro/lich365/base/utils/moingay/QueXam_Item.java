/*
 * Plain data holder for one result, with public string fields set by callers and a Hashtable for
 * XemHoi, which rejects null keys and values.
 */
package net.pelvaro.lich365.base.utils.moingay;

import java.util.Hashtable;
import java.util.Map;

public class QueXam_Item {
    public String CapDo;
    public String Tuoi;
    public String TenXam;
    public String TenXam_Nghia;
    public String LoiTho;
    public String LoiThoi_YNghia;
    public String LoiThe;
    public String LoiThe_YNghia;
    public String GiaiNghiaSuyNgam;
    public Map<String, String> XemHoi = new Hashtable<String, String>();
}
