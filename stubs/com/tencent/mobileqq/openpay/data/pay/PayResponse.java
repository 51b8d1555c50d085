package com.tencent.mobileqq.openpay.data.pay;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

/** Stand-in for the QQ wallet SDK (not served): a pay result and its order's serial number. */
public class PayResponse extends BaseResponse {

    public String serialNumber;
}
