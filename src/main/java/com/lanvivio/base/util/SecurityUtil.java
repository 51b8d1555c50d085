package com.lanvivio.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Seals request bodies, answers and trackers between the layer and its server: AES (ECB,
 * PKCS5 padding) under the MD5 of the key, as Base64 text. Every version tag ("1", "3", "4")
 * names this scheme.
 */
public final class SecurityUtil {

    private static final SecurityUtil INSTANCE = new SecurityUtil();

    private SecurityUtil() {
    }

    public static SecurityUtil getInstance() {
        return INSTANCE;
    }

    public String encode(String key, String text, String version) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(key));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(sealed, Base64.NO_WRAP);
    }

    public String decode(String key, String text, String version) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyOf(key));
        byte[] plain = cipher.doFinal(Base64.decode(text, Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }

    public String decodeBase64(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keyOf(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
