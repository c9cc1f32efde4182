/*
 * Gson response type that maps the JSON array under "theme" to a list of ThemeEntity.
 */
package net.pelvaro.lich365.Models.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelvaro.lich365.Models.ThemeEntity;

public class ThemeStoreResponse {

    @SerializedName("theme")
    @Expose
    private List<ThemeEntity> themeEntityList;


    public List<ThemeEntity> getThemeEntityList() {
        return themeEntityList;
    }
}
