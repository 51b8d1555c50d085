/*
 * Shows a file path as a row of tappable breadcrumb items. Each item is a TextView whose tag holds
 * the full path up to that level and whose text is only the part added since the previous item.
 * navigateTo appends a deeper path or trims back to an existing one, setPath restarts from a
 * single item, and a tap reports the item's full path to the PathClickListener. onMeasure records
 * in fitsWidth whether all items fit, and onLayout then either lays items left to right or
 * right-aligns them so the deepest levels stay visible.
 */
package com.tormedex.view;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 文件路径显示View
 */
public class CustomFilePathView extends ViewGroup {
    /**
     * The external storage directory. A first item equal to it is shown without the "> " prefix.
     */
    public String rootPath;
    /**
     * onMeasure sets this and onLayout reads it, so layout depends on the measure pass that came
     * before it.
     */
    public boolean fitsWidth;

    /**
     * 横向间距
     */
    public int horizontalPadding;

    /**
     * 竖向间距
     */
    public int verticalPadding;
    public PathClickListener pathClickListener;
    public View.OnClickListener itemClickListener;

    /**
     * 构造
     *
     * @param context 上下文
     */
    public CustomFilePathView(Context context) {
        super(context);
        itemClickListener = new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (pathClickListener != null) {
                    // The tag is the full path set in addPathItem, not the displayed text.
                    pathClickListener.onPathClick((String) v.getTag());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        initDefaults(context, null);
    }

    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs   参数
     */
    public CustomFilePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (pathClickListener != null) {
                    pathClickListener.onPathClick((String) v.getTag());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        initDefaults(context, attrs);
    }

    /**
     * 导航到某个位置，未给定的路径则删除
     *
     * @param path 路径
     */
    public synchronized void navigateTo(String path) {
        // If several items carry the same path, the last match wins. Items after it are removed
        // from the end backwards so indexes stay valid: items A, B, C and a path equal to A leave
        // only A.
        boolean isNew = true;
        int pathIndex = -1;
        int n = getChildCount();
        for (int i = 0; i < n; ++i) {
            Object childPath = getChildAt(i).getTag();
            if (path.equals(childPath)) {
                pathIndex = i;
                isNew = false;
            }
        }
        if (isNew) {
            addPathItem(path);
        } else {
            for (int i = n - 1; i > pathIndex; --i) {
                removeViewAt(i);
            }
        }
    }

    public final void addPathItem(String path) {
        TextView item = (TextView) View.inflate(getContext(), R.layout.ac_local_file_path, null);

        String itemText;
        //非根目录的显示
        if (getChildCount() > 0) {
            //获取父节点标示（之前添加的父节点）
            String childPath = (String) getChildAt(getChildCount() - 1).getTag();
            // The new path must begin with the last item's path, and the remainder becomes the
            // text. For example, last item /sdcard and path /sdcard/Books give /Books, shown as ">
            // Books". A shorter path makes substring throw.
            itemText = path.substring(childPath.length(), path.length());
        } else {
            itemText = path;
        }

        // Both branches drop the first character of itemText, which for a child segment is the
        // separator. An empty itemText leaves the item without text.
        if (!TextUtils.isEmpty(rootPath) && rootPath.equals(itemText)) {
            item.setText(itemText.substring(1, itemText.length()));
        } else if (!TextUtils.isEmpty(itemText)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("> ").append(itemText.substring(1, itemText.length()));
            item.setText(stringBuilder.toString());
        }


        item.setTag(path);
        item.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        item.setMaxLines(1);
        item.setEllipsize(TextUtils.TruncateAt.START);
        item.setOnClickListener(itemClickListener);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        addView(item, params);
    }

    public final void initDefaults(Context context, AttributeSet attrs) {
        rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        horizontalPadding = DimenUtils.dp2px(getContext(), 5);
        verticalPadding = DimenUtils.dp2px(getContext(), 12);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!fitsWidth) {
            // Items are placed from the last one backwards against the right edge. For example,
            // width 500 and three items of 200 put the third at 300-500 and the second at 100-300.
            // The first would start at -100, so it is capped to 100 pixels at 0-100. Any items
            // before a capped one are laid out with zero width.
            int remain = getMeasuredWidth();
            for (int i = getChildCount() - 1; i >= 0; --i) {
                TextView child = (TextView) getChildAt(i);
                remain -= child.getMeasuredWidth();
                int right = remain + child.getMeasuredWidth();
                if (remain == 0) {
                    remain = right = 0;
                } else if (remain < 0) {
                    child.setMaxWidth(right);
                    child.measure(child.getMeasuredWidth(), getMeasuredHeight());
                    remain = 0;
                }
                child.layout(remain, 0, right, getMeasuredHeight());
            }
        } else {
            int left = 0;
            for (int i = 0; i < getChildCount(); ++i) {
                TextView child = (TextView) getChildAt(i);
                int right = left + child.getMeasuredWidth();
                child.layout(left, 0, right, getMeasuredHeight());
                left = right;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childSumWidth = 0;
        fitsWidth = true;
        for (int i = 0; i < getChildCount(); ++i) {
            TextView child = (TextView) getChildAt(i);
            // Removes any width cap that onLayout set on a child in an earlier pass, so the
            // child's full natural width is measured.
            child.setMaxWidth(5000);
            child.measure(widthMeasureSpec, heightMeasureSpec);
            childSumWidth += child.getMeasuredWidth();
        }
        int sw = MeasureSpec.getSize(widthMeasureSpec);
        int sh = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(sw, sh);
        if (getMeasuredWidth() < childSumWidth) {
            fitsWidth = false;
        }
    }

    public void setPath(String path) {
        // Clears all levels, so the given path becomes the only item and, being first, is shown in
        // full.
        removeAllViews();
        addPathItem(path);
    }

    /**
     * 路径点击回调
     */
    public interface PathClickListener {

        /**
         * 点击某一级路径
         *
         * @param path 路径
         */
        void onPathClick(String path);
    }

    /**
     * 外部设置监听
     *
     * @param listener：PathClickListener
     */
    public void setPathClickListener(PathClickListener listener) {
        this.pathClickListener = listener;
    }

}
