package reader.xo.widgets;

import java.util.List;

import reader.book.core.PageIndex;
import reader.xo.base.PageAction;
import reader.xo.base.PageInfo;
import reader.xo.base.TextSection;
import reader.xo.block.BaseBlockView;
import reader.xo.config.AnimType;
import reader.xo.config.ColorStyle;
import reader.xo.config.LayoutStyle;

/**
 * One way of showing the documents (horizontal pages, vertical scroll, PDF). XoReader forwards
 * its calls to the visible panel. Written in Java so that callers may use both
 * {@code currentIndex} and {@code getCurrentIndex()}.
 */
public interface ReaderPanel {
    PageIndex getCurrentIndex();

    void setCurrentIndex(PageIndex index, PageAction action);

    void setAnimType(AnimType type);

    void setColorStyle(ColorStyle colorStyle);

    void setLayoutStyle(LayoutStyle layoutStyle);

    void setFontSize(int fontSize);

    void setTopStatusViewSize();

    void setBottomStatusViewSize();

    void resetSafeArea();

    void turnToPage(PageInfo pageInfo);

    void turnNextPage(boolean animate);

    void turnPrePage(boolean animate);

    void goToParagraph(int paragraphIndex);

    void syncTextSection(String fid, TextSection textSection);

    /** Whether the current page shows the paragraph; true also re-enables following it. */
    boolean checkTextSectionSync(TextSection textSection);

    void enableTextSectionSync(boolean enable);

    List<PageInfo> getCurrentPageInfo();

    List<BaseBlockView> getBlockViewInCurrentScreen();

    List<BaseBlockView> getBlockViewInPreScreen();

    List<BaseBlockView> getBlockViewInNextScreen();
}
