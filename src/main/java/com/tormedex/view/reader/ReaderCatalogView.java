/*
 * Chapter catalog panel for the reader. It inflates a layout holding a chapter list, an order
 * toggle, a chapter count and a purchased-chapters download row, and it feeds the list through a
 * CatelogAdapter. Paging and the download row's action go to the presenter taken from the hosting
 * ReaderCatelogActivity, so this view must be shown inside that activity. Callers push data in
 * with updateCatalog and position the list with setSelectionFromTop. They set the download row's
 * icon, text, color and enabled state through updateDownloadState, using one of the STATE_
 * constants.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.support.annotation.Nullable;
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

import com.aikan.R;
import com.tormedex.activity.reader.BookMark;
import com.tormedex.activity.reader.CatelogAdapter;
import com.tormedex.activity.reader.ReaderCatelogActivity;
import com.tormedex.utils.PreferenceUtils;
import com.tormedex.utils.DensityUtils;

import presenter.ReaderCatelogPresenter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 阅读章节目录view
 */
public class ReaderCatalogView extends LinearLayout implements View.OnClickListener {

    /**
     * Download-row states that updateDownloadState accepts. Any other value leaves the row
     * unchanged.
     */
    public static final int STATE_REFRESH_DISABLED = 0x01;// 刷新目录
    public static final int STATE_REFRESH = 0x02;// 刷新目录
    public static final int STATE_DOWNLOAD_PURCHASED = 0x03;// 下载已购章
    public static final int STATE_NO_MORE = 0x04;
    public static final int STATE_DOWNLOADING = 0x05;
    private ListView listView;
    private TextView textViewMsg;
    private ToggleButton toggleButtonOrder;
    private CatelogAdapter adapter;
    private TextView catalogNumTextView;
    private RelativeLayout purchasedLayout;
    private TextView downloadDescTextView;
    private ImageView downloadImageView;
    /**
     * Pay mode given by the creator and handed to the adapter. The constructor assigns it before
     * calling initView, because the adapter is built there.
     */
    private int payway = 0;

    public ReaderCatalogView(Context context, int mPayway) {
        this(context, null, mPayway);
    }

    public ReaderCatalogView(Context context, @Nullable AttributeSet attrset, int mPayway) {
        super(context, attrset);
        payway = mPayway;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_catalog, this, true);
        listView = (ListView) this.findViewById(R.id.listView_catelog);
        textViewMsg = (TextView) this.findViewById(R.id.textView_message_catelog);
        catalogNumTextView = (TextView) this.findViewById(R.id.textview_catelognum);
        downloadDescTextView = (TextView) this.findViewById(R.id.textview_download_des);
        downloadImageView = (ImageView) this.findViewById(R.id.imageview_download_icon);
        toggleButtonOrder = (ToggleButton) this.findViewById(R.id.toggleButton_order);
        purchasedLayout = (RelativeLayout) this.findViewById(R.id.relative_purchased_chapters);
        adapter = new CatelogAdapter(context, textViewMsg, payway);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Paging is triggered only when scrolling becomes idle, so a fling asks
                        // for at most one page once it settles. The cast requires the host context
                        // to be a ReaderCatelogActivity.
                        ReaderCatelogPresenter presenter = ((ReaderCatelogActivity) getContext())
                                .getPresenter();
                        if (presenter != null) {
                            // Example: with 40 rows, the bottom counts as reached when the last
                            // visible position is 39.
                            boolean isBottom = view.getLastVisiblePosition() == (view.getCount() - 1);
                            boolean isTop = view.getFirstVisiblePosition() == 0;
                            //若到了底部且按钮是倒序逆序加载数据
                            if (isBottom && !toggleButtonOrder.isChecked()) {
                                presenter.loadNextCatalogPage();
                            } else if (isTop && toggleButtonOrder.isChecked()) {//若到了顶部且按钮是正序倒序，加载逆序数据
                                presenter.loadNextCatalogPage();
                            }
                        }

