/*
 * Builds, sends and answers one POST for each doPostRequest call. The caller sets params, callback
 * and observe strategy, then calls doPost. The body is built and sent on a shared pool thread, and
 * the answer is parsed into an AdBaseModel whose data type comes from getTypeOfT. The outcome goes
 * to onResponseSuccess or onResponseError, and both of these pass through deliver, which picks the
 * thread the callback runs on. Subclasses supply the url and say whether to add common params,
 * whether to seal the body and whether to skip sending.
 */
package com.lanvivio.core.manager.network.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanvivio.base.data.bean.AdBaseModel;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.network.AppException;
import com.lanvivio.base.data.network.UrlConfig;
import com.lanvivio.base.util.GetKeyUtil;
import com.lanvivio.base.util.JsonUtils;
import com.lanvivio.base.util.SecurityUtil;
import com.lanvivio.common.data.enm.ErrorCode1;
import com.lanvivio.common.data.enm.ObserveStrategy;
import com.lanvivio.common.util.DzLog;
import com.lanvivio.common.util.network.engine.ResponseErrorCodeException;
import com.lanvivio.core.manager.network.callback.CoreDataCallback;
import com.lanvivio.core.manager.network.engine.CommonParamUtil;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST to the layer's server. The body is the common params with the request's own params over
 * them, sealed with SecurityUtil when needEncode. The answer is an AdBaseModel; a "data" that
 * comes as a string is sealed the same way. A code other than "0" is an AppException.
 */
