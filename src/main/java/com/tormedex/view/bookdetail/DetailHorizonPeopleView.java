/*
 * Vertical layout that inflates a titled horizontal scroll strip and fills it with one
 * recommendation item per related book. initView runs from the constructor and caches
 * peopleContainer, which setPeopleList clears and refills on each call. The strip title comes from
 * an optional XML attribute.
 */
package com.tormedex.view.bookdetail;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.BookInfoResBeanInfo;

import com.tormedex.utils.ListUtils;

import java.util.List;

/**
 * 横向滚动布局
 */
public class DetailHorizonPeopleView extends LinearLayout {

    public LinearLayout peopleContainer;

    public DetailHorizonPeopleView(Context context) {
        this(context, null);
    }


    public DetailHorizonPeopleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }



    public final void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_book_detail_people_horizon, this, true);
        HorizontalScrollView scrollView = findViewById(R.id.hs_people_layout);
        // Fill-viewport stretches the content row to the scroll view's width when the items
        // together are narrower than it.
        scrollView.setFillViewport(true);
        peopleContainer = findViewById(R.id.ll_people_content);
        // 读取标题属性
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, com.ishugui.R.styleable.DetailHorizonPeopleView, 0, 0);
        if (styledAttrs != null) {
            final String title = styledAttrs.getString(com.ishugui.R.styleable.DetailHorizonPeopleView_detail_people_title);
            // The TypedArray is recycled right after the title string has been read into a local.
            // An empty or absent attribute leaves the title text from the layout unchanged.
            styledAttrs.recycle();
            if (!TextUtils.isEmpty(title)) {
                TextView tv_peopleTitle = findViewById(R.id.textView_title);
                tv_peopleTitle.setText(title);
            }
        }


    }

    public void setPeopleList(List<BookInfoResBeanInfo.OtherBook> otherBookList, BookDetailInfoResBean bookDetail) {
        // Views are cleared before the empty check, so an empty list leaves no stale items from an
        // earlier call.
        peopleContainer.removeAllViews();
        if (ListUtils.isEmpty(otherBookList)) {
            return;
        }
        int i = 0;
        for (int size = otherBookList.size(); i < size; i++) {
            BookInfoResBeanInfo.OtherBook bookInfo = otherBookList.get(i);

            RecommendBookView item = new RecommendBookView(getContext(), 4);
            // Each item gets its position in the list and the page's book detail, and items are
            // added in list order.
            item.bindData(bookInfo, i, bookDetail);
            peopleContainer.addView(item);
        }
        ((HorizontalScrollView) findViewById(R.id.hs_people_layout)).scrollTo(0, 0);

    }
}
