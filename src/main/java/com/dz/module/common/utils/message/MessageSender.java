/*
 * Wraps a key and optional payload in an AppMessage and hands it to the shared AppMessageCenter,
 * either at once or after a delay in milliseconds. The close-UI helpers send the CLOSE_UI or
 * CLOSE_OTHER_UI id with the Class varargs array as the payload.
 */
package com.dz.module.common.utils.message;

import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.base.utils.mc.AppMessageCenter;

/**
 * 消息发送器,对AppMessageCenter.sendMessage的重新封装，方面调用
 */
public class MessageSender {

    public static void sendMessage(String key) {
        sendMessage(key, null);
    }

    public static void sendMessageDelayed(String key, Object object, long delayMillis) {
        AppMessage message = new AppMessage(key, object);
        AppMessageCenter.getInstance().sendMessageDelayed(message, delayMillis);
    }

    public static void sendMessage(String key, Object object) {
        AppMessage message = new AppMessage(key, object);
        AppMessageCenter.getInstance().sendMessage(message);
    }

    /**
     * 发送UI结束消息，如果传这Class则表示只有这个class的UI自己结束自己，其他的不操作，如果不传则表示所有满足
     * 结束条件的UI都结束
     *
     * @param param 需要自己结束的UIclass
     */
    public static void sendCloseUiMessage(Class... param) {
        // Called with no arguments, the payload is an empty array, not null.
        sendMessage(MessageId.CLOSE_UI, param);
    }

    /**
     * 发送UI结束消息，如果传这Class则表示只有这个class的UI自己结束自己，其他的不操作，如果不传则表示所有满足
     * 结束条件的UI都结束
     *
     * @param millis 多少毫秒后发送消息
     * @param param  需要自己结束的UIclass
     */
    public static void sendCloseUiMessageDelayed(long millis, Class... param) {
        // The delay comes first here, unlike in sendMessageDelayed, where it comes last.
        sendMessageDelayed(MessageId.CLOSE_UI, param, millis);
    }


    /**
     * 发送其他UI结束消息
     *
     * @param param 不需要自己结束的UIclass
     */
    public static void sendCloseOtherUiMessage(Class... param) {
        sendMessage(MessageId.CLOSE_OTHER_UI, param);
    }


}
