package net.pelvaro.lich365.Firebase.Config;

/**
 * Style codes for cross ads: ints for native items, strings compared against the interstitial
 * style.
 */
public class ConfigAdCross {
    //Style native item cross ads
    public static final int STYLE_NATIVE_AD_VIDEO = 0;
    public static final int STYLE_NATIVE_AD_IMAGE = 1;

    //Style item cross ads
    public static final String STYLE_INTERSTITIAL_AD_VIDEO = "video";
    public static final String STYLE_INTERSTITIAL_AD_IMAGE = "image";

}
