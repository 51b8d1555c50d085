/*
 * Reading-progress panel: shows the current chapter name, a page counter and a seek bar over that
 * chapter's pages, plus previous and next chapter buttons. initData pulls the current chapter and
 * picture from the host ComicActivity's presenter. Releasing the seek bar makes the presenter jump
 * to the chosen page in that chapter. The chapter buttons close the menu and relaunch
 * ComicActivity on a neighbouring chapter found through BookDbHelper.
 */
package com.tormedex.view.comic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.comic.ComicActivity;
import com.tormedex.activity.comic.ComicContract;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.ComicCatalogInfo;
import com.tormedex.database.bean.ComicCatalogPic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import db.BookDbHelper;

import util.ToastUtil;

public class ComicProgressView extends LinearLayout implements View.OnClickListener {

    public TextView chapterName, percentText;
    public SeekBar progressBar;

    public ComicProgressView(Context context) {
        this(context, null);
    }

    public ComicProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Order matters: views are found first, data is loaded next and listeners are bound last,
        // so the first setProgress runs before any change listener is attached.
        initData();
        bindListeners();
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_comic_progress, this, true);
        chapterName = findViewById(R.id.textView_chapterName);
        percentText = findViewById(R.id.textView_precent);
        progressBar = findViewById(R.id.seekBar_readProgress);
    }

    public ComicContract.Presenter getPresenter() {
        if (getContext() instanceof ComicActivity) {
            return ((ComicActivity) getContext()).getPresenter();
        } else {
            return null;
        }
    }

    public void initData() {
        ComicContract.Presenter presenter = getPresenter();
        if (presenter == null) {
            return;
        }

        ComicCatalogInfo catalogInfo = presenter.getCurrentCatalog();
        if (catalogInfo != null) {
            chapterName.setText(catalogInfo.catalogName);
            // Seek bar positions are zero-based page indexes, so a 20-page chapter gives max 19
            // and positions 0 to 19.
            progressBar.setMax(catalogInfo.pages - 1);
        } else {
            chapterName.setText("");
            // Without a current chapter the bar falls back to a range of 0 to 100, with an empty
            // chapter name.
            progressBar.setMax(100);
        }

        ComicCatalogPic catalogPic = presenter.getCurrentPic();
        if (catalogPic != null) {
            // The counter is one-based: index 4 in a 20-page chapter reads "5/20", and the bar
            // sits at position 4.
            percentText.setText((catalogPic.index + 1) + "/" + catalogPic.pages);
            progressBar.setProgress(catalogPic.index);
        } else {
            percentText.setText("");
            progressBar.setProgress(0);
        }
    }

    public final void bindListeners() {
        findViewById(R.id.textView_preChapter).setOnClickListener(this);
        findViewById(R.id.textView_nextChapter).setOnClickListener(this);

        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the counter, which is computed from the bar's own range:
                // progress 4 with max 19 reads "5/20". Programmatic changes from initData write
                // the text themselves.
                if (fromUser) {
                    percentText.setText((progress + 1) + "/" + (seekBar.getMax() + 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The jump happens only when the user releases the bar, not on each drag step.
                int progress = progressBar.getProgress();

                ComicContract.Presenter presenter = getPresenter();
                if (presenter == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                    return;
                }

                ComicCatalogPic catalogPic = presenter.getCurrentPic();
                if (catalogPic == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                    return;
                }

                // Jumps within the chapter of the current picture, using the bar position as the
                // page index.
                presenter.jump(catalogPic.catalogId,progress);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ComicActivity activity = (ComicActivity) getContext();
        // The menu is closed before any checks, so a tap on either chapter button always hides it,
        // even when no chapter can be opened.
        activity.hideMenu();

        ComicContract.Presenter presenter = activity.getPresenter();
        if (presenter == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        BookInfo bookInfo = presenter.getBookInfo();
        ComicCatalogInfo catalog = presenter.getCurrentCatalog();
        if (bookInfo != null && catalog != null) {

            int viewId = v.getId();
            if (viewId == R.id.textView_preChapter) {
                // Replaces the current chapter with its predecessor from the database; a null
                // result means there is none, and only a toast is shown.
                catalog = BookDbHelper.getPreCatalog(getContext(), catalog);
                if (catalog != null) {
                    // A chapter change relaunches ComicActivity with the book and the new chapter
                    // instead of jumping through the presenter.
                    ComicActivity.launch(getContext(), bookInfo, catalog, "");
                } else {
                    ToastUtil.showToast("已经是第一章");
                }
            } else if (viewId == R.id.textView_nextChapter) {
                catalog = BookDbHelper.getNextCatalog(getContext(), catalog);
                if (catalog != null) {
                    ComicActivity.launch(getContext(), bookInfo, catalog, "");
                } else {
                    ToastUtil.showToast("已经是最后一章");
                }
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
