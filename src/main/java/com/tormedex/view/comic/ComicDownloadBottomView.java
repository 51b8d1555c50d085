/*
 * A bar view that shows how many comic chapters are marked for download, toggles select-all over
 * them and starts the purchase of the marked ones. setComicDownLoadUI must supply the controller
 * and presenter before any count refresh or click, because those paths dereference both.
 * refreshState works out from a catalog list whether selection is possible at all and whether
 * every unfinished chapter is marked. updateSelectedNum recounts the marked chapters from the
 * presenter's catalog and stored pictures and writes the result through setTextViewNum. Clicks on
 * the select controls and on the buy text share one 500 ms debounce timestamp.
 */
package com.tormedex.view.comic;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.database.bean.ComicCatalogInfo;
import com.tormedex.database.bean.ComicCatalogPic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import db.BookDbHelper;

import java.util.ArrayList;
import java.util.List;

import presenter.ComicDownloadPresenter;

import r5.X2_2;
import r5.aR_2;
import r5.pY_2;

import t5.mfxsdq;

import ui.ComicDownloadController;

import utils.ComicPicUtils;

public class ComicDownloadBottomView extends RelativeLayout implements View.OnClickListener {

    public ImageView selectImage;
    public TextView numText;
    public TextView selectText;
    public TextView buyText;
    /**
     * Null until setComicDownLoadUI is called; onClick calls selectAll and qxSelectAll on it.
     */
    public ComicDownloadController selectController;
    /**
     * Null until setComicDownLoadUI is called; updateSelectedNum and the buy click dereference it.
     */
    public ComicDownloadPresenter presenter;

    public Context context;
    /**
     * Time in milliseconds of the last accepted click on any control. Starting at 0 lets the first
     * click always pass the 500 ms check.
     */
    public long lastClickTime = 0;
    /**
     * Mirrors the select icon's selected state. Every path that sets that state also sets this
     * flag, and onClick reads it to choose between selecting all and clearing all.
     */
    public boolean allSelected = false;

    public ComicDownloadBottomView(Context context) {
        this(context, null);
    }

