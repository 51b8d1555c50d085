/*
 * Hosts the Bn3 carousel inside a fixed-height layout. It picks a background color from
 * FeatureSwitch, inflates a FocusView, and passes it the presenter, itself as the BnUiCallback,
 * and the templet data from setData. Item clicks go through a 500 ms debounce to the presenter's
 * handleAction and logItemClick, and outside references are logged through reportClick. In the
 * color style a page listener blends cached cover colors while the pager scrolls, and
 * onColorChanged applies the blend, records it in CoverColorCache and broadcasts an event. The
 * constructor builds views before listeners because the listeners attach to focusView.
 */
package com.tormedex.view.store;

import callback.BnUiCallback;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;

import helper.CoverColorCache;
import util.FeatureSwitch;

import java.util.List;

public class Bn3View extends RelativeLayout implements BnUiCallback {

    /**
     * Time of the last accepted item click. It changes only when a click passes the 500 ms check.
     */
    public long lastClickTime = 0;

    public Context context;
    public StoreActionListener presenter;

    public FocusView focusView;
    public int position;
    public TempletInfo templet;
    public List<SubTempletInfo> subItems;
    /**
     * Copied from subItems.size() in setData and used as the bound of the color blending loop.
     */
    public int itemCount;

    public Bn3View(Context context, StoreActionListener presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        initViews();
        initData();
        initListeners();
    }

