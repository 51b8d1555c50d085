/*
 * Shows a comic's chapter catalog. It reads a serialized book-detail bean from the launching
 * intent, builds a presenter around it and, when the network is up, asks the presenter for the
 * first page of chapters. The presenter answers through addItem, which feeds the adapter and, on
 * the first load, fills the block dialog and its label. Chapter taps, block picks and
 * pull-to-load-more all go back through the presenter, with the adapter's last chapter id as the
 * paging cursor; the presenter may then call one of the two intoReader methods. setListener
 * registers listeners on the adapter created in initData, so initData has to run before it.
 */
package com.tormedex.activity.detail;

import contract.ComicDetailChapterView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.ComicDetailChapterPresenter;

import com.aikan.R;
import com.tormedex.AbsTransparencyLoadActivity;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.bean.ComicChapterBeanInfo;
import com.tormedex.bean.comic.ComicChapterBean;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.database.bean.ComicCatalogInfo;
import com.tormedex.dialog.ChapterBlockDialog;
import com.tormedex.pay.mapping.UtilDalreren;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.dz.foundation.base.utils.NetworkUtils2;

import java.util.List;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 章节目录界面
 *
 */
public class ComicDetailChapterActivity extends AbsTransparencyLoadActivity implements View.OnClickListener, ComicDetailChapterView {

    /**
     * Log tag
     */
    private static final String TAG = "ComicDetailChapterActivity";

    /**
     * book detail data
     */
    public static final String BOOK_DETAIL_DATA = "book_detail_Bean";

    /**
     * Holds the loaded chapters. Its last chapter id is the cursor for every follow-up load, and
     * its index lookup maps a block to a list row.
     */
    private ComicDetailChapterAdapter comicChpaterAdapter;

    private PullLoadMoreRecyclerViewLinearLayout mPullLoadMoreRecyclerViewLinearLayout;

    private LanviVioCommonTitle mTitleView;

    private TextView textView_chapterNum;

    private TextView textView_selectBlock;

    private View layout_blockRight;

    private RelativeLayout layout_block;

    /**
     * Created in initView, but it only gets its blocks from a first load that returns a non-empty
     * block list.
     */
    private ChapterBlockDialog chapterBlockDialog;

