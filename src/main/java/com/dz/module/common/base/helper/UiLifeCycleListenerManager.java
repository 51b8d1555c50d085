/*
 * Holds a list of UiLifeCycleListener objects and fans out onDestroy, onPause and onResume to
 * them. It implements the listener interface itself, so a whole group can be driven like a single
 * callback. recycle empties the list and drops it, after which add, remove and onDestroy return
 * without effect.
 */
package com.dz.module.common.base.helper;

import com.dz.module.common.base.UiLifeCycleListener;

import java.util.ArrayList;
import java.util.Iterator;

public class UiLifeCycleListenerManager implements UiLifeCycleListener {

    private ArrayList<UiLifeCycleListener> listenerList = new ArrayList<>();

    private UiLifeCycleListenerManager(){
        listenerList = new ArrayList<>();
    }
    public static UiLifeCycleListenerManager newInstance(){
        return new UiLifeCycleListenerManager();
    }
    /**
     * 添加拦截生命周期的监听
     */
    public void addLifeCycleListener(UiLifeCycleListener listener){
        // Ignores null listeners, listeners already present, and calls made after recycle, so each
        // listener is notified once per event.
        if(null==listener||null==listenerList||listenerList.contains(listener)){
            return;
        }
        listenerList.add(listener);
    }

    public void removeLifeCycleListener(UiLifeCycleListener listener){
        if(null==listener||null==listenerList){
            return;
        }
        listenerList.remove(listener);
    }
    @Override
    public void onDestroy() {
        // Checks for a recycled or empty list before iterating, and skips null entries.
        if(null!=listenerList&&listenerList.size()>0){
            Iterator<UiLifeCycleListener> iterator = listenerList.iterator();
            if(null!=iterator){
                while (iterator.hasNext()){
                    UiLifeCycleListener listener = iterator.next();
                    if(null==listener){
                        continue;
                    }
                    listener.onDestroy();
                }
            }
        }
    }
    @Override
    public void onPause() {
        for(UiLifeCycleListener listener:listenerList){
            listener.onPause();
        }
    }
    @Override
    public void onResume() {
        for(UiLifeCycleListener listener:listenerList){
            listener.onResume();
        }
    }
    @Override
    public void onStop() {
        UiLifeCycleListener.super.onStop();
    }

    /**
     * Ends the manager's use: the list is set to null rather than kept for reuse.
     */
    public void recycle(){
        listenerList.clear();
        listenerList = null;
    }
}
