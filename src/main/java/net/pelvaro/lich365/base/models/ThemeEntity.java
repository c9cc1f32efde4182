/*
 * Gson-mapped description of one theme: id, title, rating and download count as display strings,
 * icon, price, preview images, short description, an availability flag, a download link and an
 * image count. A purchase flag sits beside them without @Expose, and initThemeDefault builds a
 * built-in theme in code without any JSON. Only id, title, imagePreview and the purchase flag have
 * setters; the other fields come from JSON or from the factory, which writes them directly.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ThemeEntity implements Serializable {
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
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("price")
    private int price;
    @Expose
    @SerializedName("imagePreview")
    private ArrayList<String> imagePreview;
    @Expose
    @SerializedName("shortDes")
    private String shortDes;
    /**
     * The JSON key "status" fills isAvailable, so here the key and field names differ.
     */
    @Expose
    @SerializedName("status")
    private boolean isAvailable;
    @Expose
    @SerializedName("downloadUrl")
    private String downloadUrl;
    @Expose
    @SerializedName("imageNumber")
    private int imageNumber;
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
     * Builds the default theme with id "0000", price 0, marked available, and eight preview image
     * links that match imageNumber 8; icon and downloadUrl stay null. Each call returns a new
     * instance with its own list, so changing one result does not affect later calls.
     */
    public static ThemeEntity initThemeDefault(){
        ArrayList<String> listImage = new ArrayList<>();
        listImage.add("https://assets.example/storage/lich365/version_1/background/size_1080_2338/background_002.jpg");
        listImage.add("https://assets.example/storage/lich365/version_1/background/size_1080_2338/background_003.jpg");
        listImage.add("https://assets.example/storage/lich365/version_1/background/size_1080_2338/background_004.jpg");
        listImage.add("https://assets.example/storage/lich365/version_1/background/size_1080_2338/background_005.jpg");
        listImage.add("https://assets.example/storage/lich365/version_1/background/size_1080_2338/background_006.jpg");
        listImage.add("https://assets.example/storage/lich365/version_1/background/size_1080_2338/background_018.jpg");
        listImage.add("https://assets.example/storage/lich365/version_1/background/size_1080_2338/background_020.jpg");
        listImage.add("https://assets.example/storage/lich365/version_1/background/size_1080_2338/background_012.jpg");
        ThemeEntity defaultTheme = new ThemeEntity();
        defaultTheme.setId("0000");
        defaultTheme.setTitle("Mặc định");
        defaultTheme.rating = "4.9";
        defaultTheme.userDownloaded = "51,2 nghìn";
        defaultTheme.price = 0;
        defaultTheme.isAvailable = true;
        // Kept equal to listImage.size(); adding or removing a link above means updating this
        // count.
        defaultTheme.imageNumber = 8;
        defaultTheme.setImagePreview(listImage);
        defaultTheme.shortDes = "Bộ ảnh mặc định cập nhập liên tục";
        return defaultTheme;
    }
}
