/*
 * Image-loading contract the layer's views call through. It has overloads for URLs and files,
 * fixed sizes, cached, rounded-corner and placeholder loads, and variants that report the end of a
 * load through LoadImageCallBack.
 */
package com.lanvivio.base.util;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * How the layer's views load images: handed in by SkyManager.start() (on Glide).
 */
public interface LoadImageListener {

    /**
     * LoadImageManager.loadUrl passes its width and height here unchanged.
     */
    void loadImage(String url, ImageView imageView, int width, int height);

    void loadImage(String url, ImageView imageView);

    void loadImageUseCache(String url, ImageView imageView);

    void loadImage(File file, ImageView imageView);

    void loadImage(File file, ImageView imageView, LoadImageCallBack loadImageCallBack);

    void loadImage(File file, ImageView imageView, RequestOptions options, LoadImageCallBack loadImageCallBack);

    /**
     * LoadImageManager.loadRoundImage converts its int corners to this float.
     */
    void loadRoundImage(String url, ImageView imageView, float corners);

    void loadImageByPlaceHolder(String url, ImageView imageView, int width, int height, int placeholder);

    void asyncLoadImage(String url, ImageView imageView, LoadImageCallBack loadImageCallBack);
}
