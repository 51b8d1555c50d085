package presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dz.foundation.base.utils.LogUtil;
import com.dz.platform.common.toast.ToastUtil;
import com.iss.db.BookDbHelper;
import com.tormedex.activity.audio.AudioInfo;
import com.tormedex.activity.audio.AudioPlayer;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.utils.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

import network.BookProgressReporter;
import ui.ActivityConfig;

/**
 * The listening page's logic. The page opens on a book (its current chapter, else the first) or, without one, on the
 * chapter the player holds. A book's chapters come from the older database; a book with none there, or a chapter
 * with no sound address yet, gets them from the server's chapter list (the older API's getChapterList: each chapter's
 * chapterUrl is its sound) and keeps them.
 */
public class AudioPresenter {

    private static final String TAG = "AudioPresenter";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ActivityConfig view;
    /** The chapter the page shows (its book's, as opened, or the one the player took since). */
    private AudioInfo pageAudio;

    public AudioPresenter(ActivityConfig view) {
        this.view = view;
    }

    /** The page's intent: the book to listen to ("book", with the page it came from, "from"), else the player's chapter. */
    public void handleIntent(Intent intent) {
        final BookInfo bookInfo = intent == null ? null : (BookInfo) intent.getSerializableExtra("book");
        final String from = intent == null ? null : intent.getStringExtra("from");
        final AudioInfo playing = AudioPlayer.getInstance().getAudioInfo();
        if (bookInfo == null && playing == null) {
            view.finish();
            return;
        }
        if (bookInfo == null) {
            attachAudio(playing);
        }
        final Context context = view.getContext().getApplicationContext();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String bookId = bookInfo != null ? bookInfo.bookid : playing.bookId;
                if (bookInfo != null && BookDbHelper.findBookInfo(context, bookId) == null) {
                    BookDbHelper.saveBook(context, bookInfo);
                }
                BookInfo book = BookDbHelper.findBookInfo(context, bookId);
                final ArrayList<CatelogInfo> chapters = loadChapters(context, book, null);
                AudioInfo audioInfo = null;
                if (bookInfo != null && book != null && !chapters.isEmpty()) {
                    CatelogInfo chapter = TextUtils.isEmpty(book.currentCatelogId) ? null
                            : BookDbHelper.getCatalog(context, bookId, book.currentCatelogId);
                    audioInfo = AudioInfo.convert(book, chapter != null ? chapter : chapters.get(0), from);
                }
                final BookInfo shown = book;
                final AudioInfo toPlay = audioInfo;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setCatalogData(chapters);
                        if (shown != null) {
                            view.bindBookInfoData(shown.coverurl, shown.author);
                        }
                        if (toPlay != null) {
                            attachAudio(toPlay);
                            playAudio(context, TAG, toPlay, false);
                        } else if (bookInfo != null) {
                            view.showMessage("该书暂无可收听的章节");
                        }
                    }
                });
            }
        });
    }

    /** The page closes: a player that is not playing or about to is stopped (its notification goes). */
    public void onFinish() {
        AudioPlayer player = AudioPlayer.getInstance();
        if (!player.isPlaying() && !player.isPreparing()) {
            player.stopPlayer();
        }
    }

    /** Fetches the sound addresses of all the shown book's chapters now, so that each plays without waiting. */
    public void download() {
        final AudioInfo playing = pageAudio;
        if (playing == null) {
            return;
        }
        final Context context = view.getContext().getApplicationContext();
        view.showDialog();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                BookInfo book = BookDbHelper.findBookInfo(context, playing.bookId);
                final boolean fetched = book != null && fetchChapters(context, book, null);
                int ready = 0;
                for (CatelogInfo chapter : BookDbHelper.getCatalogs(context, playing.bookId)) {
                    if (chapter.isAvailable(true)) {
                        ready++;
                    }
                }
                final int count = ready;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        view.dissMissDialog();
                        view.showMessage(fetched ? "已准备好" + count + "章" : "网络不给力，请稍后再试");
                    }
                });
            }
        });
    }

    /** Plays a chapter from the page, fetching its sound address first when it has none. */
    public void loadAudio(AudioInfo audioInfo, boolean autoPlay) {
        loadAudioDirect(view.getContext(), TAG, audioInfo, autoPlay);
    }

    /** The chapter the player took: shown on the page. */
    public void attachAudio(AudioInfo audioInfo) {
        if (audioInfo == null) {
            return;
        }
        pageAudio = audioInfo;
        view.onAudioAttach(audioInfo);
        view.bindBookInfoData(audioInfo.cover, audioInfo.author);
    }

    /** The chapter after the player's, or null at the last (or with nothing playing). */
    public static AudioInfo getNextAudio(Context context) {
        return neighbour(context, 1);
    }

    /** The chapter before the player's, or null at the first (or with nothing playing). */
    public static AudioInfo getPreAudio(Context context) {
        return neighbour(context, -1);
    }

    /** Plays a chapter: at once when it has its sound address, else after fetching it. */
    public static void playAudio(Context context, String from, AudioInfo audioInfo, boolean isForce) {
        if (audioInfo == null) {
            return;
        }
        if (audioInfo.isAvailable()) {
            AudioPlayer.getInstance().play(audioInfo, isForce);
        } else {
            loadAudioDirect(context, from, audioInfo, true);
        }
    }

    /** Fetches a chapter's sound address (the server's chapter list from that chapter on) and plays it when asked. */
    public static void loadAudioDirect(Context context, String from, final AudioInfo audioInfo, final boolean autoPlay) {
        if (audioInfo == null) {
            return;
        }
        final Context app = context.getApplicationContext();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                BookInfo book = BookDbHelper.findBookInfo(app, audioInfo.bookId);
                CatelogInfo chapter = BookDbHelper.getCatalog(app, audioInfo.bookId, audioInfo.chapterId);
                if (book != null && (chapter == null || !chapter.isAvailable(true))) {
                    fetchChapters(app, book, audioInfo.chapterId);
                    chapter = BookDbHelper.getCatalog(app, audioInfo.bookId, audioInfo.chapterId);
                }
                final AudioInfo loaded = chapter == null ? null : AudioInfo.convert(book, chapter, audioInfo.from);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded == null || !loaded.isAvailable()) {
                            ToastUtil.show("当前资源无法播放");
                        } else if (autoPlay) {
                            AudioPlayer.getInstance().play(loaded, true);
                        } else {
                            AudioPlayer.getInstance().reset(loaded);
                        }
                    }
                });
            }
        });
    }

    private static AudioInfo neighbour(Context context, int step) {
        AudioInfo current = AudioPlayer.getInstance().getAudioInfo();
        if (current == null) {
            return null;
        }
        CatelogInfo chapter = BookDbHelper.getCatalog(context, current.bookId, current.chapterId);
        CatelogInfo next = step > 0 ? BookDbHelper.getNextChapter(context, chapter) : BookDbHelper.getPreChapter(context, chapter);
        return AudioInfo.convert(BookDbHelper.findBookInfo(context, current.bookId), next, current.from);
    }

    /** The book's chapters from the database; with none there, fetched from the server first. */
    private static ArrayList<CatelogInfo> loadChapters(Context context, BookInfo book, String startChapterId) {
        if (book == null) {
            return new ArrayList<>();
        }
        ArrayList<CatelogInfo> chapters = BookDbHelper.getCatalogs(context, book.bookid);
        if (chapters.isEmpty() && fetchChapters(context, book, startChapterId)) {
            chapters = BookDbHelper.getCatalogs(context, book.bookid);
        }
        return chapters;
    }

    /** Asks the server for the book's chapters (from startChapterId on, or all) and keeps them; false on failure. */
    static boolean fetchChapters(Context context, BookInfo book, String startChapterId) {
        try {
            BookInfoResBeanInfo.ChapterInfoResBeanInfo answer = BookProgressReporter.getInstance(context)
                    .getChapterList(book, "", "", "", startChapterId, "");
            if (answer == null || answer.getPublicBean() == null || !answer.getPublicBean().isSuccess()) {
                return false;
            }
            List<CatelogInfo> chapters = new ArrayList<>();
            for (BookInfoResBeanInfo.ChapterInfo info : answer.getChapterInfoList()) {
                CatelogInfo chapter = new CatelogInfo(book.bookid, info.chapterId);
                chapter.catelogname = info.chapterName;
                chapter.ispay = "1".equals(info.isCharge) ? "1" : "0";
                chapter.payUrl = info.chapterUrl;
                chapters.add(chapter);
            }
            BookDbHelper.saveCatalogs(context, chapters);
            return true;
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return false;
        }
    }
}
