/*
 * Lists the coupons a caller passes in, grouped under the string keys of a map, and returns the
 * user's choice to that caller as an activity result. launch packs the map and any coupon already
 * chosen into the intent. initData reads them back and builds a CouponDataHolder adapter, passing
 * this activity as the CouponSelectListener, so a tapped item comes back through selectCouponBean.
 * Picking an item and pressing the title's back button both finish with result code 1001 and the
 * extras isUseCoupon and coupon, so the caller reads the same shape from either exit. initView
 * must run before initData, which uses recyclerView.
 */
package com.tormedex.recharge.ui;

import coupon.CouponDataHolder;

import decoration.SpaceItemDecoration;

import contract.CouponSelectListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.CouponBean;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.recharge.RechargeCouponEmptyView;
import com.iss.app.IssActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RechargeCouponActivity extends AbsSkinActivity implements CouponSelectListener {

    private RechargeCouponEmptyView rechargeCouponEmptyView;
    private RecyclerView recyclerView;
    private CouponDataHolder adapter;
    /**
     * Coupon that was selected when the page opened; it is returned unchanged when the user leaves
     * through the back button.
     */
    private CouponBean couponBean;
    /**
     * Time in milliseconds of the last accepted back tap, used to ignore repeated taps within 500
     * ms.
     */
    private long lastClickTime = 0;

    /**
     * launch
     *
     * @param activity    activity
     * @param couponItems couponItems
     * @param couponBean  couponBean
     * @param requestCode requestCode
     */
    public static void launch(Activity activity, Map<String, List<CouponBean>> couponItems, CouponBean couponBean, int requestCode) {
        Intent intent = new Intent(activity, RechargeCouponActivity.class);
        // The cast fails at runtime unless the map implementation is Serializable; initData reads
        // the map back under the same key.
        intent.putExtra("map", (Serializable) couponItems);
        intent.putExtra("couponBean", couponBean);
        activity.startActivityForResult(intent, requestCode);
        IssActivity.showActivity(activity);
    }

    @Override
    public String getTagName() {
        return "RechargeCouponActivity";
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            // Unchecked cast: the extra is taken to be the map written by launch.
            Map<String, List<CouponBean>> map = (Map<String, List<CouponBean>>) intent.getSerializableExtra("map");
            if (map != null && map.size() > 0) {
                couponBean = (CouponBean) intent.getSerializableExtra("couponBean");
                // With no coupon preselected, the adapter receives an empty id to mark.
                String id = "";
                if (couponBean != null) {
                    id = couponBean.id;
                }
                adapter = new CouponDataHolder(this, map, id, this);
                recyclerView.setAdapter(adapter);
            } else {
                // A null or empty map shows the empty view instead of the list, while a null
                // intent leaves both views as they were laid out.
                recyclerView.setVisibility(View.GONE);
                rechargeCouponEmptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = findViewById(R.id.recyclerView);
        rechargeCouponEmptyView = findViewById(R.id.emptyview);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DimenUtils.dp(this, 16)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_coupon);
    }


    @Override
    public void selectCouponBean(CouponDataHolder.CouponItem2 couponItem2) {
        Intent intent = new Intent();
        // An item of type 2 reports isUseCoupon false and every other type reports true; the
        // item's coupon is returned either way.
        if (couponItem2.type == 2) {
            intent.putExtra("isUseCoupon", false);
        } else {
            intent.putExtra("isUseCoupon", true);
        }
        intent.putExtra("coupon", couponItem2.coupon);
        setResult(1001, intent);
        finish();
    }

    @Override
    public void setListener() {
        super.setListener();
        LanviVioCommonTitle lanviVioCommonTitle = findViewById(R.id.commontitle);
        lanviVioCommonTitle.setLeftClickListener((View v) -> {
            // Debounce: a tap counts only if more than 500 ms have passed since the last accepted
            // one, so taps at 1000 and 1300 ms finish the page once.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                lastClickTime = System.currentTimeMillis();
                Intent intent = new Intent();
                if (couponBean == null) {
                    intent.putExtra("isUseCoupon", false);
                } else {
                    intent.putExtra("isUseCoupon", true);
                }
                intent.putExtra("coupon", couponBean);
                setResult(1001, intent);
                finish();
            }
        });
    }
}
