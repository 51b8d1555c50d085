/*
 * A bean carrying one boxed Integer, xstc. It defaults to null, so a caller that unboxes it must
 * check for null first.
 */
package com.dz.business.splash.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 退出挽留弹窗开关：xstc 为 1 时展示挽留弹窗。
 */
public class HoldPopSwitchBean extends BaseBean {

    private Integer xstc;

    public Integer getXstc() {
        return xstc;
    }

    public void setXstc(Integer xstc) {
        this.xstc = xstc;
    }
}