    /**
     * The color style and the final fallback use the same color. focusView is assigned here and
     * must exist before initListeners runs.
     */
    public final void initViews() {

        if (FeatureSwitch.isColorStyle()) {
            setBackgroundColor(getResources().getColor(R.color.color_100_475793));
        } else if (FeatureSwitch.isStyle2()) {
            setBackgroundColor(getResources().getColor(R.color.color_mjpstyle2));
        } else if (FeatureSwitch.isStyle3()) {
            setBackgroundColor(getResources().getColor(R.color.color_mjpstyle3));
        } else {
            setBackgroundColor(getResources().getColor(R.color.color_100_475793));
        }

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_bn3, this);
        focusView = (FocusView) contentView.findViewById(R.id.focusview);
        focusView.setPresenter(presenter);
        focusView.setBn3UI(this);
    }

    /**
     * A null templet leaves the previous data in place. templet.items must be non-null, since its
     * size is read before FocusView gets the list.
     */
    public void setData(TempletInfo templet, int position) {
        if (templet != null) {
            this.templet = templet;
            this.subItems = templet.items;
            this.position = position;
            itemCount = subItems.size();
            focusView.setData(templet, subItems, presenter.getSource());
        }
    }

    public final void initData() {

    }

    public final void initListeners() {
        focusView.setItemClickListener(new FocusView.ItemClickListener() {
            @Override
            public void onItemClick(SubTempletInfo subTemplet, int pos) {
                long nowClickTime = System.currentTimeMillis();
                // Example: clicks at 1000 ms and 1300 ms. The second is dropped and lastClickTime
                // stays 1000, so a click at 1600 ms passes.
                if (nowClickTime - lastClickTime > 500) {
                    if (subTemplet != null) {
                        getPresenter(Bn3View.this).handleAction(subTemplet.action, subTemplet.type, subTemplet.title, "轮播图");
                        if (getTemplet(Bn3View.this) != null) {
                            // The position reported by FocusView is reduced by one before it is
                            // logged.
                            getPresenter(Bn3View.this).logItemClick(getTemplet(Bn3View.this), getPosition(Bn3View.this), subTemplet, pos - 1, "轮播图", getTemplet(Bn3View.this).type);
                        }
                    }

                    setLastClickTime(Bn3View.this, nowClickTime);
                }

            }
        });

        if (FeatureSwitch.isColorStyle()) {
            // Added only in the color style. Other styles keep the fixed background from
            // initViews.
            focusView.getAutoscrollviewpager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    ALog.debug("addOnPageChangeListener:position:" + position);
                    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                    int currentColor = 0;
                    int newColor;

                    // The loop acts only when i equals position. It then blends from that page's
                    // color toward the target color of newPosition, by positionOffset.
                    for (int i = 0; i <= getItemCount(Bn3View.this); i++) {
                        if (i == position) {
                            currentColor = CoverColorCache.getInstance(getContext(Bn3View.this)).getColor(position);
                            int newPosition = position;
                            // Example with itemCount 3: position 0 becomes 3, then 4, which wraps
                            // to 0. Position 1 becomes 2. Position 2 becomes 3 and wraps to 0.
                            if (position == 0) {
                                newPosition = getItemCount(Bn3View.this);
                            }
                            newPosition = newPosition + 1;
                            if (newPosition >= getItemCount(Bn3View.this)) {
                                newPosition = 0;
                            }
                            newColor = CoverColorCache.getInstance(getContext(Bn3View.this)).getTargetColor(newPosition);
                            int currentThemeColor = (int) argbEvaluator.evaluate(positionOffset, currentColor, newColor);
                            // The blended color is applied only while the presenter is active. It
                            // goes through onColorChanged, which also records and broadcasts it.
                            if (getPresenter(Bn3View.this) != null && getPresenter(Bn3View.this).isActive()) {
                                setBackgroundColorInt(Bn3View.this, currentThemeColor);
                            }
                            break;
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        focusView.setReferenceOutSideListener(new FocusView.ReferenceOutSideListener() {
            @Override
            public void onReferenceOutside(SubTempletInfo subTemplet, int pos) {
                reportClick(subTemplet, pos);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is ignored and replaced with exactly 128 dp, whatever the
        // parent offers.
        int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(DimenUtils.dpToPx(context, 128), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec2);
    }

    public void startAutoScroll() {
        if (focusView != null) {
            focusView.startAutoScroll();
        }
    }

    public void pauseAutoScroll() {
        if (focusView != null) {
            focusView.pauseAutoScroll();
        }
    }

    /**
     * Unlike item clicks, this path has no debounce and logs pos unchanged with an empty type. It
     * stops on a null presenter, a null item or a hidden presenter.
     */
    public final void reportClick(SubTempletInfo subTemplet, int pos) {
        if (presenter == null) {
            return;
        }

        if (subTemplet == null) {
            return;
        }
        if (presenter.isHidden()) {
            return;
        }

        presenter.logItemClick(templet, position, subTemplet, pos, "轮播图", "");
    }

    @Override
    public boolean canShow() {
        // Called from Bn3ItemView's load listener, and presenter must be non-null here.
        return presenter.isActive();
    }

    /**
     * Sets the cache mode, paints the background, and stores the color as current before the event
     * is sent.
     */
    public final void onColorChanged(int backgroundColor) {

        CoverColorCache.getInstance(context).setMode(2);
        setBackgroundColorInt(backgroundColor);
        EventMessage msg = new EventMessage(460001);
        CoverColorCache.getInstance(context).setCurrentColor(backgroundColor);
        EventBusUtils.sendMessage(msg);
    }

    public void setBackgroundColorInt(int backgroundColor) {
        setBackgroundColor(backgroundColor);
    }

    public String getPageType() {
        return presenter.getPageType();
    }

    public static int getPosition(Bn3View bn3View) {
        return bn3View.position;
    }

    public static long setLastClickTime(Bn3View bn3View, long lastClickTime) {
        bn3View.lastClickTime = lastClickTime;
        return bn3View.lastClickTime;
    }

    public static StoreActionListener getPresenter(Bn3View bn3View) {
        return bn3View.presenter;
    }

    /**
     * Goes through onColorChanged rather than the instance setBackgroundColorInt, so the cache and
     * event bus are updated too.
     */
    public static void setBackgroundColorInt(Bn3View bn3View, int color) {
        bn3View.onColorChanged(color);
    }

    public static void notifyItemClick(Bn3View bn3View, SubTempletInfo subTempletInfo, int currentPosition) {
        bn3View.reportClick(subTempletInfo, currentPosition);
    }

    public static long getLastClickTime(Bn3View bn3View) {
        return bn3View.lastClickTime;
    }

    public static TempletInfo getTemplet(Bn3View bn3View) {
        return bn3View.templet;
    }

    public static Context getContext(Bn3View bn3View) {
        return bn3View.context;
    }

    public static int getItemCount(Bn3View bn3View) {
        return bn3View.itemCount;
    }
}
