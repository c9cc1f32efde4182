/*
 * Plain holder for a theme's id, its image count and an array of image paths, with a readable
 * toString.
 */
package net.pelvaro.lich365.base.models;

import java.util.Arrays;

public class ThemeActiveEntity {
    private String id;
    private int imageNumber;
    private String[] imageListPath;

    public String getId() {
        return id;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show up in this entity; the
     * setter likewise keeps the caller's array.
     */
    public String[] getImageListPath() {
        return imageListPath;
    }

    public int getImageNumber() {
        return imageNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageListPath(String[] imageListPath) {
        this.imageListPath = imageListPath;
    }

    public void setImageNumber(int imageNumber) {
        this.imageNumber = imageNumber;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array's elements, or "null" for a null array.
        return "ThemeActiveEntity{" +
                "id='" + id + '\'' +
                ", imageNumber=" + imageNumber +
                ", imageListPath=" + Arrays.toString(imageListPath) +
                '}';
    }
}
