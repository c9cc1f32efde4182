/*
 * One feng shui article of data/phongthuy/{kien_thuc,cai_menh,kinh_doanh}.json: a title and the
 * article body, stored AES-encrypted.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhongThuyEntity {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
