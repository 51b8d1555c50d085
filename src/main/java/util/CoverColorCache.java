package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * The colours of book covers, kept by cover address for the run: six colours a cover, the average colour of each of
 * six horizontal bands from top to bottom.
 */
public final class CoverColorCache {

    private static final int BANDS = 6;
    private static volatile CoverColorCache instance;

    private final Map<String, int[]> colors = new HashMap<>();

    private CoverColorCache() {
    }

    public static CoverColorCache getInstance(Context context) {
        if (instance == null) {
            synchronized (CoverColorCache.class) {
                if (instance == null) {
                    instance = new CoverColorCache();
                }
            }
        }
        return instance;
    }

    /** The key of a cover shown at a size (0 for its own). */
    public String getCacheKey(String url, int width, int height) {
        return String.valueOf(url).hashCode() + "_" + width + "x" + height;
    }

    /** The cover's colours, or null when they are not kept. */
    public synchronized int[] getColors(String key) {
        return colors.get(key);
    }

    /** Works out and keeps the colours of a cover's image. */
    public void saveColors(String url, Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() < BANDS) {
            return;
        }
        int[] result = new int[BANDS];
        int bandHeight = bitmap.getHeight() / BANDS;
        int step = Math.max(1, Math.min(bitmap.getWidth(), bandHeight) / 8);
        for (int band = 0; band < BANDS; band++) {
            long r = 0, g = 0, b = 0, n = 0;
            for (int y = band * bandHeight; y < (band + 1) * bandHeight; y += step) {
                for (int x = 0; x < bitmap.getWidth(); x += step) {
                    int pixel = bitmap.getPixel(x, y);
                    r += Color.red(pixel);
                    g += Color.green(pixel);
                    b += Color.blue(pixel);
                    n++;
                }
            }
            result[band] = Color.rgb((int) (r / n), (int) (g / n), (int) (b / n));
        }
        synchronized (this) {
            colors.put(getCacheKey(url, 0, 0), result);
        }
    }
}
