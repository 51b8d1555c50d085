/*
 * Hands callers the shared Aliyun OSS uploader as a FileUploader, and defines the int codes that
 * tag each upload as either a posted photo or a feedback image.
 */
package com.dz.module.base.utils.upload;

import androidx.annotation.IntDef;

import com.dz.module.base.utils.upload.oss.UploadBitmapToAliOssUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 上传图片帮助类
 */
public class FileUploadUtil {

    public static final int UPLOAD_FILE_TYPE_PHOTO = 0;//发布的图片
    public static final int UPLOAD_FILE_TYPE_FEEDBACK = 1;//上传的问题反馈图片

    /**
     * SOURCE retention keeps FileType for lint checks only, so at runtime fileType is a plain int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UPLOAD_FILE_TYPE_PHOTO, UPLOAD_FILE_TYPE_FEEDBACK})
    public @interface FileType {
    }

    public static FileUploader getFileUploader(){
        return  UploadBitmapToAliOssUtils.getInstance();
    }
}
