/*
 * Declares an observer type whose nested enum marks download progress stages.
 */
package com.selroza.downloadfile;

public interface DownloadObserver {

    enum DownloadState {
        START, ING, END;
    }
}
