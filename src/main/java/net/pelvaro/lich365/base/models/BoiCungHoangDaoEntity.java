/*
 * Holds a Gson-parsed pairing of two entries, each given by a name string and an id string, plus a
 * description text; the getters and setters only copy fields.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoiCungHoangDaoEntity {
    @SerializedName("firstZodiac")
    @Expose
    private String firstZodiac;
    /**
     * Ids are kept as String, so callers compare them as text rather than as numbers; a key
     * missing from the JSON leaves its field null.
     */
    @SerializedName("firstZodiacId")
    @Expose
    private String firstZodiacId;
    @SerializedName("secondZodiac")
    @Expose
    private String secondZodiac;
    @SerializedName("secondZodiacId")
    @Expose
    private String secondZodiacId;
    /**
     * The description has no link to the two ids inside this class, and setting one field never
     * changes another.
     */
    @SerializedName("description")
    @Expose
    private String description;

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
