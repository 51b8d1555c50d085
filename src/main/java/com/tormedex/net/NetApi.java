package com.tormedex.net;

import com.google.gson.Gson;
import com.tormedex.AppContextHolder;
import com.tormedex.bean.BookSimpleBean;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;

import config.AppInfo;
import network.RequestClient;

/**
 * The reader's recommendation call: the book to recommend after a book ({@code pri.book}), posted as
 * every older call through {@link RequestClient}. Blocks: callers run it off the main thread.
 */
public final class NetApi {

    /** The recommendation call's code (this project's own choice: no caller names it). */
    static final String CALL_RCM_BOOK = "1422";

    private static final NetApi INSTANCE = new NetApi();

    private NetApi() {
    }

    public static NetApi getInstance() {
        return INSTANCE;
    }

    /** The book recommended in {@code bookId}'s reader (after {@code rcmBookId}, the one shown), or null. */
    public BookSimpleBean getRcmBook(String bookId, String rcmBookId, int from) throws Exception {
        HashMap<String, Object> pri = new HashMap<>();
        pri.put("bookId", bookId == null ? "" : bookId);
        pri.put("rcmBookId", rcmBookId == null ? "" : rcmBookId);
        pri.put("from", from);
        JSONObject answer = RequestClient.getInstance().call(AppContextHolder.getContext(), AppInfo.serverUrl(), CALL_RCM_BOOK, pri);
        if (answer.optInt("retCode", -1) != 0) {
            throw new IOException("call " + CALL_RCM_BOOK + ": " + answer.optString("retMsg"));
        }
        JSONObject pri2 = answer.optJSONObject("pri");
        JSONObject book = pri2 == null ? null : pri2.optJSONObject("book");
        return book == null ? null : new Gson().fromJson(book.toString(), BookSimpleBean.class);
    }
}
