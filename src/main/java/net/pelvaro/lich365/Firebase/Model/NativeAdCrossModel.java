/*
 * Holds one native ad record as eleven string fields plus an int id, each with a getter and a
 * setter. The no-argument constructor leaves everything at defaults for callers to fill. The
 * Context constructor takes the list returned by MyDatabaseAd's getAllNativeAd and copies one
 * entry into the new instance, picked at random when there are several. The list is kept in a
 * serializable field and the Context in a transient one. The public string constants are not read
 * inside this class.
 */
package net.pelvaro.lich365.Firebase.Model;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

import net.pelvaro.lich365.Firebase.Database.MyDatabaseAd;

public class NativeAdCrossModel implements Serializable {
    /**
     * These are plain public strings for other code; nothing here reads them. COL_TRACKING_VIEW
     * holds a different value from the interstitial class's constant of the same name, so the two
     * cannot be swapped.
     */
    public static final String TB_NATIVE_AD = "tableNativeAd";
    public static final String COL_ID = "id";
    public static final String COL_STYLE = "styleAd";
    public static final String COL_TITLE = "titleAd";
    public static final String COL_DESCRIPTION = "descriptionAd";
    public static final String COL_RATING = "ratingAd";
    public static final String COL_PACKAGE_ID = "packageIdAd";
    public static final String COL_LINK_VIDEO = "linkVideoAd";
    public static final String COL_LINK_ICON_IMAGE = "linkImageIconAd";
    public static final String COL_LINK_BANNER_IMAGE = "linkImageBannerAd";
    public static final String COL_TRACKING_VIEW= "trackingViewAd";
    public static final String COL_TITLE_IMAGE_ICON = "titleImageIcon";
    public static final String COL_TITLE_IMAGE_BANNER = "titleImageBanner";

    /**
     * Only setIdAd writes idAd. The Context constructor leaves it at 0.
     */
    private int idAd;
    private String styleAd;
    private String titleAd;
    private String descriptionAd;
    /**
     * The rating is kept as text with no parsing or range check.
     */
    private String ratingAd;
    private String packageIdAd;
    private String linkVideoAd;
    private String linkImageIconAd;
    private String linkImageBannerAd;
    private String trackingViewAd;
    private String titleImageIcon;
    private String titleImageBanner;

    /**
     * Because this field is transient, serialization skips it and a deserialized instance has a
     * null context.
     */
    private transient Context mContext;
    /**
     * Filled only by the Context constructor and null otherwise. It is not transient, so
     * serializing an instance writes the whole loaded list along with it.
     */
    private ArrayList<NativeAdCrossModel> mNativeAdCrossModels;

    public NativeAdCrossModel() {

    }

    public String getDescriptionAd() {
        return descriptionAd;
    }

    public int getIdAd() {
        return idAd;
    }

    public String getLinkImageBannerAd() {
        return linkImageBannerAd;
    }

    public String getLinkImageIconAd() {
        return linkImageIconAd;
    }

    public String getLinkVideoAd() {
        return linkVideoAd;
    }

    public String getPackageIdAd() {
        return packageIdAd;
    }

    public String getRatingAd() {
        return ratingAd;
    }

    public String getStyleAd() {
        return styleAd;
    }

    public String getTitleAd() {
        return titleAd;
    }

    public String getTitleImageBanner() {
        return titleImageBanner;
    }

    public String getTitleImageIcon() {
        return titleImageIcon;
    }

    public String getTrackingViewAd() {
        return trackingViewAd;
    }

    public void setDescriptionAd(String descriptionAd) {
        this.descriptionAd = descriptionAd;
    }

    public void setIdAd(int idAd) {
        this.idAd = idAd;
    }

    public void setLinkImageBannerAd(String linkImageBannerAd) {
        this.linkImageBannerAd = linkImageBannerAd;
    }

    public void setLinkImageIconAd(String linkImageIconAd) {
        this.linkImageIconAd = linkImageIconAd;
    }

    public void setLinkVideoAd(String linkVideoAd) {
        this.linkVideoAd = linkVideoAd;
    }

    public void setPackageIdAd(String packageIdAd) {
        this.packageIdAd = packageIdAd;
    }

