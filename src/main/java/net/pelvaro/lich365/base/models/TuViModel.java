/*
 * Holds five text sections of one reading, each a String that Gson fills from its JSON key and
 * leaves null when that key is absent; callers only read and write them through the getters and
 * setters.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TuViModel {

    /**
     * Held as a String here, unlike the int yearOfBirth in SaoGiaiHanModel.
     */
    @SerializedName("namsinh")
    @Expose
    private String yearOfBirth;

    /**
     * Gson maps by the annotation string, not the field name, so renaming a field keeps parsing
     * intact while editing a key string breaks it.
     */
    @SerializedName("tongquat")
    @Expose
    private String general;

    @SerializedName("tieuvan")
    @Expose
    private String finance;

    @SerializedName("tomtat")
    @Expose
    private String summary;

    @SerializedName("phongthuy")
    @Expose
    private String destiny;

    public String getDestiny() {
        return destiny;
    }

    public String getFinance() {
        return finance;
    }

    public String getGeneral() {
        return general;
    }

    public String getSummary() {
        return summary;
    }

    public String getYearOfBirth() {
        return yearOfBirth;
    }

    /**
     * Each setter stores its argument unchecked, so null or empty values pass straight through.
     */
    public void setDestiny(String destiny) {
        this.destiny = destiny;
    }

    public void setFinance(String finance) {
        this.finance = finance;
    }

    public void setGeneral(String general) {
        this.general = general;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setYearOfBirth(String yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }
}
