package com.tormedex.bean;

/** The book the last-page recommendation shows in full (the server's "zzRecBean"); null when there is none. */
public class RecommendBookBean {

    private final BookSimpleBean zzRecBean;

    public RecommendBookBean(BookSimpleBean zzRecBean) {
        this.zzRecBean = zzRecBean;
    }

    public BookSimpleBean getZZRecBean() {
        return zzRecBean;
    }
}
