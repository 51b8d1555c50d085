/*
 * A vertical block of three chapter rows on the detail page. initViews finds the rows and
 * setChapters titles them and attaches click handlers. Taps go to the presenter given by
 * setPresenter. A shared lastClickTime drops any tap within 500 ms of the previous accepted tap on
 * any row.
 */
package com.tormedex.view.bookdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import presenter.DetailPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class DetailCatelogsView extends LinearLayout {

    public Context context;

    public DetailPresenter presenter;
    /**
     * Fixed at three rows, so chapters past the third are ignored.
     */
    public DetailCatelogsItemView[] itemViews;
    /**
     * Shared by all rows, so a quick tap on a different row is also dropped.
     */
    public long lastClickTime = 0;

    public DetailCatelogsView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public DetailCatelogsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initAttrs();
        initData();
    }

    public final void initAttrs() {
    }

    public final void initData() {
    }

    /**
     * setChapters 设置章节
     */
    public void setChapters(List<BookInfoResBeanInfo.ChapterInfo> chapters) {
        // chapters must not be null. A null entry leaves its row's old title and listener, and
        // rows beyond the list size are not touched.
        for (int i = 0; i < chapters.size(); i++) {
            final BookInfoResBeanInfo.ChapterInfo chapter = chapters.get(i);
            if (chapter != null) {
                if (i < itemViews.length) {
                    itemViews[i].setTitle(chapter.chapterName);
                    itemViews[i].setOnClickListener(new OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            long time = System.currentTimeMillis();
                            // For example, with taps at 1000 ms and 1400 ms the second is dropped
                            // and lastClickTime stays 1000, so a third tap at 1600 ms passes.
                            if (time - lastClickTime > 500) {
                                lastClickTime = time;
                                // Taps before setPresenter still reset the timer but reach nobody.
                                if (presenter != null) {
                                    presenter.onChapterClick(chapter);
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        }
    }

    public void setPresenter(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    public final void initViews() {
        setPadding(0, 0, 0, DimenUtils.dpToPx(context, 21));
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.view_detailcatalogs, this);
        itemViews = new DetailCatelogsItemView[3];
        itemViews[0] = view.findViewById(R.id.items1);
        itemViews[1] = view.findViewById(R.id.items2);
        itemViews[2] = view.findViewById(R.id.items3);
    }

}
