/*
 * Groups the upload policy choices in a final holder class; callers pick one UploadPolicy value to
 * set how uploads are scheduled.
 */
package com.jd.ai.stat;

public final class JDStatInterface {

    public enum UploadPolicy {
        /**
         * 实时上传
         */
        UPLOAD_POLICY_REALITME,
        /**
         * 只在WIFI环境下上传
         */
        UPLOAD_POLICY_WIFI_ONLY,
        /**
         * 批量上传
         */
        UPLOAD_POLICY_BATCH,
        /**
         * 按时间间隔上传
         */
        UPLOAD_POLICY_INTERVAL,
        /**
         * debug模式
         */
        UPLOAD_POLICY_DEBUG,
    }
}
