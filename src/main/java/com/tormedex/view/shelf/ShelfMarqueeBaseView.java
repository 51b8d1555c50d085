/*
 * Shows shelf notifications one at a time in a TextView and, on click, opens a destination chosen
 * from the notification currently shown. The constructor runs initView, where a subclass inflates
 * its layout, sets textView and calls setType; it then runs initData, which creates the list and
 * handler, and setListeners, which attaches the visibility observer and the click listener.
 * setNotifications copies the given items into the list. A single item is shown at once; two or
 * more start MarqueeHandler, which shows the item at index every 4000 ms. After release the list
 * is null, so later setNotifications calls hide the view.
 */
package com.tormedex.view.shelf;

import stats.StatisticsManager;
import helper.EventTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dz.lib.utils.ALog;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.bean.ShelfNotificationBean;
import com.tormedex.router.SchemeRouter;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.OnViewVisible;
import com.tormedex.utils.ScreenUtils;
import utils.AnalyticsHelper;
import utils.NetworkUtils2;
import utils.CellTrackHelper;
import helper.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import presenter.ShelfPresenter;

import navigation.Navigator;

import com.dz.platform.common.toast.ToastUtil;

public abstract class ShelfMarqueeBaseView extends LinearLayout {
    /**
     * Position of the next notification the handler will display; it only grows, and handleMessage
     * wraps it back to 0 once it reaches the list size.
     */
    public int index = 0;
    /**
     * Set by the subclass in initView: 2 prefixes the text with a title, 1 allows the
     * notification's own color, and other values show the plain text.
     */
    public int type;
    /**
     * Time of the last accepted click, used by the click listener to ignore clicks that come
     * within 1000 ms of it.
     */
    public long lastClickTime = 0;
    //是否使用通知自带的文字颜色
    public boolean colorEnabled = true;
    /**
     * Created in initData and set to null by release; it drives the rotation through message
     * 10001.
     */
    public MarqueeHandler handler;
    /**
     * Assigned by the subclass in initView, and null-checked everywhere before use.
     */
    public TextView textView;
    /**
     * Owned by this view: setNotifications clears it and copies items in, and the click listener
     * matches its entries against the text on screen.
     */
    public List<ShelfNotificationBean.ShelfNotification> notifications;
    /**
     * Only styles 2 and 3 produce a click report in reportStat.
     */
    public int style;
    /**
     * Last value passed to onWindowVisibilityChanged; the default 0 equals View.VISIBLE, so before
     * the first callback the window counts as visible.
     */
    public int windowVisibility;
    /**
     * Toggled by the OnViewVisible listener; together with windowVisibility it gates the exposure
     * logging in setMarqueeView.
     */
    public boolean shown;

    public ShelfMarqueeBaseView(Context context) {
        this(context, null);
    }

