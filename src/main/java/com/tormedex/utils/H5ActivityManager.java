/*
 * Keeps app-wide state for H5 activity pop-ups behind a lazily created singleton. requestActivity
 * fetches an activity bean for a type string, stores successful ones in actBeanMap under that type
 * and posts an event, and the poll methods later remove and return them, so each bean is handed
 * out once. The same results set canShowDialog for types "0" and "3" and clear it on any
 * unsuccessful response. A separate order-consume URL is saved, matched against the open book,
 * shown as a web-view dialog and then dropped.
 */
package com.tormedex.utils;

import network.BookProgressReporter;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.tormedex.activity.reader.ReaderActivity;
import com.dz.ad.dex.bean.PublicBean;
import com.tormedex.event.EventBusUtils;
import com.iss.app.IssActivity;

import db.BookDbHelper;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

import r5.Nx_2;
import r5.PE_2;
import r5.Sz;
import r5.x7;

import u5.J;

/**
 * 显示H5 活动 工具类
 *
 */
public class H5ActivityManager {
    public static H5ActivityManager instance;

    public boolean canShowDialog;

    public HashMap<String, String> orderActMap = new HashMap<>();

    public HashMap<String, H5ActBean> actBeanMap = new HashMap<>();

    public static H5ActivityManager getInstance() {
        // Checked again inside the lock so that two threads that both saw null create only one
        // instance.
        if (instance == null) {
            synchronized (H5ActivityManager.class) {
                if (instance == null) {
                    instance = new H5ActivityManager();
                }
            }
        }
        return instance;
    }

    /**
     * 类型为0或3的活动决定是否可以显示弹窗
     */
    public final boolean isAllowedType(String type) {
        // type must be non-null; only "0" and "3" return true, so a successful result for type "1"
        // never changes canShowDialog.
        return type.equals("0") || type.equals("3");
    }

    /**
     * 显示订单消耗浮层
     *
     * @param activity activity
     * @param bookId bookId
     * @param source source
     * @return boolean
     */
    public boolean showOrderConsumeDialog(ReaderActivity activity, final String bookId, String source) {

        boolean isShow = false;

        try {
            final String url = getOrderConsumeAct();
            // With no saved URL nothing is shown and false is returned.
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                // The URL's params query value must be a JSON object; a missing or malformed value
                // throws, is caught below and leaves the result false.
                String params = uri.getQueryParameter("params");
                JSONObject jsonObj = new JSONObject(params);
                final String paramsBookId = jsonObj.optString("book_id");
                final String autoPay = jsonObj.optString("auto_pay");

                // Shown only for the book it names: with params {"book_id":"123","auto_pay":"2"}
                // and bookId "123", the dialog opens and on dismiss auto-pay for book 123 is set
                // to true; auto_pay "1" sets it to false, and any other value leaves it as it is.
                if (TextUtils.equals(paramsBookId, bookId)) {
                    showH5Dialog(activity, url, "recharge_back", "充值消耗活动", "32", new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (TextUtils.equals(autoPay, "2")) {
                                BookDbHelper.updateAutoPay(bookId, true);
                            } else if (TextUtils.equals(autoPay, "1")) {
                                BookDbHelper.updateAutoPay(bookId, false);
                            }
                        }
                    }, source, "", "", "");
                    // The saved URL is dropped only once a matching book has shown it, so a URL
                    // for another book stays until that book is opened or the URL is overwritten.
                    orderActMap.remove("order_consume_act");
                    isShow = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;
    }

    /**
     * 请求 类型为1的h5活动
     */

    public void requestType1Activity() {
        requestActivity("1");
    }

    /**
     * 请求 类型为3的h5活动
     */
    public void requestType3Activity() {
        requestActivity("3");
    }

    /**
     * 显示h5 活动 Dialog
     *
     * @param activity IssActivity
     * @param url url
     * @param type  type
     * @param title   title
     * @param id      id
     * @param onDismissListener  onDismissListener
     * @param source     source
     * @param actId      actId
     * @param setId      setId
     * @param groupId    groupId
     */

