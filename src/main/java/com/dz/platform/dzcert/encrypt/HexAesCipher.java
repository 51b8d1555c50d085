/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as hex text. Key and IV strings are turned straight into bytes, so their byte lengths must suit
 * AES (16, 24 or 32 for the key, 16 for the IV), or Cipher.init throws.
 */
package com.dz.platform.dzcert.encrypt;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class HexAesCipher {
    public static String encryptHex(String plaintext, String key, String iv) throws Exception{
        return bytesToHex(HexAesCipher.encryptBytes(plaintext, key, iv));
    }

    public static String decryptHex(String hexCiphertext, String key, String iv) throws Exception {
        return HexAesCipher.decryptBytes(HexAesCipher.hexToBytes(hexCiphertext), key, iv);
    }

    /**
     * Returns the character's position in the uppercase hex alphabet, 0 to 15; any other character
     * gives -1.
     */
    public static byte hexCharToByte(char ch) {
        String hex = "0123456789ABCDEF";

        return (byte) hex.indexOf(ch);
    }

    /**
     * Null or empty input returns null. Each pair of characters becomes one byte, high nibble
     * first, so "7F" gives 0x7F; with an odd length the last character is dropped.
     */
    public static byte[] hexToBytes(String hexVal) {
        if (hexVal == null || hexVal.equals("")) return null;

        hexVal = hexVal.toUpperCase();

        int byteLen = hexVal.length() / 2;

        char[] bytes = hexVal.toCharArray();

        byte[] hex = new byte[byteLen];

        for (int i = 0; i < byteLen; i++) {
            hex[i] =
                    (byte)
                            (HexAesCipher.hexCharToByte(bytes[i * 2]) << 4 | HexAesCipher.hexCharToByte(bytes[i * 2 + 1]));
        }

        return hex;
    }

    public static byte[] encryptBytes(String plaintext, String key, String iv) throws Exception {
        byte[] raw = key.getBytes();

        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        byte[] encrypted = cipher.doFinal(plaintext.getBytes());

        return encrypted;
    }

    public static String decryptBytes(byte[] encrypted, String key, String iv) throws Exception {
        byte[] raw = key.getBytes("ASCII");

        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        byte[] original = cipher.doFinal(encrypted);

        return new String(original);
    }

    /**
     * Writes lowercase hex, two digits per byte. Masking with 255 maps negative bytes to 0 to 255,
     * and values below 16 get a leading zero, so byte 10 becomes "0a".
     */
    public static String bytesToHex(byte[] buf) {
        StringBuilder strBuf = new StringBuilder(buf.length * 2);

        for (byte b : buf) {
            int i = b & 255;
            if (i < 16) {
                strBuf.append("0");
            }
            strBuf.append(Long.toString(i, 16));
        }
        return strBuf.toString();
    }
}