    public ShelfMarqueeBaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Subclass field initializers have not run yet when initView is called here, so initView may
     * only rely on state from this class and the inflated layout.
     */
    public ShelfMarqueeBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
        initData();
        setListeners();
    }

    /**
     * Implementations must inflate the layout into this view, assign textView and call setType.
     */
    public abstract void initView(AttributeSet attrs);

    /**
     * Removing pending 10001 messages stops the rotation before the handler is dropped; afterwards
     * hasNotifications returns false and setNotifications only hides the view.
     */
    public void release() {
        if (notifications != null && notifications.size() > 0) {
            notifications.clear();
        }
        notifications = null;
        if (handler != null) {
            handler.removeMessages(10001);
        }
        handler = null;
    }

    /**
     * Only logs a recharge exposure for the notification's recharge cell; nothing is logged when
     * the notification or its cell is null.
     */
    public final void openRecharge(ShelfNotificationBean.ShelfNotification shelfNotification) {
        if (shelfNotification != null && shelfNotification.cellRechargeBean != null) {
            CellTrackHelper.logRechargeExposure(getContext(), "sj", "书架", "pmd", "跑马灯", shelfNotification.cellRechargeBean);
        }
    }


    /**
     * 上报跑马灯点击
     *
     * @param bookMallTabName 打开的页面名称
     */
    public final void reportStat(String bookMallTabName) {
        // Any other style, including the default 0, sends nothing.
        if (style == 2 || style == 3) {
            EventTracker.trackClick("" + style, bookMallTabName, "跑马灯");
        }
    }

    public void initData() {
        notifications = new ArrayList<>();
        handler = new MarqueeHandler();
    }

    public boolean hasNotifications() {
        return notifications != null && notifications.size() > 0;
    }

    public final void setListeners() {
        // Exposure logging in setMarqueeView only runs while shown is true.
        OnViewVisible.observe(this, new OnViewVisible.Listener() {
            @Override
            public void onHide() {
                shown = false;
            }

            @Override
            public void onShow() {
                shown = true;
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AnalyticsHelper.onEventValue(getContext(), "b_shelf_recommend", null, 1L);
                long currentTime = System.currentTimeMillis();
                // Debounce example: an accepted click at 5000 ms followed by one at 5800 ms gives
                // 800, which is not above 1000, so the second click is ignored. lastClickTime
                // moves only on accepted clicks.
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    if (notifications != null && notifications.size() > 0) {
                        // The notification to act on is found by text: an entry is used only if
                        // its noticeInfo appears in the current text. This also works for type 2,
                        // whose text is "title : info".
                        for (int i = 0; i < notifications.size(); i++) {
                            ShelfNotificationBean.ShelfNotification notice = notifications.get(i);
                            if (notice == null || TextUtils.isEmpty(notice.noticeInfo)) {
                                continue;
                            }
                            if (textView == null
                                    || TextUtils.isEmpty(textView.getText().toString())
                                    || !textView.getText().toString().contains(notice.noticeInfo)) {
                                continue;
                            }
                            // p_type "99" goes before every other route and returns even when url
                            // is empty, in which case nothing opens.
                            if ("99".equals(notice.p_type)) {
                                if (!TextUtils.isEmpty(notice.url)) {
                                    SchemeRouter.openUrl((Activity) getContext(), notice.url);
                                    reportStat(SchemeRouter.getPageTitle((Activity) getContext(), notice.url));
                                }
                                /**
                                 * URL跳转优先级最高
                                 */
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;

                            } else if (notice.isNewActivity()) {
                                //打开活动页面，异化充值
                                CellTrackHelper.openRechargePage((Activity) getContext(), "sj", "书架", "pmd", "跑马灯", notice.cellRechargeBean);
                                reportStat(CellTrackHelper.getRechargePageName((Activity) getContext(), notice.cellRechargeBean));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            } else {
                                // Same logging call as the exposure in showNotification, but with
                                // "2" in place of "1".
                                CellTrackHelper.logNotification(getContext(), notice, "2", "sj", "pmd", "书架", "跑马灯");

                            }
                            // A matching notification with no noticeType is skipped, and the
                            // search moves on to the next entry.
                            String noticeType = notice.noticeType;
                            if (TextUtils.isEmpty(noticeType)) {
                                continue;
                            }

                            // Stays empty for unrecognised noticeType values, so reportStat then
                            // sends an empty page name.
                            String bookMallTabName = "";
                            HashMap<String, String> stringStringHashMap = new HashMap<>();
                            // The logged id prefers strId and falls back to id.
                            if (!TextUtils.isEmpty(notice.strId)) {
                                stringStringHashMap.put("id", notice.strId);
                            } else {
                                stringStringHashMap.put("id", notice.id);
                            }
                            stringStringHashMap.put("url", notice.url);
                            StatisticsManager.getInstance().logEvent("sj", "pmd", noticeType, stringStringHashMap, null);
                            // Every noticeType path needs the network before opening anything;
                            // types 7 and 8 repeat this check below.
                            if (!NetworkUtils2.isNetworkAvailable(getContext())) {
                                ToastUtil.show("网络连接错误，请检查网络..");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }

                            // Type 1 opens book detail for strId.
                            if ("1".equals(noticeType)) {
                                String strId = notice.strId;
                                Intent intent = new Intent(getContext(), BookDetailActivity.class);
                                intent.putExtra("bookId", strId);
                                getContext().startActivity(intent);
                                IssActivity.showActivity(getContext());
                                bookMallTabName = "书籍详情";
                            } else if ("3".equals(noticeType)) {
                                EventTracker.recordEntrance("跑马灯");
                                String url = notice.url;
                                String name = notice.strTitle;
                                Intent intent = new Intent(getContext(), CenterDetailActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("web", "1015");
                                intent.putExtra("notiTitle", name);
                                intent.putExtra("operatefrom", ShelfPresenter.class.getSimpleName());
                                getContext().startActivity(intent);
                                IssActivity.showActivity(getContext());
                                bookMallTabName = "H5活动页";
                            } else if ("6".equals(noticeType)) {
                                if (TextUtils.isEmpty(UserManager.getInstance(getContext()).getLoginUserId())) {
                                    ToastUtil.show("您还没登录，请先登录");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                EventTracker.recordEntrance("跑马灯");
                                Intent intent = new Intent(getContext(), CenterDetailActivity.class);
                                intent.putExtra("notiTitle", notice.strTitle);
                                intent.putExtra("url", notice.url);
                                intent.putExtra("web", "1016");
                                intent.putExtra("operatefrom", ShelfPresenter.class.getSimpleName());
                                HashMap<String, String> priMap = new HashMap<>();
                                priMap.put("phoneNum", ScreenUtils.getPhoneNumber(getContext()));
                                intent.putExtra("priMap", priMap);
                                getContext().startActivity(intent);
                                IssActivity.showActivity(getContext());
                                bookMallTabName = "H5活动页";

                            } else if ("7".equals(noticeType) || "8".equals(noticeType)) {

                                if (!NetworkUtils2.isNetworkAvailable(getContext())) {
                                    ToastUtil.show("网络连接错误，请检查网络..");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                if (TextUtils.isEmpty(UserManager.getInstance(getContext()).getLoginUserId())) {
                                    ToastUtil.show("您还没登录，请先登录");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }

                                EventTracker.recordEntrance("跑马灯");
                                Intent intent = new Intent(getContext(), CenterDetailActivity.class);
                                intent.putExtra("notiTitle", notice.strTitle);
                                intent.putExtra("windowType", "1");
                                intent.putExtra("url", notice.url);
                                intent.putExtra("web", "1017");
                                intent.putExtra("operatefrom", ShelfPresenter.class.getSimpleName());
                                HashMap<String, String> priMap = new HashMap<>();
                                priMap.put("phoneNum", ScreenUtils.getPhoneNumber(getContext()));
                                priMap.put("strId", notice.strId);
                                intent.putExtra("priMap", priMap);
                                getContext().startActivity(intent);
                                IssActivity.showActivity(getContext());
                                AnalyticsHelper.onEvent(getContext(), "c101");
                                bookMallTabName = "H5活动页";
                            } else if ("10".equals(noticeType)) {
                                String url = notice.url;
                                if (url.contains("http://")) {
                                    url = url.substring(7, url.length());
                                    notice.url = url;
                                }
                                Intent intent = Navigator.getInstance().createIntent(getContext(), 2, notice.url, notice.strTitle, "52", notice.p_type);
                                // A null intent from Navigator ends the click without navigation.
                                if (intent == null) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                getContext().startActivity(intent);
                                IssActivity.showActivity(getContext());
                                bookMallTabName = "H5活动页";
                            }
                            // The loop does not stop after a handled notification, so later
                            // entries whose noticeInfo also appears in the text are processed too.
                            reportStat(bookMallTabName);
                        }
                    }
                }
                // Reached by debounced clicks and by clicks that matched nothing, so the click is
                // tracked on those paths as well.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 刷新滚动消息
     *
     * @param notifications 通知
     */
    public void setNotifications(List<ShelfNotificationBean.ShelfNotification> notifications) {
        // A null or empty argument hides the view; so does any call after release, because the
        // list is then null.
        if (this.notifications == null || notifications == null || notifications.size() <= 0) {
            setVisibility(View.GONE);
            return;
        }

        if (this.notifications.size() > 0) {
            this.notifications.clear();
        }

        // A single item stops the rotation and is shown directly. If that item is null, the list
        // stays empty but the view is still made visible.
        if (notifications.size() == 1) {
            handler.removeMessages(10001);
            ShelfNotificationBean.ShelfNotification shelfNotification = notifications.get(0);
            if (shelfNotification != null) {
                this.notifications.add(shelfNotification);
                setMarqueeView(shelfNotification);
            }
        } else {
            this.notifications.addAll(notifications);
            // The first tick fires after 10 ms. index is not reset, so the rotation resumes from
            // where it stopped, wrapping if the new list is shorter. Any older pending tick is
            // removed by handleMessage.
            handler.sendEmptyMessageDelayed(10001, 10);
        }
        setVisibility(View.VISIBLE);

    }

    /**
     * 赋值，并显示在控件上
     *
     * @param shelfNotice 通知
     */
    private void setMarqueeView(final ShelfNotificationBean.ShelfNotification shelfNotice) {
        // Exposure is logged only while the window is visible and the view is shown, but the text
        // below is updated either way.
        if (windowVisibility == View.VISIBLE && shown) {
            showNotification(shelfNotice);
        }
        if (textView != null && shelfNotice != null && !TextUtils.isEmpty(shelfNotice.noticeInfo)) {
            //type 为 2 时在内容前加上标题
            if (type == 2) {
                // Example: title "Sale" and noticeInfo "50% off" give "Sale : 50% off".
                textView.setText(buildNoticeText(shelfNotice));
            } else {
                textView.setText(shelfNotice.noticeInfo);
            }
        }

        //仅 type 为 1 时使用通知自带的颜色
        if (textView != null && type == 1 && shelfNotice != null && colorEnabled
                && !TextUtils.isEmpty(shelfNotice.color)) {
            try {
                // parseColor throws on a string it cannot read; the exception is logged and the
                // previous color is kept.
                textView.setTextColor(Color.parseColor(shelfNotice.color));
            } catch (Exception e) {
                ALog.lzw(e);
            }
        }
    }

    /**
     * An empty title falls back to the default "热门". Example: null title and noticeInfo "x" give
     * "热门 : x".
     */
    public final String buildNoticeText(ShelfNotificationBean.ShelfNotification shelfNotice) {
        String noticeTitle = "热门";
        if (!TextUtils.isEmpty(shelfNotice.title)) {
            noticeTitle = shelfNotice.title;
        }
        return noticeTitle + " : " + shelfNotice.noticeInfo;
    }

    public final void showNotification(final ShelfNotificationBean.ShelfNotification shelfNotice) {
        // A null notification takes this branch and is passed to logNotification as null.
        if (shelfNotice == null || !shelfNotice.isNewActivity()) {
            // Logged-in paid or recharged users are logged at once; for everyone else, logging is
            // delayed 500 ms on the looper of the calling thread.
            if (!TextUtils.isEmpty(UserManager.getInstance().getUserId()) && (UserManager.getInstance().isPaidUser() || UserManager.getInstance().isRechargedUser())) {
                CellTrackHelper.logNotification(getContext(), shelfNotice, "1", "sj", "pmd", "书架", "跑马灯");
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CellTrackHelper.logNotification(getContext(), shelfNotice, "1", "sj", "pmd", "书架", "跑马灯");
                    }
                }, 500);
            }
        } else {
            // Notifications for the new recharge activity log a recharge-cell exposure instead.
            openRecharge(shelfNotice);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Read by setMarqueeView to decide whether to log an exposure.
        windowVisibility = visibility;

    }

    /**
     * For type 1, a notification's own color overrides this color the next time that notification
     * is displayed.
     */
    public void setTextColr(int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    public void setTextSize(int size) {
        if (textView != null) {
            textView.setTextSize(size);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Inner class, so it reads and updates the outer view's index and notifications. Its
     * no-argument constructor binds it to the looper of the thread that built the view.
     */
    public class MarqueeHandler extends Handler {
        public MarqueeHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10001:
                    if (notifications != null) {
                        // Wraps after the last item; with 3 items, index 3 becomes 0. This also
                        // covers a list that became shorter since the last tick.
                        if (index >= notifications.size()) {
                            index = 0;
                        }
                        ShelfNotificationBean.ShelfNotification shelfNotification = notifications.get(index);
                        if (shelfNotification != null) {
                            setMarqueeView(shelfNotification);
                        }
                        index++;
                        // Removing before reposting keeps at most one pending tick, so exactly one
                        // rotation step happens every 4000 ms.
                        handler.removeMessages(10001);
                        handler.sendEmptyMessageDelayed(10001, 4000L);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
