/*
 * Shelf recommendation panel: a ViewPager of book cards, a click count that counts up for the
 * selected book, and switches between content, empty and hidden states. bindBooks stores the data,
 * builds a new adapter and starts the count for the first book; page selection moves currentBook
 * and restarts the count. The adapter reuses card views through a small pool and passes the
 * presenter held here to each card it creates, so setShelfRcbPresenter should come before pages
 * are instantiated.
 */
package com.tormedex.view.shelf.shelfrcb;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import presenter.ShelfRcbPresenter;

import com.aikan.R;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.ShelfRcbBooksInfo;

import com.tormedex.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ShelfRcbView 书架推荐view
 *
 */
public class ShelfRcbView extends RelativeLayout {
    public Context context;
    public TextView numView;
    public ViewPager pager;
    public ShelfRcbBooksInfo booksInfo;
    public BookDetailInfoResBean currentBook;

    public BookPagerAdapter adapter;

    public LinearLayout numLayout;
    public LinearLayout emptyLayout;
    public TextView skipView;

    public ShelfRcbPresenter presenter;

    /**
     * Kept so a new count can cancel the old one; otherwise two animators would write numView at
     * once.
     */
    private ValueAnimator runningNumAnimator;

    /**
     * ShelfRcbView 构造函数
     *
     * @param context 上下文
     */
    public ShelfRcbView(Context context) {
        this(context, null);
    }


    public ShelfRcbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews();
        initData();

