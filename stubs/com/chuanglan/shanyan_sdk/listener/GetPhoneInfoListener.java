// Stand-in for the ShanYan one-click login SDK (not served by any registry).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
