/*
 * Carries a message id and an arbitrary payload through AppMessageCenter.
 */
package com.dz.module.base.utils.mc;

public class AppMessage {
	public String messageId;
	public Object param;
	
	public AppMessage() {
		
	}
	
	public AppMessage(String msgId, Object param) {
		this.messageId = msgId;
		this.param = param;
	}
}
