/*
 * Answers a store template view's callbacks for one page. setChannel fills the fields that the
 * getters return and that every statistics row starts with, so it should run before the views
 * start logging. The navigation methods turn a book, an action or a template into a started page,
 * and every click or exposure goes through log. requestTemplets runs each call on a worker thread
 * that every instance shares, parses the answer with Gson and posts the list back through the
 * main-thread handler. After destroy(), a result that comes back is dropped.
 */
package presenter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dz.business.base.bookdetail.BookDetailMR;
import com.dz.business.base.bookdetail.intent.BookDetailIntent;
import com.dz.business.base.web.WebMR;
import com.dz.business.base.web.intent.WebViewIntent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormedex.activity.store.CommonStorePageActivity;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletActionInfo;
import com.tormedex.bean.Store.TempletInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppInfo;
import network.RequestClient;
import stats.StatisticsManager;

/**
 * What a store template view hands its page ({@link StoreActionListener}): a book opens in the app's book detail or
 * reader, an action with an address opens it in the app's web page, one with a data id opens that column as an older
 * store page; clicks and exposures go to the statistics log. Also the older store pages' one request: a call of the
 * older protocol whose answer's "templets" are the page's templates.
 */
public class TempletPresenter implements StoreActionListener {

    /**
     * Static and single-threaded, so requests from all presenters queue in the order they were
     * submitted; one slow call delays every call behind it.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so callbacks run where they may touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A request's end, on the main thread: the templates (empty for none), or null when the request failed. */
    public interface TempletsCallback {
        void onTemplets(List<TempletInfo> templets);
    }

    /**
     * Used as the request context, as the launch context for store pages and the reader, and for
     * isActive's finishing check.
     */
    protected final Activity activity;
    /**
     * These fields start as "" and setChannel turns null into "", so the getters and log never
     * pass null to the statistics manager.
     */
    protected String channelId = "";
    protected String channelName = "";
    /**
     * No method in this class changes it, so it reports "0" unless a subclass sets it.
     */
    protected String channelPosition = "0";
    protected String pageType = "";
    protected String source = "";
    /**
     * Once true, nothing here resets it; later results are dropped and isActive reports false.
     */
    protected boolean destroyed;

    public TempletPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Leaves channelPosition as it is.
     */
    public void setChannel(String id, String name, String type, String from) {
        channelId = id == null ? "" : id;
        channelName = name == null ? "" : name;
        pageType = type == null ? "" : type;
        source = from == null ? "" : from;
    }

    /**
     * Does not cancel a request already on the worker; it only stops that request's result from
     * reaching its callback.
     */
    public void destroy() {
        destroyed = true;
    }

