/*
 * Wraps android.util.Base64 with NO_WRAP, so encoded output has no line breaks.
 */
package com.dz.module.base.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * BASE64编码
 *
 */
public class Base64Utils
{
    public static byte[] decode(String str)
    {
        return Base64.decode(str, Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] bs)
    {
        return Base64.decode(bs, Base64.NO_WRAP);
    }

    public static String encode(byte[] bytes)
    {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String encode(String str)
    {
        try
        {
            // Text is encoded as UTF-8 first, e.g. "hi" becomes bytes 0x68 0x69 and then "aGk=";
            // null is returned only if UTF-8 were unsupported.
            return encode(str.getBytes("UTF-8"));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
