package com.selroza.uploadfile.engine;

// 回调错误码
public interface UploaderObserver {
    //操作结果状态
    public enum State {
        /**
         * Every name here also exists in JDJRPDFObserver.State, so mapping by name works.
         */
        OK, // 成功
        BAD_URL, // 地址错误
        TIME_OUT, // 超时
        REQUEST_FAILED, // 请求失败
        IO_ERROR, // 文件读取失败
        PARAMETER_ERROR, // 参数错误
        SERVER_ERROR, // 服务错误
        UNKNOWN // 未知错误
    }
}