        // Runs after initViews because the listener is attached to the pager it inflates.
        initPageListener();
    }

    public final void initData() {

    }

    public final void initPageListener() {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (booksInfo != null && booksInfo.books != null && position < booksInfo.books.size()) {
                    currentBook = booksInfo.books.get(position);
                    startNumAnimation();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 显示视图内容
     */
    public void showContent() {
        if (numLayout != null && numLayout.getVisibility() != VISIBLE) {
            numLayout.setVisibility(VISIBLE);
        }

        if (pager != null && pager.getVisibility() != VISIBLE) {
            pager.setVisibility(VISIBLE);
        }
    }

    /**
     * 点击数递增动画
     */
    public void startNumAnimation() {
        // Nothing happens before a book is current.
        if (currentBook != null) {
            if (runningNumAnimator != null) {
                runningNumAnimator.cancel();
            }
            // Animates 0 to 300 linearly over the animator's default duration; each frame maps
            // that step onto the click count.
            ValueAnimator numAnimator = ValueAnimator.ofInt(0, 1500 / 5);
            numAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    // clickNum is parsed on every frame and must be a decimal integer string, or
                    // parseInt throws.
                    int num = Integer.parseInt(currentBook.clickNum);

                    // The clamp keeps value * num within int range: 300 * 1000000 is 300000000.
                    if (num >= 1000000) {
                        num = 1000000;
                    }

                    // For clickNum 4500 a frame value of 150 shows 2250 and the last frame shows
                    // 4500; a clamped count ends as 1000000+.
                    value = value * num / (1500 / 5);

                    String txt = null;
                    if (value >= 1000000) {
                        txt = value + "+";
                    } else {
                        txt = value + "";
                    }
                    numView.setText(txt);
                }
            });

            numAnimator.setInterpolator(new LinearInterpolator());

            numAnimator.start();
            runningNumAnimator = numAnimator;
        }
    }

    /**
     * 绑定书籍信息
     * @param booksInfo booksInfo
     */
    public void bindBooks(ShelfRcbBooksInfo booksInfo) {
        this.booksInfo = booksInfo;
        // booksInfo must be non-null; when it holds no books the previous adapter and current book
        // are kept.
        if (booksInfo.isContailBooks()) {
            currentBook = booksInfo.books.get(0);
            // The adapter keeps its own list, so later changes to booksInfo.books do not reach the
            // pager.
            adapter = new BookPagerAdapter(booksInfo.books);
            pager.setAdapter(adapter);
            startNumAnimation();
        }
    }

    /**
     * adapter更新添加书架按钮
     *
     * @param bookId 书籍ID
     */
    public void updateAddShelfState(String bookId) {
        // Before the first bind with books there is no adapter and the call does nothing.
        if (adapter != null) {
            adapter.markAddedShelf(bookId);
        }
    }

    public final void initViews() {
        View content = LayoutInflater.from(context).inflate(R.layout.view_shelf_rcbbook, this);

        final ImageView closedView = content.findViewById(R.id.imageview_closed);

        numView = content.findViewById(R.id.textview_num);

        pager = content.findViewById(R.id.viewpager_rcb);

        skipView = content.findViewById(R.id.textview_skip);

        pager.setPageTransformer(false, new StorePagerTransFormer(context));

        // Side padding of 40/360 of the screen: a 1080 px screen gets 120 px each side, leaving
        // 840 px, the width each card measures itself to.
        int padding = ScreenUtils.getScreenWidth(context) * 40 / 360;
        pager.setPadding(padding, 0, padding, 0);

        emptyLayout = content.findViewById(R.id.linearlayout_empty);
        numLayout = content.findViewById(R.id.linearlayout_num);
    }


    /**
     * 隐藏视图内容
     */
    public void hideContent() {
        // INVISIBLE keeps the layout space, so showing again does not shift the panel.
        if (numLayout != null && numLayout.getVisibility() != INVISIBLE) {
            numLayout.setVisibility(INVISIBLE);
        }
        if (emptyLayout != null && emptyLayout.getVisibility() != INVISIBLE) {
            emptyLayout.setVisibility(INVISIBLE);
        }
        if (pager != null && pager.getVisibility() != INVISIBLE) {
            pager.setVisibility(INVISIBLE);
        }
    }

    /**
     * 展示空白界面
     */
    public void showEmpty() {
        // Only reveals the empty layout; the pager and count row keep their visibility.
        if (emptyLayout != null && emptyLayout.getVisibility() != VISIBLE) {
            emptyLayout.setVisibility(VISIBLE);
        }
    }


    /**
     * 设置书架推荐presenter层
     *
     * @param presenter presenter
     */
    public void setShelfRcbPresenter(ShelfRcbPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 设置跳转书城监听
     *
     * @param listener listener
     */
    public void setSkipStoreListener(OnClickListener listener) {
        // Valid any time after construction, since initViews has already found skipView.
        skipView.setOnClickListener(listener);
    }


    public class BookPagerAdapter extends PagerAdapter {

        public List<BookDetailInfoResBean> books = new ArrayList<>();

        /**
         * Holds up to four detached cards released by destroyItem for reuse by instantiateItem.
         */
        public final Pools.SimplePool<ShelfRcbItemView> itemPool = new Pools.SimplePool<>(4);

        public BookPagerAdapter(List<BookDetailInfoResBean> books) {
            this.books.clear();
            this.books.addAll(books);
            notifyDataSetChanged();
        }

        public void markAddedShelf(String bookId) {
            // Walks the attached pages, not the list; the bean is the same object the adapter
            // holds, so setting isRcbAddShelf false also shows on pages created later.
            int count = pager.getChildCount();
            for (int i = 0; i < count; i++) {
                View childView = pager.getChildAt(i);
                if (childView != null && childView instanceof ShelfRcbItemView) {
                    ShelfRcbItemView itemView = (ShelfRcbItemView) childView;
                    if (itemView != null) {
                        BookDetailInfoResBean itemBook = itemView.getDetailInfoResBean();
                        if (itemBook != null) {
                            if (itemBook != null && itemBook.bookId.equals(bookId)) {
                                itemBook.isRcbAddShelf = false;
                                itemView.updateAddShelfButton(false);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public int getCount() {
            return books.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager destroy and rebuild every page on each data change.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A pooled card keeps its listeners and is rebound below; a new one is created when
            // the pool is empty.
            ShelfRcbItemView item = itemPool.acquire();
            if (item == null) {
                item = new ShelfRcbItemView(context);
            }

            BookDetailInfoResBean bookDetail = getBook(position);
            if (bookDetail != null) {
                item.setShelfRcbPresenter(presenter);
                item.bindData(bookDetail, position);
            }

            container.addView(item);
            return item;
        }

        public BookDetailInfoResBean getBook(int position) {
            // Positions past the end give null, and the card is added without being bound.
            if (position < books.size()) {
                return books.get(position);
            } else {
                return null;
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object here is the card returned by instantiateItem, so the cast holds and the
            // card goes back to the pool.
            ShelfRcbItemView item = (ShelfRcbItemView) (object);
            container.removeView(item);
            itemPool.release(item);
        }
    }
}
