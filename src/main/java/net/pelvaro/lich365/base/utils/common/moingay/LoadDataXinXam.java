/*
 * Holds every xăm (fortune stick) in stick order, read once from the asset data/xinxam/xinxam.json:
 * a JSON array of QueXamModel objects (CapDo, Tuoi, TenXam, TenXam_Nghia, LoiTho, LoiThoi_YNghia,
 * LoiThe, LoiThe_YNghia, GiaiNghiaSuyNgam, XemHoi {title: text}). Callers number the sticks by
 * their index in tatcaxam.
 */
package net.pelvaro.lich365.base.utils.common.moingay;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milerix.sdk.XsApplication;

import java.util.ArrayList;
import java.util.List;

import net.pelvaro.lich365.base.models.QueXamModel;
import net.pelvaro.lich365.base.utils.common.AssetUtils;

public class LoadDataXinXam {

    private static final String ASSET_PATH = "data/xinxam/xinxam.json";

    private static LoadDataXinXam instance;

    public final List<QueXamModel> tatcaxam;

    private LoadDataXinXam() {
        String json = AssetUtils.readAssetAsString(XsApplication.appContext, ASSET_PATH);
        tatcaxam = new Gson().fromJson(json, new TypeToken<ArrayList<QueXamModel>>() {
        }.getType());
    }

    public static synchronized LoadDataXinXam Ins() {
        if (instance == null) {
            instance = new LoadDataXinXam();
        }
        return instance;
    }
}
