/*
 * One theme of the theme store, as the content server lists it: id ("0000" is the built-in
 * default theme), title, rating and download count as display strings, price, preview image links,
 * short description, an availability flag, the zip download link, the image count and the store
 * topic it is shown under. Passed whole between screens as a Serializable extra.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ThemeModel implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("downloaded")
    private String userDownloaded;
    @Expose
    @SerializedName("price")
    private int price;
    @Expose
    @SerializedName("imagePreview")
    private ArrayList<String> imagePreview = new ArrayList<>();
    @Expose
    @SerializedName("shortDes")
    private String shortDes;
    @Expose
    @SerializedName("status")
    private boolean isAvailable;
    @Expose
    @SerializedName("downloadUrl")
    private String downloadUrl;
    @Expose
    @SerializedName("imageNumber")
    private int imageNumber;
    @Expose
    @SerializedName("topic")
    private String topic;
    private boolean isPurchased = true;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRating() {
        return rating;
    }

    public String getUserDownloaded() {
        return userDownloaded;
    }

    public int getPrice() {
        return price;
    }

    public ArrayList<String> getImagePreview() {
        return imagePreview;
    }

    public String getShortDes() {
        return shortDes;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getImageNumber() {
        return imageNumber;
    }

    public String getTopic() {
        return topic;
    }

    public boolean isPurchased() {
        return isPurchased;
    }
}
