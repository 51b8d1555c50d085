/*
 * Describes a bookshelf action button that Gson reads from JSON, and runs its action. doAction
 * opens the main screen on the "store" tab when action is "1", and opens url in
 * CenterDetailActivity when action is "2" and url is non-empty. Any other action does nothing.
 */
package com.tormedex.bean.jk9000;

import android.content.Context;
import android.text.TextUtils;

import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.Main2Activity;
import com.tormedex.bean.MainTabBean;
import com.google.gson.Gson;

import manager.TabConfigManager;

import java.io.Serializable;

public class ShelfMoreActionInfo implements Serializable {
    /**
     * title: 按钮文案
     * action: 按钮类型; “1”：跳转书城页面 “2”：跳转H5页面
     * url: action为跳转H5页面时的跳转链接
     */
    public String title;
    public String action;
    public String url;

    /**
     * Gson fills the fields by their names, and a parse error is printed and yields null.
     */
    public static ShelfMoreActionInfo parseJson(String obj) {
        try {
            Gson gson = new Gson();
            ShelfMoreActionInfo bean = gson.fromJson(obj, ShelfMoreActionInfo.class);
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void doAction(Context mContext) {
        if (TextUtils.equals("1", action)) {//跳转底部tab:"store"
            jumpToStore(mContext);
        } else if (TextUtils.equals("2", action) && !TextUtils.isEmpty(url)) {
            //跳转H5详情页面
            CenterDetailActivity.show(mContext, url, mContext.getClass().getName());
        }
    }

    private void jumpToStore(Context mContext) {
        String tabKey = "store";
        if (!TextUtils.isEmpty(tabKey)) {
            MainTabBean tabBean = TabConfigManager.getInstance().getTabBean(tabKey);
            if (tabBean != null) {
                try {
                    // Navigation happens only when the store tab exists and its index lies inside
                    // the current tab list. Any throwable is swallowed, so a failure just leaves
                    // the user on the current screen.
                    if (tabBean.index < TabConfigManager.getInstance().getTabList().size()) {//防止下标越界
                        Main2Activity.launch(mContext, tabBean.index);
                    }
                } catch (Throwable e) {
                }
            }
        }
    }
}
