/*
 * Holds one Gson-parsed entry of fourteen String fields, each tied to the JSON key of the same
 * spelling, and renders a short text form in toString. The accessors store and return values
 * unchanged, and a missing key leaves its field null. toString reports only name, time and
 * description, each wrapped in single quotes, and ends every result with a newline.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.StringBuilderFactory;

public class CungHoangDaoEntity {
    /**
     * All fourteen fields are Strings, including id. A JSON number or boolean under any of these
     * keys is therefore kept as its text rather than failing the parse.
     */
    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("family")
    private String family;

    @Expose
    @SerializedName("general")
    private String general;

    @Expose
    @SerializedName("iconDes")
    private String iconDes;

    /**
     * Because id is a String, two entries with ids 2 and 10 compare as the strings "2" and "10",
     * so sorting by id puts "10" first.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("job")
    private String job;

    @Expose
    @SerializedName("love")
    private String love;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("phamChat")
    private String phamChat;

    @Expose
    @SerializedName("profile")
    private String profile;

    @Expose
    @SerializedName("solution")
    private String solution;

    @Expose
    @SerializedName("special")
    private String special;

    @Expose
    @SerializedName("time")
    private String time;

    @Expose
    @SerializedName("tinhCach")
    private String tinhCach;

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
     * The other ten fields are left out of this text, so two entries that differ only in, say,
     * love or job print identically.
     */
    @Override
    public String toString() {
        // The text is built by appending to the StringBuilder returned by
        // StringBuilderFactory.create.
        final StringBuilder sb = StringBuilderFactory.create("CungHoangDaoEntity{");
        // StringBuilder.append writes a null String as the four letters null, so an entry parsed
        // without a name key prints name='null'.
        sb.append("name='").append(name).append('\'');
        sb.append(", time='").append(time).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append('}');
        // The trailing newline puts each entry on its own line when a list is printed. A List's
        // toString joins elements with ", ", so the output reads [CungHoangDaoEntity{...}\n,
        // CungHoangDaoEntity{...}\n], and every line after the first begins with the comma.
        sb.append("\n");
        return sb.toString();
    }
}
