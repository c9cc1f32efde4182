package net.pelvaro.lich365.Firebase.Config;

/**
 * Build settings read by the billing signature check (ui.billing.Security). The product's Play
 * licence key is not part of these sources, so the key is empty and every purchase signature
 * check fails: purchases count as unpaid.
 */
public class BuildConfigApp {

    public static String getBase64EncodedPublicKey() {
        return "";
    }
}