    public final void showH5Dialog(IssActivity activity, String url, String type, String title, String id,
                              DialogInterface.OnDismissListener onDismissListener, String source, String actId, String setId, String groupId) {
        // A null activity shows nothing, and any exception from showDialogWebView is printed
        // instead of reaching the caller.
        if (activity != null) {
            try {
                activity.showDialogWebView(url, true, type, title, id, onDismissListener, source, actId, setId, groupId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示弹窗活动
     *
     * @param activity  activity
     * @param h5ActBean h5ActBean
     * @param source    source
     */
    public void showPopActivity(IssActivity activity, H5ActBean h5ActBean, String source) {

        // Needs a bean with a non-empty pop_url; type, title and id are passed as empty strings,
        // and the act, set and group ids come from the bean.
        if (h5ActBean != null && !TextUtils.isEmpty(h5ActBean.pop_url)) {
            showH5Dialog(activity, h5ActBean.pop_url, "", "", "", createDismissListener(), source, h5ActBean.actId, h5ActBean.setId, h5ActBean.groupId);

        }
    }

    /**
     * 返回h5广告dismiss 发送通知
     *
     * @return OnDismissListener
     */
    public final DialogInterface.OnDismissListener createDismissListener() {
        return new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Posts event 410027 with no payloads whenever the dialog this listener is
                // attached to is dismissed.
                EventBusUtils.sendMessage(410027, null, null);
            }
        };
    }

    public boolean isCanShowDialog() {
        return canShowDialog;
    }

    /**
     * 保存订单消耗活动url
     *
     * @param url url
     */
    public void saveOrderConsumeAct(String url) {

        // A null or empty URL is ignored, so an earlier saved URL is kept; a non-empty one
        // replaces it.
        if (!TextUtils.isEmpty(url)) {
            orderActMap.put("order_consume_act", url);
        }
    }

    /**
     * 获取保存的订单消耗活动
     *
     * @return String
     */
    public String getOrderConsumeAct() {

        if (orderActMap.containsKey("order_consume_act")) {
            return orderActMap.get("order_consume_act");
        }
        return null;
    }

    public final void requestActivity(final String type) {
        // subscribe fetches the bean for this type and passes it to emitter.onSuccess, or any
        // exception to emitter.onError; the onError handler below is empty, so failures that reach
        // it change no state.
        PE_2.P(new Sz<H5ActBean>() {
            @Override
            public void subscribe(Nx_2<H5ActBean> emitter) {
                try {
                    H5ActBean h5ActBean = BookProgressReporter.getInstance().getH5Activity(type);
                    emitter.onSuccess(h5ActBean);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }).
                f(p6.mfxsdq.J()).
                o(t5.mfxsdq.mfxsdq()).
                K(new x7<H5ActBean>() {
                    @Override
                    public void onSubscribe(J d) {

                    }

                    @Override
                    public void onSuccess(H5ActBean h5ActBean) {
                        // A bean counts only when it is non-null, isSuccess() holds and status is
                        // 0; it then replaces any earlier bean of the same type.
                        if (h5ActBean != null && h5ActBean.isSuccess() && h5ActBean.status == 0) {
                            // 判断是否有可以显示的活动
                            actBeanMap.put(type, h5ActBean);
                            EventBusUtils.sendMessage(81111128, type, null);

                            if (isAllowedType(type)) {
                                canShowDialog = h5ActBean.canShowH5Dialog();
                            }
                        } else {
                            // Any unsuccessful response clears the flag, whatever the type,
                            // including type "1".
                            canShowDialog = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    public H5ActBean pollType0Activity() {
        if (actBeanMap != null) {
            // remove both returns and deletes the stored bean, so a second poll before the next
            // successful request returns null.
            return actBeanMap.remove("0");
        }
        return null;
    }

    public H5ActBean pollType1Activity() {

        if (actBeanMap != null) {
            return actBeanMap.remove("1");
        }
        return null;
    }

    public H5ActBean pollType3Activity() {

        if (actBeanMap != null) {
            return actBeanMap.remove("3");
        }
        return null;
    }

    public static class H5ActBean extends PublicBean<H5ActBean> {

        public String actId;
        public String setId;
        public String groupId;
        public int status;
        public String pop_url;
        public FloatItemBean actObj;

        /**
         * A bean can open a dialog only when it carries a non-empty pop_url; showPopActivity
         * applies the same test.
         */
        public boolean canShowH5Dialog() {
            return !TextUtils.isEmpty(pop_url);
        }

        public class FloatItemBean implements Serializable {
            public String actId;
            public String icon;
            public String title;
            public String groupId;
            public String setId;
            public String linkUrl;
            public long countDown;
        }
    }

}
