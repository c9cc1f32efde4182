/*
 * Records one download job: a source link, a name, a theme id, a position, an int state, a save
 * path and an int id. It implements Serializable, so the whole record can be passed or stored
 * through Java serialization. toString prints every field.
 */
package net.pelvaro.lich365.base.models;

import java.io.Serializable;

public class DownloadInfoEntity implements Serializable {
    /**
     * The constructor does not set id, so it stays 0 until setId is called.
     */
    private int id;
    private int position;
    private String link;
    private String name;
    private String themeId;
    /**
     * state is a bare int whose values are decided by callers; this class neither checks nor
     * changes it.
     */
    private int state;
    private String pathSave;

    /**
     * Stores the arguments as given with no validation, and null strings are kept as null.
     */
    public DownloadInfoEntity(String themeId, int position, String link, String name, int state, String pathSave) {
        this.themeId = themeId;
        this.position = position;
        this.link = link;
        this.name = name;
        this.state = state;
        this.pathSave = pathSave;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getPathSave() {
        return pathSave;
    }

    public int getPosition() {
        return position;
    }

    public int getState() {
        return state;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPathSave(String pathSave) {
        this.pathSave = pathSave;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    @Override
    public String toString() {
        return "DownloadInfoEntity{" +
                "id=" + id +
                ", position=" + position +
                ", link='" + link + '\'' +
                ", name='" + name + '\'' +
                ", themeId='" + themeId + '\'' +
                ", state=" + state +
                ", pathSave='" + pathSave + '\'' +
                '}';
    }
}
