/*
 * Shows the purchase page for a comic as a whole book, a batch of chapters or a single chapter,
 * and passes every user action to a ComicOrderPresenter. initData builds the presenter, and the
 * lifecycle then drives it: onResume refreshes it and may reload it, onDestroy releases it, and
 * the system back key and the back and close icons all end the order through finishOrder. When
 * setViewOrderInfo receives order data, it fills the text rows, the notice and the order button.
 * The button's click hands the bean and the auto-order checkbox state back to the presenter. An
 * event-bus message marks the presenter for a reload on the next resume.
 */
package com.tormedex.recharge.order;

import ui.ComicOrderView;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.ComicOrderPresenterImpl;
import presenter.ComicOrderPresenter;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.torsario.netbean.ComicPayOrderBeanInfo;
import com.iss.app.IssActivity;
import com.iss.view.common.MarqueeTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 漫画单章或批量购买页面
 *
 */
public class ComicOrderPageActivity extends AbsSkinActivity implements ComicOrderView {

    private static final String TAG = "ComicOrderPageActivity";

    /**
     * onEventMainThread sets this when the matching event arrives while the activity is alive.
     * onResume then reloads the presenter if the presenter also reports that a refresh is needed.
     * The field is private and nothing in this class clears it, so it stays true for later
     * resumes.
     */
    private boolean isUserIdUpdate = false;

    private ImageView imageview_back, iv_close;
    private TextView textview_title;
    private TextView tv_comic_name, tv_order_price, tv_remian_sum, tv_vouchers, auto_order_text;

    private LinearLayout linear_comic_order_middle, linear_auto_order;

    private RelativeLayout rl_comic_order_notice;
    private MarqueeTextView tv_recharge_list_notice;
    private Button bt_order;
    private RelativeLayout layout_root;
    private CheckBox cb_auto_order_sw;
    private ComicOrderPresenter mPresenter;

    private TextView tv_vip_single_price, tv_order_open_vip_tips;
    private RelativeLayout rl_order_open_vip;

    @Override
    public void initData() {
        // The listeners and lifecycle methods below use mPresenter without a null check, so
        // initData must run before any of them. The presenter is created before attach, load and
        // loadParams.
        mPresenter = new ComicOrderPresenterImpl(this);
        mPresenter.attach();
        mPresenter.load();
        // loadParams runs only when the presenter holds a non-empty parameter set. A null or empty
        // set skips it.
        if (mPresenter.getParams() != null && !mPresenter.getParams().isEmpty()) {
            mPresenter.loadParams();
        }
    }

    @Override
    public void initView() {
        textview_title = findViewById(R.id.textview_title);
        imageview_back = findViewById(R.id.imageview_back);
        iv_close = findViewById(R.id.iv_close);

        rl_comic_order_notice = findViewById(R.id.rl_comic_order_notice);
        tv_recharge_list_notice = findViewById(R.id.tv_recharge_list_notice);

        linear_comic_order_middle = findViewById(R.id.linear_comic_order_middle);

        tv_comic_name = findViewById(R.id.tv_comic_name);
        tv_order_price = findViewById(R.id.tv_order_price);
        tv_remian_sum = findViewById(R.id.tv_remian_sum);
        tv_vouchers = findViewById(R.id.tv_vouchers);

        linear_auto_order = findViewById(R.id.linear_auto_order);
        cb_auto_order_sw = findViewById(R.id.cb_auto_order_sw);
        auto_order_text = findViewById(R.id.auto_order_text);
        bt_order = findViewById(R.id.bt_order);

        layout_root = findViewById(R.id.layout_root);
    }

