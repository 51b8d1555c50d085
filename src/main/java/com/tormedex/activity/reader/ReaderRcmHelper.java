/*
 * Decides whether and where a recommendation slot appears on a reader page, and binds its data
 * through an RcmPresenter. One shared instance keeps the config from bindData, the view height
 * recorded by getRcmView, a cached top margin, a network flag, and the last page and chapter
 * bound. getRcmView must run before onLayoutPage, since the height is -1 until then. After that,
 * preLoadIfNeed and refreshIfNeed bind data unless the target page was the last one bound.
 */
package com.tormedex.activity.reader;

import android.app.Activity;
import android.graphics.RectF;

import com.tormedex.AppContextHolder;
import com.tormedex.bean.ReaderPageCenterRcmBean;
import com.tormedex.lib.utils.ALog;
import com.tormedex.reader.model.RcmPageLayout;
import com.tormedex.utils.ScreenUtils;
import com.tormedex.view.reader.pagecenterrcm.ReaderCenterRcmBaseView;
import com.tormedex.view.reader.pagecenterrcm.ReaderCenterRcmImplStyle1;
import com.tormedex.view.reader.pagecenterrcm.ReaderCenterRcmImplStyle2;
import com.tormedex.view.reader.pagecenterrcm.ReaderCenterRcmImplStyle3;

import presenter.RcmPresenter;

public class ReaderRcmHelper {

    private static final String TAG = "rcm-->";
    public int showType = -1;

    private static volatile ReaderRcmHelper mInstance;
    /**
     * With the initial -1, onLayoutPage rejects every non-negative chapter.
     */
    private int limitChapterShow = -1;
    /**
     * 每几页展示一次推荐位，为0时只在第2页展示
     * ps：该参数决定是否展示推荐位模块
     */
    private int everyFewPages = -1;
    /**
     * 推荐位高度，用于计算rcm的marginTop
     */
    private int rcmHeightTemp = -1;
    /**
     * 布局时，缓存的rcmView距离顶部距离
     */
    private int rcmMarginTopTemp = -1;
    /**
     * 阅读动画
     */
    private int readAnimStyle = 1;
    private RcmPresenter mPresenter;
    /**
     * Holds page index times chapter position, and dividing by the chapter gives the page back;
     * e.g. page 3 in chapter 2 stores 6, and 6 / 2 = 3.
     */
    private int lastHasRcmPageIndex = -1;
    /**
     * Chapter of the last page whose data was bound, or -1 after reset.
     */
    private int lastHasRcmChapterPosition = -1;

    /**
     * When false, onLayoutPage returns null and refreshIfNeed does nothing.
     */
    private boolean hasNet = true;

