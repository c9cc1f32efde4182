/*
 * Describes one theme as read from JSON: mostly display strings, plus a price, an image count, a
 * list of preview images and an availability flag, along with a purchase flag that has no JSON key
 * declared. Only id, title, imagePreview and the purchase flag have setters; the other fields
 * change only through deserialization or through initThemeDefault, which builds the built-in theme
 * in code without any JSON. toString prints every field, and the preview list is printed by the
 * list's own toString.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ThemeEntity {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("rating")
    @Expose
    private String rating;

    /**
     * Held as display text rather than a number; initThemeDefault puts a formatted label here.
     */
    @SerializedName("downloaded")
    @Expose
    private String userDownloaded;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("price")
    @Expose
    private int price;

    @SerializedName("imagePreview")
    @Expose
    private ArrayList<String> imagePreview;

    @SerializedName("shortDes")
    @Expose
    private String shortDes;

    /**
     * Read from the JSON key "status" and returned by isAvailable.
     */
    @SerializedName("status")
    @Expose
    private boolean isAvailable;

    @SerializedName("downloadUrl")
    @Expose
    private String downloadUrl;

    /**
     * Kept apart from imagePreview. initThemeDefault sets it to 8, which matches the eight preview
     * URLs it adds, but nothing keeps the two in step for themes loaded from JSON.
     */
    @SerializedName("imageNumber")
    @Expose
    private int imageNumber;

    /**
     * Starts true on every new instance, including the one from initThemeDefault, and changes only
     * through setPurchased.
     */
    private boolean isPurchased = true;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getImageNumber() {
        return imageNumber;
    }

    public ArrayList<String> getImagePreview() {
        return imagePreview;
    }

    public int getPrice() {
        return price;
    }

    public String getRating() {
        return rating;
    }

    public String getShortDes() {
        return shortDes;
    }

    public String getTitle() {
        return title;
    }

    public String getUserDownloaded() {
        return userDownloaded;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this theme's previews.
     */
    public void setImagePreview(ArrayList<String> imagePreview) {
        this.imagePreview = imagePreview;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "ThemeEntity{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", rating='" + rating + '\'' +
                ", userDownloaded='" + userDownloaded + '\'' +
                ", icon='" + icon + '\'' +
                ", price=" + price +
                ", imagePreview=" + imagePreview +
                ", shortDes='" + shortDes + '\'' +
                ", isAvailable=" + isAvailable +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", imageNumber=" + imageNumber +
                ", isPurchased=" + isPurchased +
                '}';
    }

    /**
     * Builds a fresh default theme on each call: id "0000", price 0, marked available, and a new
     * list of eight preview images. icon and downloadUrl stay null, and isPurchased stays true.
     */
    public static ThemeEntity initThemeDefault(){

        ArrayList<String> listImage = new ArrayList<>();
        listImage.add("https://media.example/storage/lich365/version_1/background/size_1080_2338/background_002.jpg");
        listImage.add("https://media.example/storage/lich365/version_1/background/size_1080_2338/background_003.jpg");
        listImage.add("https://media.example/storage/lich365/version_1/background/size_1080_2338/background_004.jpg");
        listImage.add("https://media.example/storage/lich365/version_1/background/size_1080_2338/background_005.jpg");
        listImage.add("https://media.example/storage/lich365/version_1/background/size_1080_2338/background_006.jpg");
        listImage.add("https://media.example/storage/lich365/version_1/background/size_1080_2338/background_018.jpg");
        listImage.add("https://media.example/storage/lich365/version_1/background/size_1080_2338/background_020.jpg");
        listImage.add("https://media.example/storage/lich365/version_1/background/size_1080_2338/background_012.jpg");

        // Fields are assigned directly because most of them have no setter.
        ThemeEntity entity = new ThemeEntity();
        entity.id = "0000";
        entity.title = "Mặc định";
        entity.rating = "4.9";
        entity.userDownloaded = "51,2 nghìn";
        entity.price = 0;
        entity.isAvailable = true;
        entity.imageNumber = 8;
        entity.imagePreview = listImage;
        entity.shortDes = "Bộ ảnh mặc định cập nhập liên tục";
        return entity;
    }
}
