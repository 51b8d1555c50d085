/*
 * Uploads JPEG images to Alibaba Cloud OSS and reports the outcome to an UploadFileListener as
 * lists of hashes, keys and URLs. A bitmap is compressed by compressBitmap, named by getKey and
 * sent by uploadFile. The upload callback goes to handleResult for a single image, or to
 * operMuiltyUploadBitmapResult for a batch. Batches share the uploadCount and uploadResponseCode
 * maps, keyed by a random UUID per batch, to count finished images and hold the failure code.
 * Results reach the listener through uploadSuccess or uploadFaild, including the early exits for
 * missing input.
 */
package com.dz.module.base.utils.upload.oss;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.upload.FileUploader;
import com.dz.module.base.utils.upload.UploadFeedbackBitmapUtils;
import com.dz.module.base.utils.upload.UploadFileListener;
import com.dz.module.base.utils.upload.UploadResult;
import com.dz.module.base.utils.upload.UploadResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class UploadBitmapToAliOssUtils extends FileUploader {
    /**
     * Byte limit for the compressed JPEG: 500 * 1024 = 512000 bytes; compressBitmap lowers quality
     * until the output fits or quality runs out.
     */
    private static final int STANDARD_BITMAP_SIZE = 500 * 1024;
    /**
     * Used by uploadMultiBitMap when the caller passes 0 as width or height, giving a 720 x 1280
     * decode target.
     */
    public static final int DEFAULT_PHOTO_WIDTH = 720;
    public static final int DEFAULT_PHOTO_HEIGHT = 1280;
    /**
     * Per batch, maps the batch UUID to how many images have reported back, successful or not;
     * operMuiltyUploadBitmapResult compares it with the batch size.
     */
    private HashMap<String, Integer> uploadCount = new HashMap<String, Integer>();///用于记录多个上传的序号
    /**
     * Per batch, the code passed to uploadFaild if the batch ends short of URLs; it starts at
     * 100008 and becomes 100009 when any result carries 100002.
     */
    private HashMap<String, Integer> uploadResponseCode = new HashMap<String, Integer>();///用于记录多个上传的结果码

    /**
     * Returns JPEG bytes, or null if the bitmap is null or compression throws. The bitmap is
     * recycled in finally when not already recycled, so callers must not use it afterwards.
     */
    private byte[] compressBitmap(Bitmap bitmap) {
        byte[] dataCompress = null;
        ByteArrayOutputStream output = null;
        try {
            if (bitmap != null) {
                output = new ByteArrayOutputStream();
                //限制最大大小
                int options = 100;
                // First pass at full quality; if the output is 512000 bytes or less, it is
                // returned as is.
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
                dataCompress = output.toByteArray();
                if (dataCompress.length > STANDARD_BITMAP_SIZE) {
                    options = 95;
                    // Tries quality 95, 90, and so on down to 10, re-encoding each time and
                    // stopping at the first output of 512000 bytes or less. For example, 700 KB at
                    // 95 and 480 KB at 90 stops after two retries. If quality 10 is still too
                    // large, that last output is returned anyway.
                    while (dataCompress.length > STANDARD_BITMAP_SIZE && options >= 10) {
                        // Reset before each re-encode, otherwise the new JPEG would be appended
                        // after the old bytes.
                        output.reset(); //清空输出流
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
                        dataCompress = output.toByteArray();
                        options -= 5;
                    }
                }
            }
        } catch (Exception e) {
            dataCompress = null;
            LogUtils.d("压缩图片出现异常：" + e.getMessage());
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        LogUtils.d("上传图片的大小是：" + (dataCompress != null ? dataCompress.length : -1));
        return dataCompress;
    }


    private static volatile UploadBitmapToAliOssUtils instance;

    /**
     * Lazily creates the shared uploader with double-checked locking on FileUploader.class. The
     * volatile field makes the second null check see a fully built instance.
     */
    public static UploadBitmapToAliOssUtils getInstance() {
        if (instance == null) {
            synchronized (FileUploader.class) {
                if (instance == null) {
                    instance = new UploadBitmapToAliOssUtils();
                }
            }
        }
        return instance;
    }

    ///key为文件名称
    private String getKey(int type, String uid) {
        String key = "";
        switch (type) {
            case 0: {
                if (!TextUtils.isEmpty(uid)) {
                    key = "avater/" + uid + ".jpg";
                } else {
                    key = "avater/" + "nouid" + System.currentTimeMillis() + ".jpg";
                }
                break;
            }
            case 1: {
                if (!TextUtils.isEmpty(uid)) {
                    key = "feedback/android/" + uid + "/" + System.currentTimeMillis() + ".jpg";
                } else {
                    key = "feedback/android/" + "nouid/" + System.currentTimeMillis() + ".jpg";
                }
                break;
            }
        }
        return key;
    }

    /**
     * Code 100001 gives one-element hash, key and URL lists to uploadSuccess. Any other code is
     * passed to uploadFaild as is, and a null result becomes 100004. A null listener makes this do
     * nothing.
     */
    private void handleResult(UploadResult result, UploadFileListener listener) {
        if (result != null) {
            if (result.uploadResult == 100001) {
                //上传成功
                if (listener != null) {
                    List<String> hashList = new ArrayList<>();
                    List<String> keyList = new ArrayList<>();
                    List<String> fileUrlList = new ArrayList<>();
                    hashList.add(result.hash);
                    keyList.add(result.key);
                    fileUrlList.add(result.fileUrl);
                    listener.uploadSuccess(hashList, keyList, fileUrlList);
                }
            } else {
                if (listener != null) {
                    listener.uploadFaild(result.uploadResult);//上传失败
                }
            }
        } else {
            if (listener != null) {
                listener.uploadFaild(100004);//没有拿到上传结果
            }
        }
    }

    /**
     * Called once per image of a batch, after its upload ends or when its path is empty. Collects
     * the non-empty hash, key and URL. On the last call it compares the URL count with the batch
     * size. For example, 3 paths with one empty give 2 URLs, so uploadFaild gets the stored code:
     * 100008, unless some result carried 100002.
     */
    private void operMuiltyUploadBitmapResult(UploadResult result, int muiltyUploadBitmapNum, String uploadKey,
                                              List<String> muiltyUploadBitmapHashs, List<String> muiltyUploadBitmapKeys,
                                              List<String> muiltyUploadFileUrls, UploadFileListener listener) {
        int count = 0;
        // Advances the batch counter whether this image succeeded or not.
        if (uploadCount.containsKey(uploadKey)) {
            count = uploadCount.get(uploadKey);
            count++;
            uploadCount.remove(uploadKey);
            uploadCount.put(uploadKey, count);
        }
        if (result != null) {
            if (!TextUtils.isEmpty(result.hash))
                muiltyUploadBitmapHashs.add(result.hash);
            if (!TextUtils.isEmpty(result.key))
                muiltyUploadBitmapKeys.add(result.key);
            if (!TextUtils.isEmpty(result.fileUrl))
                muiltyUploadFileUrls.add(result.fileUrl);
            if (result.uploadResult == 100002) {
                uploadResponseCode.remove(uploadKey);
                uploadResponseCode.put(uploadKey, 100009);
            }
        }
        // Success needs every image to have produced a URL. A failed upload (100006) or a null
        // result adds none, so the batch then reports failure.
        if (count == muiltyUploadBitmapNum) {
            if (muiltyUploadFileUrls.size() == muiltyUploadBitmapNum) {
                listener.uploadSuccess(muiltyUploadBitmapHashs, muiltyUploadBitmapKeys, muiltyUploadFileUrls);
            } else {
                listener.uploadFaild(uploadResponseCode.get(uploadKey));
            }
        }
    }

    /**
     * A null compression result reaches handleResult as a null result, which gives 100004.
     */
    private void uploadBitmap(Bitmap bitmap, int type, String uid, final UploadFileListener listener) {
        byte[] dataArray = compressBitmap(bitmap);
        String key = getKey(type, uid);
        LogUtils.d("UploadBitmapToQiniuUtils:uploadSigleBitmap:key:" + key);
        uploadFile(dataArray, key, new UploadResultCallback() {
            @Override
            public void callback(UploadResult result) {
                handleResult(result, listener);
            }
        });
    }

    @Override
    /*
     *单个图片上传到阿里云OSS
     */
    public void uploadSingleBitmap(@NonNull Bitmap bitmap, int type, String uid, UploadFileListener listener) {
        // A null bitmap fails at once with 100003, before compression or any OSS call.
        if (bitmap == null) {
            if (listener != null) {
                listener.uploadFaild(100003);
            }
            return;
        }
        uploadBitmap(bitmap, type, uid, listener);
    }

    /***
     * 上传文件
     * @param dataInput   文件数据
     * @param key  上传的文件名字
     */
    public void uploadFile(byte[] dataInput, String key, UploadResultCallback callback) {

        // Null data, as from a failed compression, is reported at once, on the caller's thread, as
        // a null result.
        if (dataInput == null) {
            callback.callback(null);
            return;
        }

        Log.d("uploadFile2AliOss", "start");
        UploadResult result = new UploadResult();

        OssService mOssService=OssService.buildInstance(AppHolder.getApplication());

        // If buildInstance returns null, a null result is reported, as for null data.
        if (mOssService!= null) {

            mOssService.asyncPutImage(key, dataInput, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", putObjectResult.getETag());
                    Log.d("RequestId", putObjectResult.getRequestId());

                    // The URL is a fixed host plus the key, with the current millis added as a
                    // time query, so re-uploads to one key still return different URLs.
                    String path = "https://images.upload.example/" + key;
                    result.fileUrl = path + "?time=" + System.currentTimeMillis();
                    result.key = key;
                    // The OSS ETag is what the listener receives as the hash.
                    result.hash = putObjectResult.getETag();

                    result.uploadResult = 100001;
                    callback.callback(result);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    Log.d("uploadFile2AliOss", "onFailure");
                    // 请求异常
                    if (clientExcepion != null) {
                        clientExcepion.printStackTrace();
                        clientExcepion.toString();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        serviceException.toString();
                    }
                    // Every OSS failure, on the client or the service side, maps to the single
                    // code 100006.
                    result.uploadResult = 100006;
                    callback.callback(result);
                }
            });
        } else {
            callback.callback(null);
        }
    }

    @Override
    /*
     *多个图片上传到阿里云OSS
     */
    public void uploadMultiBitMap(@NonNull List<String> filePath, int witdh, int height, int type, String uid, UploadFileListener uploadFileListener) {
        // A null or empty list fails with 100008 before any batch state is created.
        if (filePath == null || filePath.size() <= 0) {
            if (uploadFileListener != null) {
                uploadFileListener.uploadFaild(100008);
            }
            return;
        }
        final List<String> muiltyUploadBitmapHashs = new ArrayList<String>();
        final List<String> muiltyUploadBitmapKeys = new ArrayList<String>();
        final List<String> muiltyUploadFileUrls = new ArrayList<String>();
        final int muiltyUploadBitmapNum = filePath.size();
        // A random batch id keys the shared maps, so overlapping batches keep separate counts and
        // codes.
        final String uploadKey = UUID.randomUUID().toString();
        uploadCount.put(uploadKey, 0);

        LogUtils.d(" uploadMultiBitMap:uploadKey:" + uploadKey);

        uploadResponseCode.put(uploadKey, 100008);

        int mWitdh = witdh == 0 ? DEFAULT_PHOTO_WIDTH : witdh;
        int mHeight = height == 0 ? DEFAULT_PHOTO_HEIGHT : height;

        for (String pathItem : filePath) {
            if (!TextUtils.isEmpty(pathItem)) {
                Bitmap bitmap = null;
                // Types 0 and 1 use different decoders. Any other type leaves bitmap null, so that
                // image is counted with a null result and adds no URL.
                switch (type) {
                    case 0: {
                        bitmap = UploadFeedbackBitmapUtils.decodeSampledBitmapFromPathName2(pathItem, mWitdh, mHeight);
                        break;
                    }
                    case 1: {
                        bitmap = UploadFeedbackBitmapUtils.decodeSampledBitmapFromPathName(pathItem, mWitdh, mHeight);
                        break;
                    }
                }
                byte[] dataArray = compressBitmap(bitmap);
                String key = getKey(type, uid);
                LogUtils.d("UploadBitmapToQiniuUtils:uploadMultiBitMap:key:" + key);
                uploadFile(dataArray, key, new UploadResultCallback() {
                    @Override
                    public void callback(UploadResult result) {
                        operMuiltyUploadBitmapResult(result, muiltyUploadBitmapNum, uploadKey, muiltyUploadBitmapHashs,
                                muiltyUploadBitmapKeys, muiltyUploadFileUrls, uploadFileListener);
                    }
                });
            } else {
                // Empty paths still count toward the batch size, so the batch finishes but cannot
                // succeed.
                operMuiltyUploadBitmapResult(null, muiltyUploadBitmapNum, uploadKey, muiltyUploadBitmapHashs,
                        muiltyUploadBitmapKeys, muiltyUploadFileUrls, uploadFileListener);
            }
        }
    }

}
