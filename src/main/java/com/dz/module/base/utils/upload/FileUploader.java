/*
 * Declares the upload contract that FileUploadUtil.getFileUploader returns: one method takes a
 * list of selected photo strings, the other an in-memory Bitmap, and both report their outcome
 * through an UploadFileListener.
 */
package com.dz.module.base.utils.upload;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 图片上传父类。
 */
public abstract class FileUploader {
    public abstract void uploadMultiBitMap(@NonNull List<String> selPhotoList, int maxMaxLength, int maxThumMaxLength, @FileUploadUtil.FileType int fileType, String ownerId, UploadFileListener listener);
    //单张图片上传
    public abstract void uploadSingleBitmap(@NonNull Bitmap bitmap, @FileUploadUtil.FileType int fileType, String ownerId, UploadFileListener listener);
}
