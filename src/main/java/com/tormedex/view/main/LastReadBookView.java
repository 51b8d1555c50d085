/*
 * Shows a card for the book the user last read and reopens that book when the card or its continue
 * button is tapped. bindData fills the card from a BookInfo and logs an exposure. onClick routes
 * taps to continueReading and to dismiss, which clears the bound book and notifies the
 * DismissListener. Opening goes through openBook, which picks a comic, audio or text path. Text
 * chapters that are not available locally fall back to openChapter, which either asks the hosting
 * AbsLoadActivity to load the chapter or reads the current chapter on an IO thread and enters the
 * reader on the main thread.
 */
package com.tormedex.view.main;

import helper.EventTracker;
import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chapter.ChapterRequest;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.dz.lib.utils.ALog;
import com.tormedex.AbsLoadActivity;
import com.tormedex.activity.audio.AudioActivity;
import com.tormedex.activity.person.CloudBookShelfActivity;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.database.bean.ComicCatalogInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import com.iss.db.BookDbHelper;
import util.EventReporter;
import util.ImageLoader2;

import java.io.File;

import observer.ResultObserver;

import scheduler.IoScheduler;

import reactive.Emitter;
import reactive.Observable2;
import reactive.SourceSubscriber;

import com.dz.lib.utils.DimenUtils;
import loader.ListenRecordManager;

import mainthread.MainScheduler;

import ui.ViewBase;
import ui.ViewInjector;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 上次阅读书籍弹框
 */
public class LastReadBookView extends FrameLayout implements ViewBase {


    /**
     * The book currently shown. bindData sets it and dismiss clears it. trackAction reads its id
     * and name, so it must be non-null whenever an action is tracked.
     */
    public BookInfo bookInfo;
    /**
     * Notified by dismiss. It may stay null, in which case dismissing only clears bookInfo.
     */
    public DismissListener dismissListener;
    /**
     * Child views stay null until initView has looked them up, so bindData and setClickListener
     * depend on it having run.
     */
    public RelativeLayout rootLayout;
    public ImageView coverImage;
    public TextView nameText;
    public TextView desc;
    public Button continueButton;
    public ImageView closeButton;

    /**
     * 关闭事件回调监听器
     */
    public interface DismissListener {
        void onDismiss();
    }

    public LastReadBookView(@NonNull Context context) {
        super(context);
        ViewInjector.inject(this);
    }