    /** Posts one call to the older server ("pri" as given) and hands the answer's templates to the callback. */
    protected void requestTemplets(final String url, final String call, final HashMap<String, Object> pri, final TempletsCallback callback) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                // Stays null if the call throws, if retCode is not 0 or if "pri" is missing, so
                // the callback sees null as a failed request.
                List<TempletInfo> templets = null;
                try {
                    JSONObject answer = RequestClient.getInstance().call(activity, url, call, pri);
                    JSONObject body = answer.optJSONObject("pri");
                    // The default of -1 makes an answer with no retCode count as a failure.
                    if (answer.optInt("retCode", -1) == 0 && body != null) {
                        JSONArray list = body.optJSONArray("templets");
                        // The TypeToken keeps the element type that erasure would lose, so Gson
                        // builds TempletInfo objects. An answer without "templets" gives an empty
                        // list, which is a success with no templates, not a failure.
                        templets = list == null ? new ArrayList<TempletInfo>()
                                : new Gson().<List<TempletInfo>>fromJson(list.toString(), new TypeToken<List<TempletInfo>>() {
                                }.getType());
                    }
                } catch (Exception ignored) {
                    // handed on as a failed request
                }
                // Copied into a final local so the posted Runnable can read it.
                final List<TempletInfo> result = templets;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // The check runs on the main thread at delivery time, so a destroy() that
                        // lands between the request and the post still drops the result.
                        if (!destroyed) callback.onTemplets(result);
                    }
                });
            }
        });
    }

    /**
     * Sends the call to the app's configured server address.
     */
    protected void requestTemplets(String call, HashMap<String, Object> pri, TempletsCallback callback) {
        requestTemplets(AppInfo.serverUrl(), call, pri, callback);
    }

    public Context getContext() {
        return activity;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }

    @Override
    public String getChannelPosition() {
        return channelPosition;
    }

    /**
     * The page name is the channel name, the same value getChannelName returns.
     */
    @Override
    public String getPageName() {
        return channelName;
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public String getPageStyle() {
        return "";
    }

    @Override
    public String getCoverType() {
        return "";
    }

    @Override
    public String getSource() {
        return source;
    }

    /**
     * False after destroy() or once the activity is finishing, whichever comes first.
     */
    @Override
    public boolean isActive() {
        return !destroyed && !activity.isFinishing();
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean shouldSkipExposure() {
        return false;
    }

    @Override
    public void handleAction(TempletActionInfo action, String type, String title, String from) {
        if (action == null) return;
        // The action's own title comes first; the caller's title is the fallback. For example, if
        // action.title is "" and title is "Top", the page opens as "Top".
        String name = TextUtils.isEmpty(action.title) ? title : action.title;
        // A URL wins over a data id. When both are empty, nothing opens.
        if (!TextUtils.isEmpty(action.url)) {
            WebViewIntent intent = WebMR.Companion.get().webViewPage();
            intent.setUrl(action.url);
            intent.setTitle(name);
            intent.start();
        } else if (!TextUtils.isEmpty(action.data_id)) {
            CommonStorePageActivity.launch(activity, action.type, action.data_id, name);
        }
    }

    @Override
    public void openBook(SubTempletInfo book) {
        // A tap on a book opens its detail page, not the reader; openBookDetail drops an empty id.
        if (book != null) openBookDetail(book.id);
    }

    @Override
    public void readBook(SubTempletInfo book) {
        // A null book or an empty id opens nothing.
        if (book != null && !TextUtils.isEmpty(book.id)) BookOpenHelper.openBook(activity, book.id, book.title, 0);
    }

    @Override
    public void openBookDetail(String bookId) {
        if (TextUtils.isEmpty(bookId)) return;
        BookDetailIntent intent = BookDetailMR.Companion.get().bookDetail();
        intent.setBookId(bookId);
        intent.start();
    }

    @Override
    public void openTemplet(String title, String id, String tabId) {
        // Opens the column with an empty type.
        CommonStorePageActivity.launch(activity, "", id, title);
    }

    @Override
    public void openTemplet(TempletInfo templet) {
        // Goes through handleAction with the template's own type and title and this page's source.
        if (templet != null && templet.action != null) handleAction(templet.action, templet.type, templet.title, source);
    }

    @Override
    public void refreshData(String type) {
    }

    @Override
    public void jumpToLogin() {
    }

    @Override
    public void jumpToVip(int vipType) {
    }

    /**
     * Both click overloads write the same "click" row.
     */
    @Override
    public void logItemClick(TempletInfo templet, int position, SubTempletInfo item, int index, String from, String type) {
        log("click", templet, position, item, index);
    }

    @Override
    public void logItemClick(TempletInfo templet, int position, SubTempletInfo item, int index, String actionType) {
        log("click", templet, position, item, index);
    }

    @Override
    public void logItemExposure(TempletInfo templet, int position, SubTempletInfo item, int index) {
        // Both exposure overloads write a "show" row.
        log("show", templet, position, item, index);
    }

    @Override
    public void logItemExposure(TempletInfo templet, int position, SubTempletInfo item, int index, String from, String type) {
        log("show", templet, position, item, index);
    }

    @Override
    public void logTempletClick(int position, int code, TempletInfo templet) {
        // No item is passed, so the item id is "" and code takes the index slot. For example,
        // position 3 and code 5 log "3", "", "5".
        log("click", templet, position, null, code);
    }

    @Override
    public void logTempletClick(int position, int code, TempletInfo templet, String itemId) {
        log("click", templet, position, null, code);
    }

    @Override
    public void reportBookClick(int position, int code, String bookId) {
        // Position and code are logged as decimal strings, in the order position, code, book id.
        StatisticsManager.getInstance().logBookEvent(channelId, "click", String.valueOf(position), String.valueOf(code), bookId);
    }

    @Override
    public void markClicked(String id) {
    }

    @Override
    public void logModuleClick(String module, String name) {
        StatisticsManager.getInstance().logBookEvent(channelId, "click", module, name);
    }

    @Override
    public void logVipClick(String module, String button) {
        StatisticsManager.getInstance().logBookEvent(channelId, "click", module, button);
    }

    @Override
    public void onBookLoaded(SubTempletInfo book) {
    }

    /**
     * Field order: channel, action, template id, template type, position, item id, index. A null
     * template or item gives "". For example, a "show" at position 2 for template id "7" of type
     * "3" with index 0 and no item logs "7", "3", "2", "", "0".
     */
    private void log(String action, TempletInfo templet, int position, SubTempletInfo item, int index) {
        StatisticsManager.getInstance().logBookEvent(channelId, action, templet == null ? "" : templet.id,
                templet == null ? "" : templet.type, String.valueOf(position), item == null ? "" : item.id, String.valueOf(index));
    }

    /** The query parameters of an address, as a call's "pri" (a next-page address the server gave). */
    protected static HashMap<String, Object> queryOf(String url) {
        HashMap<String, Object> pri = new HashMap<>();
        Uri uri = Uri.parse(url);
        for (String key : uri.getQueryParameterNames()) {
            // "call" is left out because the call goes to requestTemplets as its own argument.
            // Each value is the key's first occurrence as a string; for example, "?call=X&page=2"
            // gives {page="2"}.
            if (!"call".equals(key)) pri.put(key, uri.getQueryParameter(key));
        }
        return pri;
    }
}
