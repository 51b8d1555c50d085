/*
 * Declares the wxapi entry activity; its onCreate only calls the superclass, so
 * BaseWXEnTryActivity supplies all behavior.
 */
package com.lormetor.zmfxsdq.wxapi;

import android.os.Bundle;

import com.dz.platform.login.wechat.BaseWXEnTryActivity;

public class WXEntryActivity extends BaseWXEnTryActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
