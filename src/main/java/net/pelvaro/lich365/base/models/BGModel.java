/*
 * Holds one entry of id, title, link and animation Strings, read by Gson from keys that reuse the
 * COL_ constants, and renders them in toString. TB_NAME and the COL_ constants are public string
 * constants, and the COL_ ones also serve as the JSON keys. The empty constructor leaves every
 * field null. The four-argument constructor takes the values in id, title, link, animation order.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.StringBuilderFactory;

public class BGModel {

    public static final String TB_NAME = "Table_Background";

    /**
     * The SerializedName annotations below refer to these constants, so changing a COL_ value also
     * changes the JSON key that field is read from.
     */
    public static final String COL_ID = "id";
    public static final String COL_TITLE = "title";
    public static final String COL_LINK = "link";
    public static final String COL_ANIM = "animation";

    @Expose
    @SerializedName(COL_ID)
    private String id = null;
    @Expose
    @SerializedName(COL_TITLE)
    private String title;
    @Expose
    @SerializedName(COL_LINK)
    private String link;
    @Expose
    @SerializedName(COL_ANIM)
    private String animation;

    public BGModel() {
    }

    public String getAnimation() {
        return animation;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        final StringBuilder sb = StringBuilderFactory.create("BGModel{");
        sb.append("id='").append(id).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", link='").append(link).append('\'');
        sb.append(", animation='").append(animation).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public BGModel(String id, String title, String link, String animation) {
        this.id = id;
        this.title = title;
        this.link = link;
        this.animation = animation;
    }
}
