/*
 * Holds one record that Gson reads from JSON: a title, an id and twelve string slots keyed Top1 to
 * Top12. Each field has a getter and a setter and there is no other logic. @SerializedName binds
 * each field to its JSON key, so a field name and its key must change together. @Expose keeps a
 * field when Gson is built to drop fields without that annotation.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BangXepHangEntity {
    /**
     * Fields are declared in text order, so Top10 to Top12 sit between Top1 and Top2; Gson matches
     * by key, not position, so this order has no effect on parsing.
     */
    @SerializedName("Title")
    @Expose
    private String Title;
    @SerializedName("Top1")
    @Expose
    private String Top1;
    @SerializedName("Top10")
    @Expose
    private String Top10;
    @SerializedName("Top11")
    @Expose
    private String Top11;
    @SerializedName("Top12")
    @Expose
    private String Top12;
    @SerializedName("Top2")
    @Expose
    private String Top2;
    @SerializedName("Top3")
    @Expose
    private String Top3;
    @SerializedName("Top4")
    @Expose
    private String Top4;
    @SerializedName("Top5")
    @Expose
    private String Top5;
    @SerializedName("Top6")
    @Expose
    private String Top6;
    @SerializedName("Top7")
    @Expose
    private String Top7;
    @SerializedName("Top8")
    @Expose
    private String Top8;
    @SerializedName("Top9")
    @Expose
    private String Top9;
    /**
     * This key is lower-case "id" while the others start with a capital; Gson matches keys
     * case-sensitively.
     */
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * No field has a default value, so any getter returns null for a key that was absent from the
     * JSON.
     */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return Title;
    }

    public String getTop1() {
        return Top1;
    }

    public String getTop10() {
        return Top10;
    }

    public String getTop11() {
        return Top11;
    }

    public String getTop12() {
        return Top12;
    }

    public String getTop2() {
        return Top2;
    }

    public String getTop3() {
        return Top3;
    }

    public String getTop4() {
        return Top4;
    }

    public String getTop5() {
        return Top5;
    }

    public String getTop6() {
        return Top6;
    }

    public String getTop7() {
        return Top7;
    }

    public String getTop8() {
        return Top8;
    }

    public String getTop9() {
        return Top9;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTop1(String top1) {
        Top1 = top1;
    }

    public void setTop10(String top10) {
        Top10 = top10;
    }

    public void setTop11(String top11) {
        Top11 = top11;
    }

    public void setTop12(String top12) {
        Top12 = top12;
    }

    public void setTop2(String top2) {
        Top2 = top2;
    }

    public void setTop3(String top3) {
        Top3 = top3;
    }

    public void setTop4(String top4) {
        Top4 = top4;
    }

    public void setTop5(String top5) {
        Top5 = top5;
    }

    public void setTop6(String top6) {
        Top6 = top6;
    }

    public void setTop7(String top7) {
        Top7 = top7;
    }

    public void setTop8(String top8) {
        Top8 = top8;
    }

    public void setTop9(String top9) {
        Top9 = top9;
    }
}
