package network;

import android.content.Context;
import android.text.TextUtils;

import com.dz.business.base.network.NetworkCrypto;
import com.dz.business.base.utils.PackageConfig;
import com.dz.foundation.base.utils.JsonUtils;
import com.tormedex.net.IshuguiRequest;

import org.json.JSONObject;

import java.io.IOException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The older protocol's transport: POSTs the {"pub":…, "pri":…} parameters of one call as JSON to the
 * server address, the call code in the query ({@code url?call=N}), and returns the answer's text.
 * The body is sealed with the app's network crypto unless the call asks for plain text or the app runs
 * in its debug mode, as the app's own requests are.
 */
public final class RequestClient {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static volatile RequestClient instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private RequestClient() {
    }

    public static RequestClient getInstance() {
        if (instance == null) {
            synchronized (RequestClient.class) {
                if (instance == null) {
                    instance = new RequestClient();
                }
            }
        }
        return instance;
    }

    /**
     * Posts one call of the older protocol, {"pub": the common parameters, "pri": the call's own}, and blocks until
     * its whole answer ({"retCode", "retMsg", "pri"}); a transport failure or an empty answer throws.
     */
    @SuppressWarnings("unchecked")
    public JSONObject call(Context context, String url, String call, HashMap<String, Object> pri) throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pub", IshuguiRequest.buildFullParams(context, false));
        params.put("pri", pri);
        String result = request(url, call, params, false, null);
        if (TextUtils.isEmpty(result)) {
            throw new IOException("call " + call + ": no answer");
        }
        return new JSONObject(result);
    }

    /**
     * Sends one call and blocks until its answer; a transport failure or a non-2xx status throws.
     *
     * @param headers extra request headers, or null
     */
    public String request(String url, String call, HashMap<String, Object> params, boolean isNotEncrypt,
                          Map<String, String> headers) throws Exception {
        String json = JsonUtils.toJson(params);
        String body = isNotEncrypt || PackageConfig.INSTANCE.isDebugMode() ? json : NetworkCrypto.encrypt(json);
        Request.Builder builder = new Request.Builder()
                .url(url + (url.contains("?") ? "&" : "?") + "call=" + call)
                .post(RequestBody.create(body, JSON));
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (!TextUtils.isEmpty(e.getKey()) && e.getValue() != null) {
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new java.io.IOException("call " + call + ": HTTP " + response.code());
            }
            return response.body() == null ? "" : response.body().string();
        }
    }
}
