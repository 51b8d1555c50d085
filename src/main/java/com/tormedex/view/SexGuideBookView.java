/*
 * Shows one guide book as a cover image above its name, inflated into this ConstraintLayout. The
 * constructor resolves the child views before any setData call, and onMeasure fixes the width so
 * four items fit across the screen.
 */
package com.tormedex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.BookInfoResBeanInfo;

import util.ImageLoader2;
import com.tormedex.utils.ScreenUtils;

public class SexGuideBookView extends ConstraintLayout {
    public ImageView bookCover;
    public TextView bookName;

    public SexGuideBookView(@NonNull Context context) {
        super(context);
        initView();
        setListener();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_sex_guide_book, this);
        bookCover = findViewById(R.id.imageView);
        bookName = findViewById(R.id.tv_book_name);
    }

    public final void setListener() {

    }

    /**
     * On a 1080px screen at density 3, 56dp is 168px, so each item is forced to (1080 - 168) / 4 =
     * 228px wide; the height spec passes through unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // four items share the screen width minus 56dp of spacing
        super.onMeasure(MeasureSpec.makeMeasureSpec((ScreenUtils.getScreenWidth(getContext())
                - DimenUtils.dip2px(getContext(), 56))
                / 4, MeasureSpec.EXACTLY), heightMeasureSpec);
    }


    /**
     * The bean's detail object must be non-null because it is dereferenced directly; rebinding a
     * recycled view replaces both cover and name.
     */
    public void setData(BookInfoResBeanInfo.BookInfoResBean bean) {
        BookDetailInfoResBean bookDetailInfoResBean = bean.getBookDetailInfoResBean();
        ImageLoader2.getInstance().loadImage(getContext(), bookCover, bookDetailInfoResBean.coverWap);
        bookName.setText(bookDetailInfoResBean.bookName);
    }
}
