/*
 * A recommendation card that shows one book and passes a blurred copy of its cover to a listener
 * to use as a background. bindBook fills in the view count, cover, title, author, tag marks and
 * introduction, and starts loading the cover. Once Glide has set the cover, the blur is taken from
 * the cache or built on an io thread, and the result goes to ModifyBkListener on the main thread.
 * Taps on the cover, the background image, add-to-shelf and the reader button are throttled and
 * sent to ChasePresenter with the bound book, so setChaseRecommendPresenter and bindBook must be
 * called before the user taps.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import presenter.ChasePresenter;

import com.aikan.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tormedex.bean.BookSimpleBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.BitmapCache;
import util.FontHelper;
import util.ImageLoader2;
import com.tormedex.utils.ScreenUtils;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChaseRecommendSingleView extends RelativeLayout implements View.OnClickListener {

    /**
     * Four fixed tag slots filled by bindBook; slot 0 holds the free mark for free books and the
     * first tag otherwise.
     */
    public TextView[] markViews;
    public Context context;
    public TextView numView;
    public ImageView coverImageView;
    public TextView titleView;
    public TextView authorView;
    public TextView introductionView;

    public TextView addShelfView;

    public TextView skipReaderView;

    public LinearLayout marksLayout;

    public ChasePresenter presenter;
    public BookSimpleBean bookBean;
    /**
     * Time in milliseconds of the last tap that was handled; it starts at 0, so the first tap
     * always passes the 500 ms throttle.
     */
    public long lastClickTime;
    /**
     * Set by bindBook and used both to load the cover and as the blur cache key.
     */
    public String coverUrl;

    public ModifyBkListener modifyBkListener;


    /**
     * Receives the blurred cover on the main thread, whether it came from the cache or was just
     * built.
     */
    public interface ModifyBkListener {
        void onModifybk(Bitmap bk);
    }

    public ChaseRecommendSingleView(Context context) {
        this(context, null);
    }

    public ChaseRecommendSingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initView must run first because setClickListeners uses the views it looks up.
        initView();
        initData();
        setClickListeners();
    }

    public final void initData() {
    }

    public final void setClickListeners() {
        coverImageView.setOnClickListener(this);
        addShelfView.setOnClickListener(this);
        skipReaderView.setOnClickListener(this);
        findViewById(R.id.imageview_bk).setOnClickListener(this);
    }

    /**
     * 绑定书籍数据
     *
     * @param bookSimpleBean 书籍数据
     */
    public void bindBook(BookSimpleBean bookSimpleBean) {
        bookBean = bookSimpleBean;
        int hot = bookSimpleBean.hot;
        // Counts above one million are capped in the text: 1200000 shows "1000000+", while exactly
        // 1000000 shows "1000000".
        if (hot > 1000000) {
            numView.setText("1000000+");
        } else {
            numView.setText(hot + "");
        }

        coverUrl = bookSimpleBean.coverWap;
        ImageLoader2.getInstance().loadImage(context, coverImageView, coverUrl, R.drawable.aa_default_icon, new RequestListener<BitmapDrawable>() {

            @Override
            public boolean onResourceReady(BitmapDrawable resource, Object model, Target<BitmapDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // The blur draws whatever coverImageView currently shows, so it is posted to run
                // after this callback returns and Glide has set the drawable.
                post(new Runnable() {
                    @Override
                    public void run() {
                        getImageViewBlurBk();
                    }
                });
                // Returning false lets Glide set the loaded drawable on the target itself.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                // No blur is attempted on failure; returning false keeps Glide's default failure
                // handling.
                return false;
            }
        });

        titleView.setText(bookSimpleBean.bookName);
        authorView.setText("[著]" + bookSimpleBean.author);

        // Free books use slot 0 for the selected "free" mark, so slots 1–3 show tags starting at
        // index 1 and tag 0 is not shown. For example, tags [a, b] give "free", b, and then two
        // hidden slots.
        if (bookSimpleBean.isFreeBookOrUser()) {
            markViews[0].setText(this.getContext().getString(R.string.str_free));
            markViews[0].setSelected(true);
            markViews[0].setVisibility(View.VISIBLE);
            List<String> tags = bookSimpleBean.tags;
            if (tags != null && tags.size() > 0) {
                for (int i = 1; i < 4; i++) {
                    if (i < bookSimpleBean.tags.size()) {
                        markViews[i].setText(bookSimpleBean.tags.get(i));
                        markViews[i].setSelected(false);
                        markViews[i].setVisibility(View.VISIBLE);
                    } else {
                        markViews[i].setVisibility(View.GONE);
                    }
                }
            }
            marksLayout.setVisibility(View.VISIBLE);

        } else {
            List<String> tags = bookSimpleBean.tags;
            if (tags != null && tags.size() > 0) {
                // For other books, up to the first four tags fill slots 0–3 and any slot beyond
                // the tag count is hidden. Three tags leave slot 3 gone; six tags show only the
                // first four. With no tags the whole marks row is hidden.
                for (int i = 0; i < 4; i++) {
                    if (i < bookSimpleBean.tags.size()) {
                        markViews[i].setText(bookSimpleBean.tags.get(i));
                        markViews[i].setSelected(false);
                        markViews[i].setVisibility(View.VISIBLE);
                    } else {
                        markViews[i].setVisibility(View.GONE);
                    }
                }
                marksLayout.setVisibility(View.VISIBLE);
            } else {
                marksLayout.setVisibility(View.GONE);
            }
        }
        introductionView.setText(bookSimpleBean.introduction);
    }

    /**
     * Returns early below API 17 or when there is no cover URL. A cache hit calls the listener at
     * once; otherwise the blur is built off the main thread.
     */
    private void getImageViewBlurBk() {
        if (!isBlurSupported()) {
            return;
        }

        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }

        // The same key is used for the lookup here and for the put in onSuccess, so binding the
        // same cover again reuses the stored blur.
        final String key = BitmapCache.getInstance(getContext()).createKey(coverUrl, 0, 0);
        Bitmap bitmap = BitmapCache.getInstance(getContext()).get(key);
        if (bitmap != null) {
            if (modifyBkListener != null) {
                modifyBkListener.onModifybk(bitmap);
            }
            return;
        }

        // 在后台线程生成模糊图，在主线程回调
        Single.create(new SingleOnSubscribe<Bitmap>() {

            @Override
            public void subscribe(SingleEmitter<Bitmap> emitter) {
                try {
                    // This reads the image view's size from the io thread. If the view has not
                    // been laid out and its width or height is 0, Bitmap.createBitmap throws and
                    // the error reaches onError.
                    Bitmap bitmap = getBlurBitmapFromShelf();
                    // The float literal is cast to int, so 24 is passed.
                    BitmapCache.getInstance(getContext()).blur(bitmap, (int) 24.8f);
                    emitter.onSuccess(bitmap);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Bitmap>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // A null result is neither cached nor passed to the listener.
                if (bitmap == null) {
                    return;
                }
                BitmapCache.getInstance(getContext()).put(key, bitmap);
                if (modifyBkListener != null) {
                    modifyBkListener.onModifybk(bitmap);
                }
            }

            // Failures are dropped: the listener is not called and the background stays as it was.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * True on API 17 (JELLY_BEAN_MR1) and newer.
     */
    public final boolean isBlurSupported() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Renders the cover view into an ARGB_8888 bitmap of the view's own size. It then scales that
     * bitmap, without filtering, to 30% of the screen width and 40% of the screen height. A
     * 1080×1920 screen gives 324×768, whatever the cover's aspect ratio.
     */
    public Bitmap getBlurBitmapFromShelf() {
        // 生成图片
        Bitmap createBitmap = Bitmap.createBitmap(coverImageView.getWidth(), coverImageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        coverImageView.draw(canvas);
        return Bitmap.createScaledBitmap(createBitmap, (int) (0.3 * ScreenUtils.getScreenWidth(context)), (int) (0.4 * ScreenUtils.getScreenHeight(context)), false);
    }

    public final void initView() {
        this.setLayoutParams(new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Inflating with this as root attaches the layout's views as children, so findViewById
        // works on this view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_chase_singlerec, this);
        marksLayout = view.findViewById(R.id.linearLayout_marks);
        RelativeLayout backgroundLayout = view.findViewById(R.id.view_root);

        numView = view.findViewById(R.id.textview_num);
        FontHelper.applyFont(numView);

        coverImageView = view.findViewById(R.id.imageview);

        titleView = view.findViewById(R.id.textview_title);
        FontHelper.applyFont(titleView);

        authorView = view.findViewById(R.id.textview_author);

        // Exactly four slots; the loops in bindBook index 0–3 and depend on this length.
        markViews = new TextView[4];
        markViews[0] = view.findViewById(R.id.textview_mark1);
        markViews[1] = view.findViewById(R.id.textview_mark2);
        markViews[2] = view.findViewById(R.id.textview_mark3);
        markViews[3] = view.findViewById(R.id.textview_mark4);

        introductionView = view.findViewById(R.id.tv_recommend_brief);

        addShelfView = view.findViewById(R.id.textView_addShelf);
        skipReaderView = view.findViewById(R.id.textView_skipreader);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long cursorTime = System.currentTimeMillis();
        // Taps within 500 ms of the last handled one are ignored. With the last tap at 1000, a tap
        // at 1400 is dropped and one at 1600 is handled. The analytics tracking below still runs
        // for dropped taps.
        if (cursorTime - lastClickTime > 500) {
            int i = view.getId();
            if (i == R.id.imageview || i == R.id.imageview_bk) {
                // The cover and the background image both open the detail page; presenter must
                // already be set.
                presenter.openBookDetail(bookBean);
            } else if (i == R.id.textView_addShelf) {
                presenter.addToShelf(bookBean);
            } else if (i == R.id.textView_skipreader) {
                presenter.skipToReader(bookBean);
            }
            lastClickTime = cursorTime;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setChaseRecommendPresenter(ChasePresenter presenter) {
        this.presenter = presenter;
    }

    public void setModifyRootBkListener(ModifyBkListener bkListener) {
        modifyBkListener = bkListener;
    }

    /**
     * Shows the already-added text and disables the button, so a disabled view no longer delivers
     * clicks to onClick.
     */
    public void disableAddShelf() {
        addShelfView.setText(getResources().getString(
                R.string.str_book_detail_menu_ytj));
        addShelfView.setEnabled(false);
    }
}
