/*
 * Callback run on the main thread for each broadcast AppMessage.
 */
package com.dz.module.base.utils.mc;

/** 
 *
 * 描述：消息接收者
 *
 */
public interface AppMessageReceiver {
	
	void onReceiveMessage(AppMessage message);
	
}
