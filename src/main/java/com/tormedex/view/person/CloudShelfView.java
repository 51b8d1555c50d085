/*
 * Shows one cloud-shelf reading record as a list row and passes its actions to a
 * PersonCloudShelfPresenter. bind fills in the cover, texts and comic tag from the record. It also
 * looks up the matching local BookInfo, whose isAddBook value decides both the button label and
 * whether a tap opens or adds the book. A long press asks for confirmation before deleting, and
 * only when the network is available. The presenter must be set and bind must be called before
 * either gesture, because the listeners read presenter, bookBean and bookInfo when the event
 * happens.
 */
package com.tormedex.view.person;

import stats.StatisticsManager;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.PersonCloudShelfPresenter;

import com.aikan.R;
import com.tormedex.bean.CloudShelfReadingRecordBookInfoBean;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.dialog.CustomDialogNew;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.AppInfoProvider;
import util.BookDbHelper;
import util.FontHelper;
import util.ImageLoader2;
import util.NetworkUtils2;

import com.dz.platform.common.toast.ToastUtil;

public class CloudShelfView extends RelativeLayout {

    public AdapterImageView coverView;
    public TextView nameView;
    public TextView authorView;
    public TextView chapterView;
    public TextView comicView;
    public Context context;
    public Button operateButton;
    public PersonCloudShelfPresenter presenter;
    /**
     * Used by the button's debounce. It is written on every tap, including the ones that are
     * ignored.
     */
    public long lastClickTime;
    /**
     * Local database row found at bind time. It is null when the book has no record, and it is not
     * refreshed until the next bind.
     */
    public BookInfo bookInfo;
    public int position;
    public CloudShelfReadingRecordBookInfoBean bookBean;

    public CloudShelfView(Context context) {
        this(context, null);
    }

    /**
     * initViews has to run before initListeners, because initListeners attaches a listener to
     * operateButton.
     */
    public CloudShelfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initData();
        initListeners();
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_cloudshelf, this);
        coverView = (AdapterImageView) view.findViewById(R.id.iv_book_icon);
        nameView = (TextView) view.findViewById(R.id.tv_book_name);
        authorView = (TextView) view.findViewById(R.id.tv_book_author);
        chapterView = (TextView) view.findViewById(R.id.tv_book_chapter_profile);
        comicView = (TextView) view.findViewById(R.id.tv_comic);
        operateButton = (Button) view.findViewById(R.id.bt_operate);
        FontHelper.applyFont(nameView);
    }

    public final void initData() {

    }

    public void bind(CloudShelfReadingRecordBookInfoBean bookBean, int position) {
        this.bookBean = bookBean;
        // VIP takes priority over the free tag. A record that is neither clears any mark left over
        // from an earlier bind.
        if (bookBean.isVipBook()) {
            coverView.setMark("VIP");
        } else if (bookBean.isFreeBookOrUser()) {
            coverView.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
        } else {
            coverView.setMark("");
        }
        coverView.setSingBook(bookBean.isSingBook());
        this.position = position;
        ImageLoader2.getInstance().display(getContext(), coverView, bookBean.coverWap);
        nameView.setText(bookBean.bookName);
        authorView.setText(bookBean.author);
        if (bookBean.isComic()) {
            comicView.setVisibility(View.VISIBLE);
        } else {
            comicView.setVisibility(View.GONE);
        }
        bookInfo= BookDbHelper.queryBookInfo(getContext(), bookBean.bookId);
        // Only an isAddBook value of 2 shows 继续阅读. A missing record or any other value shows 加入书架,
        // and the click handler uses the same test.
        if (bookInfo != null && bookInfo.isAddBook == 2) {
            operateButton.setText("继续阅读");
        } else {
            operateButton.setText("加入书架");
        }
        // An empty introduction clears chapterView's current text.
        if (!TextUtils.isEmpty(bookBean.indroduce)) {
            chapterView.setText(Html.fromHtml(bookBean.indroduce));
        } else {
            chapterView.setText("");
        }
    }

    public final void initListeners() {
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a network no dialog appears; a toast is shown instead.
                if (NetworkUtils2.isNetworkAvailable(context)) {
                    final CustomDialogNew dialog;
                    dialog = new CustomDialogNew(getContext(), 2);
                    dialog.setTitle(getResources().getString(R.string.delete_books));
                    dialog.setCheckListener(new CustomDialogNew.CheckListener() {
                        @Override
                        public void clickCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void clickConfirm() {
                            dialog.dismiss();
                            presenter.deleteBook(bookBean);
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtil.showToast(R.string.net_work_notuse);
                }
                // Returning true consumes the long press, so no click fires after it.
                return true;
            }
        });
        operateButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long time = System.currentTimeMillis();
                // lastClickTime is updated even on ignored taps, so rapid tapping stays
                // suppressed. For example, the first tap is handled, then taps 600 ms and 1200 ms
                // later are both ignored, because each comes 600 ms after the one before.
                if (time - lastClickTime > 1000) {
                    // zt becomes "14" when isAddBook is 2 and "5" otherwise, and it is sent as one
                    // field of the statistics event.
                    String zt = "5";
                    if (bookInfo != null && bookInfo.isAddBook == 2) {
                        zt = "14";
                    } else {
                        zt = "5";
                    }
                    if (getContext() != null && bookBean != null) {
                        StatisticsManager.getInstance()
                                .trackEvent("wdysj", "2", "wdysj", "云书架", "0", bookBean.isMarketingBook() ? "ysj_cs" : "ysj", "云书架", "0",
                                        bookBean.bookId, bookBean.bookName, position + "", zt, AppInfoProvider.getChannel());
                    }
                    if (bookInfo != null && bookInfo.isAddBook == 2) {
                        // Uses the same condition as the label set in bind, so the action matches
                        // the text the user saw.
                        presenter.openBook(bookInfo);
                    } else {
                        presenter.addBook(bookBean.bookId, bookBean.isComic());
                    }
                }
                lastClickTime = time;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setPersonCloudShelfPresenter(PersonCloudShelfPresenter presenter) {
        this.presenter = presenter;
    }


}
