/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding and carries the ciphertext as
 * hexadecimal text. encrypt runs encryptToBytes and then bytesToHex, and decrypt runs hexToBytes
 * and then decryptBytesToString. The key and IV are the raw bytes of the given strings, so
 * Cipher.init accepts only keys that encode to 16, 24 or 32 bytes and an IV of 16 bytes.
 */
package com.dz.foundation.base.utils.encrypt;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding 实现
 */
public class AesHexCipher {

    public static String encrypt(String plainText, String token, String iv) throws Exception {
        byte[] ciphertext = encryptToBytes(plainText, token, iv);
        return bytesToHex(ciphertext);
    }

    /**
     * The key, IV and plaintext bytes come from the platform default charset. decryptBytesToString
     * encodes its key as ASCII instead, and the two agree for ASCII keys.
     */
    public static byte[] encryptToBytes(String plainText, String key, String iv) throws Exception {
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv.getBytes()));
        return cipher.doFinal(plainText.getBytes());
    }

    /**
     * Accepts lower- or upper-case hex, because hexToBytes upper-cases its input first.
     */
    public static String decrypt(String cipherHex, String token, String iv) throws Exception {
        byte[] cipherBytes = hexToBytes(cipherHex);
        return decryptBytesToString(cipherBytes, token, iv);
    }

    public static String decryptBytesToString(byte[] cipherBytes, String key, String iv) throws Exception {
        byte[] keyBytes = key.getBytes("ASCII");
        SecretKeySpec keySpecification = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpecification, new IvParameterSpec(iv.getBytes()));
        byte[] plainBytes = cipher.doFinal(cipherBytes);
        return new String(plainBytes);
    }


    /**
     * Maps '0'-'9' and 'A'-'F' to 0-15. Any other character, including lower case, gives -1
     * because indexOf finds nothing.
     */
    public static byte hexToNibble(char ch) {
        final String nibbles = "0123456789ABCDEF";
        return (byte) nibbles.indexOf(ch);
    }

    public static byte[] hexToBytes(String hex) {
        // Null or empty input gives null, not an empty array.
        if (hex == null || hex.equals("")) {
            return null;
        }
        hex = hex.toUpperCase();
        // An odd-length string drops its last character, so "ABC" gives the single byte 0xAB.
        int length = hex.length() / 2;
        char[] hexChars = hex.toCharArray();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; ++i) {
            // The high nibble is shifted left by four and OR-ed with the low nibble. For "1F", 1
            // << 4 | 15 = 0x1F.
            bytes[i] = (byte) (hexToNibble(hexChars[i * 2]) << 4 | hexToNibble(hexChars[i * 2 + 1]));
        }
        return bytes;
    }

    public static String bytesToHex(byte[] value) {
        StringBuilder s = new StringBuilder(value.length * 2);
        for (byte b : value) {
            // Masking turns a negative byte into 0-255, so byte -1 prints as "ff" and not as a
            // signed value.
            int v = b & 0x0ff;
            // Pads single-digit values so each byte takes exactly two characters, for example 0x0A
            // becomes "0a". The output is lower case.
            if (v < 0x10) {
                s.append("0");
            }
            s.append(Long.toString(v, 16));
        }
        return s.toString();
    }
}
