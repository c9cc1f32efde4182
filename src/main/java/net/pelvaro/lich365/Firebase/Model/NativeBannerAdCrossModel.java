/*
 * Holds one native banner ad record as six string fields plus an int id, each with a getter and a
 * setter. The no-argument constructor leaves defaults for setters to fill. The Context constructor
 * copies one entry from MyDatabaseAd's getAllNativeBannerAd list into the new instance, chosen at
 * random when the list has several. The list is kept in a serializable field and the Context in a
 * transient one.
 */
package net.pelvaro.lich365.Firebase.Model;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

import net.pelvaro.lich365.Firebase.Database.MyDatabaseAd;

public class NativeBannerAdCrossModel implements Serializable {
    /**
     * These constants are public strings for other code and are not read in this class.
     */
    public static final String TB_NATIVE_BANNER_AD = "tableNativeBanner";
    public static final String COL_ID = "id";
    public static final String COL_TITLE = "titleAd";
    public static final String COL_DESCRIPTION = "descriptionAd";
    public static final String COL_PACKAGE_ID = "packageIdAd";
    public static final String COL_LINK_ICON_IMAGE = "linkImageIconAd";
    public static final String COL_TRACKING_VIEW= "trackingViewAd";
    public static final String COL_TITLE_IMAGE_ICON = "titleImageIcon";

    /**
     * Only setIdAd writes this value. The Context constructor leaves it at 0.
     */
    private int idAd;
    private String titleAd;
    private String descriptionAd;
    private String packageIdAd;
    private String linkImageIconAd;
    private String trackingViewAd;
    private String titleImageIcon;

    /**
     * Because this field is transient, it is skipped by serialization and null after
     * deserialization.
     */
    private transient Context mContext;
    /**
     * Set only by the Context constructor. It is not transient, so the loaded list is serialized
     * together with the instance.
     */
    private ArrayList<NativeBannerAdCrossModel> mNativeBannerAdCrossModel;

    public NativeBannerAdCrossModel() {

    }

    public String getDescriptionAd() {
        return descriptionAd;
    }

    public int getIdAd() {
        return idAd;
    }

    public String getLinkImageIconAd() {
        return linkImageIconAd;
    }

    public String getPackageIdAd() {
        return packageIdAd;
    }

    public String getTitleAd() {
        return titleAd;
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

    public void setLinkImageIconAd(String linkImageIconAd) {
        this.linkImageIconAd = linkImageIconAd;
    }

    public void setPackageIdAd(String packageIdAd) {
        this.packageIdAd = packageIdAd;
    }

    public void setTitleAd(String titleAd) {
        this.titleAd = titleAd;
    }

    public void setTitleImageIcon(String titleImageIcon) {
        this.titleImageIcon = titleImageIcon;
    }

    public void setTrackingViewAd(String trackingViewAd) {
        this.trackingViewAd = trackingViewAd;
    }

    @Override
    public String toString() {
        // Prints all seven record fields, with titleImageIcon placed before trackingViewAd, unlike
        // the field order.
        return "NativeBannerAdCrossModel{" +
                "idAd=" + idAd +
                ", titleAd='" + titleAd + '\'' +
                ", descriptionAd='" + descriptionAd + '\'' +
                ", packageIdAd='" + packageIdAd + '\'' +
                ", linkImageIconAd='" + linkImageIconAd + '\'' +
                ", titleImageIcon='" + titleImageIcon + '\'' +
                ", trackingViewAd='" + trackingViewAd + '\'' +
                '}';
    }


    // Copies a randomly chosen stored ad (or the only one) into this instance.
    public NativeBannerAdCrossModel(Context context) {
        this.mContext = context;
        // Each construction creates its own Random, so instances draw independently and may pick
        // the same ad.
        Random mRandom = new Random();
        MyDatabaseAd mMyDatabaseAd = MyDatabaseAd.Companion.getInstance(context);
        // The cast requires getAllNativeBannerAd to return an ArrayList at runtime.
        mNativeBannerAdCrossModel = (ArrayList<NativeBannerAdCrossModel>) mMyDatabaseAd.getAllNativeBannerAd();
        // Two or more ads lead to a random pick with nextInt(size), which gives 0 to size-1. One
        // ad is read at index 0, and an empty list leaves the fields unset.
        if (mNativeBannerAdCrossModel.size() > 1) {
            NativeBannerAdCrossModel model = mNativeBannerAdCrossModel.get(mRandom.nextInt(mNativeBannerAdCrossModel.size()));
            // Six fields are copied and idAd is not, so it stays 0.
            setTitleAd(model.getTitleAd());
            setDescriptionAd(model.getDescriptionAd());
            setPackageIdAd(model.getPackageIdAd());
            setLinkImageIconAd(model.getLinkImageIconAd());
            setTrackingViewAd(model.getTrackingViewAd());
            setTitleImageIcon(model.getTitleImageIcon());
        } else if (mNativeBannerAdCrossModel.size() == 1) {
            // This branch copies the same six fields as the branch above, so both must change
            // together when a field is added.
            NativeBannerAdCrossModel model = mNativeBannerAdCrossModel.get(0);
            setTitleAd(model.getTitleAd());
            setDescriptionAd(model.getDescriptionAd());
            setPackageIdAd(model.getPackageIdAd());
            setLinkImageIconAd(model.getLinkImageIconAd());
            setTrackingViewAd(model.getTrackingViewAd());
            setTitleImageIcon(model.getTitleImageIcon());
        }
    }
}
