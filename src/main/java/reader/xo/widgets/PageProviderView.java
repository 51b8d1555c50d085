/*
 * Keeps three ReaderPageView children as a rolling window of previous, current and next pages over
 * a DocManager. It also snapshots pages into two bitmaps for a page-turn animation. setCurrentPage
 * asks the DocManager for the neighbouring indices and rebinds all three views. showNextPage
 * rotates the three references and then calls setCurrentPage, so both neighbours are fetched
 * again. Pages sit side by side through translationX, one view width apart, and prepareBitmap
 * draws nothing before the first nonzero size change, since both bitmaps stay null until then.
 */
package reader.xo.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ic.w_2;

import reader.xo.R;
import reader.xo.base.XoLogger;
import reader.xo.config.ColorStyle;
import reader.xo.config.LayoutStyle;
import reader.xo.core.DocManager;
import reader.xo.core.PageIndex;
import reader.xo.ext.ViewExtKt;
import reader.xo.widgets.page.PageProvider;

@SuppressLint("ViewConstructor")
public final class PageProviderView extends FrameLayout implements PageProvider {

    private final DocManager docManager;
    /**
     * Last nonzero size applied in onSizeChanged; it is 0 before that, which makes
     * resetPagePosition stack all three pages at x 0.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * The three roles are references that showNextPage rotates, so each view object moves between
     * roles while staying the same child.
     */
    private ReaderPageView currentPage;
    private ReaderPageView prePage;
    private ReaderPageView nextPage;
    /**
     * Snapshots of the current page and of the page being turned to; both are allocated in
     * onSizeChanged and are null before the first nonzero size.
     */
    private Bitmap currentBmp;
    private Bitmap nextBmp;

    /**
     * Rebinds every view to its index; each bindData also re-renders that view's page bitmap.
     */
    private void requestDraw() {
        currentPage.bindData(docManager);
        prePage.bindData(docManager);
        nextPage.bindData(docManager);
    }

    /**
     * Checks the given index against all three windowed pages; the index must be non-null, since
     * matches is called on it.
     */
    public final boolean containIndex(PageIndex index) {
        if (index.matches(currentPage.getIndex())) {
            return true;
        }
        if (index.matches(nextPage.getIndex())) {
            return true;
        }
        if (index.matches(prePage.getIndex())) {
            return true;
        }
        return false;
    }

    @Override // reader.xo.widgets.page.PageProvider
    public int getBitmapHeight() {
        // Returns 0 until onSizeChanged has allocated the bitmap.
        Bitmap bitmap = this.currentBmp;
        if (bitmap != null) {
            return bitmap.getHeight();
        }
        return 0;
    }

    @Override // reader.xo.widgets.page.PageProvider
    public int getBitmapWidth() {
        Bitmap bitmap = this.currentBmp;
        if (bitmap != null) {
            return bitmap.getWidth();
        }
        return 0;
    }

    @Override // reader.xo.widgets.page.PageProvider
    public Bitmap getCurrentBitmap() {
        return this.currentBmp;
    }

    public final PageIndex getCurrentPageIndex() {
        return this.currentPage.getIndex();
    }

    @Override // reader.xo.widgets.page.PageProvider
    public View getContentView() {
        return this;
    }

    public final DocManager getDocManager() {
        return this.docManager;
    }

    @Override // reader.xo.widgets.page.PageProvider
    public Bitmap getNextBitmap() {
        return this.nextBmp;
    }

    public final PageIndex getNextPageIndex() {
        return this.nextPage.getIndex();
    }

    public final PageIndex getPrePageIndex() {
        return this.prePage.getIndex();
    }

    public final int getViewHeight() {
        return this.viewHeight;
    }

    public final int getViewWidth() {
        return this.viewWidth;
    }

    @Override // reader.xo.widgets.page.PageProvider
    public boolean hasNext(boolean z) {
        return (z ? this.prePage : this.nextPage).getIndex() != null;
    }

    public final void invalidatePage() {
        this.nextPage.invalidatePage();
        this.prePage.invalidatePage();
        this.currentPage.invalidatePage();
    }

    public final boolean isCurrentPageContainsParagraph(String fid, int id) {
        return this.docManager.containsParagraph(this.currentPage.getIndex(), fid, id);
    }

    public final boolean isNextPageContainsParagraph(String fid, int id) {
        return this.docManager.containsParagraph(this.nextPage.getIndex(), fid, id);
    }

