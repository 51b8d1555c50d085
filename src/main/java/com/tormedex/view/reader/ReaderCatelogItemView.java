/*
 * One row of the reader's chapter catalog. bind stores the BookMark, looks up the book and chapter
 * records, and styles the title. The book's current chapter is shown bold at 15 sp in the checked
 * color. Other chapters are shown at 14 sp in the normal color, made half transparent when
 * ReaderUtils says the chapter can't be opened directly. A click passes the stored BookMark to the
 * presenter of the hosting ReaderCatelogActivity.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.reader.BookMark;
import com.tormedex.activity.reader.ReaderCatelogActivity;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.bean.BookInfo;
import com.tormedex.bean.CatelogInfo;
import com.tormedex.utils.BookInfoUtils;

import presenter.ReaderCatelogPresenter;

/**
 * 目录item
 */
public class ReaderCatelogItemView extends RelativeLayout {

    private TextView nameView;
    private TextView freeTagView;

    private BookInfo bookInfo;

    private BookMark bookMark;

    private int payWay = 0;

    /**
     * payWay is assigned after the delegating constructor has already inflated the views. It is
     * read only in bind, so it must be set before the first bind.
     */
    public ReaderCatelogItemView(Context context, int mPayWay) {
        this(context, null);
        payWay = mPayWay;
    }

    public ReaderCatelogItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
        initListener();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.a_item_catelog, this);
        nameView = (TextView) this.findViewById(R.id.textView_name);
        freeTagView = (TextView) this.findViewById(R.id.textview_is_free1);
    }

    private void initListener() {
        setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ReaderCatelogPresenter presenter = ((ReaderCatelogActivity) getContext())
                        .getPresenter();
                if (presenter != null) {
                    presenter.onCatalogItemClick(bookMark);
                }

            }
        });
    }

    /**
     * 绑定数据
     *
     * @param catelogInfo catelogInfo
     * @param reverseMark reverseMark
     */
    public void bind(BookMark catelogInfo, boolean reverseMark) {
        bookMark = catelogInfo;
        BookInfo info = BookInfoUtils.findBookInfo(getContext(), catelogInfo.bookId);
        bookInfo = info;
        freeTagView.setVisibility(View.GONE);
        nameView.setText(catelogInfo.showText);
        if (bookMark.chapterId.equals(info.currentCatelogId)) { // 选中项
            nameView.setTextColor(getResources().getColor(R.color.catelog_text_checked));
            nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            nameView.setTextSize(15);


        } else {
            // Keeps only the RGB part of the normal color so that an alpha can be chosen below.
            // For example, 0xFF333333 becomes 0x333333. That turns into 0x80333333 (about half
            // opaque) for a chapter that can't be opened, or 0xFF333333 otherwise.
            int textColor = getResources().getColor(R.color.catelog_color_normal) & 0x00ffffff;
            CatelogInfo catalog = BookInfoUtils.findCatelogInfo(getContext(), catelogInfo.bookId, catelogInfo.chapterId);
            //非选中项，置灰
            if (!ReaderUtils.allowOpenDirect(info, payWay, catalog)) {
                textColor = 0x80000000 | textColor;
            } else {
                textColor = 0xff000000 | textColor;
            }
            nameView.setTextColor(textColor);
            nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            nameView.setTextSize(14);
        }

        //是否显示收费标记
        if (reverseMark && !TextUtils.isEmpty(catelogInfo.ispay) && "1".equals(catelogInfo.ispay)) { // 付费章节
            freeTagView.setVisibility(View.VISIBLE);
        }

    }

}
