package com.lanvivio.base.util;

import com.bumptech.glide.load.DataSource;

/**
 * The end of one image load.
 */
public interface LoadImageCallBack {

    void onLoadFailed();

    void onResourceReady(DataSource dataSource);
}