                        break;
                }

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        toggleButtonOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle, in either direction, records the same value 1 and reverses the
                // adapter once, so two toggles bring back the original order.
                PreferenceUtils.record(getContext(), "reader_page", "reverse_value", 1L);
                adapter.reverse();
            }
        });
        purchasedLayout.setOnClickListener(this);
    }

    /**
     * 添加到目录
     *
     * @param bookmarks bookmarks
     * @param overwrite overwrite
     */
    public void updateCatalog(List<BookMark> bookmarks, boolean overwrite) {
        if (adapter != null) {
            adapter.addItem(bookmarks, overwrite);
        }
        //刷新，就刷新章节数量
        if (overwrite) {
            // The count text is built as 共N章; for example, 120 bookmarks give 共120章. Appended
            // pages (overwrite false) leave the count unchanged.
            catalogNumTextView.setText("共" + bookmarks.size() + "章");
        }

    }

    /**
     * 选中当前章节
     *
     * @param chapterId chapterId
     */
    public void setSelectionFromTop(final String chapterId) {
        //让当前章节距顶部三个条目的高度
        listView.post(new Runnable() {

            @Override
            public void run() {
                // This runs from a Runnable queued on the list, so the lookup and scroll happen
                // after the current pass, once earlier adapter updates have been applied.
                int position = adapter.getIndex(chapterId);
                // The offset is three rows of 50 dp converted to pixels. For example, if the
                // conversion gives 100 px, the chapter lands 300 px below the top of the list.
                int itemHeight = DensityUtils.dip2px(getContext(), 50);
                listView.setSelectionFromTop(position, itemHeight * 3);
            }
        });
    }

    /**
     * 数据变动时，刷新
     */
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * state：下载状态
     *
     * @param state                state
     * @param curdownloadCount     curdownloadCount
     * @param needDownloadCount    needDownloadCount
     */
    public void updateDownloadState(int state, int curdownloadCount, int needDownloadCount) {
        switch (state) {
            case STATE_DOWNLOADING:
                downloadImageView.setImageResource(R.drawable.readset_purchased_download_unenable);
                // The remaining count is clamped at 0 so progress never exceeds 100%. E.g. need
                // 200, done 150 gives remaining 50 and "75.00%".
                int remianCount = Math.max(needDownloadCount - curdownloadCount, 0);
                downloadDescTextView.setText("正在下载 " + formatProgress(needDownloadCount - remianCount, needDownloadCount));
                downloadDescTextView.setTextColor(getResources().getColor(R.color.catelog_text_unenable));
                // A disabled row does not fire its click listener, so while downloading, pressing
                // the row does nothing.
                purchasedLayout.setEnabled(false);
                break;
            case STATE_REFRESH:// 刷新目录可用
                downloadImageView.setImageResource(R.drawable.readset_purchased_download);
                downloadDescTextView.setText("刷新目录");
                downloadDescTextView.setTextColor(getResources().getColor(R.color.catelog_text_checked));
                purchasedLayout.setEnabled(true);
                break;
            case STATE_REFRESH_DISABLED:// 刷新目录不可用
                downloadImageView.setImageResource(R.drawable.readset_purchased_download_unenable);
                downloadDescTextView.setText("刷新目录");
                downloadDescTextView.setTextColor(getResources().getColor(R.color.catelog_text_unenable));
                purchasedLayout.setEnabled(false);
                break;
            case STATE_DOWNLOAD_PURCHASED:// 下载后续已购章节可用
                downloadImageView.setImageResource(R.drawable.readset_purchased_download);
                downloadDescTextView.setText("下载后续已购章节");
                downloadDescTextView.setTextColor(getResources().getColor(R.color.catelog_text_checked));
                purchasedLayout.setEnabled(true);
                break;
            case STATE_NO_MORE:// 后续无已购章节可供下载
                downloadImageView.setImageResource(R.drawable.readset_purchased_download_unenable);
                downloadDescTextView.setText("后续无已购章节可供下载");
                downloadDescTextView.setTextColor(getResources().getColor(R.color.catelog_text_unenable));
                purchasedLayout.setEnabled(false);
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Only the purchased-chapters row uses this listener. Its click is forwarded to the
        // presenter, and nothing happens while the presenter is null.
        switch (v.getId()) {
            case R.id.relative_purchased_chapters:
                ReaderCatelogPresenter presenter = ((ReaderCatelogActivity) getContext())
                        .getPresenter();
                if (presenter != null) {
                    presenter.handlePurchasedChaptersClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns a percentage with two decimals, or "0%" when the total is zero, which avoids
     * dividing by zero. The pattern #.00 prints no leading zero, so values below 1 get a "0" added
     * in front. For example, 1 of 200 gives 0.5, which formats as ".50" and becomes "0.50%". 150
     * of 200 gives "75.00%".
     */
    public String formatProgress(int string1, int string2) {
        String str;
        float f;
        if (string2 != 0) {
            f = (float) string1 / string2 * 100;

            if ((int) f > 0) {
                return new DecimalFormat("#.00").format(f) + "%";
            } else {
                str = "0" + new DecimalFormat("#.00").format(f);
                return str + "%";
            }
        } else {
            return "0%";
        }

    }

}
