// Stand-in for MuPDF's com.artifex.mupdf.fitz.android.AndroidDrawDevice: paints pages into an
// Android bitmap (blank paper, as the stand-in Document keeps no page content).
package com.artifex.mupdf.fitz.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.artifex.mupdf.fitz.Device;
import com.artifex.mupdf.fitz.Matrix;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Rect;
import com.artifex.mupdf.fitz.RectI;

public class AndroidDrawDevice extends Device {
    private final Canvas canvas;
    private final Paint paint = new Paint();

    public AndroidDrawDevice(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void fillPage(Rect area) {
        canvas.drawRect(area.x0, area.y0, area.x1, area.y1, paint);
    }

    /** The scale that makes the page width equal to width pixels. */
    public static Matrix fitPageWidth(Page page, int width) {
        Rect b = page.getBounds();
        float scale = width / (b.x1 - b.x0);
        return new Matrix(scale, scale);
    }

    public static Bitmap drawPageFitWidth(Page page, int width) {
        Matrix m = fitPageWidth(page, width);
        RectI r = new RectI(page.getBounds().transform(m));
        Bitmap bitmap = Bitmap.createBitmap(r.x1 - r.x0, r.y1 - r.y0, Bitmap.Config.ARGB_8888);
        AndroidDrawDevice dev = new AndroidDrawDevice(bitmap);
        page.run(dev, m, null);
        dev.close();
        dev.destroy();
        return bitmap;
    }
}
