/*
 * Wraps AES with a key and IV kept as strings, and turns every failure into an empty result. If
 * creating the cipher fails, the constructors swallow the error and leave _aes null, so later
 * calls return "". The key and IV must be set through setKey, setIv or setKeyVector before encrypt
 * or decrypt. While they are null, the call fails and "" comes back. The password is stored but
 * encrypt and decrypt never read it.
 */
package net.pelvaro.lich365.base.utils.security;

public class AESHelper {
    private String password = null;
    private String key = null;
    private String iv = null;
    private AES _aes;

    public AESHelper() {
        try {
            _aes = new AES();
        }
        // Errors are ignored
        catch (Exception ex) {}

    }

    public AESHelper(String password) {
        try {
            _aes = new AES();
            this.password = password;
        }
        // Errors are ignored
        catch (Exception ex) {}
    }

    public String decrypt(String data) {
        String message = "";
        try {
            // An empty result covers every failure, such as a wrong key, bad Base64 or an unset
            // key or IV.
            message = _aes.decrypt(data, key, iv);
        } catch (Exception e) {
        }
        return message;
    }

    public String encrypt(String data) {
        String message = "";
        try {
            message = _aes.encrypt(data, key, iv);
        } catch (Exception e) {
        }
        return message;
    }

    public String getIv() {
        return iv;
    }

    public String getKey() {
        return key;
    }

    public String getPassword() {
        return password;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }
    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyVector(String key, String iv) {
        this.key = key;
        this.iv = iv;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
