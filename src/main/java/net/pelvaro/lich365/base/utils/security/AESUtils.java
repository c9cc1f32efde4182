/*
 * Offers one-call static encryption and decryption with the app-wide key and vector taken from
 * BaseActivity. Each call builds a new AESHelper, and so a new Cipher, which means calls share no
 * state. Any failure gives an empty string, because AESHelper swallows errors.
 */
package net.pelvaro.lich365.base.utils.security;

import net.pelvaro.lich365.base.BaseActivity;

public class AESUtils {

    public static String encrypt(String originalString) {
        AESHelper aesHelper = new AESHelper();
        aesHelper.setKeyVector(BaseActivity.getKey(), BaseActivity.getVector());
        String encryptedData = "";
        try {
            encryptedData = aesHelper.encrypt(originalString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedData;
    }

    public static String decrypt(String encryptedString) {
        AESHelper aesHelper = new AESHelper();
        aesHelper.setKeyVector(BaseActivity.getKey(), BaseActivity.getVector());
        String result = aesHelper.decrypt(encryptedString);
        return result;
    }
}
