package reader.xo.widgets.pdf;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlinx.coroutines.Job;
import reader.xo.base.PageAction;

/**
 * Base of the PDF doc views: gestures (through a GestureDetector), the view size, the tap areas
 * (left, centre and right thirds) and the visible rectangle in content coordinates. Written in
 * Java so that callers may use both {@code curPageIndex} and {@code getCurPageIndex()}.
 */
public abstract class ReaderPdfDocViewBase extends View implements GestureDetector.OnGestureListener {
    protected int viewWidth;
    protected int viewHeight;
    /** While true the view draws nothing: its pages are being rebuilt. */
    protected boolean initLoading = true;
    protected final Rect rectTapLeft = new Rect();
    protected final Rect rectTapRight = new Rect();
    protected final Rect rectTapCenter = new Rect();
    protected final Rect canvasRect = new Rect();
    private final GestureDetector gestureDetector;

    public ReaderPdfDocViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, this);
    }

    public abstract PDFIndex getCurPageIndex();

    /** Shows the page at the position; the job ends when it is drawn. */
    public abstract Job loadPage(PDFIndex pageIndex);

    /** Prepares the pages next to the current one in the direction of the action. */
    public abstract void preLoadPage(PageAction pageAction);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        rectTapLeft.set(0, 0, w / 3, h);
        rectTapCenter.set(w / 3, 0, w * 2 / 3, h);
        rectTapRight.set(w * 2 / 3, 0, w, h);
        canvasRect.set(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return event != null && gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