    public LastReadBookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewInjector.inject(this);
    }

    public LastReadBookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewInjector.inject(this);
    }

    /**
     * Opens the chapter given by lastInfo for a text book whose saved chapter was not usable
     * locally. The context must be an AbsLoadActivity, since it is cast to one. lastInfo must be
     * non-null; openLocalBook only calls this with a catalog it has already found.
     */
    public final void openChapter(final BookInfo bookinfo, final CatelogInfo lastInfo) {
        if (bookinfo == null) {
            return;
        }

        final AbsLoadActivity loadActivity = (AbsLoadActivity) getContext();
        // Compares the requested chapter with the last chapter stored for this book. A different
        // id sends a chapter request, while the same id resumes the stored reading record.
        CatelogInfo curInfo = BookDbHelper.getLastCatalog(loadActivity, bookinfo.bookid);
        if (!TextUtils.equals(lastInfo.catelogid, curInfo.catelogid)) {
            ChapterRequest chapterRequest = new ChapterRequest("3", bookinfo);
            chapterRequest.source = loadActivity.getClass().getSimpleName();
            chapterRequest.from = "10";
            loadActivity.loadChapter(loadActivity, lastInfo, bookinfo, chapterRequest);
        } else {
            // This is the resume path. The current chapter is read on an IO thread and handled on
            // the main thread, so the lookup stays off the UI thread while the dialog and
            // navigation run where views may be touched.
            Observable2.create(new SourceSubscriber<DimenUtils>() {
                @Override
                public void subscribe(Emitter<DimenUtils> emitter) throws Exception {
                    DimenUtils result = ListenRecordManager.getInstance().loadCurrentChapter(loadActivity, bookinfo.bookid, false);
                    // Copies the book's audio flag into the result so onNext can choose between
                    // the audio player and the text reader.
                    result.setSing(bookinfo.isSing());
                    emitter.onNext(result);
                    emitter.onComplete();
                }
            }).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<DimenUtils>() {
                @Override
                public void onError(Throwable t) {
                    loadActivity.dissMissDialog();
                    ALog.hl("LoadResult error:" + t);
                    loadActivity.showMessage(R.string.net_work_notcool);
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onStart() {
                    // The loading dialog opens when the subscription starts. onNext and onError
                    // both close it, and onComplete does nothing.
                    loadActivity.showDialog();
                }

                @Override
                public void onNext(DimenUtils result) {
                    loadActivity.dissMissDialog();
                    if (result == null) {
                        ALog.hl("LoadResult null");
                        loadActivity.showMessage(R.string.net_work_notcool);
                    } else {
                        if (result.isSuccess()) {
                            if (result.isAudio()) {
                                AudioActivity.launch(loadActivity, bookinfo, false);
                            } else {
                                // The chapter in the result is reloaded from the database by book
                                // and chapter id, and the reader opens at that stored copy's
                                // position.
                                CatelogInfo catelogInfo = result.catelogInfo;
                                catelogInfo = BookDbHelper.getCatalog(loadActivity, catelogInfo.bookid, catelogInfo.catelogid);
                                ReaderUtils.intoReader(loadActivity, catelogInfo, catelogInfo.currentPos);
                            }
                        } else {
                            ALog.hl("LoadResult:" + result.message);
                            ReaderUtils.dialogOrToast(loadActivity, result.getErrorMessage(loadActivity), true, bookinfo.bookid);
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens the bound book and then logs a continue action ("2"). It does nothing when no book is
     * bound, for instance after dismiss.
     */
    public final void continueReading() {
        if (bookInfo != null) {
            openBook(bookInfo);

            trackAction("2");
        }
    }

    /**
     * Logs the continue-read counter, then picks a route. Comics go to openComic; everything else,
     * including a null book, goes to openLocalBook, which returns at once on null.
     */
    public void openBook(BookInfo bookinfo) {
        Activity activity = (Activity) getContext();
        EventReporter.onEvent(activity, "p_center_cloudself", "person_center_cloudself_continueread_value", 1L);

        if (bookinfo == null || !bookinfo.isComic()) {
            openLocalBook(bookinfo, activity);
        } else {
            openComic(bookinfo, activity);
        }
    }

    public final void openComic(BookInfo bookinfo, Activity activity) {
        // The comic chapter is looked up by the book's current chapter id. A missing record shows
        // a load-failure toast instead of opening the reader.
        ComicCatalogInfo catelogInfo = BookDbHelper.getComicCatalog(activity, bookinfo.bookid, bookinfo.currentCatelogId);
        if (catelogInfo != null) {
            ReaderUtils.intoReader(activity, catelogInfo, true, CloudBookShelfActivity.class.getSimpleName());
        } else {
            ToastUtil.show(activity.getResources().getString(R.string.preload_loading_fail));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_last_read_book;
    }

    @Override
    public void initView() {
        rootLayout = findViewById(R.id.rl_root);
        coverImage = findViewById(R.id.iv_cover);
        nameText = findViewById(R.id.tv_book_name);
        desc = findViewById(R.id.tv_des);
        continueButton = findViewById(R.id.btn_continue_read);
        closeButton = findViewById(R.id.iv_close);
    }

    @Override
    public void initData() {
    }

    /**
     * Fills the card from data and logs an exposure ("1"). The last-read line is set only when the
     * book has a current chapter id that still resolves to a stored chapter; otherwise desc keeps
     * whatever text it had.
     */
    public void bindData(BookInfo data) {
        this.bookInfo = data;
        nameText.setText(data.bookname);
        if (!TextUtils.isEmpty(data.currentCatelogId)) {
            CatelogInfo catelogInfo = BookDbHelper.getCatalog(getContext(), data.bookid, data.currentCatelogId);
            if (catelogInfo != null) {
                desc.setText("上次阅读到：" + catelogInfo.catelogname);
            }
        }
        continueButton.setText(R.string.keep_read);
        setBookCoverImage(data.coverurl);
        //埋点上传
        trackAction("1");
    }

    /**
     * 关闭并回调监听器
     */
    public void dismiss() {
        // bookInfo is cleared before the listener runs, so continueReading is a no-op until
        // bindData is called again.
        bookInfo = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // continueReading runs before dismiss because dismiss nulls bookInfo, which the open and
        // tracking steps read. Taps on the background and on the button behave the same.
        if (v == rootLayout || v == continueButton) {
            continueReading();
            dismiss();
        } else if (v == closeButton) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Audio books open the player directly. For text books the saved chapter is resolved: an
     * available chapter opens in the reader at its stored position, tagged as opened from the
     * cloud shelf, and an unavailable one is handed to openChapter. A missing chapter record shows
     * a load-failure toast.
     */
    public final void openLocalBook(BookInfo bookInfo, Activity activity) {
        if (bookInfo == null) {
            return;
        }

        if (bookInfo.isSing()) {
            // 听书
            AudioActivity.launch(getContext(), bookInfo, false);
        } else {
            CatelogInfo catelogInfo = BookDbHelper.getCatalog(activity, bookInfo.bookid, bookInfo.currentCatelogId);
            if (catelogInfo != null) {
                catelogInfo.openFrom = "云书架";
                if (catelogInfo.isAvailable(bookInfo.isSing())) {
                    ReaderUtils.intoReader(activity, catelogInfo, catelogInfo.currentPos);
                } else {
                    //当前章节不可用且处于预加载状态（0）时，重置成(1)
                    if ("0".equals(catelogInfo.isdownload)) {
                        // Only the download flag is written, through a fresh CatelogInfo that
                        // carries just the book and chapter ids, so the catalog object found above
                        // is not modified.
                        CatelogInfo temCatelogInfo = new CatelogInfo(bookInfo.bookid, catelogInfo.catelogid);
                        temCatelogInfo.isdownload = "1";
                        BookDbHelper.updateCatalog(activity, temCatelogInfo);
                    }
                    openChapter(bookInfo, catelogInfo);
                }
            } else {
                ToastUtil.show(activity.getResources().getString(R.string.preload_loading_fail));
            }
        }
    }

    /**
     * Loads the cover according to the form of coverUrl. Network URLs go through Glide, as a GIF
     * when the URL contains ".gif", with a plain load if that throws. Values containing "assets"
     * load as app asset URIs, any other value loads as a local file path, and an empty or null
     * value shows the default image.
     */
    public void setBookCoverImage(String coverUrl) {
        if (!TextUtils.isEmpty(coverUrl)) {
            if (URLUtil.isNetworkUrl(coverUrl)) {
                if (coverUrl.contains(".gif")) {
                    try {
                        Glide.with(getContext()).asGif().load(coverUrl).into(coverImage);
                    } catch (Exception e) {
                        Glide.with(getContext()).load(coverUrl).into(coverImage);
                    }
                } else {
                    Glide.with(getContext()).load(coverUrl).into(coverImage);
                }
            } else if (coverUrl.contains("assets")) {
                String[] splitUrl = coverUrl.split(":");
                if (splitUrl.length > 1) {
                    coverUrl = " file:///android_asset/" + splitUrl[1];
                    Glide.with(getContext()).load(Uri.parse(coverUrl.trim())).into(coverImage);
                }
            } else {
                Glide.with(getContext()).load(new File(coverUrl.trim())).into(coverImage);
            }
        } else {
            ImageLoader2.getInstance().loadDefault(getContext(), coverImage, -1);
        }
    }

    @Override
    public void setClickListener() {
        // The whole card, the continue button and the close icon all route to onClick.
        rootLayout.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    /**
     * 设置关闭时回调监听器
     *
     * @param dismissListener 回调监听器
     */
    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Logs one book event to StatisticsManager with fixed shelf-bottom codes plus the bound book's
     * id and name. It then records an exposure for action "1" or a continue for action "2"; other
     * actions are only logged. bookInfo must be non-null.
     */
    public final void trackAction(String action) {
        String originPage = "sj";
        String button_name = "书架";
        String p_firstpop = "dbjxyd";
        String p_firstpop_name = "书架底部继续阅读";
        String p_urlorbtnname = "0";
        String p_bid_recommend = bookInfo.bookid;
        String p_bid_recommend_name = bookInfo.bookname;
        String p_selected_bid_strategy = "";
        String p_structure = "";

        StatisticsManager.getInstance().logBookEvent(originPage, action, originPage, button_name, "0", p_firstpop, p_firstpop_name, p_urlorbtnname, p_bid_recommend,
                p_bid_recommend_name, p_selected_bid_strategy, p_structure, AppInfoProvider.getTrackInfo());

        if (action.equals("1")) { //曝光
            EventTracker.recordExposure(bookInfo.bookid);
        } else if (action.equals("2")) {
            EventTracker.recordContinue(bookInfo.bookid);
        }
    }
}