    public void setRatingAd(String ratingAd) {
        this.ratingAd = ratingAd;
    }

    public void setStyleAd(String styleAd) {
        this.styleAd = styleAd;
    }

    public void setTitleAd(String titleAd) {
        this.titleAd = titleAd;
    }

    public void setTitleImageBanner(String titleImageBanner) {
        this.titleImageBanner = titleImageBanner;
    }

    public void setTitleImageIcon(String titleImageIcon) {
        this.titleImageIcon = titleImageIcon;
    }

    public void setTrackingViewAd(String trackingViewAd) {
        this.trackingViewAd = trackingViewAd;
    }

    @Override
    public String toString() {
        // Prints all twelve record fields and quotes every string, styleAd included. The Context
        // and the loaded list are not shown.
        return "NativeAdCrossModel{" +
                "idAd=" + idAd +
                ", styleAd='" + styleAd + '\'' +
                ", titleAd='" + titleAd + '\'' +
                ", descriptionAd='" + descriptionAd + '\'' +
                ", ratingAd='" + ratingAd + '\'' +
                ", packageIdAd='" + packageIdAd + '\'' +
                ", linkVideoAd='" + linkVideoAd + '\'' +
                ", linkImageIconAd='" + linkImageIconAd + '\'' +
                ", linkImageBannerAd='" + linkImageBannerAd + '\'' +
                ", trackingViewAd='" + trackingViewAd + '\'' +
                ", titleImageIcon='" + titleImageIcon + '\'' +
                ", titleImageBanner='" + titleImageBanner + '\'' +
                '}';
    }

    // Copies a randomly chosen stored ad (or the only one) into this instance.
    public NativeAdCrossModel(Context context) {
        this.mContext = context;
        // A fresh Random is created for each instance, so separate constructions draw on their own
        // and may repeat an ad.
        Random mRandom = new Random();
        MyDatabaseAd mMyDatabaseAd = MyDatabaseAd.Companion.getInstance(context);
        // The cast requires getAllNativeAd to return an ArrayList at runtime, and the list's size
        // picks the branch.
        mNativeAdCrossModels = (ArrayList<NativeAdCrossModel>) mMyDatabaseAd.getAllNativeAd();
        // Two or more ads lead to a random pick, and a single ad is read at index 0. An empty list
        // leaves the fields unset.
        if (mNativeAdCrossModels.size() > 1) {
            // With two stored ads, nextInt(2) yields 0 or 1 with equal chance and selects the
            // first or second ad.
            NativeAdCrossModel model = mNativeAdCrossModels.get(mRandom.nextInt(mNativeAdCrossModels.size()));
            // Eleven fields are copied, all but idAd, which stays 0. The strings are shared by
            // reference, and String is immutable.
            setStyleAd(model.getStyleAd());
            setTitleAd(model.getTitleAd());
            setDescriptionAd(model.getDescriptionAd());
            setRatingAd(model.getRatingAd());
            setPackageIdAd(model.getPackageIdAd());
            setLinkVideoAd(model.getLinkVideoAd());
            setLinkImageIconAd(model.getLinkImageIconAd());
            setLinkImageBannerAd(model.getLinkImageBannerAd());
            setTrackingViewAd(model.getTrackingViewAd());
            setTitleImageIcon(model.getTitleImageIcon());
            setTitleImageBanner(model.getTitleImageBanner());
        } else if (mNativeAdCrossModels.size() == 1) {
            // This branch repeats the same eleven copies as the branch above, so a new field must
            // be added in both places.
            NativeAdCrossModel model = mNativeAdCrossModels.get(0);
            setStyleAd(model.getStyleAd());
            setTitleAd(model.getTitleAd());
            setDescriptionAd(model.getDescriptionAd());
            setRatingAd(model.getRatingAd());
            setPackageIdAd(model.getPackageIdAd());
            setLinkVideoAd(model.getLinkVideoAd());
            setLinkImageIconAd(model.getLinkImageIconAd());
            setLinkImageBannerAd(model.getLinkImageBannerAd());
            setTrackingViewAd(model.getTrackingViewAd());
            setTitleImageIcon(model.getTitleImageIcon());
            setTitleImageBanner(model.getTitleImageBanner());
        }
    }
}
