/*
 * Pairs a birth year read from "namsinh" with the text read from "noidung"; it is built either
 * empty for Gson or directly from both values.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaoGiaiHanModel {

    /**
     * Primitive int, so it is 0 when the key is absent.
     */
    @SerializedName("namsinh")
    @Expose
    private int yearOfBirth;

    @SerializedName("noidung")
    @Expose
    private String content;

    public SaoGiaiHanModel() {
    }

    public String getContent() {
        return content;
    }

    public int getYearOfBirth() {
        return yearOfBirth;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setYearOfBirth(int yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }

    public SaoGiaiHanModel(int yearOfBirth, String content) {
        this.yearOfBirth = yearOfBirth;
        this.content = content;
    }
}
