/*
 * Holds the data needed to play one chapter as audio and travels between components as a
 * Serializable extra. convert fills it from a book record and a chapter record, and asks the
 * database whether neighbouring chapters exist. isAvailable checks the stored path: when it has a
 * query it looks for an unexpired expire parameter, otherwise it only needs a network URL.
 * Repeated failed expiry checks raise a counter in AppContextHolder, and one event is sent once
 * that counter passes five.
 */
package com.tormedex.activity.audio;

import com.tormedex.AppContextHolder;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.event.EventBusUtils;

import com.iss.db.BookDbHelper;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 听书Bean
 */
public class AudioInfo implements Serializable {

    public static int BOOK_AUDIO_TYPE_SING = 1;
    public static int BOOK_AUDIO_TYPE_TTS = 2;

    /**
     * convert sets this to BOOK_AUDIO_TYPE_SING when the book reports isSing, otherwise to
     * BOOK_AUDIO_TYPE_TTS.
     */
    public int bookAudioType; //听书模块类型
    public String bookId;
    public String chapterId;
    public String orderSecretKey;
    public String cover;
    public String path;
    public String title;
    public String author;
    public int position;
    public String from;

    public boolean hasPre;
    public boolean hasNext;

    /**
     * 通过实体类转音频必备数据
     *
     * @param bookInfo    书
     * @param catelogInfo 章
     * @param from        来源
     * @return 返回数据，
     */
    public static AudioInfo convert(BookInfo bookInfo, CatelogInfo catelogInfo, String from) {
        // If either record is missing the result is null, so callers must check it.
        if (bookInfo == null || catelogInfo == null) {
            return null;
        }
        AudioInfo audioInfo = new AudioInfo();
        audioInfo.bookAudioType = bookInfo.isSing() ? BOOK_AUDIO_TYPE_SING : BOOK_AUDIO_TYPE_TTS;
        audioInfo.bookId = bookInfo.bookid;
        audioInfo.chapterId = catelogInfo.catelogid;
        audioInfo.orderSecretKey = catelogInfo.orderSecretKey;
        audioInfo.cover = bookInfo.coverurl;
        audioInfo.path = catelogInfo.payUrl;
        audioInfo.title = catelogInfo.catelogname;
        audioInfo.author = bookInfo.author;
        audioInfo.from = from;
        audioInfo.position = (int) catelogInfo.currentPos;
        // Each neighbour flag costs one BookDbHelper lookup and is true when a previous or next
        // chapter comes back. The notification shows the matching button as unavailable when the
        // flag is false.
        audioInfo.hasPre = BookDbHelper.getPreChapter(AppContextHolder.getContext(), catelogInfo) != null;
        audioInfo.hasNext = BookDbHelper.getNextChapter(AppContextHolder.getContext(), catelogInfo) != null;
        return audioInfo;
    }

    /**
     * 检查链接中的expire参数是否还未过期。
     */
    private boolean isQingTingAvailable() throws MalformedURLException {
        // A malformed path throws here, and isAvailable then falls back to the plain URL test.
        // Only a query with at least one & is scanned, so a query holding just expire=... returns
        // false.
        URL url = new URL(this.path);
        String query = url.getQuery();
        if (!TextUtils.isEmpty(query) && query.contains("&")) {
            String[] split = query.split("&");
            if (split != null && split.length > 0) {
                for (String s : split) {
                    if (!TextUtils.isEmpty(s) && s.contains("expire=")) {
                        String[] split1 = s.split("=");
                        if (split1 != null && split1.length > 1) {
                            long parseLong;
                            long current;
                            try {
                                // The value is compared with System.currentTimeMillis, so it is
                                // read as epoch milliseconds. For example, expire=2000 at time
                                // 1500 gives true, while at time 2500 the loop moves on to later
                                // parameters. A non-numeric value returns false at once.
                                parseLong = Long.parseLong(split1[1]);
                                current = System.currentTimeMillis();
                            } catch (Exception e) {
                                return false;
                            }
                            if (current <= parseLong) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * 播放是否可用。
     *
     * @return 是否可用。
     */
    public boolean isAvailable() {
        // An empty path means unavailable. A path without ? skips the expiry test and only needs
        // an http or https URL.
        if (!TextUtils.isEmpty(this.path)) {
            if (this.path.contains("?")) {
                try {
                    boolean qingTingAvailable = isQingTingAvailable();
                    if (!qingTingAvailable) {
                        // 连续多次不可用时只发送一次消息
                        AppContextHolder.audioUnavailableCount += 1;
                        // If the count starts at 0, the sixth failed check is the first to exceed
                        // 5. Clearing audioUnavailableNotify keeps later failures from sending the
                        // event again while the flag stays false.
                        if (AppContextHolder.audioUnavailableCount > 5) {
                            if (AppContextHolder.audioUnavailableNotify) {
                                AppContextHolder.audioUnavailableNotify = false;
                                EventBusUtils.sendMessage(81111122);
                            }
                        }
                    }
                    return qingTingAvailable;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
            return this.path != null && URLUtil.isNetworkUrl(this.path);
        }
        return false;
    }
}
