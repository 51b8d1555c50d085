/*
 * Declares the operations a reader exposes: turning pages, counting and listing pages per owner or
 * per fid, adding and removing extension pages around an indexed page, end blocks, jumping to a
 * paragraph or percent, text-to-speech mode, and reading the block views of the current, previous
 * and next screens. It also covers loading, appending or reloading an XoFile, PDF listener access
 * and lookups between pages, documents and files. It holds no state or logic itself; all behavior
 * comes from its implementations.
 */
package reader.xo.base;

import java.util.List;

import reader.xo.block.BaseBlockView;
import reader.xo.block.Block;
import reader.xo.widgets.pdf.IPdfApiCallback;
import reader.xo.widgets.pdf.IPdfListener;

public interface ReaderApi {

    void turnPrePage(boolean animation);

    void turnNextPage(boolean animation);

    /**
     * page count
     */
    int getPageCount(String owner);

    /**
     * 获取当前阅读页
     */
    List<PageInfo> getCurrentPage();

    List<PageInfo> getExtPages(String owner);

    List<PageInfo> getExtPage(String owner, int index);

    /**
     * Each extension-page mutator takes the owner string used by getExtPages, and each
     * before/after pair takes the same page index argument.
     */
    void addExtBeforePage(String owner, int index, Block block);

    void addExtAfterPage(String owner, int index, Block block);

    void removeExtBeforePage(String owner, int index);

    void removeExtAfterPage(String owner, int index);

    void removeAllExtPage(String owner);

    void removeEndBlock(String owner);

    void addEndBlock(String owner, Block block);

    int getContentPageCount(String fid);

    List<PageInfo> getContentPages(String fid);

    PageInfo getContentPage(String fid, int index);

    int getLastContentPageRemaining(String owner);

    /**
     * 跳转至目录节点
     *
     * @param index 目录节点下标
     */
    void goToParagraph(int index);

    /**
     * 到达章中百分比
     *
     * @param percent percent
     */
    void goToPercent(int percent);

    void startTtsMode(String fid);

    void stopTtsMode();

    boolean isTtsMode();

    void disableGestures(boolean disableGestures);

    void turnToPage(PageInfo page);

    boolean checkCurrentPageContainsTextSection(TextSection section);

    List<TextSection> getTextSectionList(String fid);

    ParagraphInfo getFirstParagraphInScreen();

    List<BaseBlockView> getBlockViewInCurrentScreen();

    List<BaseBlockView> getBlockViewInPreScreen();

    List<BaseBlockView> getBlockViewInNextScreen();

    void syncTextSection(String fid, TextSection textSection);

    /**
     * 附加其他文档
     */
    boolean appendDocument(XoFile file);

    void loadDocument(XoFile file);

    /**
     * 重新加载文档
     */
    void reloadDocument(XoFile file);


    /**
     * 设置PDF接口
     */
    void setPdfListener(IPdfListener listener);

    /**
     * 获取PDF接口回调
     */
    IPdfListener getPdfListener();

    /**
     * 获取Pdf解析能力回调
     */
    IPdfApiCallback getPdfApiCallback();

    /**
     * The find methods resolve a PageInfo to its DocInfo and a fid string to its XoFile, which
     * links page, document and file lookups.
     */
    DocInfo getCurrentDocInfo();

    DocInfo findDocInfoByPageInfo(PageInfo info);

    XoFile findXoFileByFid(String fid);
}
