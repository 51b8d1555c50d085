package resource;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.aikan.R;

/**
 * The older screens' colour lookup: the colour value of a colour resource, and a drawable resource.
 */
public final class ResourceColor {

    private ResourceColor() {
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public static android.graphics.drawable.Drawable getDrawable(Context context, int drawableResId) {
        return ContextCompat.getDrawable(context, drawableResId);
    }

    /** Gives a view the background of the older reader's colour style: 4 night, 5 to 8 their page colours; others keep theirs. */
    public static void setStyleColor(View view, int styleIndex) {
        int[] colors = {R.color.color_151414, R.color.reader_color_bg5, R.color.reader_color_bg6, R.color.reader_color_bg7,
                R.color.reader_color_bg8};
        if (styleIndex >= 4 && styleIndex <= 8) {
            view.setBackgroundResource(colors[styleIndex - 4]);
        }
    }
}
