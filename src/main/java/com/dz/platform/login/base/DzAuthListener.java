/*
 * Callback for the result of one login authorization, each carrying its login way.
 */
package com.dz.platform.login.base;

public interface DzAuthListener {
    void onComplete(String token, int loginWay);

    void onCancel(int loginWay);

    void onError(int loginWay, String errMsg);
}
