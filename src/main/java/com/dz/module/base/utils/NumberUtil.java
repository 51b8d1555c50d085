/*
 * Formats a number for display, dropping the decimals when the first three are zero and otherwise
 * truncating to two places.
 */
package com.dz.module.base.utils;

import com.dz.module.base.utils.log.LogUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtil {

    /**
     * 去掉小数位的0
     * @param number 数字
     * @return String 返回保留两位小数的string
     */
    public static String keep2Decimals(double number) {
        LogUtils.d("NumberUtil","number:"+number);
        int intValue = (int) number;
        String value;
        // 3.0004 gives 3000 on both sides and prints "3"; 3.456 gives 3000 and 3456, so it prints
        // "3.45" after truncation, and 3.5 prints "3.50".
        if (intValue * 1000 == (int) (1000.0 * number)) {
            //前三位小数都为0，按整数处理
            value = String.valueOf(intValue);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            value = decimalFormat.format(number);
        }
        return value;
    }
}
