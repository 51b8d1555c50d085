/*
 * Formats the current device time with a caller-given SimpleDateFormat pattern, building a new
 * formatter on each call; an invalid pattern throws IllegalArgumentException.
 */
package com.dz.module.base.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class TimeUtils {

    /**
     * 获取时间字符串
     *
     * @param pattern 格式
     */
    public static String getFormatDate(String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(new Date());
    }
}