    @Override
    public void onBackPressed() {
        // The system back key reports code 2, and the on-screen back and close icons report code
        // 1, so the presenter can tell the exits apart. super.onBackPressed is not called, so the
        // key does not close the page by itself.
        mPresenter.finishOrder(2, "订购SYSTEM_BACK");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dz_recharge_comic_single_order);

    }

    @Override
    public void setListener() {
        // These listeners use views bound in initView, so initView has to run first.
        auto_order_text.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tapping the label toggles the checkbox, so the text has the same effect as
                // tapping the box.
                cb_auto_order_sw.setChecked(!cb_auto_order_sw.isChecked());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imageview_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mPresenter.finishOrder(1, "界面返回键取消");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mPresenter.finishOrder(1, "界面返回键取消");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void setViewOrderInfo(final ComicPayOrderBeanInfo bean, boolean isDoubleBook) {
        // Without the bean or its orderPage nothing changes, and the views keep what they showed
        // before.
        if (bean == null || bean.orderPage == null) {
            return;
        }
        // The price row appears only when a price string is present. The branches below then pick
        // one of three layouts: whole book, batch (isDoubleBook) or single chapter. With no price,
        // the title, name and auto-order row are left untouched.
        if (!TextUtils.isEmpty(bean.orderPage.price)) {
            tv_order_price.setVisibility(View.VISIBLE);
            if (bean.orderPage.isSingleBook()) {
                // 整本购买，先显示书籍名称，再显示价格信息
                tv_comic_name.setText("《" + bean.orderPage.bookName + "》");
                setOrderPrice(bean);
                textview_title.setText(R.string.full_purchase);
                linear_auto_order.setVisibility(View.GONE);
            } else {
                if (isDoubleBook) {
                    // 批量购买，显示所选章节与价格信息
                    setOrderPrice(bean);
                    String selectNumTip = "所选章节：" + bean.orderPage.select_num;
                    StringBuilder sb = new StringBuilder(selectNumTip);
                    // A non-empty free_num is shown as the free part of the selection. For
                    // example, select_num 10 and free_num 2 read "所选章节：10（其中2免费）". Otherwise the
                    // note says that already-bought chapters are not charged.
                    if (!TextUtils.isEmpty(bean.orderPage.free_num)) {
                        sb.append("（其中" + bean.orderPage.free_num + "免费）");
                    } else {
                        sb.append("（已购章节不扣费）");
                    }
                    tv_comic_name.setText(sb.toString());

                    textview_title.setText(R.string.bulk_buying);
                    linear_auto_order.setVisibility(View.GONE);
                } else {
                    // 显示章节名   价格信息
                    tv_comic_name.setText("订购章节：" + bean.orderPage.chapterName + "（已购章节不扣费）");
                    // The single-chapter price is plain text, so no discount is shown. The other
                    // two layouts go through setOrderPrice instead.
                    tv_order_price.setText("价格：" + bean.orderPage.price);
                    textview_title.setText(R.string.buy_this_chapter);

                    // Only the single-chapter layout shows the auto-order row. The checkbox value
                    // is still sent on every click.
                    linear_auto_order.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tv_order_price.setVisibility(View.GONE);
        }
        // The balance, icon and notice rows are updated for every non-null orderPage, even when
        // the price is empty.
        setUserRemainInfo(bean.orderPage);

        imageview_back.setVisibility(View.VISIBLE);
        // A filled page always shows the back icon and hides the close icon. Both icons report the
        // same cancel code.
        iv_close.setVisibility(View.GONE);

        // The marquee notice row is hidden unless noticeInfo has text.
        if (!TextUtils.isEmpty(bean.orderPage.noticeInfo)) {
            rl_comic_order_notice.setVisibility(View.VISIBLE);
            tv_recharge_list_notice.setText(bean.orderPage.noticeInfo);
        } else {
            rl_comic_order_notice.setVisibility(View.GONE);
        }
        setOrderButton(bean);
    }

    private void setOrderButton(final ComicPayOrderBeanInfo bean) {
        // An action of "2" is treated as a low balance and gives the button the recharge
        // background. Any other value, including null, gives it the confirm background.
        boolean isLowRemain = TextUtils.equals("2", bean.orderPage.action);
        if (isLowRemain) {
            // 余额不足，去充值
            bt_order.setBackgroundResource(R.drawable.dz_recharge_go_recharge_selector);
        } else {
            // 正常购买
            bt_order.setBackgroundResource(R.drawable.dz_recharge_confirm_selector);
        }
        String actionTips = bean.orderPage.actionTips;
        if (TextUtils.isEmpty(actionTips)) {
            // Empty actionTips falls back to a recharge prompt when the balance is low and to a
            // plain confirm label otherwise.
            actionTips = isLowRemain ? "余额不足，请充值" : "确定";
        }
        bt_order.setText(actionTips);
        // Each call replaces the listener, and the new one captures this bean, so a click acts on
        // the latest order data. The checkbox is read at click time, so toggling it after the page
        // loads still counts.
        bt_order.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // isDirectPay chooses between paying at once and the presenter's order flow, which
                // is tagged with the source label "主动进入".
                if (bean.orderPage.isDirectPay()) {
                    mPresenter.directPay(bean, cb_auto_order_sw.isChecked());
                } else {
                    mPresenter.orderFromPage(bean, "主动进入", cb_auto_order_sw.isChecked());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setOrderPrice(ComicPayOrderBeanInfo bean) {
        // With a discount, the text becomes label, struck-through price, then discount, each with
        // its own spans. Without a discount, it is the plain label and price.
        if (!TextUtils.isEmpty(bean.orderPage.discount)) {
            String priceTip = "价格：" + bean.orderPage.price + " " + bean.orderPage.discount;
            String tip1 = "价格：" + bean.orderPage.price;
            // For price "30" and discount "24", tip1 is "价格：30" (length 5) and priceTip is "价格：30
            // 24" (length 8). So 0..3 is the label at 20dp bold, 3..5 is "30" at 16dp, normal and
            // struck through, and 5..8 is " 24" at 20dp bold.
            int tip1Length = tip1.length();
            int mTipLength = priceTip.length();
            SpannableString spannable = new SpannableString(priceTip);
            // The fixed 3 is the length of the "价格：" label. If the label text changes without this
            // number, every span is misaligned.
            spannable.setSpan(new AbsoluteSizeSpan(20, true), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗

            spannable.setSpan(new AbsoluteSizeSpan(16, true), 3, tip1Length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), 3, tip1Length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//取消加粗
            spannable.setSpan(new StrikethroughSpan(), 3, tip1Length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//增加删除线


            // The discount range starts at tip1Length, so it also covers the separating space.
            spannable.setSpan(new AbsoluteSizeSpan(20, true), tip1Length, mTipLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), tip1Length, mTipLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗
            tv_order_price.setText(spannable);

        } else {
            tv_order_price.setText("价格：" + bean.orderPage.price);
        }
    }

    private void setUserRemainInfo(ComicPayOrderBeanInfo.ComicOrderPageBean orderPage) {
        // The balance line always shows remain and rUnit separated by a space. The bonus line
        // appears only when vouchers is above zero and vUnit has text. Zero vouchers or a missing
        // unit hides it and leaves just the balance.
        StringBuilder sb = new StringBuilder("看点余额：");
        String remain = orderPage.remain + " " + orderPage.rUnit;
        sb.append(remain);
        tv_remian_sum.setText(sb);
        if (orderPage.vouchers > 0 && !TextUtils.isEmpty(orderPage.vUnit)) {
            sb = new StringBuilder("赠送看点：");
            String remain2 = orderPage.vouchers + " " + orderPage.vUnit;
            sb.append(remain2);
            tv_vouchers.setText(sb);
            tv_vouchers.setVisibility(View.VISIBLE);
        } else {
            tv_vouchers.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void showDataError() {
    }

    @Override
    public IssActivity getHostActivity() {
        return this;
    }

    @Override
    public boolean isCustomPv() {
        return true;
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's onResume and refresh run on every resume. reload follows only after the
        // user-id event has arrived and the presenter reports that it needs a refresh.
        mPresenter.onResume();
        mPresenter.refresh();
        if (isUserIdUpdate && mPresenter.isNeedRefresh()) {
            //userId获取好了，需要再次挂载
            mPresenter.reload();
        }
        // 发送订购页恢复事件
        EventBusUtils.sendMessage(30037, null, null);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public boolean needImmersionBar() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class destroys the activity. Like the other
        // callbacks, this relies on initData having created it.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        int requestCode = message.getRequestCode();
        // Only an event with type "SingleOrderActivity" and request code 30029 sets the flag, and
        // only while the activity is not finishing. A page that is closing therefore never
        // schedules a reload.
        if ("SingleOrderActivity".equals(message.getType()) && requestCode == 30029) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                isUserIdUpdate = true;
            }
        }
    }
}
