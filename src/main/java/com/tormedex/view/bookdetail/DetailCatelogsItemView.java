/*
 * A horizontal row that inflates one title text view and shows one chapter name, padded 20dp at
 * the sides, 10dp on top and 5dp below. The constructor inflates first and then runs the two init
 * hooks, which have empty bodies.
 */
package com.tormedex.view.bookdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;

public class DetailCatelogsItemView extends LinearLayout {

    public Context context;
    public TextView textView_Title;


    public DetailCatelogsItemView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public DetailCatelogsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is stored before inflateView, which reads it for the padding and the
        // inflater.
        this.context = context;
        inflateView();
        initAttrs();
        initData();
    }

    public final void initAttrs() {
    }

    public final void initData() {
    }


    /**
     * setTitle 设置标题
     *
     * @param s 标题
     */
    public void setTitle(String s) {
        // Relies on inflateView having found the text view, which both constructors do before
        // returning.
        textView_Title.setText(s);
    }

    public final void inflateView() {
        int topPadding = DimenUtils.dpToPx(context, 10);
        int sidePadding = DimenUtils.dpToPx(context, 20);
        int bottomPadding = DimenUtils.dpToPx(context, 5);
        setPadding(sidePadding, topPadding, sidePadding, bottomPadding);
        setOrientation(HORIZONTAL);
        // Inflating with this row as the root attaches the layout's views to it, so the lookup
        // below searches them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_detailcatalogitem, this);
        textView_Title = view.findViewById(R.id.textview);
    }

}
