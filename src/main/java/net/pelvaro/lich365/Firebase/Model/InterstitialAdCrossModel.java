/*
 * Holds one interstitial ad record as fifteen string fields plus an int id, each with a getter and
 * a setter. The no-argument constructor leaves everything at defaults for callers to fill through
 * the setters. The Context constructor instead takes the list returned by MyDatabaseAd's
 * getAllInterstitialAd and copies one entry into the new instance, picked at random when the list
 * has several entries. The loaded list is kept in an instance field and the Context in a transient
 * one, so Java serialization writes the list but not the Context. The public string constants are
 * not read anywhere in this class.
 */
package net.pelvaro.lich365.Firebase.Model;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

import net.pelvaro.lich365.Firebase.Database.MyDatabaseAd;

public class InterstitialAdCrossModel implements Serializable {
    /**
     * These TB_ and COL_ values are plain public strings for other code to refer to. Nothing in
     * this class reads them, and changing one renames no field here.
     */
    public static final String TB_INTERSTITIAL_AD = "ListInterstitialAd";
    public static final String COL_ID = "id";
    public static final String COL_STYLE = "styleAd";
    public static final String COL_TITLE = "titleAd";
    public static final String COL_DESCRIPTION = "descriptionAd";
    public static final String COL_DEVELOPER = "developerAd";
    public static final String COL_RATING = "ratingAd";
    public static final String COL_REVIEW_NUMBER = "numberReviewAd";
    public static final String COL_SIZE = "sizeAd";
    public static final String COL_DOWNLOAD = "downloadAd";
    public static final String COL_PACKAGE_ID = "packageIdAd";
    public static final String COL_LINK_VIDEO = "linkVideoAd";
    public static final String COL_LINK_ICON_IMAGE = "linkImageIconAd";
    public static final String COL_LINK_BANNER_IMAGE = "linkImageBannerAd";
    public static final String COL_TRACKING_VIEW = "trackingView";
    public static final String COL_TITLE_IMAGE_ICON = "titleImageIcon";
    public static final String COL_TITLE_IMAGE_BANNER = "titleImageBanner";

    /**
     * Only setIdAd writes idAd. The Context constructor never copies it, so an instance built that
     * way keeps the int default of 0.
     */
    private int idAd;
    private String styleAd;
    private String titleAd;
    private String descriptionAd;
    private String developerAd;
    /**
     * Rating, review count, size and download count are all held as text. This class does no
     * parsing or range checks and keeps whatever strings the setters receive.
     */
    private String ratingAd;
    private String numberReviewAd;
    private String sizeAd;
    private String downloadAd;
    private String packageIdAd;
    private String linkVideoAd;
    private String linkImageIconAd;
    private String linkImageBannerAd;
    private String trackingViewAd;
    private String titleImageIcon;
    private String titleImageBanner;

    /**
     * Because this field is transient, Java serialization skips it and a deserialized instance has
     * a null context. It is left out of toString too.
     */
    private transient Context mContext;
    /**
     * Holds the list loaded by the Context constructor and stays null after the no-argument
     * constructor. It is not transient, so serializing an instance also writes every element of
     * this list.
     */
    private ArrayList<InterstitialAdCrossModel> mInterstitialAdCrossModels;

    /**
     * Leaves every string null, idAd at 0 and the list null. Values arrive only through the
     * setters.
     */
    public InterstitialAdCrossModel() {

    }

    public String getDescriptionAd() {
        return descriptionAd;
    }

    public String getDeveloperAd() {
        return developerAd;
    }

