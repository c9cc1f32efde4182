/*
 * Runs AES in CBC mode with PKCS5 padding over UTF-8 strings, taking the key and IV as strings and
 * giving Base64 text without line breaks. Static helpers also produce hex strings from SHA-256,
 * MD5 and random bytes. encrypt and decrypt both pass through encryptDecrypt. That method copies
 * the key and IV bytes into the reused key and iv buffers and initializes the single Cipher again
 * on every call. Because these buffers and the cipher are shared instance state, one instance
 * should not serve two threads at once. Buffer positions past a shorter key or IV are set to
 * zero on each call.
 */
package net.pelvaro.lich365.base.utils.security;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {
    public final Cipher cipher;
    /**
     * The whole 32-byte array always goes to SecretKeySpec, so the cipher always runs with a
     * 256-bit key. A 10-byte key string only fills positions 0 to 9.
     */
    public final byte[] key = new byte[32];
    /**
     * 16 bytes, the AES block size that CBC requires for its IV.
     */
    public final byte[] iv = new byte[AES_KEY_LENGTH_BYTES];

    private static final int AES_KEY_LENGTH_BYTES = 16;

    public enum EncryptMode {ENCRYPT, DECRYPT};

    public AES() throws NoSuchAlgorithmException, NoSuchPaddingException {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    /**
     * Gives 64 lowercase hex characters, cut to len when len is at most 64. For example, len 16
     * gives the first 16 characters, len 0 gives an empty string, and a negative len makes
     * substring throw.
     */
    public static String SHA256(String name, int len) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
        digest.update(name.getBytes("UTF-8"));
        byte[] hash = digest.digest();

        StringBuffer hexString = new StringBuffer();
        for (byte aHash : hash) {
            hexString.append(String.format("%02x", aHash));
        }

        if (len > hexString.toString().length()) {
            return hexString.toString();
        } else {
            return hexString.toString().substring(0, len);
        }
    }

    private String encryptDecrypt(
            String data
            , String yourKey
            , EncryptMode mode
            , String yourIV)

            throws UnsupportedEncodingException
            , InvalidAlgorithmParameterException
            , InvalidKeyException, BadPaddingException, IllegalBlockSizeException {

        String result = "";

        // The key length is capped at 32 bytes, so extra key bytes are ignored rather than
        // overflowing the arraycopy.
        int len = yourKey.getBytes("UTF-8").length; // length of the key provided

        if (yourKey.getBytes("UTF-8").length > key.length)
            len = key.length;

        int ivlen = yourIV.getBytes("UTF-8").length; // length of the IV provided

        // The IV is capped at 16 bytes in the same way.
        if (yourIV.getBytes("UTF-8").length > iv.length)
            ivlen = iv.length;

        Arrays.fill(key, (byte) 0);
        Arrays.fill(iv, (byte) 0);
        System.arraycopy(yourKey.getBytes("UTF-8"), 0, key, 0, len);
        System.arraycopy(yourIV.getBytes("UTF-8"), 0, iv, 0, ivlen);

        // Create SecretKeySpec and IV spec from the key and IV bytes
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);

        if (mode.equals(EncryptMode.ENCRYPT)) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] results = cipher.doFinal(data.getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 output on one line, matching the NO_WRAP flag used when
            // decoding.
            result = android.util.Base64.encodeToString(results, android.util.Base64.NO_WRAP);
        }

        if (mode.equals(EncryptMode.DECRYPT)) {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec); // Initialize the
            // Cipher for Decryption
            // mode
            // Decrypt the results
            byte[] decodedValue = android.util.Base64.decode(data.getBytes(), android.util.Base64.NO_WRAP);
            // A key or IV that differs from the one used to encrypt usually makes this throw
            // BadPaddingException, which propagates to the caller.
            byte[] decryptedVal = cipher.doFinal(decodedValue);
            result = new String(decryptedVal);
        }
        return result;
    }

    public String decrypt(
            String message
            , String encryptionKey
            , String yourIV)

            throws UnsupportedEncodingException
            , InvalidAlgorithmParameterException
            , InvalidKeyException
            , BadPaddingException
            , IllegalBlockSizeException {
        return encryptDecrypt(message, encryptionKey, EncryptMode.DECRYPT, yourIV);
    }

    public String encrypt(
            String message
            , String encryptionKey
            , String yourIV)

            throws UnsupportedEncodingException
            , InvalidAlgorithmParameterException
            , InvalidKeyException
            , BadPaddingException
            , IllegalBlockSizeException {
        return encryptDecrypt(message, encryptionKey, EncryptMode.ENCRYPT, yourIV);
    }

    /**
     * Always draws 16 random bytes and writes them as 32 hex characters, then cuts the result to
     * len. For example, len 16 gives 16 hex characters, which are exactly 16 UTF-8 bytes and so
     * fill the iv buffer.
     */
    public static String generateRandomIV(int len){
        StringBuffer sb = new StringBuffer();

        SecureRandom random = new SecureRandom();
        byte bytes[] = new byte[AES_KEY_LENGTH_BYTES];
        random.nextBytes(bytes);

        for (byte aByte : bytes) {
            sb.append(String.format("%02x", aByte));
        }

        if (len > sb.toString().length()) {

            return sb.toString();
        } else {
            return sb.toString().substring(0, len);
        }

    }

    @NonNull
    public static final String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF avoids negative values, and the loop pads single digits, so
                // the byte 0x0A becomes "a" and then "0a".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
        }
        return "";
    }
}
