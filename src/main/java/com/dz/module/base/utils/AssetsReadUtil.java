/*
 * Reads a whole asset file into one string through the held Application's AssetManager.
 */
package com.dz.module.base.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsReadUtil {

    private static Context getContext(){
        return AppHolder.getApplication();
    }

    /**
     * 从assets目录下读取指定的文件内容
     */
    public static String readFromAssets(String fileName){
        // Try-with-resources closes the asset stream, which also releases the readers wrapped
        // around it; a missing file or read error gives null.
        try (InputStream stream = getContext().getAssets().open(fileName)) {
            return readInputStream(stream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析文件流
     */
    private static String readInputStream(InputStream stream) throws IOException {
        InputStreamReader reader = new InputStreamReader(stream);
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer("");
        String str;
        // readLine strips each line ending and a "\n" is appended instead, so "a\r\nb" becomes
        // "a\nb\n" and non-empty text always ends with a newline.
        while ((str = bufferedReader.readLine()) != null) {
            buffer.append(str);
            buffer.append("\n");
        }
        return buffer.toString();
    }

}
