package com.ixsavik.constant;

import java.io.Serializable;

/** Which step of a recharge ended ({@code action}) and with what code (0 = it went through). */
public class RechargeErrType implements Serializable {

    public int action = -1;
    public int errCode = -1;

    public void setErrCode(int action, int errCode) {
        this.action = action;
        this.errCode = errCode;
    }
}
