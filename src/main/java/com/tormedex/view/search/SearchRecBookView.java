/*
 * Shows a titled block of recommended books in a four-column grid backed by SearchRecBookAdapter.
 * bindSystemRec and bindHotBlock each set the adapter's page flags, column title and column
 * position, then add the books; the change button asks the adapter for its next page.
 * setSearchPresenter must be called before binding, since formatTitle and bindSystemRec read from
 * the presenter.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.SearchEmptyPresenter;

import com.aikan.R;
import com.tormedex.activity.search.SearchHotBlockBean;
import com.tormedex.activity.search.SearchSystemRecBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FontHelper;

public class SearchRecBookView extends ConstraintLayout implements View.OnClickListener {
    public TextView titleView;
    public SearchRecBookAdapter adapter;
    public View changeButton;
    public RecyclerView recyclerView;
    /**
     * Time of the last accepted change-button click, used by the 500 ms debounce in onClick.
     */
    public long lastClickTime = 0;
    public Context context;
    public SearchEmptyPresenter searchPresenter;

    public SearchRecBookView(Context context) {
        super(context);
        this.context = context;
        initView();
        initData();
        setListener();
    }

    public void setHaveSearchResult(boolean haveSearchResult) {
    }

    /**
     * Marks the adapter as not the search page and takes the no-result flag from the presenter;
     * books are added only when contailRecBooks() returns true.
     */
    public void bindSystemRec(SearchSystemRecBean searchRecBookBean, int column_pos) {
        adapter.setSearchPage(false);
        String columnTitle = formatTitle(searchRecBookBean.itemTitle);
        adapter.setColumnTitle(columnTitle);
        adapter.setColumnPos(column_pos);
        titleView.setText(columnTitle);
        adapter.setNoResultPage(searchPresenter.isSearchNoResultPage());
        if (searchRecBookBean.contailRecBooks()) {
            adapter.addItems(searchRecBookBean.bookChangelist);
        }
    }

    /**
     * Fills a %1$s placeholder with the presenter's keyword, e.g. "Books like %1$s" with keyword
     * "dragon" becomes "Books like dragon". Titles without the placeholder are returned as they
     * are. columnTitle must not be null.
     */
    public final String formatTitle(String columnTitle) {
        if (columnTitle.contains("%1$s")) {
            return String.format(columnTitle, searchPresenter.getKeyword());
        } else {
            return columnTitle;
        }
    }

    public void bindHotBlock(SearchHotBlockBean hotBlockBean, int column_pos) {
        // Hot blocks always report as the search page and never as a no-result page.
        adapter.setSearchPage(true);
        String columnTitle = formatTitle(hotBlockBean.getColumnName());
        adapter.setColumnTitle(columnTitle);
        adapter.setColumnPos(column_pos);
        adapter.setNoResultPage(false);
        titleView.setText(columnTitle);
        if (hotBlockBean.contailRecBooks()) {
            adapter.addItems(hotBlockBean.recBooks);
        }
    }

    public final void initView() {
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(context).inflate(R.layout.view_search_rec, this);
        titleView = view.findViewById(R.id.textview_title);
        FontHelper.applyFont(titleView);
        changeButton = view.findViewById(R.id.view_change);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Four books per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchRecBookAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    public final void initData() {
    }

    public void setSearchPresenter(SearchEmptyPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        long newTime = System.currentTimeMillis();
        // Clicks within 500 ms of the last accepted one are ignored; the tracker call below still
        // runs for each click.
        if (newTime - lastClickTime > 500) {
            if (adapter != null) {
                adapter.nextPage();
            }
            lastClickTime = newTime;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void setListener() {
        changeButton.setOnClickListener(this);
    }

}
