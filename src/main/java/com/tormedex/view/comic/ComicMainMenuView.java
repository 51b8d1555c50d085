/*
 * Bottom reader menu for the comic screen: a tool bar of five text tabs above a container,
 * secondMenu, that holds one sub-panel at a time. Catalog and download taps open other activities
 * through the host ComicActivity's presenter and then close the menu. Progress, brightness and
 * more taps swap a lazily built, reused sub-panel into secondMenu and highlight its tab. show and
 * hide only slide this view up and down; making it invisible is left to the enclosing
 * ComicMenuPanel.
 */
package com.tormedex.view.comic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.comic.ComicActivity;
import com.tormedex.activity.comic.ComicCatalogActivity;
import com.tormedex.activity.comic.ComicContract;
import com.tormedex.activity.comic.ComicDownLoadActivity;
import com.tormedex.activity.reader.ReaderBrightnessView;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.ComicCatalogInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ComicMainMenuView extends LinearLayout implements View.OnClickListener {

    /**
     * The tab buttons get this view as their click listener in initView; all of these public
     * fields are null until initView has run.
     */
    public TextView catalogMenu, downloadMenu, progressMenu, brightnessMenu, moreMenu;
    public RelativeLayout secondMenu;
    public LinearLayout toolBar;
    /**
     * The three sub-panels below are created on first use and then kept, so later opens refresh
     * the existing instance instead of building a new one.
     */
    public ComicProgressView progressView;
    public ReaderBrightnessView brightnessView;
    public ComicMoreView moreView;
    public ComicMainMenuView(Context context) {
        this(context, null);
    }

    public ComicMainMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void show() {
        // Starts the view pushed down by its own height and animates it back to zero, so it slides
        // up from below; before the first layout pass getHeight is zero and the view simply
        // appears.
        setTranslationY(getHeight());
        animate().translationY(0);
        // Every show resets the second menu to the progress panel with fresh page data, whatever
        // tab was open when the menu was last hidden.
        initProgressView();
        secondMenu.removeAllViews();
        secondMenu.addView(progressView);
        highlightTab(2);
    }

    public void hide() {
        setTranslationY(0);
        // Slides down by its own height but stays visible and attached; ComicMenuPanel.hide makes
        // the whole panel invisible once the title's slide-out ends.
        animate().translationY(getHeight());
    }

    /**
     * Casts the context without checking, so this view must live inside a ComicActivity;
     * getPresenter, by contrast, checks the type and returns null.
     */
    public final void hideHostMenu() {
        ((ComicActivity) getContext()).hideMenu();
    }

    public void initProgressView() {
        if (progressView == null) {
            // A new ComicProgressView loads its data in its own constructor, so only the reuse
            // path calls initData explicitly.
            progressView = new ComicProgressView(getContext());
        } else {
            progressView.initData();
        }
    }

    public ComicContract.Presenter getPresenter() {
        if (getContext() instanceof ComicActivity) {
            return ((ComicActivity) getContext()).getPresenter();
        } else {
            return null;
        }
    }

    public final void highlightTab(int tabIndex) {
        // Stores the selected index as the tool bar's tag.
        toolBar.setTag(tabIndex);

        // the tab buttons start at child index 2 of the tool bar
        int childCount = toolBar.getChildCount();
        // tabIndex is matched against the child position itself. onClick passes 2 for progress, 3
        // for brightness and 4 for more; only that child gets the flat menu background and the
        // rest get the selector drawable. Children 0 and 1 are never restyled.
        for (int i = 2; i < childCount; i++) {
            View child = toolBar.getChildAt(i);
            if (tabIndex == i) {
                child.setBackgroundResource(R.color.common_reader_menu_bg);
            } else {
                child.setBackgroundResource(R.drawable.com_reader_menu_selector);
            }
        }
    }

    public final void initView(Context context) {
        setOrientation(VERTICAL);
        // Inflates with attachToRoot true, so the findViewById calls below search the inflated
        // children of this view.
        LayoutInflater.from(context).inflate(R.layout.view_comic_main_menu, this, true);

        secondMenu = findViewById(R.id.layout_secondMenu);
        toolBar = findViewById(R.id.layout_toolBar);
        catalogMenu = findViewById(R.id.textView_menuCatalog);
        downloadMenu = findViewById(R.id.textView_menuDownload);
        progressMenu = findViewById(R.id.textView_menuProgress);
        brightnessMenu = findViewById(R.id.textView_menuBrightness);
        moreMenu = findViewById(R.id.textView_menuMore);

        catalogMenu.setOnClickListener(this);
        downloadMenu.setOnClickListener(this);
        progressMenu.setOnClickListener(this);
        brightnessMenu.setOnClickListener(this);
        moreMenu.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        if (R.id.textView_menuCatalog == viewId) {
            ComicContract.Presenter presenter = getPresenter();
            if (presenter == null) {
                // Every exit path, early returns included, reports the click to the analytics
                // helper before leaving, so any new return added here needs the same call.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            BookInfo bookInfo = presenter.getBookInfo();
            ComicCatalogInfo catalogInfo = presenter.getCurrentCatalog();
            if (bookInfo == null || catalogInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Opens the catalog at the chapter currently being read and then closes the menu;
            // nothing happens if the presenter, book or current chapter is missing.
            ComicCatalogActivity.launch(getContext(),bookInfo,catalogInfo.catalogId);

            hideHostMenu();

        } else if (R.id.textView_menuDownload == viewId) {
            ComicContract.Presenter presenter = getPresenter();
            if (presenter == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (presenter.getBookInfo() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The unchecked cast holds here because a non-null presenter already means
            // getPresenter found a ComicActivity context.
            ComicDownLoadActivity.launch((ComicActivity) getContext(), presenter.getBookInfo().bookid, "4");
            hideHostMenu();

        } else if (R.id.textView_menuProgress == viewId) {
            initProgressView();
            // A view can have only one parent, so the container is emptied before the reused
            // sub-panel is added back; this also keeps exactly one sub-panel showing.
            secondMenu.removeAllViews();
            secondMenu.addView(progressView);
            highlightTab(2);

        } else if (R.id.textView_menuBrightness == viewId) {
            initBrightnessView();
            secondMenu.removeAllViews();
            secondMenu.addView(brightnessView);
            highlightTab(3);

        } else if (R.id.textView_menuMore == viewId) {
            initMoreView();
            secondMenu.removeAllViews();
            // Unlike the other two panels, the more panel is added with explicit full-width,
            // wrap-content layout params.
            secondMenu.addView(moreView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            highlightTab(4);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public void initMoreView() {
        if (moreView == null) {
            moreView = new ComicMoreView(getContext());
        } else {
            moreView.initData();
        }
    }

    public void initBrightnessView() {
        if (brightnessView == null) {
            brightnessView = new ReaderBrightnessView(getContext());
        } else {
            // An existing brightness panel is refreshed with updateView rather than initData.
            brightnessView.updateView();
        }
    }
}
