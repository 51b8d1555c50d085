package com.ixsavik.bean;

import com.dz.ad.dex.bean.PublicBean;

/**
 * The older pay answers' header ({@code retCode}, {@code retMsg}, {@code isExpire}), read as the tree's
 * {@link PublicBean} reads it; the pay beans extend it and read their own part of {@code pri}.
 */
public class PublicResBean extends PublicBean<PublicResBean> {

    /** The answer's code as text ("0" = success, "-1" when the answer has none), as the older pages read it. */
    public String getStatus() {
        return String.valueOf(getRetCode());
    }

    public String getMsg() {
        return getRetMsg();
    }
}
