/*
 * Turns server response strings into typed bean objects, with one method per kind of response.
 * Nearly every method parses the string into an org.json JSONObject and hands it to a new bean's
 * own parse method, returning that call's result, so the bean owns the field mapping. The methods
 * keep no state between calls and need no call order, so any one can be used on its own. Text that
 * is not valid JSON fails with JSONException in the JSONObject constructor, before any bean is
 * created.
 */
package com.tormedex.net;

import android.content.Context;

import com.dz.lib.utils.ALog;
import com.tormedex.activity.discover.DiscoverInfo;
import com.tormedex.bean.AccountOperateBeanInfo;
import com.tormedex.bean.AutoSearchLenovoBeanInfo;
import com.tormedex.bean.BookDetailListBeanInfo;
import com.tormedex.bean.BookInfoBySpecialBlock;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.bean.BookReadProgressBeanInfo;
import com.tormedex.bean.BookstoreSearchBeanInfo;
import com.tormedex.bean.CloudShelfReadingRecordBean;
import com.tormedex.bean.DoTaskGiveGiftBeanInfo;
import com.tormedex.bean.FastOpenBook;
import com.tormedex.bean.FollowBookBean;
import com.tormedex.bean.GeXinResBeanInfo;
import com.tormedex.bean.LoginStatuCloudSysnBookBeanInfo;
import com.tormedex.bean.LoginVerifyCodeBeanInfo;
import com.tormedex.bean.LogoutVerifyInfo;
import com.tormedex.bean.MakeUp230BeanInfo;
import com.tormedex.bean.MakeUp231BeanInfo;
import com.tormedex.bean.MissContentBeanInfo;
import com.ixsavik.bean.PublicResBean;
import com.tormedex.bean.RankTopResBeanInfo;
import com.tormedex.bean.SpecialPayBean;
import com.tormedex.bean.UserGrowBean;
import com.tormedex.bean.comment.BookCommentInfo;
import com.tormedex.bean.comment.BookCommentSendResultInfo;
import com.tormedex.bean.comment.BookCommentUserStatusInfo;
import com.tormedex.bean.comment.BookOperationCommentResultInfo;
import com.tormedex.bean.order.LoadAlreadyBeanInfo;
import com.tormedex.bean.order.PreloadLoadChapterBeanInfo;
import com.tormedex.bean.recharge.RechargeListBeanInfo;
import com.tormedex.bean.search.BookstoreSearchResultBeanInfo;
import com.tormedex.database.bean.BookListByTypeResBeanInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p><b>包名：</b>com.tormedex.net</p>
 * <p><b>说明：</b>Ishugui解析类</p>
 */
public class IshuguiParse {

    /**
     * 初始化
     */
    public IshuguiParse(Context mContext) {
        mContext = mContext.getApplicationContext();
    }

    /**
     * A fresh bean is made on every call, so two calls never share a result object even for
     * identical input; the value returned is whatever the bean's parseJSON returns.
     */
    public BookstoreSearchResultBeanInfo parseBookstoreSearchResult(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new BookstoreSearchResultBeanInfo().parseJSON(jsonObj);
    }

    /**
     * 获取手机登录验证码
     *
     * @param json String
     * @return LoginVerifyCodeBeanInfo
     * @throws JSONException json
     */
    public LoginVerifyCodeBeanInfo parseLoginVerifyCode(String json) throws JSONException {
        // The JSONObject is built first, so unparsable text never reaches the bean; the declared
        // JSONException can also come from inside the bean's parseJSON when a field it reads is
        // absent or of the wrong type.
        JSONObject jsonObj = new JSONObject(json);
        return new LoginVerifyCodeBeanInfo().parseJSON(jsonObj);
    }

    public BookCommentUserStatusInfo parseBookCommentUserStatus(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new BookCommentUserStatusInfo().parseJSON(jsonObj);
    }

    /**
     * Takes exactly the same steps as parseLogoutVerifyResult, so the two methods give identically
     * built LogoutVerifyInfo objects for the same input and either can serve a logout response.
     */
    public LogoutVerifyInfo parseLogoutVerify(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new LogoutVerifyInfo().parseJSON(jsonObj);
    }

    /**
     * Parses into MakeUp231BeanInfo; parseMakeUp230 below follows the same pattern with its own
     * bean type, so each response must go to the method matching its bean.
     */
    public MakeUp231BeanInfo parseMakeUp231(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new MakeUp231BeanInfo().parseJSON(jsonObj);
    }

    public AutoSearchLenovoBeanInfo parseAutoSearchLenovo(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new AutoSearchLenovoBeanInfo().parseJSON(jsonObj);
    }

    public BookCommentInfo parseBookComment(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new BookCommentInfo().parseJSON(jsonObj);
    }

    public DoTaskGiveGiftBeanInfo parseDoTaskGiveGift(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new DoTaskGiveGiftBeanInfo().parseJSON(jsonObj);
    }

    public FastOpenBook parseFastOpenBook(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new FastOpenBook().parseJSON(jsonObj);
    }


    public BookstoreSearchBeanInfo parseBookstoreSearch(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new BookstoreSearchBeanInfo().parseJSON(jsonObj);
    }

    /**
     * BookInfoResBeanInfo is also created in parseChapterInfoRes, but only there as an enclosing
     * instance for its inner chapter type.
     */
    public BookInfoResBeanInfo parseBookInfoRes(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new BookInfoResBeanInfo().parseJSON(jsonObj);
    }

    public RechargeListBeanInfo parseRechargeList(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new RechargeListBeanInfo().parseJSON(jsonObj);
    }

