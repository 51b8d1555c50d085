/*
 * Wraps each OkHttp call in a retry loop: createState sends the first request, then intercept
 * sleeps and resends the original request until a successful response arrives or the attempt count
 * reaches maxRetries. A RetryState carries the request, the latest response and the attempt count
 * between createState, attempt and intercept. Socket timeouts and socket errors are swallowed so
 * the loop can go on, while any other IOException leaves intercept at once. If the last attempt
 * left no response, one more unguarded proceed is made and its result or exception goes to the
 * caller.
 */
package com.dz.foundation.network.interceptor;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义网络请求重试拦截器
 */
public class RetryInterceptor implements Interceptor {
    /**
     * The wait before attempt k is baseDelayMs + (k-1)*delayStepMs, so with these defaults attempt
     * 2 waits 6000 ms and attempt 3 waits 11000 ms.
     */
    public long baseDelayMs = 1000;  // 基础延迟时间：1秒
    public long delayStepMs = 5000;  // 每次重试递增的延迟：5秒

    /**
     * Counts every attempt including the first, so 3 means one request plus two retries; with 1 or
     * less the loop never runs.
     */
    public int maxRetries;
    public RetryInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }


    //执行一次请求，socket 异常时不记录响应
    public final void attempt(Chain chain, Request request, RetryState state) throws IOException {
        // Only socket errors are swallowed. Any other IOException ends the whole interception.
        // OkHttp refuses a new call while the previous response is open, so it is closed first.
        if (state.response != null) {
            state.response.close();
            state.setResponse(null);
        }
        // A socket failure leaves state.response null, which shouldRetry treats as not successful
        // and intercept's final check treats as no response.
        try {
            Response response = chain.proceed(request);
            // Non-2xx responses are stored too; shouldRetry retries them, and once attempts run
            // out the last one is returned as it is.
            state.setResponse(response);

        } catch (SocketTimeoutException | SocketException e) {

        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {

        // createState has already made the first attempt, so the state holds its outcome before
        // the count is raised to 1.
        RetryState state = createState(chain);

        //尝试请求
        state.attemptCount += 1;

        // 处理异常后，等待一段时间再进行下一次尝试
        while (state.shouldRetry()) {
            // The count is raised before the sleep, so with maxRetries 3 the loop runs for counts
            // 2 and 3 and then stops at 3 < 3.
            state.attemptCount += 1;
            try {
                long delayTime = baseDelayMs + (state.attemptCount - 1) * delayStepMs;
                Thread.sleep(delayTime);  // 延迟逻辑
            } catch (InterruptedException e) {
                // Restores the interrupt flag for code further up and closes the pending response,
                // since it will not be returned; InterruptedIOException lets the interruption
                // leave as the IOException intercept declares.
                Thread.currentThread().interrupt();
                if (state.response != null) {
                    state.response.close();
                }
                throw new InterruptedIOException();
            }

            // Every retry resends the request captured in createState, not a rebuilt one.
            attempt(chain, state.request, state);

        }


        // A null response means the last attempt hit a socket error.
        if (state.response == null) {
            return chain.proceed(chain.request());
        } else {
            return state.response;
        }

    }



    //创建将要用到的一些状态封装
    public final RetryState createState(Chain chain) throws IOException {
        RetryState state;
        Request request = chain.request();
        state = new RetryState(request, maxRetries);
        //尝试请求
        attempt(chain, request, state);

        return state;
    }


    /**
     * 静态内部类，记录重试方法中会产生的状态
     */
    public static class RetryState {
        public Response response; //网络请求返回实体
        public Request request;
        public int maxAttempts; //最大尝试次数
        /**
         * Stays 0 during createState's first attempt; intercept sets it to 1 right after.
         */
        public volatile int attemptCount = 0; //当前尝试请求次数
        public RetryState(Request request, int maxAttempts) {
            this.request = request;
            this.maxAttempts = maxAttempts;
        }

        //是否已收到成功的响应
        public boolean hasSuccessfulResponse() {
            return this.response != null && this.response.isSuccessful();
        }

        //这里不管请求有无异常
        public void setResponse(Response response) {
            this.response = response;
        }

        //尝试请求的条件，一是所有尝试次数没用完、二是未收到成功的响应
        public boolean shouldRetry() {
            return !hasSuccessfulResponse() && attemptCount < maxAttempts;
        }
    }
}
