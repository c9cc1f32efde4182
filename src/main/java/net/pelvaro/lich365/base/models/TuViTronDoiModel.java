/*
 * Holds text content keyed by a birth year and a gender, both read from JSON as ints.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TuViTronDoiModel {

    @SerializedName("yearOfBirth")
    @Expose
    private int yearOfBirth;

    /**
     * Any int is accepted without a check; it is 0 when the key is absent, and the same holds for
     * yearOfBirth.
     */
    @SerializedName("gender")
    @Expose
    private int gender;

    @SerializedName("content")
    @Expose
    private String content;

    public String getContent() {
        return content;
    }

    public int getGender() {
        return gender;
    }

    public int getYearOfBirth() {
        return yearOfBirth;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setYearOfBirth(int yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }
}
