/*
 * One row of the zodiac lists: the sign's drawable, name, date range and a short description.
 * Built in code, not read from a file.
 */
package net.pelvaro.lich365.base.models;

public class CungHoangDaoShortModel {
    private int image;
    private String title;
    private String date;
    private String description;

    public CungHoangDaoShortModel(int image, String title, String date, String description) {
        this.image = image;
        this.title = title;
        this.date = date;
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
