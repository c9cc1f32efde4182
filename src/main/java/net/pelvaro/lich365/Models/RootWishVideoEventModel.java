/*
 * Root of a JSON document holding a version string, a list of WishVideoEventModel entries and two
 * flags, videohomnay and videostaptoi, each with a getter and a setter.
 */
package net.pelvaro.lich365.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RootWishVideoEventModel {

    @SerializedName("version")
    @Expose
    private String version;

    /**
     * Primitive boolean, so it reads false when the key is absent; the same holds for
     * videostaptoi.
     */
    @SerializedName("videohomnay")
    @Expose
    private boolean videohomnay;

    /**
     * Not initialized here, so it is null, not empty, when "videos" is absent; callers must check
     * before iterating.
     */
    @SerializedName("videos")
    @Expose
    private ArrayList<WishVideoEventModel> videos;

    @SerializedName("videostaptoi")
    @Expose
    private boolean videostaptoi;

    public String getVersion() {
        return version;
    }

    public ArrayList<WishVideoEventModel> getVideos() {
        return videos;
    }

    public boolean isVideohomnay() {
        return videohomnay;
    }

    public boolean isVideostaptoi() {
        return videostaptoi;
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

    public RootWishVideoEventModel() {
    }
}
