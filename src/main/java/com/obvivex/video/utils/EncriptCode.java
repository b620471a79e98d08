/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as lowercase hex text. The constructor builds the key and cipher once. encrypt and
 * decrypt each re-initialise that one shared Cipher before use. getInstance keeps a single
 * instance built from the key string in its body.
 */
package com.obvivex.video.utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class EncriptCode {
	
	private DESedeKeySpec keySpec;
	private byte[] keyBytes;
    private SecretKeyFactory keyFactory;
    private SecretKey secretKey;
    private Cipher cipher;
    private IvParameterSpec ivSpec;
    public static EncriptCode instance = null;
    
    public EncriptCode(String key) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException,
            NoSuchPaddingException {
    	
		 try { 
			 // Only probes for a DESede cipher; a failure prints a message and construction goes
			 // on.
			 Cipher.getInstance("DESede");
		 } catch (Exception e) {
			 System.err.println("Installing SunJCE provider");
		 }
    	
		keyBytes = key.getBytes();
		// DESedeKeySpec reads the first 24 key bytes and throws InvalidKeyException if there are
		// fewer.
		keySpec = new DESedeKeySpec(keyBytes);
		keyFactory = SecretKeyFactory.getInstance("DESede");
	    secretKey = keyFactory.generateSecret(keySpec);
	    cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
	    // The same IV is used for every call, so the same plaintext always gives the same hex
	    // string.
	    ivSpec = new IvParameterSpec(new byte [] {0xC, 0x22, 0x38, 0x4E, 0x5A, 0x57, 0x41, 0x2B});

    }

    public String encrypt(String str) {
		byte[] encrypredData = null;

		try {
			cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
			byte[] strByte = str.getBytes();
			encrypredData = cipher.doFinal(strByte);

		} catch (Exception e) {
			e.printStackTrace();
		}

	    return byteArr2HexStr(encrypredData);
	}
    
    public String decrypt(String hexstr) {
		byte[] rawData = null;
		String plainTextStr = null;
		try {
			cipher.init(Cipher.DECRYPT_MODE, secretKey,ivSpec);
			byte[] encrypredData = hexStr2ByteArr(hexstr);
			rawData = cipher.doFinal(encrypredData);
			plainTextStr = new String(rawData);
	
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns null when decryption fails, for example on a wrong key or bad padding.
		return plainTextStr;
	}

	public static EncriptCode getInstance(String key){
		if(instance==null){
			try {
				// DESede密钥至少需要24字节
				instance = new EncriptCode("REPLACE_WITH_24_BYTE_DESEDE_KEY");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return instance;
	}

	public static String byteArr2HexStr(byte[] arrB) {
		// Each byte becomes two hex digits; for example, -1 becomes 255 and then "ff", and 10
		// becomes "0a", so the output is always twice as long as the input.
		int iLen = arrB.length;
		StringBuffer sb = new StringBuffer(iLen * 2);
		for (int i = 0; i < iLen; i++) {
			int intTmp = arrB[i];
			while (intTmp < 0) {
				intTmp = intTmp + 256;
			}
			if (intTmp < 16) {
				sb.append("0");
			}
			sb.append(Integer.toString(intTmp, 16));
		}
		return sb.toString();
	}

	public static byte[] hexStr2ByteArr(String strIn) {
		// Expects an even-length hex string read two characters at a time; for example, "0aff"
		// gives the bytes {10, -1}.
		byte[] arrB = strIn.getBytes();
		int iLen = arrB.length;

		byte[] arrOut = new byte[iLen / 2];
		for (int i = 0; i < iLen; i = i + 2) {
			String strTmp = new String(arrB, i, 2);
			arrOut[i / 2] = (byte) Integer.parseInt(strTmp, 16);
		}
		return arrOut;
	}
}
