/*
 * Single-method callback that hands back a finished UploadResult.
 */
package com.dz.module.base.utils.upload;

/**
 * 上传结果回调
 */
public interface UploadResultCallback {
    void callback(UploadResult uploadResult);
}