    public ComicDownloadBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The views are inflated before bindListeners runs, because it attaches listeners to the
        // inflated children.
        initView();
        initData();
        bindListeners();
    }

    public final void initView() {
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the children are looked up on it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_comic_bottom, this);
        selectImage = view.findViewById(R.id.imageview_select);
        buyText = view.findViewById(R.id.textview_buy);
        numText = view.findViewById(R.id.textview_num);
        selectText = view.findViewById(R.id.textview_select);
    }

    public final void initData() {

    }

    public final void bindListeners() {
        selectImage.setOnClickListener(this);
        selectText.setOnClickListener(this);
        buyText.setOnClickListener(this);
    }

    public void setComicDownLoadUI(ComicDownloadController selectController, ComicDownloadPresenter presenter) {
        this.selectController = selectController;
        this.presenter = presenter;
    }

    /**
     * Builds the count text with only the number coloured. Zero or a negative count shows the
     * no-selection string instead.
     */
    public void setTextViewNum(int selectedCount) {
        if (selectedCount > 0) {
            String text = "已选" + selectedCount + "话";
            SpannableString spannableText = new SpannableString(text);
            // For 12 the text is "已选12话": the index of "选" is 1, so start is 2, and "话" is at 4,
            // so the span covers exactly "12".
            int startPosition = text.indexOf("选") + 1;
            int endPosition = text.indexOf("话");
            spannableText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff6666)), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            numText.setText(spannableText);
        } else {
            numText.setText(getResources().getString(R.string.str_no_selected));
        }
    }

    /**
     * Requests a recount and then sets allSelected and the icon's selected state both to flag.
     */
    public void setSelectAll(boolean flag) {
        updateSelectedNum();
        if (flag) {
            allSelected = true;
            selectImage.setSelected(true);
        } else {
            allSelected = false;
            selectImage.setSelected(false);
        }
    }

    /**
     * Clears the selected count; when flag is false, selection is disabled.
     *
     * @param flag whether selection stays enabled
     */
    public void resetSelection(boolean flag) {
        numText.setText(getResources().getString(R.string.str_no_selected));
        if (flag) {
            allSelected = false;
            selectImage.setSelected(false);
        } else {
            // Swaps the selector for the loaded drawable and makes both the icon and its label
            // unclickable. In this class only refreshState makes them clickable again.
            selectImage.setImageResource(R.drawable.image_comic_loaded);
            selectImage.setClickable(false);
            selectText.setClickable(false);
        }
    }

    public void refreshState(List<ComicCatalogInfo> list) {
        updateSelectedNum();
        // tempList holds the non-null chapters that are not fully loaded, despite the name
        // loadedCount.
        ArrayList<ComicCatalogInfo> tempList = filterIncomplete(list);
        int loadedCount = tempList.size();
        // This is true only when tempList is empty, so that no unfinished chapter is left. With 5
        // entries of which 2 are unfinished, 5 - 2 = 3 differs from 5, so the else branch runs.
        if (list.size() - loadedCount == list.size()) {
            selectImage.setImageResource(R.drawable.image_comic_loaded);
            numText.setText(getResources().getString(R.string.str_no_selected));
            selectImage.setClickable(false);
            selectText.setClickable(false);
        } else {
            selectImage.setImageResource(R.drawable.selector_comic_dowanload_selected);
            int checkedCount = 0;
            // Counts the unfinished chapters that carry a download mark.
            for (ComicCatalogInfo item : tempList) {
                if (item != null) {
                    if (item.isMarkDownload()) {
                        checkedCount++;
                    }
                }
            }
            // Select-all is on only when every unfinished chapter is marked. For example, 3
            // unfinished and 3 marked turns it on, while 2 marked or none leaves it off.
            if (checkedCount > 0) {
                if (checkedCount == tempList.size()) {
                    allSelected = true;
                    selectImage.setSelected(true);
                } else {
                    allSelected = false;
                    selectImage.setSelected(false);
                }
            } else {
                allSelected = false;
                selectImage.setSelected(false);
            }
            selectImage.setClickable(true);
            selectText.setClickable(true);
        }
    }

    /**
     * Returns a new list, in the same order, of the non-null entries that are not load-complete. A
     * null list throws.
     */
    public final ArrayList<ComicCatalogInfo> filterIncomplete(List<ComicCatalogInfo> list) {
        ArrayList<ComicCatalogInfo> tempList = new ArrayList<>();
        for (ComicCatalogInfo entity : list) {
            if (entity != null) {
                if (!entity.isLoadComplete()) {
                    tempList.add(entity);
                }
            }
        }
        return tempList;
    }

    /**
     * Counts marked chapters that are not downloading yet and still have pictures to load,
     * off the main thread, and shows the count.
     */
    public final void updateSelectedNum() {
        // onNext writes the count. Completion and errors do nothing, so a failed recount leaves
        // the previous text in place.
        m6.J<Integer> observer = new m6.J<Integer>() {
            @Override
            public void onNext(Integer integer) {
                setTextViewNum(integer);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        X2_2.J(new aR_2<Integer>() {
            @Override
            public void subscribe(pY_2<Integer> e) throws Exception {
                // A chapter counts when it is marked and its download status is 0, and it either
                // has no stored pictures or still has at least one unloaded picture. A marked
                // chapter with status 0 and 10 stored, fully loaded pictures is skipped. One with
                // no stored picture rows is counted.
                List<ComicCatalogInfo> list = presenter.getCatalogList();
                int selectedList = 0;
                // A null catalog yields a count of 0, which shows the no-selection text.
                if (list != null) {
                    for (ComicCatalogInfo e1 : list) {
                        if (e1 != null) {
                            if (e1.isMarkDownload()) {
                                if (e1.currentDownLoadStatus == 0) {
                                    ArrayList<ComicCatalogPic> picList = BookDbHelper.getCatalogPics(context,
                                            e1);
                                    if (picList != null && picList.size() > 0) {
                                        ArrayList<ComicCatalogPic> downloadList = ComicPicUtils.getUnloadedPics(picList);
                                        if (downloadList != null && downloadList.size() > 0) {
                                            selectedList++;
                                        }
                                    } else {
                                        selectedList++;
                                    }
                                }
                            }
                        }
                    }
                }
                e.onNext(selectedList);
                e.onComplete();
            }
        }).hl(p6.mfxsdq.J())
                .Y(mfxsdq.mfxsdq())
                .X2(observer);
        // The observer is registered with the presenter's disposables under the fixed key
        // "setTextViewNum". This runs synchronously, so presenter must already be set.
        presenter.getDisposables().add("setTextViewNum", (u5.J) observer);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageview_select:
            case R.id.textview_select:
                // Debounce example: a click at time t is accepted, and another at t+400 is ignored
                // because the gap is not over 500 ms, while one at t+501 is accepted.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 500) {
                    // Clearing sets the count text to zero directly. Selecting leaves the count
                    // text as it is.
                    if (allSelected) {
                        selectController.qxSelectAll();
                        selectImage.setSelected(false);
                        setTextViewNum(0);
                    } else {
                        selectController.selectAll();
                        selectImage.setSelected(true);
                    }
                    // The flag is toggled after the icon changes, so it always matches the icon's
                    // new selected state.
                    allSelected = !allSelected;
                    lastClickTime = currentTime;
                }
                break;
            case R.id.textview_buy:
                long currentTime2 = System.currentTimeMillis();
                if (currentTime2 - lastClickTime > 500) {
                    // Shares lastClickTime with the select controls, so a buy within 500 ms of a
                    // select click is ignored.
                    presenter.buySelected(null);
                    lastClickTime = currentTime2;
                }
                break;
            default:
                break;
        }
        // Tracking runs for every click, including debounced ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
