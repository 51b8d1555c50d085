package network;

import android.content.Context;
import android.text.TextUtils;

import com.ixsavik.bean.PublicResBean;
import com.tormedex.AppContextHolder;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.bean.BookReadProgressBeanInfo;
import com.tormedex.bean.CommonResultInfo;
import com.tormedex.bean.ComicChapterBeanInfo;
import com.tormedex.bean.DoTaskGiveGiftBeanInfo;
import com.tormedex.bean.LoginVerifyCodeBeanInfo;
import com.tormedex.bean.LogoutVerifyInfo;
import com.tormedex.bean.MakeUp231BeanInfo;
import com.tormedex.bean.NewUserPushInfo;
import com.tormedex.bean.PublicBean;
import com.tormedex.bean.UrgeUpdateBean;
import com.tormedex.bean.UserGrowBean;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.functions.bonus.bean.ApplyShareBonusBean;
import com.tormedex.functions.bonus.bean.GetBonusBean;
import com.tormedex.functions.coupon.bean.GetCouponBean;
import com.tormedex.service.OrderRetainManager.RetainCheckBean;

import org.json.JSONObject;

import java.util.HashMap;

import config.AppInfo;

/**
 * The older pages' API: one blocking method per backend call (callers run it off the main thread).
 * Each posts {"pub": the common parameters, "pri": the call's own} with its call code through
 * {@link RequestClient} to the app's host and reads the answer with the answer bean's parseJSON.
 * A transport failure or an empty answer throws.
 */
public final class BookProgressReporter {

    // Call codes: 198 (user growth) is the one the older parser names; the others are this
    // project's own choice (no caller or inventory gives them), answered by the local server alike.
    static final String CALL_CHAPTER_LIST = "1401";
    static final String CALL_COMIC_CHAPTER_LIST = "1402";
    static final String CALL_READ_PROGRESS = "1403";
    static final String CALL_READ_TIME = "1404";
    static final String CALL_AUDIO_PROGRESS = "1405";
    static final String CALL_SHELF_ACTIVITY = "1406";
    static final String CALL_READ_PREFERENCE = "1407";
    static final String CALL_LIKE = "1408";
    static final String CALL_URGE_UPDATE = "1409";
    static final String CALL_TASK_GIFT = "1410";
    static final String CALL_PUBLIC = "1411";
    static final String CALL_CELL_ACTIVITY = "1412";
    static final String CALL_USER_GROW = "198";
    static final String CALL_COUPON = "1413";
    static final String CALL_H5_ACTIVITY = "1414";
    static final String CALL_NEW_USER_PUSH = "1415";
    static final String CALL_FEEDBACK = "1416";
    static final String CALL_SMS_CODE = "1417";
    static final String CALL_LOGOUT_VERIFY = "1418";
    static final String CALL_RETAIN = "1419";
    static final String CALL_APPLY_SHARE_BONUS = "1420";
    static final String CALL_GET_SHARE_BONUS = "1421";

    private static volatile BookProgressReporter instance;

    private final Context context;

    private BookProgressReporter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BookProgressReporter getInstance() {
        return getInstance(AppContextHolder.getContext());
    }

