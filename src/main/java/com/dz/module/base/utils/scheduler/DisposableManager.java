/*
 * Keeps a registry of live scheduled tasks grouped by a page key, so a whole page's tasks can be
 * cancelled together or one task dropped by its dispose id. addAndDisposeOldByKey fills the
 * two-level map, removeDisposable takes out one entry and drops its group once empty, and
 * disposeAllByPageId or disposeAll empty groups and call dispose on each entry. Adding and the
 * empty-group removal both lock on the class, so a group is not dropped while an add is putting
 * into it.
 */
package com.dz.module.base.utils.scheduler;

import android.app.Activity;
import android.text.TextUtils;

import com.dz.module.base.utils.LocalActivityMgr;
import com.dz.module.base.utils.log.LogUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description 任务管理器
 */
public class DisposableManager {

    /**
     * Page key to (dispose id to Disposable); both levels are concurrent maps so reads from
     * scheduler threads need no extra lock.
     */
    private static ConcurrentHashMap<String, ConcurrentHashMap<String, Disposable>> disposables

            = new ConcurrentHashMap<>();

    private DisposableManager() {

    }

    /**
     *
     * 添加销毁对象的集合
     * 若已有相同disposeId的销毁对象会自动销毁旧对象
     * @param disposable
     * @param key
     */
    public static synchronized void addAndDisposeOldByKey(String key, Disposable disposable) {
        // An empty or null key falls back to the top activity's class name, or to this class's
        // name when no activity is on top.
        if (TextUtils.isEmpty(key)) {
            key = getDefaultTag();
        }
        LogUtils.d("Scheduler addAndDisposeOldByKey pageId:"+key+" disposeId:"+disposable.getDisposeId());
        ConcurrentHashMap<String, Disposable> groupMap;
        // A missing group gets a fresh map; only an existing group is checked for a duplicate id,
        // since a new one cannot hold it.
        if (!disposables.containsKey(key) || disposables.get(key) == null) {
            groupMap = new ConcurrentHashMap<>();
            disposables.put(key, groupMap);
        } else {
            groupMap = disposables.get(key);
            String disposeId = disposable.getDisposeId();
            if (groupMap.containsKey(disposeId)) {
                // The old entry with the same id is taken out before dispose so the new one gets
                // its slot; when the old one is a Task, its dispose calls removeDisposable, which
                // then finds nothing left to remove.
                Disposable oldDisposable = groupMap.remove(disposeId);
                if (oldDisposable != null) {
                    oldDisposable.dispose();
                }
            }
        }
        groupMap.put(disposable.getDisposeId(), disposable);
    }

    /**
     * 取消所有
     */
    public static void disposeAll() {
        // Iterating the concurrent key set tolerates the removals disposeAllByPageId makes during
        // the loop.
        for (String pageId : disposables.keySet()) {
            disposeAllByPageId(pageId);
        }
    }

    /**
     * 取消页面所有任务
     */
    public static void disposeAllByPageId(String pageId) {
        LogUtils.d("Scheduler", " disposeAllByPageId pageId:"+pageId);
        if (disposables.containsKey(pageId)) {
            // The group leaves the outer map before its entries are disposed, so Task.dispose
            // calling removeDisposable no longer finds this group while the loop below empties it.
            ConcurrentHashMap<String, Disposable> groupMap = disposables.remove(pageId);
            LogUtils.d("Scheduler", " disposeAllByPageId pageId:"+pageId+" size:"+(groupMap == null ? 0 : groupMap.size()));
            if (groupMap != null && groupMap.size() > 0) {
                for (Map.Entry<String, Disposable> disposableEntry : groupMap.entrySet()) {
                    if (disposableEntry != null) {
                        Disposable disposable = groupMap.remove(disposableEntry.getKey());
                        if (disposable != null) {
                            LogUtils.d("Scheduler", " disposeAllByPageId pageId:"+pageId+" disposeId:"+disposable.getDisposeId());
                            disposable.dispose();
                        }
                    }
                }
            }
        }
        LogUtils.d("scheduler", "disposables size:" + disposables.size());
    }

    /**
     * 获取默认的唯一标识
     * @return
     */
    private static String getDefaultTag() {
        Activity activity = LocalActivityMgr.getInstance().getTopActivity();
        if (activity == null) {
            return DisposableManager.class.getName();
        } else {
            return activity.getClass().getName();
        }
    }

    public static void printDisposeSize() {
        for (String pageId : disposables.keySet()) {
            ConcurrentHashMap<String, Disposable> groupMap = disposables.get(pageId);
            if (groupMap != null ) {
                LogUtils.d("scheduler",  pageId+" size:"+groupMap.size());
            }
        }
        LogUtils.d("scheduler", "disposables size:" + disposables.size());
    }

    /**
     * 移除一个销毁对象
     * @param disposeId
     */
    public static void removeDisposable(String disposeId) {
        // Searches each group for the id and stops at the first match; a Task's id is a random
        // UUID made on first use, so one group holds it.
        for ( Iterator<String> iterator = disposables.keySet().iterator(); iterator.hasNext();   ) {
            String pageId= iterator.next();
            LogUtils.d("Scheduler", " removeDisposable pageId:"+pageId+" disposeId:"+disposeId);
            ConcurrentHashMap<String, Disposable> groupMap = disposables.get(pageId);
            if (groupMap != null && groupMap.containsKey(disposeId)) {
                groupMap.remove(disposeId);
                LogUtils.d("Scheduler", " removeDisposable groupMapSize:" + groupMap.size());
                // The emptiness check and removal share the class lock with addAndDisposeOldByKey,
                // and remove(pageId, groupMap) drops the key only while it still maps to this same
                // group object.
                synchronized (DisposableManager.class) {
                    if (groupMap.size() == 0) {
                        disposables.remove(pageId, groupMap);
                    }
                }
                LogUtils.d("Scheduler", " removeDisposable disposables size:" + disposables.size());
                break;
            }
        }
    }

}
