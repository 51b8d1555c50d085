/*
 * Keeps one audio player for the whole process by wrapping DzAudioPlayerWrapper, tracking a
 * numeric play state, and passing playback events on to registered AudioListener objects. play()
 * resets the player for a new AudioInfo and saves the book and its listen record on a background
 * executor. It then prepares the source at once, or only after the user confirms a prompt shown on
 * non-Wi-Fi networks. The wrapper calls back through the DzAudioListener methods: onPrepared
 * starts playback and onCompletion asks AudioPresenter for the next audio. A Handler on the
 * constructing thread's looper runs the sleep timer and a 300 ms progress loop. Pause, stop, reset
 * and completion each push progress and growth records through uploadServer first. init() must run
 * before play() can prepare anything.
 */
package com.tormedex.activity.audio;

import stats.StatisticsManager;
import stats.AudioStatsReporter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import network.BookProgressReporter;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.TopActivityHelper;
import com.tormedex.AppContextHolder;
import com.tormedex.activity.audio.exoaudio.DzAudioListener;
import com.tormedex.activity.audio.exoaudio.DzAudioPlayerWrapper;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.dialog.CustomDialogNew;
import com.tormedex.dialog.DialogCommonWithButton;
import com.tormedex.model.UserGrow;
import com.google.android.exoplayer2.ExoPlaybackException;

import com.tormedex.utils.BackgroundExecutor;

import com.dz.foundation.base.utils.NetworkUtils2;
import com.iss.db.BookDbHelper;

import java.io.IOException;
import java.util.ArrayList;

import listenrecord.ListenRecordManager;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import com.dz.platform.common.toast.ToastUtil;

public class AudioPlayer implements DzAudioListener {

    private static final String TAG = "AudioPlayer";

    /**
     * The only message the handler acts on; when it arrives, the sleep timer pauses playback.
     */
    private static final int MESSAGE_STOP_AUDIO = 1; //定时停止播放

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built object.
     */
    private static volatile AudioPlayer instance;

