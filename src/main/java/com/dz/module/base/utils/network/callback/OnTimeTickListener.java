/*
 * Reports elapsed milliseconds and the tick count while a request is pending.
 */
package com.dz.module.base.utils.network.callback;

public interface OnTimeTickListener {
    void onTimeTick(long takeMills, long delayUnit);
}
