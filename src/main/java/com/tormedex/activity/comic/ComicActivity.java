/*
 * Comic reader screen with two layouts in a ViewFlipper: a vertical RecyclerView and a horizontal
 * ViewPager, both fed by adapters that read pages from one ComicPresenter. The presenter is
 * created in initData, reads the launch intent and then drives the screen through
 * ComicContract.View methods such as setCurrentPage, the notify methods, setInitState, the dialogs
 * and the menu. Taps on page areas and the volume keys all end up in turnPre, turnNext or showMenu
 * through the shared actionListener. Lifecycle calls are forwarded to the presenter, and the
 * bookmark is saved on every pause.
 */
package com.tormedex.activity.comic;

import reader.ReaderCore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.aikan.R;
import com.tormedex.activity.reader.AbsReaderActivity;
import com.tormedex.bean.BookReadProgressBeanInfo;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.ComicCatalogInfo;
import com.tormedex.database.bean.ComicCatalogPic;
import com.tormedex.dialog.CustomDialogNew;
import com.tormedex.dialog.DialogCommonWithButton;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.tormedex.model.UserGrow;
import com.tormedex.view.comic.ActionRecyclerView;
import com.tormedex.view.comic.ComicBottomView;
import com.tormedex.view.comic.ComicLoadingView;
import com.tormedex.view.comic.ComicMenuPanel;

import tracking.EventTracker;

import listener.ComicActionListener;

import reading.ReadingTracker;

public class ComicActivity extends AbsReaderActivity implements ComicContract.View {
    private static final String TAG = "ComicActivity";

    private ActionRecyclerView recyclerView;
    private ComicMenuPanel comicMenuPanel;
    private ComicBottomView comicBottomView;
    private ComicLoadingView comicLoadingView;
    private ViewFlipper viewFlipper;
    private ViewPager viewPager;
    private ComicVerticalAdapter mVerticalAdapter;
    private ComicPresenter mPresenter;

    private DialogCommonWithButton dialog;
    private DialogCommonWithButton notWifiDialog;

    private ComicHorizontalAdapter mHorizontalAdapter;

    /**
     * One tap handler shared by the vertical list, the loading view and the horizontal adapter, so
     * all three layouts turn pages and open the menu the same way.
     */
    private ComicActionListener actionListener = new ComicActionListener() {
        @Override
        public void onTurnPreClick() {
            turnPre();
        }

        @Override
        public void onMenuAreaClick() {
            showMenu();
        }

        @Override
        public void onTurnNextClick() {
            turnNext();
        }
    };

    /**
     * Opens without a catalog extra, so the presenter picks the starting chapter from the book
     * alone.
     */
    public static void launch(Context context, BookInfo bookInfo, String openFrom) {
        Intent intent = new Intent(context, ComicActivity.class);
        intent.putExtra("bookInfo", bookInfo);
        intent.putExtra("openFrom", openFrom);
        context.startActivity(intent);
    }

    /**
     * Sets currentPage to 0 on the caller's object before it is put in the intent, so the chapter
     * opens at its first page.
     */
    public static void launch(Context context, BookInfo bookInfo, ComicCatalogInfo catalogInfo, String openFrom) {
        catalogInfo.currentPage = 0;
        Intent intent = new Intent(context, ComicActivity.class);
        intent.putExtra("bookInfo", bookInfo);
        intent.putExtra("catalog", catalogInfo);
        intent.putExtra("openFrom", openFrom);
        context.startActivity(intent);
    }

    /**
     * Keeps the catalog's stored currentPage, so reading resumes at the recorded page.
     */
    public static void launchByReadRecord(Context context, BookInfo bookInfo, ComicCatalogInfo catalogInfo, String openFrom) {
        Intent intent = new Intent(context, ComicActivity.class);
        intent.putExtra("bookInfo", bookInfo);
        intent.putExtra("catalog", catalogInfo);
        intent.putExtra("openFrom", openFrom);
        context.startActivity(intent);
    }

