/*
 * Holds a shared broadcast action name used for callback state.
 */
package com.dz.module.common;

public class CommonMC {
    public static final String WECHAT_CALL_BACK_STATE_ACTION = "wechate.call.back.state.broadcast";
}
