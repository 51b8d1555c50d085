/*
 * A Glide application module that replaces Glide's default disk cache with a size-bounded
 * DiskLruCacheWrapper. The cache lives in GlideManager.getGlideCacheFile() and is capped at
 * GlideManager.DISK_CACHE_SIZE_MAX.
 */
package com.dz.module.base.utils.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.module.AppGlideModule;

/**
 *  * <p>设置Glide磁盘缓存路径，缓存大小</p>
 *
 */

// 每个APP只能有一个
@GlideModule
public class DzAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        //缓存位置，定向到应用内部存储的glide_cache目录，最大100M

        builder.setDiskCache(() -> new DzDiskCache().build());
    }

    /**
     * Disk cache factory. Glide calls build when it needs the cache, and each call creates a new
     * wrapper over the same directory and size cap.
     */
    public static class DzDiskCache implements DiskCache.Factory{

        @Override
        public @Nullable
        DiskCache build() {
            return DiskLruCacheWrapper.create(GlideManager.getGlideCacheFile(), GlideManager.DISK_CACHE_SIZE_MAX);
        }
    }
}
