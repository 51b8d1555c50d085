/*
 * Holds one upload's outcome: status codes 100001 to 100009 as constants, plus URL, hash and key
 * fields, with parseString filling hash and key from a JSON response.
 */
package com.dz.module.base.utils.upload;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传结果
 */
public class UploadResult {
    public static final int UPLOAD_SUCCESS = 100001;
    public static final int UPLOAD_FAILED_RESPONSE_AUTH = 100002;
    public static final int UPLOAD_FAILED_RESPONSE_OTHER = 100003;
    public static final int UPLOAD_FAILED_PHOTO_COMPRESS = 100004;
    public static final int UPLOAD_FAILED_NO_RESPONSE = 100005;
    public static final int UPLOAD_FAILED_IOEXCEPTION = 100006;
    public static final int UPLOAD_FAILED_DATADECODEEXCEPTION = 100007;
    public static final int MUILTYUPLOAD_FAILED_OTHER = 100008;
    public static final int MUILTYUPLOAD_FAILED_AUTH = 100009;

    public String fileUrl;
    /**
     * -10 matches none of the status constants above.
     */
    public int uploadResult = -10;
    public String hash;
    public String key;

    public UploadResult parseString(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        // optString gives an empty string for a missing key, while malformed JSON throws from the
        // constructor; fileUrl and uploadResult are left unchanged.
        hash = jsonObject.optString("hash");
        key = jsonObject.optString("key");
        return this;
    }
}
