/*
 * Renders one category tile in a category grid: a title, a book count, an optional colored badge,
 * and one or three cover images. Tapping the tile opens the category detail screen. Layout and
 * styling are chosen from FeatureSwitch flags once, at construction. bindData then fills the views
 * for each item and logs an exposure event. reportEvent reads the source fields that bindData
 * stores, so bindData must run before any click. The click path logs a second event and launches
 * MainTypeDetailActivity.
 */
package com.tormedex.view.type;

import stats.StatisticsManager;

import com.tormedex.lib.utils.UrlUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.MainTypeDetailActivity;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import util.FeatureSwitch;
import utils.AppInfoProvider;
import util.FontHelper;

import com.dz.platform.common.toast.ToastUtil;

public class TypeItemView extends RelativeLayout implements View.OnClickListener {

    public Context context;
    public TextView nameView, bookNumberView;
    public CircleTextView markDot;
    public AdapterImageView imageOne, imageTwo, imageThree;
    public String sourceId;
    /**
     * Stays an empty string until bindData supplies the caller's value.
     */
    public String sourceName = "";
    public String extraParam = "";
    public MainTypeBean.CategoryDetailItemBean categoryItem;
    public int position;
    /**
     * Time in milliseconds of the last accepted click. onClick uses it to ignore taps that come
     * within 500 ms.
     */
    public long lastClickTime = 0;

    public TypeItemView(Context context) {
        this(context, null);
    }

