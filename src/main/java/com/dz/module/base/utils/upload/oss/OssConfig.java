/*
 * Constant settings for the Aliyun OSS client, namely the access key pair, endpoint and bucket
 * name, plus a FAIL code of 9999.
 */
package com.dz.module.base.utils.upload.oss;

public class OssConfig {

    public static final String OSS_ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    public static final String OSS_ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";
    public static final String OSS_ENDPOINT = "https://oss-cn-shanghai.aliyuncs.com";
    public static final String BUCKET_NAME = "dz-imagespace";

    public static final int FAIL = 9999;
    public OssConfig() {

    }
}
