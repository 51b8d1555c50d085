/*
 * Shows a banner strip at the top of the bookshelf that pages through shelf banners and can swap
 * to an expanded list of the same banners. bindOperation sizes the pager from the first banner,
 * builds one item view per page, hands those views to the ScrollerViewpager, and fills the
 * indicator and the list layout. Clicking a pager item opens the list scrolled to that banner. The
 * list's visibility callback then hides the pager, passes the state to setBannerStop and forwards
 * it to the registered PagerVisibilityListener. The view stays GONE until a non-empty operation is
 * bound.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.BookShelfBannerBean;
import com.tormedex.bean.BookShelfOperation;
import com.tormedex.view.ScrollerViewpager;
import com.tormedex.view.ShelfTopH5ScrollItemView;
import com.tormedex.view.ShelfTopScrollItemView;
import com.tormedex.view.ShelfTopViewPagerListLayout;
import com.tormedex.view.ViewPagerIndicator;

import com.tormedex.utils.ListUtils;

import java.util.ArrayList;

public class ShelfTopViewPagerLayout extends RelativeLayout {
    public ShelfTopViewPagerListLayout listLayout;

    //viewPager
    public ScrollerViewpager viewPager;
    public ViewPagerIndicator indicator;

    /**
     * Pages handed to the pager. Every buildItemViews call rebuilds this list, and it may hold
     * twice as many entries as there are banners.
     */
    public ArrayList<View> itemViews = new ArrayList<>();

    public RelativeLayout pagerRoot;

    /**
     * Index into the bound banner list, derived by applyPosition from the clicked page's tag.
     */
    public int currentPosition;//真实的position

    public PagerVisibilityListener pagerVisibilityListener;

    /**
     * True only when exactly two banners were bound and their pages were doubled.
     */
    public boolean loopEnabled = false;

    public ShelfTopViewPagerLayout(Context context) {
        this(context, null);
    }

    public ShelfTopViewPagerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelfTopViewPagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        initViews();
        setupData();
        setupListeners();
    }

    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_pager, this);
    }

    public final void initViews() {
        setBackgroundResource(R.color.color_mjpstyle3);
        listLayout = findViewById(R.id.st_list);
        pagerRoot = findViewById(R.id.rl_pager_root);
        viewPager = findViewById(R.id.mViewPager);
        indicator = findViewById(R.id.viewPagerIndicator);
        LinearLayout dotLayout = findViewById(R.id.dotLayout);

        // Hidden until bindOperation receives at least one banner.
        setVisibility(GONE);
    }

    public final void setupData() {
    }

    public final void setupListeners() {
        // Tapping an entry in the expanded list closes it, which triggers the visibility callback
        // below.
        listLayout.setOnPagerListClickListener(new ShelfTopViewPagerListLayout.PagerClickListener() {
            @Override
            public void onPagerClick(View view) {
                //点击item
                listLayout.setViewVisibility(false);
            }
        });

        listLayout.setOnViewVisibilityListener(new ShelfTopViewPagerListLayout.VisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {

                // The pager and the list are shown alternately: an open list hides the pager root,
                // and a closed list restores it.
                if (pagerRoot != null) {
                    pagerRoot.setVisibility(visible ? GONE : VISIBLE);
                }
                if (pagerVisibilityListener != null) {
                    pagerVisibilityListener.onVisibilityChanged(visible);
                }
                if (viewPager != null) {
                    viewPager.setBannerStop(visible);
                    if (!visible) {
                        ALog.print("devlog01", "   " + currentPosition);
                    }
                }
            }
        });
    }

    public void bindOperation(BookShelfOperation bookShelfOperation) {
        // A null operation or an empty banner list hides the whole strip and leaves the previously
        // built pages in place.
        if (bookShelfOperation == null || ListUtils.isEmpty(bookShelfOperation.bookShelfBannerBeans)) {
            setVisibility(GONE);
            return;
        }
        setViewHeight(bookShelfOperation.bookShelfBannerBeans);
        buildItemViews(bookShelfOperation.bookShelfBannerBeans);
        // Old pages are removed before the freshly built itemViews are set.
        viewPager.removeAllViews();
        viewPager.setData(itemViews, 4, new ScrollerViewpager.PageSelectedListener() {
            @Override
            public void onPageIndexSelected(int index) {
            }
        });

        // The indicator gets the real banner count, so two banners doubled into four pages still
        // report a count of 2.
        updateIndicator(bookShelfOperation.bookShelfBannerBeans.size());
        listLayout.setData(bookShelfOperation.bookShelfBannerBeans);
        setVisibility(VISIBLE);
    }

    private void setViewHeight(ArrayList<BookShelfBannerBean> bookShelfBannerBeans) {
        // Height depends only on the first banner. An H5 first banner gives 99dp for the root and
        // 89dp for the pager; any other gives 148dp and 138dp, so the root is 10dp taller in both
        // cases.
        boolean h5 = bookShelfBannerBeans.get(0).isH5();
        if (h5) {
            pagerRoot.getLayoutParams().height = DimenUtils.dip2px(getContext(), 99);
            viewPager.getLayoutParams().height = DimenUtils.dip2px(getContext(), 89);

        } else {
            pagerRoot.getLayoutParams().height = DimenUtils.dip2px(getContext(), 148);
            viewPager.getLayoutParams().height = DimenUtils.dip2px(getContext(), 138);
        }
        // The layout params were changed in place, so a new layout pass is requested for both
        // views.
        viewPager.requestLayout();
        pagerRoot.requestLayout();
    }

    public final void buildItemViews(ArrayList<BookShelfBannerBean> bookShelfBannerBeans) {
        itemViews.clear();
        if (ListUtils.isEmpty(bookShelfBannerBeans)) {
            return;
        }

        ArrayList<BookShelfBannerBean> displayBeans = new ArrayList<>();
        // Exactly two banners are repeated to make four pages, for example A,B becomes A,B,A,B.
        // One banner, or three or more, are used as given.
        if (bookShelfBannerBeans.size() == 2) {
            loopEnabled = true;
            displayBeans.addAll(bookShelfBannerBeans);
            displayBeans.addAll(bookShelfBannerBeans);
        } else {
            loopEnabled = false;
            displayBeans.addAll(bookShelfBannerBeans);
        }

        for (int i = 0; i < displayBeans.size(); i++) {
            // Book and activity banners use ShelfTopScrollItemView, and every other kind uses the
            // H5 item view. Each view receives its index in the possibly doubled list.
            if (displayBeans.get(i).isBook() || displayBeans.get(i).isActivity()) {
                ShelfTopScrollItemView itemView = new ShelfTopScrollItemView(getContext());
                itemView.bindData(i, displayBeans.get(i));
                itemView.setOnItemAllClickListener(new ShelfTopScrollItemView.OnItemAllClickListener() {
                    @Override
                    public void onItemAllClick(View view) {
                        listLayout.setViewVisibility(true);
                        // The clicked view's tag must be a String holding an integer, otherwise
                        // the cast or the parse throws.
                        int position = Integer.valueOf((String) view.getTag());
                        applyPosition(position);
                    }
                });
                itemViews.add(itemView);
            } else {
                ShelfTopH5ScrollItemView itemView = new ShelfTopH5ScrollItemView(getContext());
                itemView.bindData(i, displayBeans.get(i));
                itemView.setOnItemAllClickListener(new ShelfTopH5ScrollItemView.OnItemAllClickListener() {
                    @Override
                    public void onItemAllClick(View view) {
                        listLayout.setViewVisibility(true);
                        int position = Integer.valueOf((String) view.getTag());
                        applyPosition(position);
                    }
                });
                itemViews.add(itemView);
            }

        }
    }

    public final void applyPosition(int index) {
        // With doubled pages, the index folds back onto the two real banners, so pages 0,1,2,3 map
        // to 0,1,0,1. Otherwise the index is used unchanged.
        currentPosition = loopEnabled ? index % 2 : index;
        if (listLayout != null) {
            listLayout.setScrollPosition(currentPosition);
        }
    }

    public final void updateIndicator(int count) {
        // The indicator is shown only for two or more banners; a single banner hides it.
        if (count > 1) {
            indicator.setVisibility(VISIBLE);
            indicator.setupWithViewPager(viewPager, count);
        } else {
            indicator.setVisibility(GONE);
        }
    }

    public void setPagerVisibilityListener(PagerVisibilityListener pagerVisibilityListener) {
        this.pagerVisibilityListener = pagerVisibilityListener;
    }

    public interface PagerVisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }
}
