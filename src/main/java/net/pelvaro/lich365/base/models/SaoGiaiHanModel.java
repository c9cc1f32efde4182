/*
 * Gson pair that links a year of birth, read from "namsinh", to a text read from "noidung".
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaoGiaiHanModel {
    @SerializedName("noidung")
    @Expose
    private String content;
    /**
     * Primitive int, so a missing key reads as 0.
     */
    @SerializedName("namsinh")
    @Expose
    private int yearOfBirth;

    public String getContent() {
        return this.content;
    }

    public int getYearOfBirth() {
        return this.yearOfBirth;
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

    /**
     * No-arg constructor for Gson; the two-argument constructor above sets both fields directly.
     */
    public SaoGiaiHanModel() {
    }
}
