/*
 * Delivers AppMessage objects to each registered AppMessageReceiver on the main thread.
 * sendMessage and sendMessageDelayed wrap the message in an android.os.Message and post it to a
 * Handler bound to the main Looper, so delivery is asynchronous even when called from the main
 * thread. When the Handler runs, broadcastMessage walks a snapshot of the shared receiver list.
 */
package com.dz.module.base.utils.mc;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class AppMessageCenter {

	/**
	 * Duplicates are skipped at registration through contains, which compares with equals.
	 */
	private Vector<AppMessageReceiver> receiverList = new Vector<AppMessageReceiver>();

	private static AppMessageCenter instance;
	
	private StoneMessageHandler stoneMessageHandler;
	
	private static final int STONE_MESSAGE = 1;
	
	public class StoneMessageHandler extends Handler {

		public StoneMessageHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// Only messages tagged STONE_MESSAGE are cast to AppMessage; any other what is
			// ignored.
			if(msg.what == STONE_MESSAGE) {
				AppMessage message = (AppMessage) msg.obj;
				broadcastMessage(message);
			}
		}
	}
	
	private AppMessageCenter() {
		initHandler();
	}
	
	private void broadcastMessage(AppMessage message) {
		try {
			// Iterates over a copy, so registering or unregistering from inside
			// onReceiveMessage does not disturb delivery to the remaining receivers.
			Iterator<AppMessageReceiver> receivers = new ArrayList<AppMessageReceiver>(receiverList).iterator();
			if(receivers == null)
				return;
			while(receivers.hasNext()) {
				AppMessageReceiver r = receivers.next();
				if(r != null) {
					try {
						// A failing receiver has its exception printed and the loop moves on to
						// the next one.
						r.onReceiveMessage(message);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			// An exception from one receiver is caught per receiver and does not reach here.
			e.printStackTrace();
		}
	}

	public void removeAllReceiver() {
		if(receiverList != null) {
			receiverList.clear();
		}
	}

	/**
	 * Created on the first call and reused afterwards; the constructor also builds the main-thread
	 * Handler.
	 */
	public static AppMessageCenter getInstance() {
		if(instance == null) {
			instance = new AppMessageCenter();
		}
		return instance;
	}
	
	private void initHandler() {
		if(stoneMessageHandler == null) {
			stoneMessageHandler = new StoneMessageHandler(Looper.getMainLooper());
		}
	}

	/**
	 * 应与unRegisterMessageReceiver方法配对使用，已注册的接收者不会重复添加
	 */
	public  void registerMessageReceiver(AppMessageReceiver receiver) {
		if(receiverList.contains(receiver))
			return;
		receiverList.add(receiver);
	}
	
	public void sendMessage(AppMessage message) {
		// Message.obtain reuses a pooled Message; the what value lets handleMessage recognise it.
		Message stoneMessage = Message.obtain();
		stoneMessage.obj = message;
		stoneMessage.what = STONE_MESSAGE;
		stoneMessageHandler.sendMessage(stoneMessage);
	}
	
	public void sendMessageDelayed(AppMessage message, long delayMillis) {
		Message stoneMessage = Message.obtain();
		stoneMessage.obj = message;
		stoneMessage.what = STONE_MESSAGE;
		// The delay counts from now; the message waits in the main Looper's queue until then.
		stoneMessageHandler.sendMessageDelayed(stoneMessage, delayMillis);
	}

	/**
	 * 应与registerMessageReceiver方法配对使用，反注册应用级消息接收者
	 */
	public void unRegisterMessageReceiver(AppMessageReceiver receiver) {
		receiverList.remove(receiver);
	}

	/**
	 * 若activity实现了MessageReceiverContainer，则将receiver交给它保管
	 * @param activity 被当做注册/反注册节点的容器
	 */
	public void bind(Activity activity, AppMessageReceiver receiver) {
		// Only hands the receiver to the container and does not register it here; an activity that
		// is not a container is ignored.
		if (activity instanceof MessageReceiverContainer){
			MessageReceiverContainer container = (MessageReceiverContainer) activity;

			container.addReceiver(receiver);
		}
	}

	/**
	 * 若fragment实现了MessageReceiverContainer，则将receiver交给它保管
	 * @param fragment 被当做注册/反注册节点的容器
	 */
	public void bind(Fragment fragment, AppMessageReceiver receiver) {
		if (fragment instanceof MessageReceiverContainer){
			MessageReceiverContainer container = (MessageReceiverContainer) fragment;

			container.addReceiver(receiver);
		}
	}
}