    /**
     * Double-checked lazy singleton; the volatile field lets other threads see the fully built
     * instance.
     */
    public static ReaderRcmHelper getInstance() {
        if (mInstance == null) {
            synchronized (ReaderRcmHelper.class) {
                if (mInstance == null) {
                    mInstance = new ReaderRcmHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 绑定推荐位配置数据
     *
     * @param bean ReaderPageCenterRcmBean
     */
    public void bindData(ReaderPageCenterRcmBean bean) {
        // A null bean keeps the previous config.
        if (bean != null) {
            showType = bean.showType;
            limitChapterShow = bean.limitChapterShow;
            everyFewPages = bean.everyFewPages;
        }
    }


    /**
     * 推荐位有效性判断
     *
     * @return boolean
     */
    public boolean isValid() {
        // Checks the sign of the product. With the initial -1 values it is -1, so this is false
        // until bindData; 1 * 5 * 2 = 10 gives true.
        return showType * limitChapterShow * everyFewPages >= 0;
    }

    /**
     * 把需要添加的推荐位高度、marginTop传递出去
     * 用于外部给推荐位的view设置layoutParams进行view的重新布局
     *
     * @param dRectF            pageInfo
     * @param page              当前章节的页码
     * @param currentChapterPos 章节信息
     * @return RcmPageLayout
     */
    public RcmPageLayout onLayoutPage(RectF dRectF, int page, int currentChapterPos) {
        //不超过推荐位限制的章节、非第0章节才展示
        RcmPageLayout rcmPageInfo = null;
        // Null unless the network is up, the chapter is nonzero and not above limitChapterShow, no
        // special mode applies, the config is valid and the page is a slot page.
        if (hasNet) {
            if (currentChapterPos != 0 && currentChapterPos <= limitChapterShow) {
                if (checkSpecialMode()) {
                    //特殊阅读模式 不展示推荐
                    addLog("onLayoutPage 特殊阅读模式 不展示推荐位");
                } else if (isValid() && checkPageIndexHasRcm(page)) {
                    //需要显示推荐位
                    addLog("onLayoutPage pageIndex=" + page + " chapterIndex=" + currentChapterPos + " 展示推荐位");
                    rcmPageInfo = new RcmPageLayout();
                    //距顶部距离
                    rcmPageInfo.marginTop = topMargin(dRectF);
                    //高度
                    rcmPageInfo.height = getRcmHeight();
                }
            } else {
                addLog("onLayoutPage 超过限制的章节了 不展示推荐位 limitChapterShow=" + limitChapterShow + " chapterIndex=" + currentChapterPos);
            }
        }
        return rcmPageInfo;
    }

    /**
     * 跟上次加载推荐位的页码进行比较，按翻页方向预加载前一页或后一页的推荐位数据
     *
     * @param rcmView                ReaderCenterRcmBaseView
     * @param currentPageIndex       int
     * @param currentChapterPosition int
     */
    public void preLoadIfNeed(ReaderCenterRcmBaseView rcmView, int currentPageIndex, int currentChapterPosition) {
        //首先判断当前页和上次一样
        if (currentChapterPosition != 0 && currentChapterPosition == lastHasRcmChapterPosition && currentPageIndex == lastHasRcmPageIndex / currentChapterPosition && currentPageIndex > 0) {
            addLog("preLoadIfNeed 当前预加载的章节 上次已经加载过了 return");
        } else {
            //往前or往后翻判断，需要预加载推荐位的页码位置
            int preLoadPageIndex;
            // The chapter test short-circuits before the division, so chapter 0 never divides by
            // zero and takes the backward branch. E.g. a stored 8 for chapter 2 means page 4;
            // current page 5 is larger, so page 6 is preloaded.
            if (currentChapterPosition != 0 && currentPageIndex > lastHasRcmPageIndex / currentChapterPosition) {
                //往后翻，判断下一页
                preLoadPageIndex = currentPageIndex + 1;
                addLog("preLoadIfNeed 往后翻  判断预加载章节的index = " + preLoadPageIndex);
            } else {
                //往前翻，判断上一页
                preLoadPageIndex = currentPageIndex - 1;
                addLog("preLoadIfNeed 往前翻  判断预加载章节的index = " + preLoadPageIndex);
            }
            // Short-circuit evaluation runs this slot check only in debug mode, and it only
            // decides whether to log.
            if (ALog.isDebugMode() && checkPageIndexHasRcm(preLoadPageIndex)) {
                addLog("preLoadIfNeed 需要预加载章节的index = " + preLoadPageIndex);
            }
            //两种情况统一调用即可
            this.refreshIfNeed(rcmView, preLoadPageIndex, currentChapterPosition);
        }
    }

    /**
     * @param rcmView                ReaderCenterRcmBaseView
     * @param currentPageIndex       页码
     * @param currentChapterPosition 章节信息
     */
    public void refreshIfNeed(ReaderCenterRcmBaseView rcmView, int currentPageIndex, int currentChapterPosition) {
        // Chapter 0 is always skipped via onLoadSkipped. A missing presenter or a non-slot page
        // returns without touching the view or the recorded position.
        if (hasNet) {
            //当前页上次没有加载过，则加载当前页数据
            if (currentChapterPosition == 0 || (currentChapterPosition == lastHasRcmChapterPosition && currentPageIndex == (lastHasRcmPageIndex / currentChapterPosition) && currentPageIndex > 0)) {
                rcmView.onLoadSkipped();
                addLog("refreshIfNeed 当前要刷新的章节 上次已经加载过了 return");
            } else {
                if (mPresenter != null && checkPageIndexHasRcm(currentPageIndex)) {
                    // Recorded before binding, so a repeat call is skipped. Via preLoadIfNeed this
                    // records the preloaded page, not the visible one.
                    lastHasRcmPageIndex = currentPageIndex * currentChapterPosition;
                    lastHasRcmChapterPosition = currentChapterPosition;
                    // Binds whatever the presenter currently holds, regardless of the page index
                    // passed.
                    rcmView.bindData(mPresenter.getCurrentBookInfo(), mPresenter.getCurrentChapterInfo(), mPresenter.getCurrentDocInfo(), currentChapterPosition);
                    addLog("refreshIfNeed 加载第 " + currentPageIndex + " 页数据");
                }
            }
        }
    }

    /**
     * 目前判断推荐位逻辑：
     * 1、everyFewPages表示展示的page间隔，例如2，表示0，2，4，6，8展示
     * 2、everyFewPages设置为0的话，只在第2页展示
     *
     * @param currentPageNumber 当前第几页
     * @return true 展示，false 不展示
     */
    public boolean checkPageIndexHasRcm(int currentPageNumber) {
        boolean hsaRcm;
        // Negative pages and an unset interval of -1 get no slot; with everyFewPages 3, pages 0, 3
        // and 6 qualify.
        if (currentPageNumber >= 0 && everyFewPages >= 0) {
            if (everyFewPages == 0) {
                hsaRcm = currentPageNumber == 2;
            } else {
                hsaRcm = currentPageNumber % everyFewPages == 0;
            }
            return hsaRcm;
        }
        return false;
    }

    public void bindPresenter(RcmPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Config, cached height and margin, animation style and network flag survive a reset.
     */
    public void reset() {
        mPresenter = null;
        lastHasRcmPageIndex = -1;
        lastHasRcmChapterPosition = -1;
    }

    /**
     * 按页面中间位置计算推荐位距顶部距离，计算结果会缓存
     *
     * @return margin
     */
    private int topMargin(RectF dRectF) {
        // Only a positive result is cached, and reset leaves it, so later rects reuse the first
        // value. E.g. page height 1000, slot 300 and notch 40 give (1000 - 300 + 40) / 2 = 370.
        if (rcmMarginTopTemp > 0) {
            return rcmMarginTopTemp;
        } else {
            //计算位置px
            rcmMarginTopTemp = ((int) (dRectF.bottom - dRectF.top) - getRcmHeight() + ScreenUtils.getNotchHeight(AppContextHolder.getAppContext())) / 2;
            return rcmMarginTopTemp;
        }
    }

    private int getRcmHeight() {
        return rcmHeightTemp > 0 ? rcmHeightTemp : rcmHeightTemp;
    }

    /**
     * 根据showType创建推荐位布局样式
     *
     * @param activity Activity
     * @return ReaderCenterRcmBaseView
     */
    public ReaderCenterRcmBaseView getRcmView(Activity activity) {
        ReaderCenterRcmBaseView rcmView;
        // Any other showType, including the unset -1, gets style 1.
        if (showType == 2) {
            rcmView = new ReaderCenterRcmImplStyle2(activity);
        } else if (showType == 3) {
            rcmView = new ReaderCenterRcmImplStyle3(activity);
        } else {
            rcmView = new ReaderCenterRcmImplStyle1(activity);
        }
        // Until this runs, getRcmHeight returns -1.
        rcmHeightTemp = rcmView.getRcmHeight();
        return rcmView;
    }

    /**
     * 设置阅读动画，用于判断是否展示推荐位
     */
    public void setReadAnim(int readAnimStyle) {
        this.readAnimStyle = readAnimStyle;
    }

    /**
     * 是否属于特殊阅读模式（阅读动画为5，或presenter标记的特殊模式）
     */
    private boolean checkSpecialMode() {
        // With no presenter, only the animation style counts.
        return readAnimStyle == 5 || (mPresenter != null && (mPresenter.isSpecialReadMode() || mPresenter.isSpecialDisplayMode()));
    }

    private void addLog(String msg) {
        ALog.logDebug(TAG + " " + msg);
    }


    /**
     * 更新网络状态
     *
     * @param isNetWorkConnected boolean
     */
    public void updateNetWorkStatus(boolean isNetWorkConnected) {
        hasNet = isNetWorkConnected;
    }
}
