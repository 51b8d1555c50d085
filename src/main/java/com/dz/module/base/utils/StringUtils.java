/*
 * Static string helpers for editing and reading URL query parameters, Base64 encoding, trimming,
 * masking phone numbers and empty checks, each returning an empty string or null instead of
 * throwing for empty input.
 */
package com.dz.module.base.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

public class StringUtils {
    //为url中的特定key添加特定的value(如果url中存在指定key则修改，如果不存在指定key则新添)
    public static String addParam2Url(String url, String key, String value) {
        String newUrl = url;
        // If the url, key or value is empty, the url is returned unchanged.
        if (!TextUtils.isEmpty(newUrl) && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            String tmpUrl = newUrl.toLowerCase();
            String tmpKey = key.toLowerCase();

            //指定的key存在
            int keyStartIndex = tmpUrl.indexOf("?" + tmpKey + "=");
            // The search is case-insensitive because it runs on lowercased copies, while the text
            // that is kept comes from the original url.
            if (-1 == keyStartIndex) {
                keyStartIndex = tmpUrl.indexOf("&" + tmpKey + "=");
            }
            if (-1 == keyStartIndex) {
                // Adds '?' if the url has no query yet, otherwise '&', before appending key=value.
                newUrl += ((-1 == tmpUrl.indexOf('?')) ? '?' : '&');
                newUrl += (key + "=" + value);
            } else {
                // Skips the leading separator and the '='. Example: "a?b=1&c=2" with key "b" and
                // value "9" gives start 4 and end 5, so the result is "a?b=9&c=2".
                int oldValueStartIndex = keyStartIndex + tmpKey.length() + 2;
                int oldValueEndIndex = tmpUrl.indexOf("&", oldValueStartIndex);
                oldValueEndIndex = (-1 == oldValueEndIndex) ? tmpUrl.length() : oldValueEndIndex;
                newUrl = newUrl.substring(0, oldValueStartIndex) + value + newUrl.substring(oldValueEndIndex);
            }
        }
        return newUrl;
    }

    public static String base64Encode(String param) {
        try {
            if (TextUtils.isEmpty(param)) {
                return "";
            } else {
                // UTF-8 bytes are encoded with NO_WRAP so the output has no line breaks; any
                // failure returns an empty string.
                return Base64.encodeToString(param.getBytes("utf-8"), Base64.NO_WRAP);
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static String defaultEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static String delSpace(String content) {
        if (content == null) {
            return null;
        }
        String result = null;
        try {
            // Trims ASCII and full-width spaces from both ends, then removes every CR and LF,
            // including those inside the text.
            result = content.replaceAll("^[　 ]*", "");
            result = result.replaceAll("[　 ]*$", "");
            result = result.replaceAll("\n", "");
            result = result.replaceAll("\r", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param phoneNumber 输入的手机号码
     * @return 加密后的手机号码
     */
    public static String getPhoneNumberEncrypt(String phoneNumber) {
        // Inputs of six characters or fewer give an empty string; longer ones have the characters
        // at indices 3 to 6 replaced, so "13812345678" becomes "138****5678".
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() <= 6) {
            return "";
        } else {
            StringBuilder temp = new StringBuilder();
            for (int i = 0; i < phoneNumber.length(); i++) {
                char c = phoneNumber.charAt(i);
                if (i >= 3 && i <= 6) {
                    temp.append('*');
                } else {
                    temp.append(c);
                }

            }
            return temp.toString();
        }
    }

    public static String getUrlParam(String url, String param) {
        try {
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(param)) {
                // Returns null when the parameter is absent and an empty string when the input is
                // empty or parsing throws.
                return Uri.parse(url).getQueryParameter(param);
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * True when any argument is null or empty; passing no arguments gives false.
     */
    public static boolean isEmpty(CharSequence... values) {
        for (CharSequence value : values) {
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }
}