    public String getDownloadAd() {
        return downloadAd;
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

    public String getNumberReviewAd() {
        return numberReviewAd;
    }

    public String getPackageIdAd() {
        return packageIdAd;
    }

    public String getRatingAd() {
        return ratingAd;
    }

    public String getSizeAd() {
        return sizeAd;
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

    public void setDeveloperAd(String developerAd) {
        this.developerAd = developerAd;
    }

    public void setDownloadAd(String downloadAd) {
        this.downloadAd = downloadAd;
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

    public void setNumberReviewAd(String numberReviewAd) {
        this.numberReviewAd = numberReviewAd;
    }

    public void setPackageIdAd(String packageIdAd) {
        this.packageIdAd = packageIdAd;
    }

    public void setRatingAd(String ratingAd) {
        this.ratingAd = ratingAd;
    }

    public void setSizeAd(String sizeAd) {
        this.sizeAd = sizeAd;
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
        // Lists all sixteen record fields but neither the Context nor the loaded list. styleAd is
        // printed without the quotes the other strings get, and null fields print as null.
        return "InterstitialAdCrossModel{" +
                "idAd=" + idAd +
                ", styleAd=" + styleAd +
                ", titleAd='" + titleAd + '\'' +
                ", descriptionAd='" + descriptionAd + '\'' +
                ", developerAd='" + developerAd + '\'' +
                ", ratingAd='" + ratingAd + '\'' +
                ", numberReviewAd='" + numberReviewAd + '\'' +
                ", sizeAd='" + sizeAd + '\'' +
                ", downloadAd='" + downloadAd + '\'' +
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
    public InterstitialAdCrossModel(Context context) {
        this.mContext = context;
        // A fresh Random is created for each construction, so every instance makes its own draw.
        // Two instances built one after the other can still land on the same ad.
        Random mRandom = new Random();
        // The database helper comes from its companion getInstance, given the same context that is
        // stored above.
        MyDatabaseAd mMyDatabaseAd = MyDatabaseAd.Companion.getInstance(context);
        // The cast requires the returned list to be an ArrayList at runtime. Its size decides
        // which branch below runs.
        mInterstitialAdCrossModels = (ArrayList<InterstitialAdCrossModel>) mMyDatabaseAd.getAllInterstitialAd();
        // Two or more ads lead to a random pick. Exactly one ad goes to the second branch, which
        // reads index 0. An empty list leaves the fields unset.
        if (mInterstitialAdCrossModels.size() > 1) {
            // nextInt(size) returns 0 to size-1 with equal chance. With three stored ads, a draw
            // of 2 copies the third one.
            InterstitialAdCrossModel model = mInterstitialAdCrossModels.get(mRandom.nextInt(mInterstitialAdCrossModels.size()));
            // Fifteen of the sixteen fields are copied, all but idAd. Strings are shared by
            // reference, but String is immutable, and a later setter call on the picked ad only
            // reassigns that ad's own field, so this instance does not change.
            setStyleAd(model.getStyleAd());
            setTitleAd(model.getTitleAd());
            setDescriptionAd(model.getDescriptionAd());
            setDeveloperAd(model.getDeveloperAd());
            setRatingAd(model.getRatingAd());
            setNumberReviewAd(model.getNumberReviewAd());
            setSizeAd(model.getSizeAd());
            setDownloadAd(model.getDownloadAd());
            setPackageIdAd(model.getPackageIdAd());
            setLinkVideoAd(model.getLinkVideoAd());
            setLinkImageIconAd(model.getLinkImageIconAd());
            setLinkImageBannerAd(model.getLinkImageBannerAd());
            setTrackingViewAd(model.getTrackingViewAd());
            setTitleImageIcon(model.getTitleImageIcon());
            setTitleImageBanner(model.getTitleImageBanner());
        } else if (mInterstitialAdCrossModels.size() == 1) {
            // This branch copies the same fifteen fields in the same order as the branch above. A
            // field added to the class has to be added to both.
            InterstitialAdCrossModel model = mInterstitialAdCrossModels.get(0);
            setStyleAd(model.getStyleAd());
            setTitleAd(model.getTitleAd());
            setDescriptionAd(model.getDescriptionAd());
            setDeveloperAd(model.getDeveloperAd());
            setRatingAd(model.getRatingAd());
            setNumberReviewAd(model.getNumberReviewAd());
            setSizeAd(model.getSizeAd());
            setDownloadAd(model.getDownloadAd());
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
