/*
 * Wraps an AES instance with a stored key and IV and turns every failure into an empty result. The
 * constructors swallow errors from creating AES. encrypt and decrypt catch any exception, a null
 * _aes included, and return an empty string.
 */
package net.pelvaro.lich365.Utils.security;

public class AESHelper {
	private AES _aes;
	
	private String password = null;

	private String key = null;
	
	private String iv = null;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
	
	public String getIv() {
		return iv;
	}

	public void setIv(String iv) {
		this.iv = iv;
	}
	
	public void setKeyVector(String key, String iv) {
		this.key = key;
		this.iv = iv;
	}

	public AESHelper(){
		try {
			_aes = new AES();
		} catch (Exception e) {

		}
	}
	
	public AESHelper(String password) {
		try {
			_aes = new AES();
			this.password = password;
		} catch (Exception e) {

		}
	}
	
	/**
	 * Uses the key and iv held at call time, so set them first, for example through setKeyVector.
	 */
	public String decrypt(String ciphertext){
		String decryptedText = "";
		try {
			decryptedText = _aes.decrypt(ciphertext, key, iv);
		} catch (Exception e) {
		 
		}
		return decryptedText;
	}
	
	public String encrypt(String plainText){
		 String encryptedText = "";
		 
		 try {
			 encryptedText = _aes.encrypt(plainText, key, iv);
		} catch (Exception e) {
		 
		}
		 
		 return encryptedText;
	}

	
	
	public String getPassword() {
		return password;
	}


	public void setPassword(String password) {
		this.password = password;
	}
}
