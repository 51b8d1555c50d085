package com.dz.platform.pay.base.data;

import java.io.Serializable;

/**
 * 发起支付的请求参数基类，业务方继承后补充自己的下单参数
 */
public class PayRequestInfo implements Serializable {
}
