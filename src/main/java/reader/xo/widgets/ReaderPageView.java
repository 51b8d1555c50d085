/*
 * Renders one page of a DocManager document into an offscreen bitmap, with optional top and bottom
 * status views. bindData finds the page's DocBlock from the assigned index. It takes or creates a
 * block view for the block from one of three pools, chosen by region type, and places it by the
 * page's top offset. invalidatePage then paints the background and the PageRenderer output into
 * mPageBmp, and onDraw copies that bitmap, or only the background while no page is ready. setIndex
 * must come before bindData for a page to appear.
 */
package reader.xo.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import ic.w_2;

import reader.xo.base.DocInfo;
import reader.xo.base.ViewMap;
import reader.xo.base.XoFile;
import reader.xo.block.BaseBlockView;
import reader.xo.block.Block;
import reader.xo.block.StatusBlockView;
import reader.xo.config.ColorStyle;
import reader.xo.config.LayoutStyle;
import reader.xo.config.ReaderConfigs;
import reader.xo.core.DocBlock;
import reader.xo.core.DocManager;
import reader.xo.core.PageData;
import reader.xo.core.PageIndex;
import reader.xo.core.PageRenderer;

public final class ReaderPageView extends ConstraintLayout {
    private final DocManager docManager;
    /**
     * Null means this view shows no page; status views are not created while it is null.
     */
    private PageIndex index;
    private Drawable bgDrawable;
    private StatusBlockView topStatusView;
    private StatusBlockView bottomStatusView;
    /**
     * Guards initStatusView so the status views are added only once per view.
     */
    private boolean isStatusViewInit;
    /**
     * Block bound by the last bindData; invalidatePage renders only when it is non-null.
     */
    private DocBlock mBundle;
    /**
     * Offscreen copy of the page, sized to the view in onSizeChanged.
     */
    private Bitmap mPageBmp;
    /**
     * True only after invalidatePage has rendered into mPageBmp; onDraw then copies the bitmap
     * instead of drawing the background.
     */
    private boolean pageReady;
    /**
     * One pool of block views per region kind: empty, ext and append.
     */
    private final ViewMap emptyViewMap;
    private final ViewMap extViewMap;
    private final ViewMap appendViewMap;

    public ReaderPageView(DocManager docManager, Context context, AttributeSet attributeSet, int i, w_2 marker) {
        this(docManager, context, (i & 4) != 0 ? null : attributeSet);
    }

    /**
     * Marks the view as used in its region's pool under the block's type, then sets its layout
     * params and binds the document's block config together with the block.
     */
    private final void bindBlockView(DocBlock docBlock, Block block, BaseBlockView baseBlockView, ConstraintLayout.LayoutParams layoutParams) {
        ViewMap viewMapAppendViewMap;
        // region type 1 uses the empty map, 3 the ext map, anything else the append map
        int regionType = docBlock.getPageData().getRegionType();
        if (regionType == 1) {
            viewMapAppendViewMap = this.emptyViewMap;
        } else if (regionType == 3) {
            viewMapAppendViewMap = this.extViewMap;
        } else {
            viewMapAppendViewMap = this.appendViewMap;
        }
        viewMapAppendViewMap.markUsed(block.getType(), baseBlockView);
        baseBlockView.setLayoutParams(layoutParams);
        baseBlockView.bindData(docBlock.getDocument().getBlockConfig(), block);
    }

    /**
     * Returns a pooled view for block type i in region type i2, creating one through the
     * DocManager when the pool yields none; it may return null if the DocManager creates none.
     */
    private final BaseBlockView getBlockView(int i, int i2) {
        ViewMap viewMapAppendViewMap;
        if (i2 == 1) {
            viewMapAppendViewMap = this.emptyViewMap;
        } else if (i2 == 3) {
            viewMapAppendViewMap = this.extViewMap;
        } else {
            viewMapAppendViewMap = this.appendViewMap;
        }
        BaseBlockView first = viewMapAppendViewMap.getFirst(i);
        if (first == null) {
            first = i2 == 1 ? this.docManager.createEmptyBlockView(i) : i2 == 3 ? this.docManager.createExtBlockView(i) : this.docManager.createBlockView(i);
            // A newly created view is added as a child and given the current global color, layout
            // and font settings, so it matches views styled by earlier setColorStyle,
            // setLayoutStyle and setFontSize calls.
            if (first != null) {
                addView(first);
                first.setColorStyle(ReaderConfigs.INSTANCE.getColorStyle());
                first.setLayoutStyle(ReaderConfigs.INSTANCE.getLayoutStyle());
                first.setFontSize(ReaderConfigs.INSTANCE.getFontSize());
            }
        }
        return first;
    }

