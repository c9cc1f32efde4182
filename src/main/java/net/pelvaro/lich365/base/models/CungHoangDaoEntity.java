/*
 * Holds one Gson-parsed entry of text fields, each bound to its JSON key by @SerializedName: an
 * id, a name, a time, descriptions and several topic sections. The accessors copy values in and
 * out without checks. toString prints only the name, time and description.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CungHoangDaoEntity {
    /**
     * Every field is a String, including id, and a key missing from the JSON leaves its field
     * null.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("profile")
    private String profile;
    /**
     * iconDes is stored exactly as given; nothing here turns it into an image or checks its
     * format.
     */
    @Expose
    @SerializedName("iconDes")
    private String iconDes;
    @Expose
    @SerializedName("general")
    private String general;
    @Expose
    @SerializedName("love")
    private String love;
    @Expose
    @SerializedName("family")
    private String family;
    @Expose
    @SerializedName("job")
    private String job;
    @Expose
    @SerializedName("special")
    private String special;
    @Expose
    @SerializedName("solution")
    private String solution;
    /**
     * The keys tinhCach and phamChat are matched case-sensitively, so a JSON key with different
     * capitals leaves these fields null.
     */
    @Expose
    @SerializedName("tinhCach")
    private String tinhCach;
    @Expose
    @SerializedName("phamChat")
    private String phamChat;

    public String getDescription() {
        return description;
    }

    public String getFamily() {
        return family;
    }

    public String getGeneral() {
        return general;
    }

    public String getIconDes() {
        return iconDes;
    }

    public String getId() {
        return id;
    }

    public String getJob() {
        return job;
    }

    public String getLove() {
        return love;
    }

    public String getName() {
        return name;
    }

    public String getPhamChat() {
        return phamChat;
    }

    public String getProfile() {
        return profile;
    }

    public String getSolution() {
        return solution;
    }

    public String getSpecial() {
        return special;
    }

    public String getTime() {
        return time;
    }

    public String getTinhCach() {
        return tinhCach;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setGeneral(String general) {
        this.general = general;
    }

    public void setIconDes(String iconDes) {
        this.iconDes = iconDes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhamChat(String phamChat) {
        this.phamChat = phamChat;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTinhCach(String tinhCach) {
        this.tinhCach = tinhCach;
    }

    /**
     * Prints only three of the fourteen fields and ends with a newline, so concatenating several
     * entries puts one on each line. For example, name "A", time "B" and description "C" yield
     * CungHoangDaoEntity{name='A', time='B', description='C'} followed by a line break. A null
     * field prints as null.
     */
    @Override
    public String toString() {
        return "CungHoangDaoEntity{" +
                "name='" + name + '\'' +
                ", time='" + time + '\'' +
                ", description='" + description + '\'' +
                '}' + "\n";
    }
}
