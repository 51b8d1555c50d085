/*
 * Displays a reader's chapter catalog: a list backed by ReaderChapterAdapter, a chapter count, an
 * order toggle, and a bar for downloading purchased chapters that a retention offer can replace.
 * init inflates the layout and wires the adapter and listeners. setChapters feeds filtered entries
 * to the adapter. setPurchasedButtonStatus sets up the download bar for a state flag, then lets
 * setRetainView decide whether the retention offer takes its place. Several methods cast the
 * context to ReaderCatelogActivity to reach its CatalogPresenter, so the view must be hosted by
 * that activity.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import catalog.CatalogPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.reader.ReaderCatelogActivity;
import com.tormedex.activity.reader.ReaderChapterAdapter;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.service.OrderRetainManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.EventTracker;
import common.UserManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 目录View
 */
public class ReaderChapterView extends LinearLayout implements View.OnClickListener {

    /**
     * Created in init and attached to chapterList; the other methods use it without null checks.
     */
    public ReaderChapterAdapter adapter;
    public TextView chapterNumView;//共*章
    public ListView chapterList;
    public RelativeLayout purchasedLayout;
    public TextView downloadDesc;//下载描述
    public ImageView downloadIcon;
    public TextView messageView;
    /**
     * Each change of this toggle reverses the adapter's order, so checked means the order has been
     * flipped an odd number of times since init; the scroll listener uses this to pick which end
     * of the list calls openCatalog.
     */
    public ToggleButton orderToggle;
    /**
     * Assigned at the end of init and handed to setRetainView by setPurchasedButtonStatus.
     */
    public RelativeLayout retainLayout;

    public ReaderChapterView(Context context) {
        this(context, null);
    }

    public ReaderChapterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Shows the retention offer in itemView and hides the download bar only when all of these
     * hold: OrderRetainManager allows strategy 1, its limit is not reached, and the presenter has
     * reader info. The start chapter is derived from the book id and the current chapter id. The
     * text and icon views are looked up in this view's own hierarchy.
     */
    private void setRetainView(RelativeLayout itemView) {
        CatalogPresenter presenter = ((ReaderCatelogActivity) getContext()).getPresenter();
        if (OrderRetainManager.getInstance().canShowStrategy1() && !OrderRetainManager.getInstance().getCheckBean().strategy1.isMaxLimit() && itemView != null && presenter != null && presenter.getReaderInfo() != null) {
            itemView.setVisibility(View.VISIBLE);
            purchasedLayout.setVisibility(View.GONE);
            TextView contentTv = findViewById(R.id.tv_content);
            ImageView iconView = findViewById(R.id.iv_icon);
            String bookId = presenter.getReaderInfo().bookid;
            String startChapterId = OrderRetainManager.getInstance().getStartChapterId(presenter.getReaderInfo().bookid, presenter.getReaderInfo().currentCatelogId);
            OrderRetainManager.getInstance().bindRetainView((ReaderCatelogActivity) getContext(), iconView, contentTv, bookId, startChapterId, OrderRetainManager.getInstance().getCheckBean().strategy1, "catalog");
        } else {
            itemView.setVisibility(View.GONE);
        }
    }


    /**
     * 格式化百分比
     */
    public String formatPercent(int num1, int num2) {
        // Gives num1 as a percentage of num2 with two decimals and a "%" sign; a num2 of zero
        // yields "0%".
        String str;
        if (num2 == 0) {
            str = "0";
        } else {
            // The division is done in float, so 3 of 8 gives 37.5, which is formatted as "37.50".
            double num = (float) num1 / (float) num2 * 100;

            // "#.00" drops the integer zero, so values below 1 get a "0" prepended: 0.5 formats as
            // ".50" and becomes "0.50%".
            if ((int) num > 0) {
                str = new DecimalFormat("#.00").format(num);
            } else {
                str = "0" + new DecimalFormat("#.00").format(num);
            }
        }

        str = str + "%";
        return str;

    }

