/*
 * Receives an upload's outcome: URL, hash and key lists on success, or an int code on failure.
 */
package com.dz.module.base.utils.upload;

import java.util.List;

public interface UploadFileListener {
    void uploadSuccess(List<String> fileUrl, List<String> fileUrlHash, List<String> fileUrlKey);

    void uploadFaild(int uploadResult);
}