    /**
     * Stays null when the intent carried no detail bean, which is why onDestroy checks it.
     */
    private ComicDetailChapterPresenter mPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_bookdetail_chapter);
    }

    @Override
    public void initView() {
        mPullLoadMoreRecyclerViewLinearLayout = (PullLoadMoreRecyclerViewLinearLayout) findViewById(R.id.pullLoadMoreRecyclerView);
        // Refresh is turned off, so the empty onRefresh below is never needed and only load-more
        // pages the list.
        mPullLoadMoreRecyclerViewLinearLayout.setRefreshDisable();
        mPullLoadMoreRecyclerViewLinearLayout.setLinearLayout();
        textView_chapterNum = (TextView) findViewById(R.id.textView_chapterNum);
        textView_selectBlock = (TextView) findViewById(R.id.textView_selectBlock);
        layout_blockRight = findViewById(R.id.layout_blockRight);
        layout_block = (RelativeLayout) findViewById(R.id.layout_block);
        mTitleView = (LanviVioCommonTitle) findViewById(R.id.commontitle);
        chapterBlockDialog = new ChapterBlockDialog(this);
    }


    @Override
    public void initData() {
        comicChpaterAdapter = new ComicDetailChapterAdapter(this);
        mPullLoadMoreRecyclerViewLinearLayout.setAdapter(comicChpaterAdapter);

        Intent intent = getIntent();
        // The bean is required: without it the screen finishes at once and no presenter is
        // created.
        BookDetailInfoResBean bookDetailResBean = (BookDetailInfoResBean) intent.getSerializableExtra(BOOK_DETAIL_DATA);
        if (bookDetailResBean == null) {
            finish();
            return;
        }
        // For example, "120" is shown as "共120章", while "120章" already has the unit, so it is
        // shown as "共120章" without doubling it.
        if (!TextUtils.isEmpty(bookDetailResBean.getTotalChapterNum())) {
            if (bookDetailResBean.getTotalChapterNum().indexOf("章") != -1) {
                textView_chapterNum.setVisibility(View.VISIBLE);
                textView_chapterNum.setText("共" + bookDetailResBean.getTotalChapterNum());
            } else {
                textView_chapterNum.setVisibility(View.VISIBLE);
                textView_chapterNum.setText("共" + bookDetailResBean.getTotalChapterNum() + "章");
            }
        }
        mPresenter = new ComicDetailChapterPresenter(this, bookDetailResBean);
        // Without network no request is sent, the block selector row is hidden and a toast is
        // shown, so the list stays empty.
        if (NetworkUtils2.INSTANCE.isNetworkAvailable(this)) {
            //请求章节目录数据
            mPresenter.loadChapters("", true, 1, null);
        } else {
            layout_block.setVisibility(View.GONE);
            ToastUtil.showResource(R.string.net_work_notuse);
        }
    }

    @Override
    public void setListener() {
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        layout_blockRight.setOnClickListener(this);
        comicChpaterAdapter.setOnItemClickListener(new ComicDetailChapterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ComicChapterBean bean) {
                // The bean comes from the row view's tag, which the adapter sets at bind time. If
                // it is null, nothing reaches the presenter.
                if (bean == null) {
                    ToastUtil.show("获取章节信息失败，请稍后再试");
                    return;
                }

                // The presenter gets the adapter's live list, not a copy, together with the tapped
                // bean.
                mPresenter.handleChapterClick(comicChpaterAdapter.getChapterList(), bean);
            }
        });


        chapterBlockDialog.setBlockListener(new ChapterBlockDialog.BlockClickListener() {
            @Override
            public void onBlockClick(BookInfoResBeanInfo.BlockBean blockBean) {
                textView_selectBlock.setText(blockBean.tips);
                // If the block's start chapter is already loaded, the list just scrolls there.
                // Otherwise chapters after the current last id are requested with the block
                // attached, and addItem scrolls once they arrive.
                int position = comicChpaterAdapter.getIndex(blockBean);
                if (position != -1) {
                    setListPosition(position);
                } else {
                    String lastChapterId = comicChpaterAdapter.getLastChapterId();
                    mPresenter.loadChapters(lastChapterId, false, 2, blockBean);
                }
            }
        });

        mPullLoadMoreRecyclerViewLinearLayout.setOnPullLoadMoreListener(new PullLoadMoreRecyclerViewLinearLayout.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                String lastChapterId = comicChpaterAdapter.getLastChapterId();
                mPresenter.loadChapters(lastChapterId, false, 16, null);
            }
        });
    }

    /**
     * 设置列表的位置
     *
     * @param position 位置
     */
    public void setListPosition(final int position) {
        // Posting puts the scroll behind the work already queued on the UI thread, such as the
        // adapter refresh that addItem does just before calling this.
        mPullLoadMoreRecyclerViewLinearLayout.post(new Runnable() {
            @Override
            public void run() {
                mPullLoadMoreRecyclerViewLinearLayout.setSelectionFromTop(position);
            }
        });
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only layout_blockRight is registered with this listener in setListener; the title's back
        // button has its own listener.
        int i = v.getId();
        if (i == R.id.btn_back) {
            finish();

        } else if (i == R.id.layout_blockRight) {
            chapterBlockDialog.show();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void addItem(ComicChapterBeanInfo comicChapterBeanInfo, boolean isFirstLoad, BookInfoResBeanInfo.BlockBean toBlockBean) {
        // On the first load the page replaces the adapter contents even when it is empty. On later
        // loads an empty or null page leaves the list unchanged and shows the no-more-data toast.
        final List<ComicChapterBean> addChapterInfoList = comicChapterBeanInfo.chapterInfoList;
        if (isFirstLoad) {
            comicChpaterAdapter.addChapterItem(addChapterInfoList, true);
        } else {
            if (addChapterInfoList != null && addChapterInfoList.size() > 0) {
                comicChpaterAdapter.addChapterItem(addChapterInfoList, false);
            } else {
                ToastUtil.showResource(R.string.no_more_data);
            }
        }
        final List<BookInfoResBeanInfo.BlockBean> blockBeanList = comicChapterBeanInfo.blockBeanList;
        // Blocks are set only on the first load, and the label starts on the first block's tips.
        if (isFirstLoad && blockBeanList != null && blockBeanList.size() > 0) {
            chapterBlockDialog.setBlocks(blockBeanList);
            textView_selectBlock.setText(blockBeanList.get(0).tips);
        }
        // toBlockBean is non-null only for loads started from a block pick. It scrolls the list to
        // that block's start chapter now that more chapters are in.
        if (toBlockBean != null) {
            int position = comicChpaterAdapter.getIndex(toBlockBean);
            setListPosition(position);
        }

        // Ends the load-more state in every branch, including the empty-page case.
        mPullLoadMoreRecyclerViewLinearLayout.setPullLoadMoreCompleted();
    }

    @Override
    public void intoReaderCatelogInfo(CatelogInfo catelogInfo) {
        // The reader opens only when UtilDalreren's isFirstActicity check passes for this activity.
        if (isFirstActiivty()) {
            // Opens the reader at catelogInfo.currentPos, while the comic variant below passes -1
            // as the position.
            ReaderUtils.intoReader(this, catelogInfo, catelogInfo.currentPos);
        }
    }

    @Override
    public void intoReaderComicCatelogInfo(ComicCatalogInfo catelogInfo) {
        if (isFirstActiivty()) {
            ReaderUtils.intoReader(catelogInfo.bookId, catelogInfo.catalogId, -1);
        }
    }

    @Override
    public IssActivity getHostActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where initData finished early and never created the presenter.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    private boolean isFirstActiivty() {
        return UtilDalreren.getDefault().isFirstActicity(this);
    }
}
