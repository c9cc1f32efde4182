/*
 * Carries one Gson-parsed pairing of two entries, each given by a name string and an id string,
 * plus a description text. The five fields map one-to-one to JSON keys of the same spelling, and a
 * missing key leaves its field null. Every accessor returns or replaces the stored value as is.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoiCungHoangDaoEntity {

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("firstZodiac")
    private String firstZodiac;

    /**
     * Both ids are kept as Strings, so a JSON number under firstZodiacId or secondZodiacId is read
     * as its text. Comparing an id with an int therefore needs an explicit parse.
     */
    @Expose
    @SerializedName("firstZodiacId")
    private String firstZodiacId;

    @Expose
    @SerializedName("secondZodiac")
    private String secondZodiac;

    @Expose
    @SerializedName("secondZodiacId")
    private String secondZodiacId;

    public String getDescription() {
        return description;
    }

    public String getFirstZodiac() {
        return firstZodiac;
    }

    public String getFirstZodiacId() {
        return firstZodiacId;
    }

    public String getSecondZodiac() {
        return secondZodiac;
    }

    public String getSecondZodiacId() {
        return secondZodiacId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFirstZodiac(String firstZodiac) {
        this.firstZodiac = firstZodiac;
    }

    public void setFirstZodiacId(String firstZodiacId) {
        this.firstZodiacId = firstZodiacId;
    }

    public void setSecondZodiac(String secondZodiac) {
        this.secondZodiac = secondZodiac;
    }

    public void setSecondZodiacId(String secondZodiacId) {
        this.secondZodiacId = secondZodiacId;
    }
}
