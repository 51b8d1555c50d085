/*
 * Lets an activity or fragment hold receivers passed to AppMessageCenter.bind.
 */
package com.dz.module.base.utils.mc;

/** 
 *
 * 描述：保管AppMessageReceiver的容器
 *
 */
public interface MessageReceiverContainer {

	void addReceiver(AppMessageReceiver receiver);

	void removeReceiver(AppMessageReceiver receiver);

}
