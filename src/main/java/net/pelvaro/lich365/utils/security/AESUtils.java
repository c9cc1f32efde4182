/*
 * Static encrypt and decrypt that build a fresh AESHelper on each call, keyed with the key and
 * vector from BaseActivity; a failed call returns an empty string.
 */
package net.pelvaro.lich365.Utils.security;

import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

public class AESUtils {

    public static String decrypt(String encrypt){
        AESHelper aesHelper = new AESHelper();
        aesHelper.setKeyVector(BaseActivity.getKey(), BaseActivity.getVector());
        return aesHelper.decrypt(encrypt);
    }

    public static String encrypt(String decrypt){
        AESHelper aesHelper = new AESHelper();
        aesHelper.setKeyVector(BaseActivity.getKey(), BaseActivity.getVector());
        String encrypted = "";
        try {
            encrypted = aesHelper.encrypt(decrypt);
        }catch (Exception e){
            e.printStackTrace();
        }
        return encrypted;
    }
}
