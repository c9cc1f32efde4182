/*
 * Records a theme id with an image count and an array of image paths. No JSON mapping is declared,
 * and toString prints the array's elements through Arrays.toString.
 */
package net.pelvaro.lich365.Models;

import java.util.Arrays;

public class ThemeActiveEntity {

    private String id;
    /**
     * Stored separately from imageListPath; nothing here makes it equal the array's length.
     */
    private int imageNumber;
    private String[] imageListPath;

    public String getId() {
        return id;
    }

    public String[] getImageListPath() {
        return imageListPath;
    }

    public int getImageNumber() {
        return imageNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's array itself, not a copy, so later edits to it show here.
     */
    public void setImageListPath(String[] imageListPath) {
        this.imageListPath = imageListPath;
    }

    public void setImageNumber(int imageNumber) {
        this.imageNumber = imageNumber;
    }

    @Override
    public String toString() {
        return "ThemeActiveEntity{" +
                "id='" + id + '\'' +
                ", imageNumber=" + imageNumber +
                ", imageListPath=" + Arrays.toString(imageListPath) +
                '}';
    }
}
