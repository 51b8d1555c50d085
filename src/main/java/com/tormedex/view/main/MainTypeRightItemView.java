/*
 * Right-column item of the category page that renders one data bean of one of two kinds. bind
 * stores the paging context, then fillData copies the bean's fields into this view and logs a
 * statistics event. After that the views are cleared and refilled from those fields: name,
 * details, image and an optional coloured corner mark. The constructor inflates the layout and
 * clears the text views.
 */
package com.tormedex.view.main;

import stats.StatisticsManager;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.view.type.CircleTextView;

import utils.AppInfoProvider;
import util.ImageLoader2;

/**
 *  分类页右侧条目
*/
public class MainTypeRightItemView extends RelativeLayout {

    public int viewType;
    public TextView nameView;
    public TextView detailsView;
    public ImageView iconView;

    public String channel;
    public String pageFrom = "";
    public String pageName = "";
    public int level;
    public int index;       // 这个item的位置
    public Context context;
    // 数据
    public String itemId;
    public String title;
    public String details;
    // 角标
    public CircleTextView dotView;
    public String markMsg;
    public String markColor;
    public String imageUrl;

    public MainTypeRightItemView(Context context) {
        this(context, null);
    }

    public MainTypeRightItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTypeRightItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
        clearViews();
        initExtra();
    }

    public final void initExtra() {
    }

    public final void initViews() {
        int marginBottom = DimenUtils.dip2px(context, 10);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // 10dp margin on the right and bottom only, spacing items in the grid.
        params.setMargins(0, 0, marginBottom, marginBottom);
        setLayoutParams(params);
        setBackgroundResource(R.drawable.com_common_item_selector);

        View root = LayoutInflater.from(context).inflate(R.layout.item_native_type_index_right_v2, this);
        iconView = root.findViewById(R.id.imageView);
        dotView = root.findViewById(R.id.textView_dot);

        nameView = root.findViewById(R.id.tv_name);
        detailsView = root.findViewById(R.id.tv_details);
    }

    public void bind(Object dataBean, String channel, int viewType
            , int level, String pageFrom, String pageName, int index) {
        // A null bean leaves the previous contents and context fields untouched.
        if (dataBean == null) {
            return;
        }
        this.channel = channel;
        this.pageFrom = pageFrom;
        this.pageName = pageName;
        this.level = level;
        this.index = index;
        this.viewType = viewType;

        // fillData only sets fields and clearViews only wipes views, so this order lets the views
        // be refilled from fresh fields. For a viewType other than 1 or 2, the fields keep values
        // from the previous bind.
        fillData(dataBean, viewType);
        clearViews();
        nameView.setText(title);
        detailsView.setText(details);

        ImageLoader2.getInstance().loadImage(context, iconView, imageUrl);

        // Without a mark view in the layout, binding stops after the image.
        if (dotView == null) {
            return;
        }

        if (!TextUtils.isEmpty(markMsg)) {
            dotView.setText(markMsg);
            dotView.setVisibility(VISIBLE);
            // Color.parseColor throws IllegalArgumentException on an unparseable string; that case
            // and an empty markColor both fall back to red.
            try {
                if (!TextUtils.isEmpty(markColor)) {
                    dotView.setColor(Color.parseColor(markColor));
                } else {
                    dotView.setColor(Color.RED);
                }
            } catch (Exception ex) {
                dotView.setColor(Color.RED);
            }

        } else {
            dotView.setVisibility(GONE);
        }
    }

    public final void clearViews() {
        nameView.setText("");
        detailsView.setText("");
        if (dotView != null) {
            dotView.setText("");
            dotView.setVisibility(GONE);
        }
    }

    /**
     * viewType 1 is logged as the topic block and any other value as the first-level category
     * block. level is sent minus one, e.g. level 2 becomes "1", and index is sent as a string.
     */
    public final void reportClick(String typeId) {
        String block;
        String blockname;
        if (1 == viewType) {
            block = "topic";
            blockname = "分类运营位";
        } else {
            block = "fl";
            blockname = "一级分类";
        }
        StatisticsManager.getInstance().logBookEvent("flyj", "1", channel, pageFrom, pageName, block, blockname
                , index + "", itemId, title, (level - 1) + "", typeId, AppInfoProvider.getTrackInfo());
    }

    /**
     * Casts by viewType: 1 expects CategoryTopicBean and 2 expects CategoryDetailItemBean; a bean
     * of the other class throws ClassCastException. Type 2 reports typeId "7", and other viewTypes
     * report an empty typeId.
     */
    public final void fillData(Object dataBean, int viewType) {
        String typeId = "";
        if (1 == viewType) {
            MainTypeBean.CategoryTopicBean typeRightBean = (MainTypeBean.CategoryTopicBean) dataBean;
            itemId = typeRightBean.topicId;
            title = typeRightBean.actionTitle;
            details = typeRightBean.actionDes;
            imageUrl = typeRightBean.imgUrlSmall;
            markMsg = typeRightBean.mark_msg;
            markColor = typeRightBean.mark_color;
            typeId = "" + typeRightBean.type;
        } else if (2 == viewType) {
            MainTypeBean.CategoryDetailItemBean detailBean = (MainTypeBean.CategoryDetailItemBean) dataBean;

            itemId = detailBean.cid;
            title = detailBean.title;
            details = detailBean.details;
            imageUrl = detailBean.imgUrl;
            markMsg = detailBean.mark_msg;
            markColor = detailBean.mark_color;
            typeId = 7 + "";
        }
        // Runs on every bind that has data, not only on a tap.
        reportClick(typeId);
    }

}
