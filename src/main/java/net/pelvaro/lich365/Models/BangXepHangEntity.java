/*
 * Holds one record that Gson parses from JSON: a title, an id and twelve string slots keyed Top1
 * through Top12. Each slot has a plain getter and setter with no checks. Gson matches fields by
 * their SerializedName keys, so the JSON keys, not the field names, decide where each value lands.
 * Keys outside these fourteen are ignored, and a missing key leaves its field null.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BangXepHangEntity {

    /**
     * The fields are declared in string-sort order of their keys (Top1, Top10, Top11, Top12, Top2
     * and so on), not in numeric rank order. Gson matches by key, so this order has no effect on
     * parsing.
     */
    @Expose
    @SerializedName("Title")
    private String Title;

    @Expose
    @SerializedName("Top1")
    private String Top1;

    @Expose
    @SerializedName("Top10")
    private String Top10;

    @Expose
    @SerializedName("Top11")
    private String Top11;

    @Expose
    @SerializedName("Top12")
    private String Top12;

    @Expose
    @SerializedName("Top2")
    private String Top2;

    @Expose
    @SerializedName("Top3")
    private String Top3;

    @Expose
    @SerializedName("Top4")
    private String Top4;

    @Expose
    @SerializedName("Top5")
    private String Top5;

    @Expose
    @SerializedName("Top6")
    private String Top6;

    @Expose
    @SerializedName("Top7")
    private String Top7;

    @Expose
    @SerializedName("Top8")
    private String Top8;

    @Expose
    @SerializedName("Top9")
    private String Top9;

    /**
     * id is a String, so a JSON number under the id key is read as its text and comparing ids
     * means comparing strings.
     */
    @Expose
    @SerializedName("id")
    private String id;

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

    /**
     * The parameters are lower-case while the fields are capitalised, so these assignments need no
     * this. prefix. If a parameter were renamed to match its field, the line would assign the
     * parameter to itself and leave the field unchanged.
     */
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
