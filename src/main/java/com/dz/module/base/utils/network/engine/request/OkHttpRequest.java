/*
 * Sends one GET or POST through a single OkHttpClient, building the Request from the fields that
 * HttpRequest's setters filled in. doGet and doPost each build a request and hand it to send. send
 * stores the Call for cancel, then runs it on the calling thread or enqueues it, and every outcome
 * ends in deliver or fail.
 */
package com.dz.module.base.utils.network.engine.request;

import com.dz.module.base.utils.network.engine.ResponseErrorCodeException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HttpRequest on OkHttp. A POST sends the post content when there is one (typed by the
 * Content-Type header, JSON otherwise), else the form body params; a GET puts the params in the
 * query. A 2xx answer's body goes to onSuccess, anything else to onFail.
 */
public class OkHttpRequest extends HttpRequest {
    /**
     * Shared by every instance, so all requests reuse one connection pool and dispatcher;
     * connecting, reading and writing each time out after 15 seconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * Set by send. cancel before any send does nothing, and a second send replaces the stored
     * call.
     */
    private Call call;

    @Override
    public void doGet() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // A null value becomes the text null. For example, page=2 added to a url ending in
                // /list yields /list?page=2.
                urlBuilder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        send(newBuilder().url(urlBuilder.build()).get().build());
    }

    @Override
    public void doPost() {
        RequestBody body;
        if (postContent != null) {
            String type = headers != null ? headers.get("Content-Type") : null;
            // If MediaType.parse cannot read the header value it returns null, and the body then
            // goes out without a content type.
            body = RequestBody.create(postContent, MediaType.parse(type != null ? type : "application/json; charset=utf-8"));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (formBodyParams != null) {
                for (Map.Entry<String, String> e : formBodyParams.entrySet()) {
                    form.add(e.getKey(), e.getValue());
                }
            }
            body = form.build();
        }
        send(newBuilder().url(url).post(body).build());
    }

    @Override
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    private Request.Builder newBuilder() {
        Request.Builder builder = new Request.Builder().tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        return builder;
    }

    private void send(Request request) {
        call = CLIENT.newCall(request);
        if (sync) {
            try (Response response = call.execute()) {
                deliver(response);
            } catch (IOException e) {
                fail(e);
            }
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    deliver(r);
                } catch (IOException e) {
                    fail(e);
                }
            }
        });
    }

    private void deliver(Response response) throws IOException {
        if (callback == null) {
            return;
        }
        if (response.isSuccessful()) {
            // isSuccessful covers codes 200 to 299, and a missing body is reported as an empty
            // string. Reading the body can throw, and both callers route that to fail.
            callback.onSuccess(response.body() != null ? response.body().string() : "");
        } else {
            // A 404 answer, for example, reaches onFail as a ResponseErrorCodeException with code
            // 404.
            callback.onFail(new ResponseErrorCodeException(String.valueOf(response.code())));
        }
    }

    private void fail(Exception e) {
        // Failures of a cancelled call are dropped, so cancel produces no onFail. call is never
        // null here, because send sets it before running the request.
        if (callback != null && !call.isCanceled()) {
            callback.onFail(e);
        }
    }
}
