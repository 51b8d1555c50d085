package com.dz.foundation.base.utils.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Text codec of the web pages' JS bridge: a page's params arrive encoded, results and notices go back encoded.
 * Its callers tell only its shape (encode: text to text; decode: text to bytes), which is Base64's over UTF-8 text;
 * that choice is an assumption, named in the README.
 */
public class StringCodec {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