    @Override
    public boolean needImmersionBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 0 is used while the menu is hidden and mode 1 while it is shown; see showMenu and
        // hideMenu.
        applyFullscreen(0);
        setContentView(R.layout.activity_comic);
        // Paired with the EXIT record in onDestroy.
        UserGrow.recordAction(UserGrow.EnumUserGrowAction.ENTRY, "");
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        comicMenuPanel = findViewById(R.id.comicMenuPanel);
        comicLoadingView = findViewById(R.id.comicLoadingView);
        comicBottomView = findViewById(R.id.comicBottomView);
        viewPager = findViewById(R.id.viewPager);
        viewFlipper = findViewById(R.id.viewFlipper);
    }

    @Override
    public void initData() {
        mPresenter = new ComicPresenter(this);
        comicLoadingView.setPageState(1);

        // Both adapters use the presenter as their data source, so every data change has to be
        // sent to both; see the notify methods.
        mVerticalAdapter = new ComicVerticalAdapter(mPresenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mVerticalAdapter);


        mHorizontalAdapter = new ComicHorizontalAdapter(mPresenter, actionListener);
        mHorizontalAdapter.attachToViewPager(viewPager);

        // Keeps three pages on each side of the current one alive in the horizontal layout.
        viewPager.setOffscreenPageLimit(3);

        // Runs last because the presenter may call back into the adapters, setCurrentPage or
        // setInitState while it handles the intent.
        mPresenter.processIntent(getIntent());
    }

    @Override
    public void setListener() {
        recyclerView.setActionListener(actionListener);
        comicLoadingView.setActionListener(actionListener);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the horizontal layout reports page changes here.
                mPresenter.setCurrentPageIndex(position, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void resetPageInfo(ComicCatalogPic catalogPic) {
        if (catalogPic != null) {
            // The page index is zero-based but is shown one-based; for example, index 0 of a
            // 20-page chapter shows as page 1 of 20.
            comicBottomView.setPageInfo(catalogPic.chapterName, catalogPic.index + 1, catalogPic.pages);
        } else {
            // With no page, the bottom bar shows an empty name and zero counts.
            comicBottomView.setPageInfo("", 0, 0);
        }
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        // Event 30037 closes the cloud-progress dialog, but only while it is showing and the
        // activity is not finishing.
        if (event.getRequestCode() == 30037) {
            if (dialog != null && getActivity() != null && !getActivity().isFinishing() && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume keys turn pages and are consumed, so the system volume does not change.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            turnPre();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            turnNext();
            return true;
        }
        // Back is always consumed here; whether the screen closes is up to the presenter, which
        // can call finishActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mPresenter != null) {
                mPresenter.onBackPress(false);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Sent on every destroy, whatever book was open.
        EventBusUtils.sendMessage(10013, "MainShelfFragment", null);
        String bookId = "";
        if (mPresenter != null) {
            // The book id is read before destroy() tears the presenter down.
            bookId = mPresenter.getBookId();
            mPresenter.destroy();
        }
        UserGrow.recordAction(UserGrow.EnumUserGrowAction.EXIT, bookId);
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
            // Saves the bookmark on each pause, so progress survives if the activity is killed in
            // the background.
            mPresenter.saveBookMark();
            ReadingTracker.getInstance().onPause();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is handled by the existing presenter and adapters instead of a new screen.
        mPresenter.processIntent(intent);
    }

    @Override
    public void showMenu() {
        // The presenter's isMenuShow flag mirrors the panel's visibility.
        applyFullscreen(1);
        comicMenuPanel.show();
        if (mPresenter != null) {
            mPresenter.isMenuShow = true;
        }
    }

    @Override
    public void hideMenu() {
        applyFullscreen(0);
        comicMenuPanel.hide();
        if (mPresenter != null) {
            mPresenter.isMenuShow = false;
        }
    }

    @Override
    public ComicContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean isLayoutVertical() {
        // Child 0 is the horizontal pager; any other child counts as the vertical layout.
        return viewFlipper.getDisplayedChild() != 0;
    }

    @Override
    public ReaderCore getReader() {
        // Always null: this screen has no text reader core.
        return null;
    }

    @Override
    public void setCurrentPage(int position) {
        if (isLayoutVertical()) {
            // Both branches jump to the page without animation.
            recyclerView.getLayoutManager().scrollToPosition(position);
        } else {
            viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void showCloudProgressDialog(final BookReadProgressBeanInfo beanInfo) {
        // The dialog is built once, but its listener is replaced on each call, so confirming uses
        // the latest beanInfo.
        if (dialog == null) {
            dialog = new DialogCommonWithButton(this, 4);
        }
        dialog.setCheckListener(new CustomDialogNew.CheckListener() {
            @Override
            public void clickConfirm() {
                dialog.dismiss();
                EventTracker.logEvent(ComicActivity.this, "f033");
                mPresenter.showCloudChapter(beanInfo, true);
            }

            @Override
            public void clickCancel() {
                EventTracker.logEvent(ComicActivity.this, "f034");
            }
        });
        dialog.show(beanInfo.listTips);
        EventTracker.logEvent(this, "f032");
    }

    @Override
    public void showNotWifiDialog() {
        if (notWifiDialog == null) {
            // Built once with a listener that uses no per-call data, so reusing it is enough.
            notWifiDialog = new DialogCommonWithButton(this, 12);
            notWifiDialog.setCheckListener(new CustomDialogNew.CheckListener() {
                @Override
                public void clickConfirm() {
                    mPresenter.setLoadNotWifiEnable(true);
                    // Refreshes both layouts so pages that were held back on a non-Wi-Fi network
                    // load now.
                    notifyDataSetChanged();
                }

                @Override
                public void clickCancel() {
                    mPresenter.setLoadNotWifiEnable(false);
                }
            });
        }
        notWifiDialog.show();
    }

    @Override
    public void notifyDataSetChanged() {
        mVerticalAdapter.notifyDataSetChanged();
        mHorizontalAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemInsert(int positionStart, int itemCount) {
        // RecyclerView gets the exact inserted range; the ViewPager adapter only supports a full
        // refresh.
        mVerticalAdapter.notifyItemRangeInserted(positionStart, itemCount);
        mHorizontalAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemRemoved(int position) {
        mVerticalAdapter.notifyItemRemoved(position);
        mHorizontalAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutOrientation(int orientation) {
        // The page is read before the layout switches, so the same page is shown in the new
        // layout; an orientation other than 0 or 1 leaves the flipper as it is but still jumps to
        // that page.
        int currentPage = mPresenter.getCurrentPageIndex();
        if (orientation == 0) {
            viewFlipper.setDisplayedChild(0);
        } else if (orientation == 1) {
            viewFlipper.setDisplayedChild(1);
        }
        setCurrentPage(currentPage);
    }

    @Override
    public void turnPre() {
        if (isLayoutVertical()) {
            // The vertical layout scrolls 600 pixels instead of a whole page.
            recyclerView.scrollBy(0, -600);
        } else {
            // Clamped at 0, so turning back from the first page stays on page 0.
            setCurrentPage(Math.max(mPresenter.getCurrentPageIndex() - 1, 0));
        }
    }

    @Override
    public void turnNext() {
        if (isLayoutVertical()) {
            recyclerView.scrollBy(0, 600);
        } else {
            // Clamped at the last item; for example, with 10 items, index 9 stays at 9.
            setCurrentPage(Math.min(mPresenter.getCurrentPageIndex() + 1, mPresenter.getItemSize() - 1));
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setInitState(ComicCatalogInfo catalogInfo, int state) {
        comicLoadingView.setCatalogName(catalogInfo);
        comicLoadingView.setState(state);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }
}
