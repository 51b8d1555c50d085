package util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * The older pages' image loader: an address into an image view through Glide. A placeholder above 0 is the
 * drawable shown while loading and when there is no address; other values ask for none.
 */
public final class ImageLoader2 {

    private static final ImageLoader2 INSTANCE = new ImageLoader2();

    private ImageLoader2() {
    }

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url, 0);
    }

    public void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        if (imageView == null || context == null) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            if (placeholder > 0) {
                imageView.setImageResource(placeholder);
            }
            return;
        }
        RequestBuilder<?> request = Glide.with(context).load(url);
        if (placeholder > 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(imageView);
    }
}
