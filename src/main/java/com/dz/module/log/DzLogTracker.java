/*
 * Turns LogEvent objects into JSON records and uploads them in the background. track builds each
 * record with getLogJson, and enqueue then posts any stopped worker runnables and adds the record
 * to a shared priority queue. Worker runnables run on one HandlerThread: each takes records from
 * that queue, encrypts them with LogPostRequest and POSTs them as a form through the shared
 * OkHttpClient. The session id and the LogModule user, channel and OAID values are read when each
 * record is built, and a record that fails to upload is queued again once.
 */
package com.dz.module.log;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.DeviceInfoUtils;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.log.base.LogEvent;
import com.dz.module.log.data.request.LogPostRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DzLogTracker {
    private static final String TAG = "DzLog";

    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first loaded, which happens on the first getInstance call;
         * construction also starts the upload thread.
         */
        private static DzLogTracker instance = new DzLogTracker();

        private SingletonHolder() {}
    }

    /**
     * Fills the event's own extend map in place, or a new map when it is null. "p" defaults to
     * "10000" only when absent, while app_name, oaid and support_ad overwrite any caller values.
     * An exception from these calls is swallowed, and the partly filled map is returned.
     */
    private static HashMap createMapStr(HashMap<String, Object> map) {
        if (map == null) map = new HashMap<>();
        try {
            if (!map.containsKey("p")) {
                map.put("p", "10000");
            }
            map.put("app_name", DeviceInfoUtils.getAppName());
            map.put("oaid", TextUtils.isEmpty(LogModule.oaid) ? "" : LogModule.oaid);

            map.put("support_ad", "1");
        } catch (Exception e) {
        }
        return map;
    }

    /**
     * Created on first use and then kept for the life of the process, so every record sent shares
     * it.
     */
    private static String sessionId = null;

    private static String generateTrackId() {
        return UUID.randomUUID().toString();
    }

    private static String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    private static String getDzLogUA() {
        return "android" + Build.VERSION.SDK_INT + ";" + Build.BRAND + ";" + Build.MODEL;
    }

    private static String getLogJson(LogEvent log) {
        String event = log.getName();
        HashMap<String, Object> extendMap = log.getExtendMap();

        HashMap map = new HashMap();
        map.put("app", "4");
        map.put("ust", "2");
        map.put("chid", TextUtils.isEmpty(LogModule.channelId) ? "" : LogModule.channelId);
        map.put("pkna", DeviceInfoUtils.getPackName());
        map.put("ptx", "2");
        map.put("sessionid", getSessionId());
        map.put("ua", getDzLogUA());
        // uid and guid both carry LogModule.userId; a null or empty id becomes an empty string.
        map.put("uid", TextUtils.isEmpty(LogModule.userId) ? "" : LogModule.userId);
        map.put("guid", TextUtils.isEmpty(LogModule.userId) ? "" : LogModule.userId);
        map.put("vn", AppHolder.getAppVersionName());
        map.put("swl", DeviceInfoUtils.getPixels());
        map.put("tag", "103");
        // Seconds, not milliseconds: 12345678 ms becomes 12345 after integer division.
        map.put("ltime", System.currentTimeMillis() / 1000);
        map.put("event", event);

        map.put("map", createMapStr(extendMap));
        map.put("trackid", generateTrackId());

        return new Gson().toJson(map);
    }

    private static final String LOG_DZ_URL = "https://log.example/clientlogpd.php";

    public static DzLogTracker getInstance() {
        return SingletonHolder.instance;
    }

    public OkHttpClient mOkHttpClient;

    public LogPostThread logPostThread;

    public class LogPostThread extends HandlerThread {
        public Handler handler;

        public LogPostThread() {
            this("logPostThread");
            start();
            // start must come first, because getLooper returns null for a thread that has not
            // started and, once it has, waits for its looper; the Handler then queues runnables
            // onto that thread.
            handler = new Handler(getLooper());
        }

        public void post(Runnable runnable) {
            handler.post(runnable);

        }


        public LogPostThread(String name) {
            super(name);
        }

    }


    private DzLogTracker() {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        mBuilder.connectTimeout(30, TimeUnit.SECONDS);
        mBuilder.readTimeout(30, TimeUnit.SECONDS);
        mBuilder.writeTimeout(15, TimeUnit.SECONDS);

        mOkHttpClient = mBuilder.build();

        // The worker field is already set here, since field initializers run before this
        // constructor body, and letAllStart needs both worker and this thread.
        logPostThread = new LogPostThread();
    }

    public void track(LogEvent event) {
        String log = getLogJson(event);

        LogUtils.d("DzLogTracker", log);
        enqueue(log);
    }

    private void enqueue(String log) {
        // Every record gets PRIORITY_NORMAL, so compareTo returns 0 between any two queued
        // records.
        int priority = PRIORITY_NORMAL;
        // Re-posts any runnable whose started flag is false, for example after one ended on
        // interruption.
        worker.letAllStart();
        worker.enqueue(new PriorityLog(priority, log, 0));
    }


    public Worker worker = new Worker();

    public class Worker {
        private PriorityBlockingQueue<PriorityLog> queue = new PriorityBlockingQueue<>();
        /**
         * WORK_NUM is 3, so three runnables are created, tagged work:0 to work:2 for the log
         * lines.
         */
        private WorkRunnable[] workRunnableArray = new WorkRunnable[WORK_NUM];
        public static final int WORK_NUM = 3;

        public Worker() {
            for (int i = 0; i < workRunnableArray.length; i++) {
                workRunnableArray[i] = new WorkRunnable("work:" + i);
            }
        }

        public void letAllStart() {
            for (int i = 0; i < workRunnableArray.length; i++) {
                WorkRunnable workRunnable = workRunnableArray[i];
                // Checked once without the lock and again under it, so two callers of letAllStart
                // cannot both post the same runnable; started is volatile, so the unlocked read
                // sees updates.
                if (!workRunnable.started) {
                    synchronized (this) {
                        if (!workRunnable.started) {
                            logPostThread.post(workRunnable);
                            workRunnable.started = true;
                        }
                    }
                }
            }
        }

        public void enqueue(PriorityLog log) {
            queue.put(log);
        }

        public class WorkRunnable implements Runnable {
            private String workTag;

            public WorkRunnable(String tag) {
                this.workTag = tag;
            }

            private volatile boolean started;

            @Override
            public void run() {
                try {
                    while (true) {
                        PriorityLog log = queue.take();
                        if (log == null) {
                            return;
                        }

                        boolean success = false;
                        try {
                            // Any exception from encryption, the request or the response lands in
                            // the catch below and leaves success false.
                            String postJson = LogPostRequest.encrypt(log.log);

                            FormBody.Builder builder = new FormBody.Builder();
                            builder.add("json", postJson);
                            builder.add("isencrypt", "1");

                            FormBody RequestBody = builder.build();
                            Request.Builder builder1 = new Request.Builder();

                            builder1.url(LOG_DZ_URL);
                            builder1.post(RequestBody);

                            final Request request = builder1.build();
                            Response response = mOkHttpClient.newCall(request).execute();
                            try {
                                if (response.isSuccessful()) {
                                    success = true;
                                    LogUtils.e(TAG, "post log success:(" + workTag + ")" + log.log);
                                }
                            } finally {
                                // Closed in finally, so the response is released whether or not
                                // the status is successful.
                                response.close();
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        // The first failure raises failsTimes to 1, which is below 2, so the
                        // record is queued again. A second failure raises it to 2 and the record
                        // is dropped, giving at most two attempts per record.
                        if (!success) {
                            LogUtils.e(TAG, "post log failure:(" + workTag + ")[" + log.failsTimes + "]" + log.log);
                            log.failsTimes++;
                            if (log.failsTimes < 2) {
                                enqueue(log);
                            }
                        }

                    }
                } catch (InterruptedException e) {
                    // Interruption ends the loop; started is then cleared, so a later letAllStart
                    // call posts this runnable again.
                    e.printStackTrace();
                }
                synchronized (this) {
                    started = false;
                }
            }
        }
    }


    public int PRIORITY_LOW = -1;
    public int PRIORITY_NORMAL = 0;
    public int PRIORITY_HIGH = 1;

    public class PriorityLog implements Comparable<PriorityLog> {
        public PriorityLog(int priority, String log, int type) {
            this.priority = priority;
            this.log = log;
            this.type = type;
        }

        public int failsTimes = 0;
        public int priority;
        public int type;
        public String log;

        @Override
        public int compareTo(@NonNull PriorityLog o) {
            // Orders records by priority value alone; failsTimes, type and log take no part.
            return priority - o.priority;
        }
    }
}
