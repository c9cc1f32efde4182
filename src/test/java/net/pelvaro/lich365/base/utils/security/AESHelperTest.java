/*
 * Checks AESHelper against a standard javax.crypto AES/CBC/PKCS5Padding cipher built with the same
 * key and vector. Its encrypt output must equal that cipher's Base64 text, and decrypt must return
 * the original text. Decrypting with another key must not give the plaintext back, and a helper
 * with no key set returns an empty string. helper builds a fresh AESHelper per call with the given
 * key and the fixed vector.
 */
package net.pelvaro.lich365.base.utils.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The asset-field format: AES/CBC/PKCS5Padding with the shared key and vector, Base64 without line breaks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AESHelperTest {
    /**
     * The key is 32 bytes in UTF-8, which selects AES-256. The vector is 16 bytes, the block size
     * CBC needs.
     */
    private static final String KEY = "lich365.pelvaro.net/assets/key32";
    private static final String VECTOR = "lich365-iv-16byt";
    /**
     * The text includes multi-byte Vietnamese characters, so the UTF-8 conversion on both sides is
     * exercised.
     */
    private static final String TEXT = "[{\"id\":1,\"name\":\"Tết Nguyên Đán\"}]";

    private static AESHelper helper(String key) {
        AESHelper helper = new AESHelper();
        helper.setKeyVector(key, VECTOR);
        return helper;
    }

    @Test
    public void encryptsAsStandardAesCbc() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(VECTOR.getBytes(StandardCharsets.UTF_8)));
        // java.util.Base64's basic encoder emits no line breaks, matching the asset-field format.
        String expected = Base64.getEncoder().encodeToString(cipher.doFinal(TEXT.getBytes(StandardCharsets.UTF_8)));
        assertEquals(expected, helper(KEY).encrypt(TEXT));
        assertEquals(TEXT, helper(KEY).decrypt(expected));
    }

    @Test
    public void wrongOrMissingKeyDoesNotDecrypt() {
        String data = helper(KEY).encrypt(TEXT);
        // The other key is also 32 characters. Only inequality is asserted, so either garbage
        // output or a swallowed padding failure passes, as long as the plaintext is not returned.
        assertNotEquals(TEXT, helper("another.key.of.thirty-two.chars!").decrypt(data));
        // A helper on which setKeyVector was never called returns an empty string.
        assertEquals("", new AESHelper().decrypt(data));
    }
}
