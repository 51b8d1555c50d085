/*
 * Shows one banner image in the Bn3 carousel and, in the color style, saves a snapshot of the
 * drawn item into CoverColorCache. setImageUrl tags the view with the URL and starts a Glide load.
 * Once the bitmap is ready and the banner callback allows it, that load's GlideLoadListener posts
 * a SetImageRunnable back to the view. The runnable reaches cacheSnapshot through refreshSnapshot,
 * which draws the view into a bitmap and hands it to a background thread for storage. The tag is
 * the shared state that lets a late callback for a rebound item be dropped.
 */
package com.tormedex.view.store;

import callback.BnUiCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tormedex.view.AdapterImageView;

import helper.CoverColorCache;
import util.FeatureSwitch;
import util.ImageLoader2;

import com.tormedex.utils.BackgroundExecutor;

/**
 * Bn3 滚动图中的 item view
 */
public class Bn3ItemView extends BnItemView {

    /**
     * Set by setBn3UI. GlideLoadListener reads it to decide whether a snapshot is taken, and while
     * it is null no snapshot is taken.
     */
    public BnUiCallback bannerUI;

    public AdapterImageView imageView;
    public Context context;

    public Bn3ItemView(Context context) {
        this(context, null);
    }

    public Bn3ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Runs from the two-argument constructor after context is stored, because inflation uses it.
     * The layout is inflated into this view, so imageView is found inside it.
     */
    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_bnitem3, this);
        imageView = contentView.findViewById(R.id.imageview);
    }

    @Override
    public void setImageUrl(String imageUrl) {
        super.setImageUrl(imageUrl);
        // An empty URL leaves the tag and image as they were, so no load or snapshot starts.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        /*
          每一个 item 设置一个 tag，用来标识当前的url
          因为 item 在 viewpager 中会被复用，图片由 glide 异步加载
          item 在快速滑动的时候， 会导致
          正在执行缓存任务和准备执行缓存任务的 url 发生改变
          比如正打算设置 imageurl1 的缓存的时候
          viewpager 中的 item 发生滑动，那么此时imageurl1 真打算设置给 另外的 item了
          所以使用 tag 标记imageUrl
         */
        this.setTag(imageUrl);
        // The listener captures this URL, and cacheSnapshot later compares it with the tag to tell
        // whether the item has since been given another URL.
        ImageLoader2.getInstance().loadImage(context, imageView, imageUrl, -10, new GlideLoadListener(this, imageUrl));
    }

    @Override
    public void setBn3UI(BnUiCallback bUI) {
        super.setBn3UI(bUI);
        this.bannerUI = bUI;
    }

    /**
     * Runs on the UI thread via post. It returns early unless the tag still equals imageUrl: with
     * tag url2, a callback for url1 is dropped. Only when the cache has no bitmap for the URL's
     * key is the view drawn at its current width and height, so it must already be laid out.
     * Drawing happens here, and only the store goes to BackgroundExecutor.
     */
    public final void cacheSnapshot(final String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (!TextUtils.equals((String) getTag(), imageUrl)) {
            return;
        }
        String contentId = CoverColorCache.getInstance(context).getKey(imageUrl, 0, 0);
        Bitmap bitmap = CoverColorCache.getInstance(context).getBitmap(contentId);
        if (bitmap == null) {
            final Bitmap bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            draw(canvas);
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    CoverColorCache.getInstance(context).putBitmap(imageUrl, bmp);
                }
            });
        }
    }

    /**
     * Glide callback bound to one item and the URL requested for it. Both methods return false, so
     * Glide still delivers the resource to the target as usual.
     */
    public static class GlideLoadListener implements RequestListener<BitmapDrawable> {

        public final Bn3ItemView owner;
        public final String url;

        public GlideLoadListener(Bn3ItemView bn3ItemView, String url) {
            this.owner = bn3ItemView;
            this.url = url;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e,
                                    Object model, Target<BitmapDrawable> target,
                                    boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(BitmapDrawable resource,
                                       Object model,
                                       Target<BitmapDrawable> target,
                                       DataSource dataSource, boolean isFirstResource) {
            // The snapshot is posted rather than taken here, so the view draws after the image is
            // set. It needs a banner callback, the color style and canShow to be true.
            if (Bn3ItemView.getBannerUI(owner) != null
                    && FeatureSwitch.isColorStyle()
                    && Bn3ItemView.getBannerUI(owner).canShow()) {
                owner.post(new SetImageRunnable(this));
            }
            return false;
        }
    }

    public static void refreshSnapshot(Bn3ItemView bn3ItemView, String url) {
        bn3ItemView.cacheSnapshot(url);
    }

    /**
     * Carries the listener's owner and URL onto the view's message queue.
     */
    public static class SetImageRunnable implements Runnable {

        public final GlideLoadListener listener;

        public SetImageRunnable(GlideLoadListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            Bn3ItemView.refreshSnapshot(listener.owner, listener.url);
        }
    }

    public static BnUiCallback getBannerUI(Bn3ItemView bn3ItemView) {
        return bn3ItemView.bannerUI;
    }

    public static Context getAppContext(Bn3ItemView bn3ItemView) {
        return bn3ItemView.context;
    }
}
