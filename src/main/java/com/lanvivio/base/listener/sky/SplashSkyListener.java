/*
 * Load callbacks of a splash sky, plus its show, click and close, and the download and install
 * steps of an advertised app.
 */
package com.lanvivio.base.listener.sky;

import com.lanvivio.base.Sky.SplashSky;

public interface SplashSkyListener extends SkyListener<SplashSky> {
    void onShow(SplashSky sky);

    void onClick(SplashSky sky);

    void onClose(SplashSky sky);

    void onDownloadStart();

    void onDownloadFinish(String path);

    void onInstallStart();

    void onInstalled();

    void onInstallFail();
}