    /**
     * The order matters. initView inflates the layout and finds the child views that updateStyle
     * and bindData use, and the click listener is attached last.
     */
    public TypeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListener();
    }

    public final void initData() {

    }

    public void bindData(int position, MainTypeBean.CategoryDetailItemBean categoryItem,
                         String sourceId, String sourceName, String extraParam) {
        // The source fields are stored before reportEvent below, because that method reads them
        // from the fields rather than from its parameters.
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.extraParam = extraParam;
        this.position = position;
        this.categoryItem = categoryItem;
        nameView.setText(categoryItem.title);
        // The count is inserted into a format string from resources, so its placeholder must match
        // the type of count.
        bookNumberView.setText(String.format(context.getResources().getString(R.string.str_book_type_number), categoryItem.count));
        if (!TextUtils.isEmpty(categoryItem.mark_msg)) {
            markDot.setText(categoryItem.mark_msg);
            markDot.setVisibility(VISIBLE);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // malformed mark_color falls back to red, as a missing one does.
            try {
                if (!TextUtils.isEmpty(categoryItem.mark_color)) {
                    int color = Color.parseColor(categoryItem.mark_color);
                    markDot.setColor(color);
                } else {
                    markDot.setColor(Color.RED);
                }
            } catch (Exception e) {
                markDot.setColor(Color.RED);
            }
        } else {
            // GONE keeps a recycled tile from showing the previous item's badge.
            markDot.setVisibility(GONE);
        }
        // Index "1" marks this as the exposure report sent on every bind. onClick sends the same
        // report with index "2".
        reportEvent(position, categoryItem.getBeanType(), categoryItem.cid, categoryItem.title, "1");
        if (!FeatureSwitch.isThreeImageStyle()) {
            ImageLoader2.getInstance().loadImage(context, imageOne, categoryItem.imgUrl);
        } else {
            // img_url_new is a comma-separated list. For example, "a,b" gives two entries, so
            // imageOne and imageTwo load and imageThree is cleared. Only the second and third
            // images are cleared when missing; an empty first entry leaves imageOne as it was.
            String[] imgList = categoryItem.img_url_new.split(",");
            if (imgList.length > 0 && !TextUtils.isEmpty(imgList[0])) {
                ImageLoader2.getInstance().loadImage(context, imageOne, imgList[0]);
            }
            if (imgList.length > 1 && !TextUtils.isEmpty(imgList[1])) {
                ImageLoader2.getInstance().loadImage(context, imageTwo, imgList[1]);
            } else {
                imageTwo.setImageDrawable(null);
            }
            if (imgList.length > 2 && !TextUtils.isEmpty(imgList[2])) {
                ImageLoader2.getInstance().loadImage(context, imageThree, imgList[2]);
            } else {
                imageThree.setImageDrawable(null);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced with EXACTLY: 69 dp for style 11 or the three-image style, 54 dp
        // for style 7, and 0 when none of these flags is on. The width spec passes through
        // unchanged.
        int height = 0;
        if (FeatureSwitch.isStyle11() || FeatureSwitch.isThreeImageStyle()) {
            height = DimenUtils.dip2px(context, 69);
        } else if (FeatureSwitch.isStyle7()) {
            height = DimenUtils.dip2px(context, 54);
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * initView calls this after inflation, so the child views it styles already exist. The padding
     * is 6 dp on the left, top and bottom, with none on the right.
     */
    public final void updateStyle() {
        int padding = DimenUtils.dip2px(context, 6);
        setPadding(padding, padding, 0, padding);

        FontHelper.applyFont(nameView);

        if (FeatureSwitch.isStyle11()) {
            setBackgroundResource(R.drawable.shape_type_style11);

            // Style 11 sizes the first image to 43 by 57 and style 7 to 30 by 41. The three-image
            // style changes only the background.
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            nameView.setTextColor(context.getResources().getColor(R.color.color_100_3a4a5a));
            bookNumberView.setTextColor(context.getResources().getColor(R.color.color_50_3a4a5a));
            imageOne.setImageWidth(43);
            imageOne.setImageHeight(57);

        } else if (FeatureSwitch.isStyle7()) {
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            nameView.setTextColor(context.getResources().getColor(R.color.color_100_000000));
            bookNumberView.setTextColor(context.getResources().getColor(R.color.color_50_000000));
            imageOne.setImageWidth(30);
            imageOne.setImageHeight(41);
            setBackgroundResource(R.drawable.shape_type_style7);
        } else if (FeatureSwitch.isThreeImageStyle()) {
            setBackgroundResource(R.drawable.shape_type_style11);
        }
    }

    public final void initView() {
        View view;
        // The layout is chosen only here, so changing the flag later does not swap layouts in
        // views already built.
        if (FeatureSwitch.isThreeImageStyle()) {
            view = LayoutInflater.from(context).inflate(R.layout.item_native_type_index_right_three, this);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_native_type_index_right_style7, this);
        }
        nameView = (TextView) view.findViewById(R.id.tv_name);
        bookNumberView = (TextView) view.findViewById(R.id.tv_book_number);
        markDot = (CircleTextView) view.findViewById(R.id.textView_dot);
        imageOne = (AdapterImageView) view.findViewById(R.id.imageView);
        imageTwo = (AdapterImageView) view.findViewById(R.id.imageView_two);
        imageThree = (AdapterImageView) view.findViewById(R.id.imageView_three);
        updateStyle();
    }

    /**
     * A type of 1 reports the tile under the "topic" column and any other value under "fl". The
     * position is sent as position minus one, so position 1 is logged as "0".
     */
    public final void reportEvent(int position, int type, String cid, String categoryName, String index) {
        String columnId;
        String columnName;
        if (1 == type) {
            columnId = "topic";
            columnName = "分类运营位";
        } else {
            columnId = "fl";
            columnName = "一级分类";
        }

        StatisticsManager.getInstance().logBookEvent("flyj", index, sourceId,
                sourceName, extraParam, columnId, columnName,
                "0", cid, categoryName, (position - 1) + "",
                "7", AppInfoProvider.getTrackInfo());
    }

    public final void bindClickListener() {
        this.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A tap within 500 ms of the last accepted one skips straight to the analytics call.
        // lastClickTime moves only when a tap is accepted.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime > 500) {
            lastClickTime = currentTimeMillis;
            // Without a cid or title the detail screen cannot open. The user gets a load-failure
            // toast, and reportEvent is not called.
            if (UrlUtils.isAnyEmpty(categoryItem.cid, categoryItem.title)) {
                ToastUtil.showResource(R.string.load_data_failed);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A null or empty sourceId is turned into "" before it is passed to the next screen.
            if (TextUtils.isEmpty(sourceId)) {
                sourceId = "";
            }
            reportEvent(position, categoryItem.getBeanType(), categoryItem.cid, categoryItem.title, "2");
            MainTypeDetailActivity.launch(context, categoryItem.title, categoryItem.cid, sourceId);
        }
        // Runs on every path, including ignored taps, so the Sensors auto-tracker sees each click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