    /**
     * At 300 ms, listeners get about three progress updates a second while playing or paused.
     */
    private static final long TIME_UPDATE = 300L;//定时回调统计进度的时间
    /**
     * Milliseconds in one minute, used to scale the sleep-timer choices in setAudioTime.
     */
    private final int minute = 60000;
    private DzAudioPlayerWrapper mediaPlayer; //音频播放
    private AudioInfo mAudio;
    /**
     * addAudioListener skips duplicates, and onCompletion uses the last listener added to decide
     * how the next audio is loaded.
     */
    private ArrayList<AudioListener> listeners;
    /**
     * Set to 1 by getPlayRunnable and onPreparing, 2 by startPlayer, 3 by pausePlayer and 4 by
     * onCompletion; reset, stop, onIdle and a failed prepare set it back to 0.
     */
    private int state = 0; // 0 空闲 1 准备中 2 播放中 3 暂停 4 播放完成
    /**
     * The last speed applied without error; startPlayer applies it again on every start.
     */
    private float playSpeed = 1f;
    private AudioFocusManager audioFocusManager; //音频焦点
    /**
     * Only ever set to true, when the user confirms the prompt, so later plays in the process skip
     * it.
     */
    private boolean enableWidthNoWifi; //不根据网络切换
    private Context context;
    /**
     * 0 means no timer; 1 to 4 select 15, 30, 60 or 90 minutes in setAudioTime.
     */
    private int mAudioTimeIndex;//记录定时按钮的索引
    /**
     * Set by a source error so that the next toggle() retries the wrapper instead of pausing or
     * starting.
     */
    private boolean hasError; //是否有异常
    private boolean isInit;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_STOP_AUDIO) {
                ALog.w("stop player by time");
                // The timer pauses rather than stops, so the chapter can be resumed; an idle
                // player is left alone. The index goes back to 0 afterwards, meaning no timer is
                // set.
                if (!isIdle()) {
                    pausePlayer();
                }
                mAudioTimeIndex = 0;
            }
        }
    }; //定时器

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself only while playing or paused. When idle it sends one zero update
            // and ends; when preparing or completed it ends without a callback.
            if (isPlaying() || isPausing()) {
                for (AudioListener l : listeners) {
                    // Positions are divided by 1000 into whole seconds, e.g. 125400 becomes 125.
                    l.onPlayProgress(mediaPlayer.getCurrentPosition() / 1000, mediaPlayer.getDuration() / 1000);
                }
                //统计播放时长
                StatisticsManager.getInstance().updatePlayProgress();
                handler.postDelayed(this, TIME_UPDATE);
            } else if (isIdle()) {
                for (AudioListener l : listeners) {
                    l.onPlayProgress(0, 0);
                }
            }

        }
    }; //定时器

    private AudioPlayer() {
        listeners = new ArrayList<>();
    }

    /**
     * The first check skips the lock after the first call; the second, inside the lock, stops two
     * racing threads from each building an instance.
     */
    public static AudioPlayer getInstance() {
        if (null == instance) {
            synchronized (AudioPlayer.class) {
                if (null == instance) {
                    instance = new AudioPlayer();
                }
            }
        }

        return instance;
    }

    /**
     * Does nothing without a current audio or a stored book. Otherwise it sends the time since the
     * book's saved time field, computed on an io thread; startPlayer and onOpenAudio refresh that
     * field.
     */
    private void cloudSyncBookProcess() {

        AudioInfo info = AudioPlayer.getInstance().getAudioInfo();
        if (info == null) {
            return;
        }

        String bookId = info.bookId;

        final BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), bookId);

        if (bookInfo == null) {
            return;
        }

        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter e) throws Exception {
                // If the saved time does not parse, the exception thrown inside subscribe goes to
                // onError below instead of crashing.
                long preHasRead = (System.currentTimeMillis() - Long.parseLong(bookInfo.time));
                BookProgressReporter.getInstance().uploadReadTime(
                        bookInfo.bookid, bookInfo.currentCatelogId, preHasRead + "");
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns the most recently added listener, or null when none are registered.
     */
    private AudioListener getLastListener() {
        AudioListener listener = null;
        int index = listeners.size() - 1;
        if (index >= 0) {
            listener = listeners.get(index);
        }
        return listener;
    }

    /**
     * Wraps the start of preparation so that it can run now or wait for the prompt to be
     * confirmed. It checks mAudio when it runs but prepares the path of the audioInfo captured
     * here; any exception returns the state to idle and shows a toast.
     */
    private Runnable getPlayRunnable(final AudioInfo audioInfo) {
        return new Runnable() {
            @Override
            public void run() {

                try {
                    if (mAudio.isAvailable()) {
                        ALog.w("mediaPlayer set data:" + audioInfo.path);
                        mediaPlayer.prepare(audioInfo.path);
                        for (AudioListener l : listeners) {
                            l.onAudioPreparing();
                        }
                        // Marked as preparing only after prepare() returns without throwing.
                        state = 1;
                        userAudioProgress(0);
                    }
                } catch (Exception e) {
                    state = 0;
                    e.printStackTrace();
                    ToastUtil.show("当前资源无法播放");
                }
            }
        };
    }

    /**
     * On the background executor, marks the book as read and on the shelf with the current time,
     * then records a listen entry if the catalog has the chapter. mAudio is read when the task
     * runs, not when it is queued.
     */
    private void onOpenAudio() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mAudio == null) {
                    return;
                }

                BookInfo book = new BookInfo();
                book.bookid = mAudio.bookId;
                book.currentCatelogId = mAudio.chapterId;
                book.time = "" + System.currentTimeMillis();
                book.hasRead = 1;
                book.addBookToShelf();

                if (!TextUtils.isEmpty(mAudio.from)) {
                    book.readerFrom = mAudio.from;
                }
                BookDbHelper.saveBook(context, book);

                // Loaded again after the save so that recordListen receives the stored book.
                book = BookDbHelper.findBookInfo(context, mAudio.bookId);
                CatelogInfo chapter = BookDbHelper.getCatalog(context, mAudio.bookId, mAudio.chapterId);
                if (chapter != null) {
                    ListenRecordManager.getInstance().recordListen(context, book, chapter);
                }
            }
        });
    }

    /**
     * When something is loaded, flushes progress, resets the wrapper and logs idle. Unlike
     * stopPlayer, it keeps audio focus, does not notify listeners and leaves the notification
     * service running.
     */
    private void resetPlayer() {
        if (isIdle()) {
            return;
        }
        uploadServer();
        mediaPlayer.reset();
        state = 0;
        userAudioProgress(0);
    }

    /**
     * Asks the wrapper to retry the failed source and shows listeners the preparing state; the
     * state field is not changed here.
     */
    private void retryPlayer() {
        mediaPlayer.retry();
        for (AudioListener l : listeners) {
            l.onAudioPreparing();
        }
    }

    private void setEnableWithNoWifi(boolean enableWithNoWifi) {
        this.enableWidthNoWifi = enableWithNoWifi;
    }

    /**
     * Shows the prompt on the first listener that is not paused and has an Activity, falling back
     * to the top activity. The break limits this to one dialog. If no listener qualifies, the
     * runnable never runs.
     */
    private void showNoWifiTip(final Runnable runnable) {
        for (AudioListener l : listeners) {
            if (l.isPause()) {
                continue;
            }

            Activity context = null;
            if (l.getContext() instanceof Activity) {
                context = (Activity) l.getContext();
            } else {
                context = TopActivityHelper.getInstance().getTopActivity();
            }

            if (context == null) {
                continue;
            }

            DialogCommonWithButton dialogUtils = new DialogCommonWithButton(context, 13);
            dialogUtils.setType(1);
            dialogUtils.setTitle("播放提示");
            dialogUtils.setCheckListener(new CustomDialogNew.CheckListener() {
                @Override
                public void clickConfirm() {
                    // Setting the flag first means later plays skip the prompt; preparation and
                    // the notification service then start just as in play().
                    setEnableWithNoWifi(true);
                    runnable.run();
                    AudioNotificationUtils.getInstance().startAudioService(AudioPlayer.this.context, mAudio);
                }

                @Override
                public void clickCancel() {
                }
            });

            dialogUtils.show();
            break;
        }
    }

    /**
     * Runs before every pause, stop, reset and completion. The read-time sync happens only while
     * playing, so onCompletion, which sets state 4 first, never triggers it.
     */
    private void uploadServer() {

        if (isPlaying()) {
            cloudSyncBookProcess();
        }

        userAudioProgress(mediaPlayer.getCurrentPosition() / 1000);
        UserGrow.upload(true);
        UserGrow.record(UserGrow.EnumUserGrowAction.PAUSE, "");
    }

    /**
     * Logs the current state with the book and chapter ids, which stay empty when no audio is
     * loaded.
     */
    private void userAudioProgress(int position) {
        String bookId = "";
        String chapterId = "";
        if (mAudio != null) {
            bookId = mAudio.bookId;
            chapterId = mAudio.chapterId;
        }
        AudioLog.userAudioProgress(state, bookId, chapterId, position);
    }

    /**
     * Ignores a listener that is already registered, so each one receives each callback once.
     */
    public void addAudioListener(AudioListener l) {
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    /**
     * Jumps back 15 s, clamped at 0: from 9000 it seeks to 0, from 40000 to 25000.
     */
    public void backward() {
        int fast = 15 * 1000;
        int p = mediaPlayer.getCurrentPosition() - fast;
        if (p < 0) {
            p = 0;
        }

        mediaPlayer.seekTo(p);
    }

    /**
     * Jumps ahead 15 s from the current position, e.g. from 40000 it seeks to 55000.
     */
    public void forward() {
        int fast = 15 * 1000;
        int p = mediaPlayer.getCurrentPosition() + fast;

        mediaPlayer.seekTo(p);
    }

    public AudioInfo getAudioInfo() {
        return mAudio;
    }

    public int getAudioTimeIndex() {
        return mAudioTimeIndex;
    }

    public float getPlaySpeed() {
        return playSpeed;
    }

    public int getPlayState() {
        return state;
    }

    /**
     * Runs only once. The field keeps the application context, while the focus manager and wrapper
     * are built from the context passed in.
     */
    public void init(Context context) {

        if (isInit) {
            return;
        }

        ALog.w("播放器初始化");
        this.context = context.getApplicationContext();
        audioFocusManager = new AudioFocusManager(context);
        mediaPlayer = new DzAudioPlayerWrapper(context);
        // Registering this instance as the callback target is what makes the wrapper call the
        // DzAudioListener methods below.
        mediaPlayer.setExoAudioListener(this);
        isInit = true;
    }

    public boolean isCompletion() {
        return state == 4;
    }

    public boolean isIdle() {
        return state == 0;
    }

    public boolean isPausing() {
        return state == 3;
    }

    public boolean isPlaying() {
        return state == 2;
    }

    public boolean isPreparing() {
        return state == 1;
    }

    @Override
    public void onBufferingUpdate(int progress) {

        ALog.w("mediaPlayer onBufferingUpdate " + progress);

        for (AudioListener l : listeners) {
            l.onBufferProgress(progress);
        }
    }

    @Override
    public void onCompletion() {
        ALog.w("mediaPlayer onCompletion");
        state = 4;
        setPauseStatus();

        for (AudioListener l : listeners) {
            l.onAudioCompletion();
        }

        AudioInfo audioInfo = null;

        AudioListener lastAudioListener = getLastListener();
        if (lastAudioListener == null) {
            return;
        }

        audioInfo = presenter.AudioPresenter.getNextAudio(context);

        if (audioInfo == null) {
            return;
        }

        if (lastAudioListener instanceof AudioPanel) {
            AudioPanel audioPanel = (AudioPanel) lastAudioListener;
            audioPanel.checkAndLoadAudio(audioInfo);
        } else {
            //正在听书的界面上有了AudioPanel就会走上面的逻辑
            presenter.AudioPresenter.playAudio(context, AudioPlayer.TAG, audioInfo, true);
        }
    }

    @Override
    public void onError(ExoPlaybackException exception) {
        ALog.w("mediaPlayer onError");

        //TYPE_SOURCE, TYPE_RENDERER, TYPE_UNEXPECTED
        int exceptionType = exception.type;

        switch (exceptionType) {
            case ExoPlaybackException.TYPE_SOURCE:
                pausePlayer();
                hasError = true;
                if (exception.getCause() instanceof IOException) {
                    ToastUtil.showResource(R.string.net_work_notuse);
                }
                break;
            case 3:
            case ExoPlaybackException.TYPE_RENDERER:
            case ExoPlaybackException.TYPE_UNEXPECTED:
            case 4:
                stopPlayer();
                ToastUtil.show("播放出错");
                break;
            default:
                break;
        }
    }

    @Override
    public void onIdle() {
        state = 0;
    }

    @Override
    public void onPrepared() {
        ALog.w("mediaPlayer onPrepared");

        startPlayer();

        //加载完成，上传
        UserGrow.record(UserGrow.EnumUserGrowAction.ENTRY, "");

        String from = "";
        if (mAudio != null) {

            BookInfo book = BookDbHelper.findBookInfo(context, mAudio.bookId);

            if (book != null) {
                from = book.readerFrom;
            }

            AudioStatsReporter.reportPlayStart(mAudio.bookId, mAudio.chapterId, from);
        }
    }

    @Override
    public void onPreparing() {
        state = 1;
        for (AudioListener l : listeners) {
            l.onAudioPreparing();
        }
    }

    /**
     * Pauses and also gives up audio focus.
     */
    public void pausePlayer() {
        pausePlayer(true);
    }

    /**
     * Same path and not forced: re-syncs, re-saves and re-attaches listeners without touching the
     * player. Otherwise the player is reset; a null or unavailable audio stops there. Preparation
     * runs now or waits for the prompt.
     */
    public void play(AudioInfo audioInfo, boolean isForce) {

        //如果是放一首音乐 则进行处理
        if (mAudio != null && audioInfo != null && TextUtils.equals(audioInfo.path, mAudio.path) && !isForce) {
            cloudSyncBookProcess();
            onOpenAudio();
            for (AudioListener l : listeners) {
                l.onAudioAttach(mAudio, null);
            }
            return;
        }

        if (!isInit) {
            ALog.w("播放器未初始化或者无可播放数据");
            return;
        }

        reset(audioInfo);

        // A null argument has just cleared the current audio, so nothing more happens.
        if (mAudio == null) {
            return;
        }

        onOpenAudio();
        for (AudioListener l : listeners) {
            l.onAudioAttach(mAudio, null);
        }

        // Listeners are still told about an unavailable audio; only preparation is skipped.
        if (!mAudio.isAvailable()) {
            return;
        }

        final Runnable runnable = getPlayRunnable(mAudio);

        // Prompts only when a network is up, it is not Wi-Fi, and the user has not yet confirmed;
        // with no network at all the runnable runs directly.
        if ((NetworkUtils2.INSTANCE.isNetworkAvailable(context) && !NetworkUtils2.INSTANCE.isWifiConnected(context)) && !enableWidthNoWifi) {
            showNoWifiTip(runnable);
        } else {
            runnable.run();
            AudioNotificationUtils.getInstance().startAudioService(context, mAudio);
        }
    }

    public void removeAudioListener(AudioListener l) {
        listeners.remove(l);
    }

    /**
     * Sets the new audio first, then resets the player unless it is idle.
     */
    public void reset(AudioInfo audioInfo) {
        mAudio = audioInfo;
        resetPlayer();
    }

    /**
     * Maps a fraction to a position: progress 30 of total 100 on a 200000 track seeks to 60000.
     * Ignored while idle or preparing; a total of 0 would throw on the integer division.
     */
    public void seekTo(int progress, int total) {
        if (isIdle() || isPreparing()) {
            return;
        }
        int p = mediaPlayer.getDuration() * progress / total;
        mediaPlayer.seekTo(p);
    }

    /**
     * Any earlier timer is cancelled first, so a new choice restarts the countdown; 0 or any value
     * outside 1 to 4 only cancels. Index 2 posts the stop after 30 * 60000 = 1800000 ms.
     */
    public void setAudioTime(int index) {
        mAudioTimeIndex = index;

        handler.removeMessages(MESSAGE_STOP_AUDIO);

        switch (mAudioTimeIndex) {
            case 1:
                handler.sendEmptyMessageDelayed(MESSAGE_STOP_AUDIO, 15 * minute);
                break;
            case 2:
                handler.sendEmptyMessageDelayed(MESSAGE_STOP_AUDIO, 30 * minute);
                break;
            case 3:
                handler.sendEmptyMessageDelayed(MESSAGE_STOP_AUDIO, 60 * minute);
                break;
            case 4:
                handler.sendEmptyMessageDelayed(MESSAGE_STOP_AUDIO, 90 * minute);
                break;
            default:
                break;
        }
    }

    /**
     * Flushes progress and updates the notification without pausing the wrapper or changing state.
     */
    public void setPauseStatus() {
        uploadServer();

        if (mAudio != null) {
            AudioNotificationUtils.getInstance().updateAudioService(context, mAudio, 1);
        }
    }

    /**
     * Only on Android M and later; below that, or when the wrapper throws, it returns false and
     * the stored speed stays unchanged.
     */
    public boolean setPlaySpeed(float speed) {
        boolean result = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                mediaPlayer.setSpeed(speed);
                this.playSpeed = speed;
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Does nothing until init() has created the wrapper.
     */
    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume);
        }
    }

    /**
     * Acts only from preparing or paused. If focus is denied, playback does not start and state
     * stays the same, but a resume event is still recorded.
     */
    public void startPlayer() {
        if (isPreparing() || isPausing()) {
            if (audioFocusManager.requestAudioFocus()) {
                mediaPlayer.start();
                state = 2;
                userAudioProgress(0);
                for (AudioListener l : listeners) {
                    l.onAudioPlay();
                }
                setPlaySpeed(playSpeed);
                // Removing first keeps a single progress loop even when start is called
                // repeatedly.
                handler.removeCallbacks(progressRunnable);
                handler.post(progressRunnable);
                AudioNotificationUtils.getInstance().updateAudioService(context, mAudio, 0);

                // Saves the start time as the book's time, which cloudSyncBookProcess later
                // subtracts from the current time.
                BookInfo book = new BookInfo();
                book.bookid = mAudio.bookId;
                book.time = "" + System.currentTimeMillis();

                BookDbHelper.saveBook(AppContextHolder.getContext(), book);
            }
            UserGrow.record(UserGrow.EnumUserGrowAction.RESUME, "");
        }
    }

    /**
     * Does nothing when idle. Otherwise flushes progress, resets, drops focus, notifies listeners,
     * stops the notification service and records an exit event with the book id.
     */
    public void stopPlayer() {
        if (isIdle()) {
            return;
        }
        uploadServer();
        mediaPlayer.reset();
        state = 0;
        audioFocusManager.abandonAudioFocus();
        for (AudioListener l : listeners) {
            l.onAudioStop();
        }
        userAudioProgress(0);
        AudioNotificationUtils.getInstance().stopAudioService(context);
        if (mAudio != null) {
            UserGrow.record(UserGrow.EnumUserGrowAction.EXIT, mAudio.bookId);//退出时 需要有bookId
        }
    }

    /**
     * A pending error comes first and triggers a retry. Otherwise playing pauses, paused resumes
     * and idle replays the current audio forced; preparing or completed does nothing.
     */
    public void toggle() {
        String bookId = "";
        String chapterId = "";
        if (mAudio != null) {
            bookId = mAudio.bookId;
            chapterId = mAudio.chapterId;
        }
        if (hasError) {
            retryPlayer();
            hasError = false;
        } else if (isPlaying()) {
            pausePlayer();
            AudioStatsReporter.logEvent(bookId, chapterId, "audio_pause");
        } else if (isPausing()) {
            startPlayer();
            AudioStatsReporter.logEvent(bookId, chapterId, "audio_play");
        } else if (isIdle()) {
            play(mAudio, true);
            AudioStatsReporter.logEvent(bookId, chapterId, "audio_play");
        }
    }

    /**
     * Passing false pauses but keeps audio focus; the no-argument overload passes true.
     */
    public void pausePlayer(boolean isAbandonFocus) {
        ALog.w("mediaPlayer pausePlayer");
        uploadServer();
        mediaPlayer.pause();
        state = 3;
        if (isAbandonFocus) {
            audioFocusManager.abandonAudioFocus();
        }
        for (AudioListener l : listeners) {
            l.onAudioPause();
        }

        if (mAudio != null) {
            AudioNotificationUtils.getInstance().updateAudioService(context, mAudio, 1);
        }
    }


}
