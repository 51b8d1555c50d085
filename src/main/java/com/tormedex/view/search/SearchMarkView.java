/*
 * Search-result block for a tag match: a header naming the keyword, up to three book items, and a
 * button that opens the full list for that tag. bindData rebuilds the block on each call. It
 * passes the SearchPresenter given through setSearchPresenter to every item view it creates, so
 * that presenter should be set before binding. A button press logs a statistics event and starts
 * BookstoreSearchGoLookActivity with the keyword as its title.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.BookstoreSearchGoLookActivity;
import com.tormedex.bean.BookstoreSearchResultBeanInfo;
import com.tormedex.utils.DensityUtils;
import com.tormedex.utils.ColorTextBuilder;
import com.iss.app.IssActivity;

import stats.StatisticsManager;
import presenter.SearchPresenter;

import java.util.List;

public class SearchMarkView extends LinearLayout {

    private TextView headerView;
    private RelativeLayout booksLayout;
    private Button lookButton;
    private List<BookstoreSearchResultBeanInfo.SearchBookBean> books;
    private String keyword;
    private SearchPresenter searchPresenter;
    /**
     * Time of the previous button press, in milliseconds, used to ignore repeated presses within
     * one second.
     */
    private long lastClickTime = 0;

    public SearchMarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initClickListener();
        initData();
    }

    public void setSearchPresenter(SearchPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }

    public SearchMarkView(Context context) {
        this(context, null);
    }

    private void initData() {
    }

    private void initClickListener() {

        lookButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                long curTime = System.currentTimeMillis();
                // A press less than 1000 ms after the previous one is ignored. lastClickTime is
                // updated on every press, so presses at 0, 800 and 1600 ms open the page only on
                // the first one.
                if (curTime - lastClickTime > 1000) {
                    StatisticsManager.getInstance().logEvent("ssjgym", "bqpp_qb",
                            keyword, null, null);
                    Intent intent = new Intent(getContext(), BookstoreSearchGoLookActivity.class);
                    intent.putExtra("title", keyword);
                    getContext().startActivity(intent);
                    IssActivity.showActivity(getContext());
                }
                lastClickTime = curTime;
            }
        });
    }

    private void initViews() {
        LinearLayoutCompat.LayoutParams l = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        setLayoutParams(l);
        setOrientation(LinearLayout.VERTICAL);
        setPadding(0, DensityUtils.dip2px(getContext(), 5), 0, DensityUtils.dip2px(getContext(), 4));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.item_search_lable_books, this);
        headerView = (TextView) view.findViewById(R.id.textview_header_show_lable);
        booksLayout = (RelativeLayout) view.findViewById(R.id.linearlayout_books);
        lookButton = (Button) view.findViewById(R.id.button_look);
    }


    public void bindData(String keyword, List<BookstoreSearchResultBeanInfo.SearchBookBean> data) {
        books = data;
        this.keyword = keyword;
        // A null or empty keyword hides the header. Otherwise the header shows the quoted keyword
        // in the pressed color, followed by 标签的书籍.
        if (TextUtils.isEmpty(keyword)) {
            headerView.setVisibility(View.GONE);
        } else {
            ColorTextBuilder colorTextBuilder = new ColorTextBuilder();
            colorTextBuilder.appendColored("“" + keyword + "”", getResources().getColor(R.color.common_text_color_pressed));
            colorTextBuilder.append("标签的书籍");
            headerView.setText(colorTextBuilder);
            headerView.setVisibility(View.VISIBLE);
        }
        // The look button appears only when at least three books came back. A null list or fewer
        // books hides it.
        if (data == null || data.size() < 3) {

            lookButton.setVisibility(View.GONE);
        } else {

            lookButton.setVisibility(View.VISIBLE);
        }
        // Old items are removed first, so repeated binds do not stack views.
        booksLayout.removeAllViews();
        if (data != null && data.size() > 0) {
            // 增加前三本
            if (data.size() > 0) {
                // The first three entries fill the left, center and right slots of the
                // RelativeLayout. A null entry is skipped and leaves its slot empty, and entries
                // after the third are not shown.
                BookstoreSearchResultBeanInfo.SearchBookBean book = data.get(0);
                if (book != null) {
                    SearchMarkItemView v = new SearchMarkItemView(getContext());
                    v.setSearchPresenter(searchPresenter);
                    RelativeLayout.LayoutParams relaparam = new RelativeLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.MATCH_PARENT);
                    relaparam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    v.setLayoutParams(relaparam);
                    v.bindData(book);
                    booksLayout.addView(v);
                }
            }
            if (1 < data.size()) {
                BookstoreSearchResultBeanInfo.SearchBookBean book = data.get(1);
                if (book != null) {
                    SearchMarkItemView v = new SearchMarkItemView(getContext());
                    v.setSearchPresenter(searchPresenter);
                    RelativeLayout.LayoutParams relaparam = new RelativeLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.MATCH_PARENT);
                    relaparam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    v.setLayoutParams(relaparam);
                    v.bindData(book);
                    booksLayout.addView(v);
                }
            }
            if (2 < data.size()) {
                BookstoreSearchResultBeanInfo.SearchBookBean book = data.get(2);
                if (book != null) {
                    SearchMarkItemView v = new SearchMarkItemView(getContext());
                    v.setSearchPresenter(searchPresenter);
                    RelativeLayout.LayoutParams relaparam = new RelativeLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.MATCH_PARENT);
                    relaparam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    v.setLayoutParams(relaparam);
                    v.bindData(book);
                    booksLayout.addView(v);
                }
            }
        }
    }

}
