/*
 * Holds fragments in a process-wide singleton keyed by string tag, so they can be stored, looked
 * up and removed across screens; an unknown tag gives null.
 */
package com.dz.module.base.utils;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class LocalFragmentMgr {
    private HashMap<String, Fragment> fragmentHashMap = new HashMap<>();

    private LocalFragmentMgr() {
    }

    public static LocalFragmentMgr getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        private static LocalFragmentMgr instance = new LocalFragmentMgr();

        private SingletonHolder() {
        }
    }

    public void clear() {
        if (fragmentHashMap != null) {
            fragmentHashMap.clear();
        }
    }

    public Fragment find(String tag) {
        if (fragmentHashMap != null) {
            return fragmentHashMap.get(tag);
        } else {
            return null;
        }
    }

    public void put(String tag, Fragment fragment) {
        // The first fragment stored under a tag wins; a later put with the same tag is ignored
        // until remove or clear.
        if (fragmentHashMap.containsKey(tag)) {
            return;
        }
        fragmentHashMap.put(tag, fragment);
    }

    public void remove(String tag) {
        fragmentHashMap.remove(tag);
    }

    public int size() {
        return fragmentHashMap.size();
    }
}
