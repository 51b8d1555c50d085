package com.tencent.mobileqq.openpay.data.base;

/** Stand-in for the QQ wallet SDK (not served): a result with its code (0 = done) and message. */
public class BaseResponse {

    public String apiName;
    public int retCode = -1;
    public String retMsg;

    public boolean isSuccess() {
        return retCode == 0;
    }
}
