/*
 * Encrypts and decrypts text with AES in CBC mode using PKCS5 padding; the key and iv strings are
 * turned into bytes as they stand, with no key derivation. Both public methods build a fresh
 * Cipher through cipher and run one doFinal, so calls share no state.
 */
package com.dz.module.base.utils;

import com.dz.foundation.base.utils.encrypt.AesHexCipher;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a text key and iv; the cipher text travels as hex, as the app's
 * AesHexCipher writes it.
 */
public class AES {

    public static String encrypt(String src, String key, String iv) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Padding rounds the cipher text up to the next 16-byte block: 5 input bytes give 16
        // bytes, and 16 input bytes give 32.
        return AesHexCipher.bytesToHex(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(src.getBytes()));
    }

    public static String decrypt(String hex, String key, String iv) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // A wrong key or damaged cipher text usually surfaces as BadPaddingException rather than
        // as garbled text.
        return new String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(AesHexCipher.hexToBytes(hex)), "UTF-8");
    }

    private static Cipher cipher(int mode, String key, String iv) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key's byte length must be 16, 24 or 32 and the iv's must be 16, or init throws.
        cipher.init(mode, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
        return cipher;
    }
}
