package com.lanvivio.base.data.bean.sky;

/**
 * The app-download side of a feed ad whose click downloads an app.
 */
public class DownloadHelper {
}
