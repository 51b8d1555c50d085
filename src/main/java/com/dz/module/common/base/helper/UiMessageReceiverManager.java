/*
 * Keeps a plain list of AppMessageReceiver objects and delivers each message to them in insertion
 * order until recycle drops the list.
 */
package com.dz.module.common.base.helper;

import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.base.utils.mc.AppMessageReceiver;

import java.util.ArrayList;

public class UiMessageReceiverManager {

    public ArrayList<AppMessageReceiver> receiverContainer = new ArrayList<>();

    private UiMessageReceiverManager(){
    }
    public static UiMessageReceiverManager newInstance(){
        return new UiMessageReceiverManager();
    }
    public void addReceiver(AppMessageReceiver receiver){
        // There is no duplicate check: a receiver added twice gets each message twice, and
        // removeReceiver drops only one occurrence.
        receiverContainer.add(receiver);
    }
    public void removeReceiver(AppMessageReceiver receiver){
        receiverContainer.remove(receiver);
    }
    public void receiveMessage(AppMessage message){
        for(AppMessageReceiver receiver:receiverContainer){
            receiver.onReceiveMessage(message);
        }
    }
    public void recycle(){
        receiverContainer.clear();
        receiverContainer = null;
    }
}
