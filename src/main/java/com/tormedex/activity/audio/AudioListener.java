package com.tormedex.activity.audio;

import android.content.Context;

/**
 * 听书状态变化监听器
 */

public interface AudioListener {

    /**
     * 获取Context
     *
     * @return 返回context
     */
    Context getContext();

    /**
     * 是否暂停
     *
     * @return 是否
     */
    boolean isPause();

    /**
     * 发起请求token成功
     */
    void onAudioAttach(AudioInfo audioInfo, Runnable onCompleted);

    /**
     * 播放器，开始播放
     */
    void onAudioPlay();

    /**
     * 播放器，暂停播放
     */
    void onAudioPause();

    /**
     * 请求链接地址
     */
    void onAudioPreparing();

    /**
     * 播放器，播放中断
     */
    void onAudioStop();

    /**
     * 播放完成
     */
    void onAudioCompletion();

    /**
     * 进度
     *
     * @param now      当前进度
     * @param duration 总时间
     */
    void onPlayProgress(int now, int duration);

    /**
     * 缓冲
     *
     * @param bufferProgress 进度百分比
     */
    void onBufferProgress(int bufferProgress);
}
