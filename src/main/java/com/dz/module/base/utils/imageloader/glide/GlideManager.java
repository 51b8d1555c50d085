/*
 * Holds the directory name and size cap that DzAppGlideModule uses for Glide's disk cache, and a
 * helper that clears that cache.
 */
package com.dz.module.base.utils.imageloader.glide;

import com.bumptech.glide.Glide;

import android.content.Context;

import com.dz.module.base.utils.AppHolder;

import java.io.File;

/**
 * <p>Glide</p>
 *
 */

public class GlideManager {
    /**
     * 磁盘缓存文件夹名
     */
    public static final String DISK_CACHE_DIR_NAME = "glide_cache";
    /**
     * 磁盘缓存最大值
     */
    public static final int DISK_CACHE_SIZE_MAX = 1024 * 1024 * 100;

    /**
     * Glide requires clearDiskCache to be called off the main thread.
     */
    public static void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    /**
     * 缓存路径
     */
    public static File getGlideCacheFile() {
        // getDir creates the directory if needed, under the app's private data with an "app_"
        // prefix.
        return AppHolder.getApplication().getDir(DISK_CACHE_DIR_NAME, Context.MODE_PRIVATE);
    }
}
