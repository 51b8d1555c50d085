package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The older pages' image loads, through Glide. A placeholder is a drawable id; the callers' negative numbers (-1, -10)
 * mean none.
 */
public final class ImageLoader2 {

    private static final ImageLoader2 INSTANCE = new ImageLoader2();

    private ImageLoader2() {
    }

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, ImageView view, String url) {
        loadImage(context, view, url, -1, null);
    }

    public void loadImage(Context context, ImageView view, String url, int placeholder) {
        loadImage(context, view, url, placeholder, null);
    }

    public void loadImage(Context context, ImageView view, String url, int placeholder, RequestListener<BitmapDrawable> listener) {
        RequestBuilder<BitmapDrawable> request = Glide.with(context).as(BitmapDrawable.class).load(url).listener(listener);
        if (placeholder > 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }

    public void loadRoundedImage(Context context, ImageView view, String url, int placeholder) {
        RequestBuilder<BitmapDrawable> request = Glide.with(context).as(BitmapDrawable.class).load(url)
                .transform(new RoundedCorners(Math.max(1, (int) (4 * context.getResources().getDisplayMetrics().density))));
        if (placeholder > 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }

    /** Shows the placeholder alone (a cover with no image), or clears the view for none. */
    public void loadDefault(Context context, ImageView view, int placeholder) {
        Glide.with(context).clear(view);
        if (placeholder > 0) {
            view.setImageResource(placeholder);
        } else {
            view.setImageDrawable(null);
        }
    }

    /** Where a downloaded image goes. */
    public interface ImageCallback {
        void downloadFailed();

        void downloadSuccess(Bitmap resource);
    }

    /**
     * Loads a local picture (a path on the device) for a page, decoded off the main thread at the largest power-of-two
     * reduction that still covers width by height, handed to the callback on the main thread (a file that is no
     * picture: downloadFailed); like {@link #downloadImage} the result is always a bitmap.
     */
    public void loadBitmap(Activity activity, final String path, final int width, final int height,
                           final ImageCallback callback, boolean asBitmap) {
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                android.graphics.BitmapFactory.decodeFile(path, bounds);
                android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
                options.inSampleSize = 1;
                while (bounds.outWidth / (options.inSampleSize * 2) >= width
                        && bounds.outHeight / (options.inSampleSize * 2) >= height) {
                    options.inSampleSize *= 2;
                }
                final Bitmap bitmap = bounds.outWidth > 0 ? android.graphics.BitmapFactory.decodeFile(path, options) : null;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            callback.downloadSuccess(bitmap);
                        } else {
                            callback.downloadFailed();
                        }
                    }
                });
            }
        }, "ImageLoader2-local").start();
    }

    /** Downloads an image for a page (dropped when the page goes), handed to the callback as a bitmap. */
    public void downloadImage(Activity activity, String url, final ImageCallback callback, boolean asBitmap) {
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.downloadSuccess(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.downloadFailed();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