    /**
     * Keeps only entries with a non-empty catelogname and passes them to the adapter, which
     * appends or replaces them according to isAppendData. The label shows the size of this call's
     * filtered list, so 120 entries with 2 unnamed give "共118章". A null list only clears the
     * label.
     */
    public void setChapters(List<CatelogInfo> chapters, boolean isAppendData) {
        if (chapters != null) {
            List<CatelogInfo> realChapters = new ArrayList<>();
            for (int i = 0, len = chapters.size(); i < len; i++) {
                if (!TextUtils.isEmpty(chapters.get(i).catelogname)) {
                    realChapters.add(chapters.get(i));
                }
            }
            if (adapter != null) {
                adapter.addItem(realChapters, isAppendData);
            }
            chapterNumView.setText("共" + realChapters.size() + "章");
        } else {
            chapterNumView.setText("");
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the purchased-chapters bar is routed to the presenter; the analytics call below
        // runs for every click.
        if (v.getId() == R.id.layout_purchasedChapters) {
            CatalogPresenter presenter = ((ReaderCatelogActivity) getContext()).getPresenter();
            if (presenter != null) {
                presenter.onPurchasedClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Redraws the list from the adapter's current data.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 批量下载的按钮状态
     */
    public void setPurchasedButtonStatus(int flag, int count, int totalCount) {
        // VIP, Pl1 and suppressed users never see the download bar. The early return also skips
        // setRetainView, so the retention offer keeps whatever state it had.
        boolean isVipUser = UserManager.getInstance(getContext()).isVipUser();
        boolean isPl1 = UserManager.getInstance(getContext()).isPl1();
        CatalogPresenter presenter = ((ReaderCatelogActivity) getContext()).getPresenter();
        boolean isSuppressed = presenter != null && presenter.isSuppressed();
        if (isVipUser || isPl1 || isSuppressed) {
            purchasedLayout.setVisibility(View.GONE);
            return;
        }
        // Flag 1 hides the bar, 3 enables it, 4 shows it disabled with nothing to download, and 5
        // shows download progress; any other flag leaves the bar as it was.
        switch (flag) {
            case 1:
                purchasedLayout.setVisibility(View.GONE);
                break;
            case 3:
                purchasedLayout.setVisibility(View.VISIBLE);
                downloadIcon.setImageResource(R.drawable.readset_purchased_download);
                downloadDesc.setText("下载后续已购章节");
                downloadDesc.setTextColor(getResources().getColor(R.color.catelog_text_checked));
                purchasedLayout.setEnabled(true);
                break;
            case 4:
                purchasedLayout.setVisibility(View.VISIBLE);
                downloadIcon.setImageResource(R.drawable.readset_purchased_download_unenable);
                downloadDesc.setText("后续无已购章节可供下载");
                downloadDesc.setTextColor(getResources().getColor(R.color.catelog_text_unenable));
                purchasedLayout.setEnabled(false);
                break;
            case 5:
                purchasedLayout.setVisibility(View.VISIBLE);
                downloadIcon.setImageResource(R.drawable.readset_purchased_download_unenable);
                // Clamped at zero so the percentage never goes negative: with totalCount 10 and
                // count 4, leftDataLen is 6 and the text reads "正在下载 60.00%".
                int substract = totalCount - count;
                int leftDataLen = substract < 0 ? 0 : substract;
                downloadDesc.setText("正在下载 " + formatPercent(leftDataLen, totalCount));
                downloadDesc.setTextColor(getResources().getColor(R.color.catelog_text_unenable));
                purchasedLayout.setEnabled(false);
                break;
            default:
                break;
        }
        // Runs after the flag has been applied, because a shown retention offer sets the download
        // bar to GONE and overrides the case above.
        setRetainView(retainLayout);
    }

    public void setSelectionFromTop(final String chapterId) {
        // Posted so that the index lookup and the scroll run after the list has laid out its
        // items.
        chapterList.post(new Runnable() {
            @Override
            public void run() {
                int selectId = adapter.getIndex(chapterId);
                int cellHeight = DimenUtils.dip2px(getContext(), 50);
                // Places the chapter three 50dp rows below the list's top, which is 450px at
                // density 3.
                chapterList.setSelectionFromTop(selectId, cellHeight * 3);
            }
        });

    }

    /**
     * Must run before any other method, since every field used elsewhere is assigned here from the
     * inflated layout.
     */
    public final void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_reader_catalog, this, true);
        messageView = findViewById(R.id.textView_chapterMessage);
        chapterList = findViewById(R.id.listView_chapter);
        chapterNumView = findViewById(R.id.textView_chapterNum);
        downloadDesc = findViewById(R.id.textView_downloadDes);
        downloadIcon = findViewById(R.id.imageView_downloadIcon);
        orderToggle = findViewById(R.id.toggleButton_order);
        purchasedLayout = findViewById(R.id.layout_purchasedChapters);
        adapter = new ReaderChapterAdapter(context, messageView);
        chapterList.setAdapter(adapter);
        chapterList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Acts only when scrolling settles. openCatalog is requested when the user reaches
                // the bottom in the unreversed order, or the top in the reversed order.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    CatalogPresenter presenter = ((ReaderCatelogActivity) getContext()).getPresenter();
                    if (presenter == null) {
                        return;
                    }
                    boolean tobottom = (view.getLastVisiblePosition() == (view.getCount() - 1));
                    boolean totop = (view.getFirstVisiblePosition() == 0);
                    if (tobottom && !orderToggle.isChecked()) {
                        presenter.openCatalog();
                    } else if (totop && orderToggle.isChecked()) {
                        presenter.openCatalog();
                    }
                }

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        orderToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Records the reversal event, then flips the adapter's order.
                EventTracker.onEvent(getContext(), "reader_page", "reverse_value", 1L);
                adapter.reverse();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // Clicks on the bar are handled by this view's onClick.
        purchasedLayout.setOnClickListener(this);
        retainLayout = findViewById(R.id.rl_retain_fun);
    }
}
