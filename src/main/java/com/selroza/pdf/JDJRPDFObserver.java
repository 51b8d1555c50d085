package com.selroza.pdf;

// 回调错误码
public interface JDJRPDFObserver {
    //操作结果状态
    public enum State {
        OK, // 成功
        UPLOAD_FILE_FAILED, // 上传文件失败
        GENERATE_IMAGE_FAILED, // 生成图片失败
        /**
         * BAD_URL onward repeat the uploader's names but not their positions (BAD_URL is ordinal 3
         * here, 1 there), so convert by name.
         */
        BAD_URL, // 地址错误
        TIME_OUT, // 超时
        REQUEST_FAILED, // 请求失败
        IO_ERROR, // 文件读取失败
        PARAMETER_ERROR, // 参数错误
        SERVER_ERROR, // 服务错误
        URL_ENCODE_ERROR, // url编码错误
        TEXTTOIMAGE_ERROR, // 文字转换图片错误
        APPLYCERT_ERROR, // 申请证书错误
        PDFHASH_ERROR, // pdf hash错误
        PDFP1_ERROR, // P1签名错误
        PDFGETCERT_ERROR, // 获取证书
        PDFSIGN_ERROR, // pdf签名错误
        PDFDOWNLOAD_FAILED, // pdf下载失败
        UNKNOWN // 未知错误
    }
}
