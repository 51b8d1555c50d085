/*
 * Holds result codes for a file download and signing flow: State gives success or the failure
 * cause, and DownloadState marks start, in progress and end.
 */
package com.selroza.downloadfile;

public class FileResponse {
    public enum State {
        /**
         * 下载成功
         */
        OK,
        /**
         * 请求地址错误
         */
        BAD_URL,
        /**
         * 请求超时
         */
        TIME_OUT,
        /**
         * 请求失败
         */
        REQUEST_FAILED,
        /**
         * IO错误
         */
        IO_ERROR,
        /**
         * PDF hash失败
         */
        PDF_HASH_FAILED,
        /**
         * pdf签章失败
         */
        PDF_SIGN_FAILED,
        /**
         * pdf签章验证失败
         */
        PDF_VERIFY_FAILED,
        /**
         * 未知原因失败
         */
        UNKNOWN;
    }

    /**
     * These are the same three stages as DownloadObserver.DownloadState, but a distinct type, so a
     * value of one cannot be passed where the other is expected.
     */
    public enum DownloadState {
        START, ING, END
    }
}