public abstract class AdDataRequest<T> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * A cached pool gives each send an idle or new thread, so concurrent posts do not queue behind
     * one another.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * This client is shared by every request. If the server does not connect or answer within 10
     * seconds, an exception is thrown and the request ends in onResponseError.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    /**
     * Posts callbacks to the main thread for the default ObserveOnMain strategy.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Insertion order is kept, and adding a key twice keeps the last value. These keys override
     * same-named common params in the body.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    /**
     * With no callback set, the answer is still parsed but the result is dropped.
     */
    private CoreDataCallback<T> callBack;
    private ObserveStrategy observeStrategy = ObserveStrategy.ObserveOnMain;

    public abstract String getUrl();

    public abstract int getDataId();

    /**
     * True keeps the request from being sent.
     */
    public abstract boolean interceptRequest();

    public abstract boolean needCommonParam();

    public abstract boolean needEncode();

    /**
     * The type of the answer's "data".
     */
    public abstract Type getTypeOfT();

    public String getBaseUrl() {
        return UrlConfig.getBaseUrl(false, false);
    }

    public AdDataRequest<T> addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setCallBack(CoreDataCallback<T> callBack) {
        this.callBack = callBack;
    }

    public void setObserveStrategy(ObserveStrategy observeStrategy) {
        this.observeStrategy = observeStrategy;
    }

    public void doPost() {
        doPostRequest();
    }

    public void doPostRequest() {
        // An intercepted request calls neither a callback nor onEnd.
        if (interceptRequest()) {
            return;
        }
        EXECUTOR.execute(() -> {
            AdBaseModel<T> model;
            try {
                String body = buildBody();
                Request request = new Request.Builder()
                        .url(getUrl())
                        .post(RequestBody.create(body, JSON))
                        .build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    // A non-2xx status or a missing body becomes an AppException with
                    // RESPONSE_CODE_ERROR and a message such as "http 502", which the catch below
                    // hands to onResponseError.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new AppException(new Exception("http " + response.code()))
                                .setErrorCode(ErrorCode1.RESPONSE_CODE_ERROR.getCodeStr())
                                .setErrorMessage("http " + response.code());
                    }
                    model = parseResponse(response.body().string());
                }
            } catch (Throwable e) {
                // Any failure in building, sending or parsing lands here, including an answer that
                // is not a JSON object or whose data cannot be decoded.
                DzLog.e("SkyLoader", "request fail " + getUrl(), e);
                onResponseError(e);
                return;
            }
            // This call sits outside the try, so a code other than "0" is turned into an error by
            // onResponseSuccess rather than by the catch.
            onResponseSuccess(model);
        });
    }

    private String buildBody() throws Exception {
        // Starts from the common param JSON or an empty object, then copies each own param over
        // it. For example, a common user_id "a" with an own user_id "b" yields "b".
        JSONObject json = new JSONObject(needCommonParam()
                ? CommonParamUtil.getInstance().getParamJson() : "{}");
        String own = JsonUtils.objectToJson(params);
        if (own != null) {
            JSONObject ownJson = new JSONObject(own);
            Iterator<String> keys = ownJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                json.put(key, ownJson.get(key));
            }
        }
        String plain = json.toString();
        DzLog.d("SkyLoader", "post " + getUrl() + " body:" + plain);
        // Only the final merged text is sealed; with needEncode false the plain JSON is posted.
        return needEncode()
                ? SecurityUtil.getInstance().encode(GetKeyUtil.getNetRequestKey(), plain, "4")
                : plain;
    }

    public AdBaseModel<T> parseResponse(String jsonString) {
        JsonObject root = JsonParser.parseString(jsonString).getAsJsonObject();
        JsonElement data = root.get("data");
        // Only a string data is decoded and re-parsed into JSON; an object or array data reaches
        // Gson unchanged. A failed decode becomes an IllegalStateException, which doPostRequest
        // catches.
        if (data != null && data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
            try {
                String plain = SecurityUtil.getInstance()
                        .decode(GetKeyUtil.getNetRequestKey(), data.getAsString(), "1");
                root.add("data", JsonParser.parseString(plain));
            } catch (Exception e) {
                throw new IllegalStateException("undecodable data", e);
            }
        }
        // The AdBaseModel<T> type is built at runtime because T is erased, so getTypeOfT must
        // match the subclass's T.
        Type type = TypeToken.getParameterized(AdBaseModel.class, getTypeOfT()).getType();
        return new Gson().fromJson(root, type);
    }

    /**
     * Code "70000" ("no ad") and "20001" (slot closed) become their own error codes.
     */
    public void onResponseSuccess(AdBaseModel<T> result) {
        String code = result == null ? null : result.getCode();
        // Only the exact code "0" counts as success, and a null result fails. The first matching
        // branch wins, so code "20001" with msg "no ad" maps to NO_SKY_FILLING_ERROR.
        if (!"0".equals(code)) {
            String msg = result == null ? "empty answer" : result.getMsg();
            String errorCode;
            if ("70000".equals(code) || "no ad".equals(msg)) {
                errorCode = ErrorCode.NO_SKY_FILLING_ERROR.getCodeStr();
            } else if ("20001".equals(code) || "slot is closed".equals(msg)) {
                errorCode = ErrorCode.SLOT_IS_CLOSED_ERROR.getCodeStr();
            } else {
                errorCode = ErrorCode1.RESPONSE_CODE_ERROR.getCodeStr();
            }
            // The server's code goes into the sub code and the mapped code into the error code;
            // the sid is kept when a result exists.
            onResponseError(new AppException(new ResponseErrorCodeException(code, msg))
                    .setErrorCode(errorCode)
                    .setErrorSubCode(code)
                    .setErrorMessage(msg)
                    .setSid(result == null ? null : result.getSid()));
            return;
        }
        // onEnd follows onSuccess in the same runnable, on the thread that deliver chooses.
        deliver(() -> {
            if (callBack != null) {
                callBack.onSuccess(result);
                callBack.onEnd();
            }
        });
    }

    public void onResponseError(Throwable throwable) {
        deliver(() -> {
            if (callBack != null) {
                callBack.onError(throwable);
                callBack.onEnd();
            }
        });
    }

    private void deliver(Runnable runnable) {
        // With ObserveOnSubscribe the callback runs on the calling thread, which for a sent
        // request is the pool thread; any other strategy posts it to the main thread.
        if (observeStrategy == ObserveStrategy.ObserveOnSubscribe) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