    /**
     * PublicResBean comes from the com.ixsavik.bean package rather than this app's bean package,
     * yet it is parsed the same way through its own parseJSON.
     */
    public PublicResBean parsePublicRes(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new PublicResBean().parseJSON(jsonObj);
    }

    public MakeUp230BeanInfo parseMakeUp230(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new MakeUp230BeanInfo().parseJSON(jsonObj);
    }

    public RankTopResBeanInfo parseRankTopRes(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new RankTopResBeanInfo().parseJSON(jsonObj);
    }

    /**
     * 登出
     */
    public LogoutVerifyInfo parseLogoutVerifyResult(String json) throws JSONException {
        // Same body as parseLogoutVerify; kept as a separate entry point under a different name.
        JSONObject jsonObj = new JSONObject(json);
        return new LogoutVerifyInfo().parseJSON(jsonObj);
    }

    public CloudShelfReadingRecordBean parseCloudShelfReadingRecord(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new CloudShelfReadingRecordBean().parseJSON(jsonObj);
    }

    public BookOperationCommentResultInfo parseBookOperationCommentResult(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new BookOperationCommentResultInfo().parseJSON(jsonObj);
    }

    /**
     * 预加载解析
     */
    public PreloadLoadChapterBeanInfo parsePreloadLoadChapter(String json) throws JSONException {
        // Only the JSON syntax is checked here; what counts as a valid preload response is decided
        // by PreloadLoadChapterBeanInfo.parseJSON.
        JSONObject jsonObj = new JSONObject(json);
        return new PreloadLoadChapterBeanInfo().parseJSON(jsonObj);
    }

    //发现
    public DiscoverInfo parseDiscover(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new DiscoverInfo().parseJSON(jsonObj);
    }

    /**
     * 追更列表
     */
    public List<FollowBookBean> parseFollowBookList(String json) throws JSONException {
        // No JSONObject is built here: the raw string goes straight to FollowBookBean.parse, which
        // alone decides the accepted format and builds the returned list.
        return FollowBookBean.parse(json);
    }

    public LoadAlreadyBeanInfo parseLoadAlready(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new LoadAlreadyBeanInfo().parseJSON(jsonObj);
    }

    public GeXinResBeanInfo parseGeXinRes(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new GeXinResBeanInfo().parseJSON(jsonObj);
    }

    /**
     * 解析特殊书块的书籍信息，空对象返回null
     */
    public List<BookInfoBySpecialBlock> parseBookInfoBySpecialBlockList(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        // An empty object such as "{}" has length 0 and yields null instead of an empty list, so
        // callers must check for null; any object with at least one key, for example {"a":1}, is
        // passed to parseJSONList.
        if (jsonObj.length() > 0) {
            return BookInfoBySpecialBlock.parseJSONList(jsonObj);
        } else {
            return null;
        }
    }

    /**
     * 解析用户成长状态
     */
    public UserGrowBean parseUserGrow(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        UserGrowBean bean = new UserGrowBean();
        // The whole response body is logged after the JSONObject constructor succeeds, so only
        // syntactically valid text is logged, and it is logged before parseJSON runs, so the log
        // entry exists even if bean parsing then throws.
        ALog.log("198=" + json);
        return bean.parseJSON(jsonObj);
    }

    /**
     * 缺页接口
     */
    public MissContentBeanInfo parseMissContent(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new MissContentBeanInfo().parseJSON(jsonObj);
    }

    public BookInfoResBeanInfo.ChapterInfoResBeanInfo parseChapterInfoRes(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        // ChapterInfoResBeanInfo is a non-static inner class, so the qualified new needs an
        // enclosing BookInfoResBeanInfo; a throwaway empty one is created only for that and is not
        // returned.
        return new BookInfoResBeanInfo().new ChapterInfoResBeanInfo().parseJSON(jsonObj);
    }

    public BookListByTypeResBeanInfo parseBookListByType(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        return new BookListByTypeResBeanInfo().parseJSON(jsonObj);
    }

    public SpecialPayBean parseSpecialPay(String json) throws JSONException {
        JSONObject req = new JSONObject(json);
        // SpecialPayBean's entry point is parseFromJson rather than parseJSON, so this method
        // cannot be folded into the common pattern without that difference.
        return new SpecialPayBean().parseFromJson(req);
    }

    public AccountOperateBeanInfo parseAccountOperate(String json) throws JSONException {
        JSONObject req = new JSONObject(json);
        return new AccountOperateBeanInfo().parseJSON(req);
    }

    public BookReadProgressBeanInfo parseBookReadProgress(String json) throws JSONException {
        JSONObject req = new JSONObject(json);
        return new BookReadProgressBeanInfo().parseJSON(req);
    }

    public BookDetailListBeanInfo parseBookDetailList(String json) throws JSONException {
        JSONObject req = new JSONObject(json);
        return new BookDetailListBeanInfo().parseJSON(req);
    }

    /**
     * 登录获取云书架接口
     *
     * @param json String
     * @return LoginStatuCloudSysnBookBeanInfo
     * @throws JSONException json
     */
    public LoginStatuCloudSysnBookBeanInfo parseLoginStatuCloudSysn(String json) throws JSONException {
        JSONObject req = new JSONObject(json);
        // Builds the bean describing the cloud bookshelf returned at login; the variable name
        // differs from the other methods, but the steps are the same.
        return new LoginStatuCloudSysnBookBeanInfo().parseJSON(req);
    }

    public BookCommentSendResultInfo parseBookCommentSendResult(String json) throws JSONException {
        // Same construct-then-parseJSON steps as the other comment methods, here for the response
        // to sending a comment.
        JSONObject req = new JSONObject(json);
        return new BookCommentSendResultInfo().parseJSON(req);
    }

}
