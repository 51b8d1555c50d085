package presenter;

import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletActionInfo;
import com.tormedex.bean.Store.TempletInfo;

/**
 * What the older store's template views hand their clicks and reports to: the page (channel, free area, two-level
 * page) that shows them. One method an operation; a template is reported by its position on the page, an item by its
 * index in the template.
 */
public interface StoreActionListener {

    String getChannelId();

    String getChannelName();

    String getChannelPosition();

    String getPageName();

    String getPageType();

    String getPageStyle();

    String getCoverType();

    String getSource();

    /** The page is shown and may report. */
    boolean isActive();

    boolean isHidden();

    boolean isLoading();

    /** Exposures are not reported now (the page is scrolling or hidden). */
    boolean shouldSkipExposure();

    /** Goes where an action points (a book, a list, a web page); {@code from} names the block for the report. */
    void handleAction(TempletActionInfo action, String type, String title, String from);

    void openBook(SubTempletInfo book);

    void readBook(SubTempletInfo book);

    void openBookDetail(String bookId);

    /** Opens a template's list ("more"). */
    void openTemplet(String title, String id, String tabId);

    void openTemplet(TempletInfo templet);

    void refreshData(String type);

    void jumpToLogin();

    void jumpToVip(int vipType);

    void logItemClick(TempletInfo templet, int position, SubTempletInfo item, int index, String from, String type);

    void logItemClick(TempletInfo templet, int position, SubTempletInfo item, int index, String actionType);

    void logItemExposure(TempletInfo templet, int position, SubTempletInfo item, int index);

    void logItemExposure(TempletInfo templet, int position, SubTempletInfo item, int index, String from, String type);

    void logTempletClick(int position, int code, TempletInfo templet);

    void logTempletClick(int position, int code, TempletInfo templet, String itemId);

    void reportBookClick(int position, int code, String bookId);

    void markClicked(String id);

    void logModuleClick(String module, String name);

    void logVipClick(String module, String button);

    void onBookLoaded(SubTempletInfo book);
}