    private final void initStatusView() {
        // Skipped until an index is set, so a page never bound to content creates no status views.
        if (this.isStatusViewInit || this.index == null) {
            return;
        }
        ReaderConfigs readerConfigs = ReaderConfigs.INSTANCE;
        StatusBlockView statusBlockViewCreateTopStatusView = this.docManager.createTopStatusView();
        this.topStatusView = statusBlockViewCreateTopStatusView;
        // Falls back to the built-in status views when the DocManager supplies none.
        if (statusBlockViewCreateTopStatusView == null) {
            Context context = getContext();
            this.topStatusView = new TopStatusView(context, null, 2, null);
        }
        int topStatusHeight = readerConfigs.getTopStatusHeight();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, topStatusHeight);
        int id = getId();
        layoutParams.f = id;
        layoutParams.B = id;
        layoutParams.Y = id;
        // Places the bar inside the top padding, ending spacing above the content: paddingTop 80,
        // height 40 and spacing 10 give a top margin of 30.
        layoutParams.topMargin = (readerConfigs.getPaddingTop() - readerConfigs.getTopStatusHeight()) - readerConfigs.getTopStatusSpacing();
        addView(this.topStatusView, layoutParams);
        StatusBlockView statusBlockViewCreateBottomStatusView = this.docManager.createBottomStatusView();
        this.bottomStatusView = statusBlockViewCreateBottomStatusView;
        if (statusBlockViewCreateBottomStatusView == null) {
            Context context2 = getContext();
            this.bottomStatusView = new BottomStatusView(context2, null, 2, null);
        }
        int bottomStatusHeight = readerConfigs.getBottomStatusHeight();
        ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(0, bottomStatusHeight);
        int id2 = getId();
        layoutParams2.td = id2;
        layoutParams2.B = id2;
        layoutParams2.Y = id2;
        // Mirrors the top bar inside the bottom padding: paddingBottom 60, height 30 and spacing 6
        // give a bottom margin of 24.
        layoutParams2.bottomMargin = (readerConfigs.getPaddingBottom() - readerConfigs.getBottomStatusHeight()) - readerConfigs.getBottomStatusSpacing();
        addView(this.bottomStatusView, layoutParams2);
        this.isStatusViewInit = true;
    }

    /**
     * Rebinds the status info, block view and bitmap for the current index; the parameter is used
     * for lookups, while block views are created through the docManager field.
     */
    public final void bindData(DocManager docManager) {
        initStatusView();
        // Status info is fetched and pushed even for a null index, before any null check.
        DocInfo docInfo = docManager.getDocInfo(this.index);
        StatusBlockView statusBlockView = this.topStatusView;
        if (statusBlockView != null) {
            statusBlockView.setStatusInfo(docInfo, false);
        }
        StatusBlockView statusBlockView2 = this.bottomStatusView;
        if (statusBlockView2 != null) {
            statusBlockView2.setStatusInfo(docInfo, false);
        }
        // All pools are recycled before views are picked for the new block, since getBlockView
        // takes views from them.
        this.emptyViewMap.recycle();
        this.extViewMap.recycle();
        this.appendViewMap.recycle();
        if (this.index != null) {
            DocBlock docBlock = docManager.getDocBlock(this.index);
            this.mBundle = docBlock;
            if (docBlock != null) {
                XoFile xoFile = docBlock.getDocument().getXoFile();
                FrameLayout frameLayout = this.topStatusView;
                if (frameLayout != null) {
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so a hidden bar keeps its layout
                    // space.
                    frameLayout.setVisibility(xoFile.getShowTopStatus() ? 0 : 4);
                }
                FrameLayout frameLayout2 = this.bottomStatusView;
                if (frameLayout2 != null) {
                    frameLayout2.setVisibility(xoFile.getShowBottomStatus() ? 0 : 4);
                }
                PageData pageData = docBlock.getPageData();
                Block block = pageData.getBlock();
                if (block != null) {
                    // A block in region type 0 is skipped when it would run past the content
                    // height: with content height 1000, top offset 900 and block height 150, the
                    // sum 1050 exceeds 1000, while an offset of 800 gives 950 and the block is
                    // bound. Blocks of other region types are bound regardless of height.
                    if (pageData.getRegionType() != 0 || !(pageData.getTopOffset() + block.getHeight() > docBlock.getDocument().getContentHeight())) {
                        BaseBlockView blockView = getBlockView(block.getType(), pageData.getRegionType());
                        if (blockView != null) {
                            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, (int) block.getHeight());
                            int id = getId();
                            layoutParams.f = id;
                            layoutParams.B = id;
                            layoutParams.Y = id;
                            // The top margin is paddingTop plus the page's top offset, for example
                            // 80 + 120 = 200.
                            layoutParams.topMargin = (int) (ReaderConfigs.INSTANCE.getPaddingTop() + docBlock.getPageData().getTopOffset());
                            bindBlockView(docBlock, block, blockView, layoutParams);
                        }
                    }
                }
            } else {
                // No block for this index, so both status bars are hidden; mBundle is already null
                // from the assignment above.
                FrameLayout frameLayout3 = this.topStatusView;
                if (frameLayout3 != null) {
                    frameLayout3.setVisibility(4);
                }
                FrameLayout frameLayout4 = this.bottomStatusView;
                if (frameLayout4 != null) {
                    frameLayout4.setVisibility(4);
                }
            }
        } else {
            FrameLayout frameLayout5 = this.topStatusView;
            if (frameLayout5 != null) {
                frameLayout5.setVisibility(4);
            }
            FrameLayout frameLayout6 = this.bottomStatusView;
            if (frameLayout6 != null) {
                frameLayout6.setVisibility(4);
            }
            // Clearing mBundle keeps invalidatePage from rendering a block from a previous
            // binding.
            this.mBundle = null;
        }
        // Runs on every path, so the bitmap either shows the new binding or pageReady drops to
        // false.
        invalidatePage();
    }

    public final DocManager getDocManager() {
        return this.docManager;
    }

    public final PageIndex getIndex() {
        return this.index;
    }

    /**
     * pageReady is cleared first, so a missing block or bitmap leaves onDraw painting only the
     * background.
     */
    public final void invalidatePage() {
        this.pageReady = false;
        DocBlock docBlock = this.mBundle;
        if (docBlock != null) {
            Bitmap bitmap = this.mPageBmp;
            if (bitmap != null) {
                Canvas canvas = new Canvas(bitmap);
                Drawable drawable2 = this.bgDrawable;
                if (drawable2 != null) {
                    drawable2.setBounds(0, 0, getWidth(), getHeight());
                    drawable2.draw(canvas);
                }
                // Content is drawn with its top at paddingTop minus the scroll offset: a
                // paddingTop of 80 and a scroll of 30 put it at 50.
                PageRenderer.INSTANCE.draw(canvas, docBlock, getWidth(), getHeight(), ReaderConfigs.INSTANCE.getPaddingTop() - docBlock.getPageData().getScrollOffset());
                // Detaches the bitmap from the temporary canvas once drawing is done.
                canvas.setBitmap(null);
                bitmap.prepareToDraw();
                this.pageReady = true;
            }
        }
        invalidate();
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a ready page the cached bitmap is copied as is; the child views are drawn by the
        // ViewGroup after onDraw.
        if (this.pageReady) {
            Bitmap bitmap = this.mPageBmp;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                return;
            }
            return;
        }
        Drawable drawable = this.bgDrawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
    }

    @Override // android.view.View
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // The page bitmap is reallocated at the new size and rendered again, so it never keeps the
        // old dimensions.
        Bitmap bitmap = this.mPageBmp;
        if (bitmap != null) {
            bitmap.recycle();
        }
        this.mPageBmp = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        invalidatePage();
    }

    public final void setColorStyle(ColorStyle colorStyle) {
        // A background image resource id takes priority over the plain background color.
        Number bgImage = colorStyle.getBgImage();
        if (bgImage != null) {
            int iIntValue = bgImage.intValue();
            this.bgDrawable = AppCompatResources.getDrawable(getContext(), iIntValue);
            bgImage.intValue();
        } else {
            this.bgDrawable = new ColorDrawable(colorStyle.getBgColor());
        }
        StatusBlockView statusBlockView = this.topStatusView;
        if (statusBlockView != null) {
            statusBlockView.setColorStyle(colorStyle);
        }
        StatusBlockView statusBlockView2 = this.bottomStatusView;
        if (statusBlockView2 != null) {
            statusBlockView2.setColorStyle(colorStyle);
        }
        // The pooled block views and status bars get the style too, but mPageBmp is redrawn only
        // by invalidatePage.
        this.emptyViewMap.resetColorStyle(colorStyle);
        this.extViewMap.resetColorStyle(colorStyle);
        this.appendViewMap.resetColorStyle(colorStyle);
        invalidate();
    }

    /**
     * Applies only to pooled block views; the status bars are not touched.
     */
    public final void setFontSize(int fontSize) {
        this.emptyViewMap.resetFontSize(fontSize);
        this.extViewMap.resetFontSize(fontSize);
        this.appendViewMap.resetFontSize(fontSize);
    }

    /**
     * Only stores the index; bindData must be called for the shown page to change.
     */
    public final void setIndex(PageIndex pageIndex) {
        this.index = pageIndex;
    }

    /**
     * Like setFontSize, this reaches only the pooled block views.
     */
    public final void setLayoutStyle(LayoutStyle layoutStyle) {
        this.emptyViewMap.resetLayoutStyle(layoutStyle);
        this.extViewMap.resetLayoutStyle(layoutStyle);
        this.appendViewMap.resetLayoutStyle(layoutStyle);
    }

    public ReaderPageView(DocManager docManager, Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.docManager = docManager;
        // ViewGroups skip onDraw by default; turning that off lets the cached page bitmap and the
        // background be painted.
        setWillNotDraw(false);
        this.emptyViewMap = new ViewMap();
        this.extViewMap = new ViewMap();
        this.appendViewMap = new ViewMap();
    }
}
