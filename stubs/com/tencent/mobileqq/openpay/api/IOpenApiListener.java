package com.tencent.mobileqq.openpay.api;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

/** Stand-in for the QQ wallet SDK (not served): the page that receives a pay result. */
public interface IOpenApiListener {

    void onOpenResponse(BaseResponse response);
}
