/*
 * Each getter gives the tracker URLs for one kind of event. There are separate lists for send2,
 * req2, impression, click, download start and finish, install start and finish, and win.
 */
package com.lanvivio.base.data.bean.sky;

import java.util.List;

/**
 * The tracker URLs a sky reports its events to.
 */
public interface TrackHolder {
    List<String> getSend2_trackers();

    List<String> getReq2_trackers();

    List<String> getImp_trackers();

    List<String> getClick_trackers();

    List<String> getDownload_start_trackers();

    List<String> getDownload_finish_trackers();

    List<String> getInstall_start_trackers();

    List<String> getInstall_finish_trackers();

    List<String> getWin_trackers();
}
