/*
 * Gson target for a video feed: two flags, a list of WishVideoEventModel and a version string,
 * each read from a key named after its field.
 */
package net.pelvaro.lich365.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RootWishVideoEventModel {
    /**
     * Primitive booleans, so a missing key reads as false.
     */
    @SerializedName("videohomnay")
    @Expose
    private boolean videohomnay;
    @SerializedName("videostaptoi")
    @Expose
    private boolean videostaptoi;
    /**
     * No default list: a reply without "videos" leaves this null, so callers of getVideos must
     * check for null before iterating.
     */
    @SerializedName("videos")
    @Expose
    private ArrayList<WishVideoEventModel> videos;
    @SerializedName("version")
    @Expose
    private String version;

    public String getVersion() {
        return this.version;
    }

    public ArrayList<WishVideoEventModel> getVideos() {
        return this.videos;
    }

    public boolean isVideohomnay() {
        return this.videohomnay;
    }

    public boolean isVideostaptoi() {
        return this.videostaptoi;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideohomnay(boolean videohomnay) {
        this.videohomnay = videohomnay;
    }

    public void setVideos(ArrayList<WishVideoEventModel> videos) {
        this.videos = videos;
    }

    public void setVideostaptoi(boolean videostaptoi) {
        this.videostaptoi = videostaptoi;
    }
}