    public static BookProgressReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (BookProgressReporter.class) {
                if (instance == null) {
                    instance = new BookProgressReporter(context);
                }
            }
        }
        return instance;
    }

    /** The order-retain check's service: this façade ({@link #checkRetain}). */
    public static BookProgressReporter getRetainService() {
        return getInstance();
    }

    /** Posts one call and returns its whole answer ({"retCode", "retMsg", "pri"}). */
    private JSONObject post(String call, HashMap<String, Object> pri) throws Exception {
        return RequestClient.getInstance().call(context, AppInfo.serverUrl(), call, pri);
    }

    private static HashMap<String, Object> pri(Object... keyValues) {
        HashMap<String, Object> pri = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            pri.put((String) keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return pri;
    }

    /** A text book's chapters after its last stored one (or from the start). */
    public BookInfoResBeanInfo.ChapterInfoResBeanInfo getChapterList(BookInfo bookInfo, String channel, String publicParams,
                                                                     String initOrder, String startChapterId, String extra) throws Exception {
        return new BookInfoResBeanInfo().new ChapterInfoResBeanInfo().parseJSON(post(CALL_CHAPTER_LIST,
                pri("bookId", bookInfo.bookid, "chapterId", TextUtils.isEmpty(startChapterId) ? bookInfo.currentCatelogId : startChapterId,
                        "channel", channel, "params", publicParams, "initOrder", initOrder, "extra", extra)));
    }

    /** A comic's chapters (with the blocks of the chapter list). */
    public ComicChapterBeanInfo getComicChapterList(String bookId, String index, String enterBookStore, String channel,
                                                    String blockId, String extra) throws Exception {
        return new ComicChapterBeanInfo().parseJSON(post(CALL_COMIC_CHAPTER_LIST,
                pri("bookId", bookId, "index", index, "enterBookStore", enterBookStore, "channel", channel, "blockId", blockId, "extra", extra)));
    }

    /** The reading progress the server keeps for a book (the cloud progress). */
    public BookReadProgressBeanInfo getReadProgress(String type, String bookId, String chapterId, int position) throws Exception {
        return new BookReadProgressBeanInfo().parseJSON(post(CALL_READ_PROGRESS,
                pri("type", type, "bookId", bookId, "chapterId", chapterId, "position", position)));
    }

    /** Adds a read time (milliseconds, as text) to a book's chapter. */
    public PublicResBean uploadReadTime(String bookId, String chapterId, String readTime) throws Exception {
        return new PublicResBean().parseJSON(post(CALL_READ_TIME, pri("bookId", bookId, "chapterId", chapterId, "readTime", readTime)));
    }

    /** Where an audio book is heard: time stamp and duration in seconds, chapter and position. */
    public PublicResBean reportAudioProgress(int timeSeconds, String bookId, String chapterId, int durationSeconds, int position) throws Exception {
        return new PublicResBean().parseJSON(post(CALL_AUDIO_PROGRESS,
                pri("ts", timeSeconds, "bookId", bookId, "chapterId", chapterId, "duration", durationSeconds, "position", position)));
    }

    /** The shelf's marketing activity (the books put on a new shelf). */
    public MakeUp231BeanInfo getBookShelfActivity(String bookIds, String type, int scene, int count, int page) throws Exception {
        return new MakeUp231BeanInfo().parseJSON(post(CALL_SHELF_ACTIVITY,
                pri("bookIds", bookIds, "type", type, "scene", scene, "count", count, "page", page)));
    }

    /** The reader's preference (gender / reading preference). */
    public PublicResBean reportProgress(String labels, String preference, String extra) throws Exception {
        return new PublicResBean().parseJSON(post(CALL_READ_PREFERENCE, pri("labels", labels, "preference", preference, "extra", extra)));
    }

    /** Likes a book. */
    public PublicResBean reportLike(String bookId) throws Exception {
        return new PublicResBean().parseJSON(post(CALL_LIKE, pri("bookId", bookId)));
    }

    /** Asks for a book's next chapters. */
    public UrgeUpdateBean urgeUpdate(String bookId) throws Exception {
        return new UrgeUpdateBean().parseJSON(post(CALL_URGE_UPDATE, pri("bookId", bookId)));
    }

    /** Claims a task's gift (the task's type). */
    public DoTaskGiveGiftBeanInfo doTaskGiveGift(String type) throws Exception {
        return new DoTaskGiveGiftBeanInfo().parseJSON(post(CALL_TASK_GIFT, pri("type", type)));
    }

    /** A notice call that answers only its header. */
    public PublicBean requestPublic(String noticeType, String id, String action) throws Exception {
        return new PublicBean().parseJSON(post(CALL_PUBLIC, pri("noticeType", noticeType, "id", id, "action", action)));
    }

    /** Claims a reader cell's activity. */
    public CommonResultInfo receiveCellActivity(String actId, String productIds) throws Exception {
        return new CommonResultInfo().parseJSON(post(CALL_CELL_ACTIVITY, pri("actId", actId, "productIds", productIds)));
    }

    /** Reports a user-growth step (e.g. "13" = read time) and reads the award it earns. */
    public UserGrowBean reportUserGrow(String type, String value, String extra) throws Exception {
        return new UserGrowBean().parseJSON(post(CALL_USER_GROW, pri("type", type, "value", value, "extra", extra)));
    }

    /** Claims a coupon of a coupon activity. */
    public GetCouponBean getCoupon(String sclId, String couponId) throws Exception {
        return new GetCouponBean().parseJSON(post(CALL_COUPON, pri("sclId", sclId, "couponId", couponId)));
    }

    /** The push messages a new install receives (the push type, 1–5). */
    public NewUserPushInfo requestNewUserPush(int pushType) throws Exception {
        return new NewUserPushInfo().parseJSON(post(CALL_NEW_USER_PUSH, pri("pushType", pushType)));
    }

    /** Sends a feedback (reason codes, text, tag, extra data). */
    public PublicBean feedback(String content, String feedContent, String tagCode, JSONObject extra, String phone, String images) throws Exception {
        return new PublicBean().parseJSON(post(CALL_FEEDBACK, pri("content", content, "feedContent", feedContent, "tagCode", tagCode,
                "extra", extra == null ? "" : extra.toString(), "phone", phone, "images", images)));
    }

    /** Sends an SMS code to the account's phone. */
    public LoginVerifyCodeBeanInfo sendSmsCode(String phone) throws Exception {
        return new LoginVerifyCodeBeanInfo().parseJSON(post(CALL_SMS_CODE, pri("phone", phone)));
    }

    /** Checks the SMS code of an account deletion. */
    public LogoutVerifyInfo verifyLogoutCode(String phone, String code) throws Exception {
        return new LogoutVerifyInfo().parseJSON(post(CALL_LOGOUT_VERIFY, pri("phone", phone, "code", code)));
    }

    /** Which retain offers a reader leaving an order may see. */
    public RetainCheckBean checkRetain(String signCount, String videoCount, String isInitAd, String bookId) throws Exception {
        return new RetainCheckBean().parseJSON(post(CALL_RETAIN,
                pri("signCount", signCount, "videoCount", videoCount, "isInitAd", isInitAd, "bookId", bookId)));
    }

    /** Applies for a share bonus. */
    public ApplyShareBonusBean applyShareBonus(String id, String setId) throws Exception {
        return new ApplyShareBonusBean().parseJSON(post(CALL_APPLY_SHARE_BONUS, pri("id", id, "setId", setId)));
    }

    /** Takes a share bonus that was applied for. */
    public GetBonusBean getShareBonus(String id, String setId) throws Exception {
        return new GetBonusBean().parseJSON(post(CALL_GET_SHARE_BONUS, pri("id", id, "setId", setId)));
    }

}