    @Override // android.view.View
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Zero sizes and repeats of the stored size are ignored, so bitmaps are reallocated only
        // on a real change.
        if (i != 0 && i2 != 0) {
            if (this.viewWidth == i && this.viewHeight == i2) {
                return;
            }
            this.viewWidth = i;
            this.viewHeight = i2;
            resetPagePosition();
            // Old bitmaps are recycled before replacement so their pixel memory is freed early; at
            // ARGB_8888 a 1080 by 1920 view costs 1080*1920*4 = 8,294,400 bytes per bitmap.
            Bitmap bitmap = this.currentBmp;
            if (bitmap != null) {
                bitmap.recycle();
            }
            Bitmap bitmap2 = this.nextBmp;
            if (bitmap2 != null) {
                bitmap2.recycle();
            }
            this.currentBmp = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
            this.nextBmp = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
        }
    }

    @Override // reader.xo.widgets.page.PageProvider
    public void prepareBitmap(boolean z) {
        // currentBmp gets the current page and nextBmp gets the page in the turn direction:
        // prePage when z is true, nextPage otherwise.
        Bitmap bitmap = this.currentBmp;
        if (bitmap != null) {
            ViewExtKt.drawToBmp(this.currentPage, bitmap);
        }
        ReaderPageView readerPageView = z ? this.prePage : this.nextPage;
        Bitmap bitmap2 = this.nextBmp;
        if (bitmap2 != null) {
            ViewExtKt.drawToBmp(readerPageView, bitmap2);
        }
    }

    public final void resetPagePosition() {
        // With a width of 1080 the pages sit at -1080, 0 and 1080, so only the current one is on
        // screen.
        this.prePage.setTranslationX(-this.viewWidth);
        this.currentPage.setTranslationX(0.0f);
        this.nextPage.setTranslationX(this.viewWidth);
    }

    public final void setColorStyle(ColorStyle colorStyle) {
        this.currentPage.setColorStyle(colorStyle);
        this.prePage.setColorStyle(colorStyle);
        this.nextPage.setColorStyle(colorStyle);
    }

    /**
     * A null index also clears both neighbours, leaving all three views empty; otherwise the
     * neighbours come from the DocManager and may themselves be null at the ends of the document.
     */
    public final void setCurrentPage(PageIndex pageIndex) {
        this.currentPage.setIndex(pageIndex);
        if (pageIndex != null) {
            this.prePage.setIndex(this.docManager.getPrePageIndex(pageIndex));
            this.nextPage.setIndex(this.docManager.getNextPageIndex(pageIndex));
        } else {
            this.prePage.setIndex(null);
            this.nextPage.setIndex(null);
        }
        requestDraw();
    }

    public final void setFontSize(int fontSize) {
        this.currentPage.setFontSize(fontSize);
        this.prePage.setFontSize(fontSize);
        this.nextPage.setFontSize(fontSize);
    }

    public final void setLayoutStyle(LayoutStyle layoutStyle) {
        this.currentPage.setLayoutStyle(layoutStyle);
        this.prePage.setLayoutStyle(layoutStyle);
        this.nextPage.setLayoutStyle(layoutStyle);
    }

    /**
     * onSizeChanged compares against these fields, so a value set here decides whether a later
     * size change counts as new.
     */
    public final void setViewHeight(int i) {
        this.viewHeight = i;
    }

    public final void setViewWidth(int i) {
        this.viewWidth = i;
    }

    @Override // reader.xo.widgets.page.PageProvider
    public boolean showNextPage(boolean z) {
        XoLogger.INSTANCE.d("PageProviderView showNextPage:" + z);
        // When z is true the view turns backward: the old previous view becomes current, and the
        // old next view is reused as the new previous view; when z is false the same happens in
        // the other direction.
        if (z) {
            ReaderPageView readerPageView = this.nextPage;
            this.nextPage = this.currentPage;
            this.currentPage = this.prePage;
            this.prePage = readerPageView;
        } else {
            ReaderPageView readerPageView2 = this.prePage;
            this.prePage = this.currentPage;
            this.currentPage = this.nextPage;
            this.nextPage = readerPageView2;
        }
        // Positions are reset before rebinding so the translations match the new roles;
        // setCurrentPage then works out both neighbours from the new current index and redraws all
        // three.
        resetPagePosition();
        setCurrentPage(this.currentPage.getIndex());
        return true;
    }

    public /* synthetic */ PageProviderView(DocManager docManager, Context context, AttributeSet attributeSet, int i, w_2 marker) {
        // When bit 4 of i is set, the given attributeSet is replaced by null.
        this(docManager, context, (i & 4) != 0 ? null : attributeSet);
    }

    public PageProviderView(DocManager docManager, Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.docManager = docManager;
        // Each page view gets a fixed id, which ReaderPageView reads through getId for its
        // children's layout params.
        ReaderPageView readerPageView = new ReaderPageView(docManager, context, null, 4, null);
        readerPageView.setId(R.id.readerPageView01);
        this.currentPage = readerPageView;
        ReaderPageView readerPageView2 = new ReaderPageView(docManager, context, null, 4, null);
        readerPageView2.setId(R.id.readerPageView02);
        this.prePage = readerPageView2;
        ReaderPageView readerPageView3 = new ReaderPageView(docManager, context, null, 4, null);
        readerPageView3.setId(R.id.readerPageView03);
        this.nextPage = readerPageView3;
        // All three views fill the parent; currentPage is added last so it starts on top, and
        // because showNextPage swaps references rather than child order, what shows later relies
        // on translationX.
        addView(this.prePage, new ViewGroup.LayoutParams(-1, -1));
        addView(this.nextPage, new ViewGroup.LayoutParams(-1, -1));
        addView(this.currentPage, new ViewGroup.LayoutParams(-1, -1));
    }

    public PageProviderView(DocManager docManager, Context context) {
        this(docManager, context, null, 4, null);
    }
}
