/*
 * Parses a comma-separated tab spec into the ordered list of main-screen tabs, each pairing a
 * fragment class with an icon, a title, a tag and two id strings, and records the default tab on
 * enter and on exit. The constructor hands each token to addSingleTab and falls back to
 * addDefaultTabs for empty input, a spec with no tokens, or any exception. Callers then read tabs
 * by list position with getSingleTabInfo or find one by kind with the four lookup methods.
 */
package com.tormedex.bean;

import android.text.TextUtils;

import com.aikan.R;
import com.tormedex.fragment.main.MainPersonalFragment;
import com.tormedex.fragment.main.MainRecommendFragment;
import com.tormedex.fragment.main.MainShelfFragment;
import com.tormedex.fragment.main.MainStoreFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class MainTabInfo {

    /**
     * TABS, RESS and TITLES are parallel arrays: position 0 is the shelf, 1 the store, 2 recommend
     * and 3 personal, and both builders and the is* checks index them by these positions.
     */
    private static final String[] TABS = {"shelf", "store", "recommend", "personal"};
    private static final int[] RESS = {R.drawable.ic_main_shelf, R.drawable.ic_main_store, R.drawable.ic_main_recommend, R.drawable.ic_main_personal};
    private static final String[] TITLES = {"书架", "书城", "推荐", "我的"};

    /**
     * Filled once in the constructor and handed out as-is by getList, so a caller's changes to it
     * are seen by every lookup here.
     */
    private List<SingleTabInfo> list;
    /**
     * Both stay 0 unless a token carries d or e, and they hold a tab's index field, not its list
     * position.
     */
    private int defaultEnterTab = 0; //默认选中tab对应index
    private int defaultExitTab = 0; //默认跳转tab对应index


    /**
     * One tab: index is the position of its token in the spec, tabTag is one of TABS, glcass the
     * fragment class, res the icon drawable and name the title.
     */
    public class SingleTabInfo {
        public int index;
        public String tabTag;  //flag
        public String umengId;
        public String logId;
        public Class glcass;
        public int res;
        public String name;

        /**
         * Each is* check compares tabTag with its TABS entry, so a null or empty tag makes all
         * four false.
         */
        public boolean isShelf() {
            return !TextUtils.isEmpty(tabTag) && TABS[0].equals(tabTag);
        }

        public boolean isStore() {
            return !TextUtils.isEmpty(tabTag) && TABS[1].equals(tabTag);
        }

        public boolean isRecommend() {
            return !TextUtils.isEmpty(tabTag) && TABS[2].equals(tabTag);
        }

        public boolean isPerson() {
            return !TextUtils.isEmpty(tabTag) && TABS[3].equals(tabTag);
        }

        public SingleTabInfo(int index, String tabTag, String umengId, String logId, Class glcass, int res, String name) {
            this.index = index;
            this.tabTag = tabTag;
            this.umengId = umengId;
            this.logId = logId;
            this.glcass = glcass;
            this.res = res;
            this.name = name;
        }
    }


    public MainTabInfo(String tabinfo) {
        list = new ArrayList<>();
        list.clear();
        try {
            // Null or empty input, or a spec like "," whose split leaves no tokens, gives the four
            // default tabs.
            if (!TextUtils.isEmpty(tabinfo)) {
                String[] split = tabinfo.split(",");
                if (split != null && split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        // Empty or unrecognized tokens add nothing but still use up a position, so
                        // "0d,,1" gives the store index 2 at list position 1. If no token is
                        // recognized the list stays empty and no defaults are added.
                        addSingleTab(i, split[i]);
                    }

                    //排序
                    Collections.sort(list, new Comparator<SingleTabInfo>() {
                        @Override
                        public int compare(SingleTabInfo s1, SingleTabInfo s2) {
                            return s1.index - s2.index;
                        }
                    });
                } else {
                    addDefaultTabs();
                }
            } else {
                addDefaultTabs();
            }
        } catch (Exception e) {
            // Clearing first drops tabs added before the failure; defaultEnterTab and
            // defaultExitTab keep whatever an earlier token set.
            list.clear();
            addDefaultTabs();
        }
    }

    public List<SingleTabInfo> getList() {
        return list;
    }

    public int getDefaultEnterTab() {
        return defaultEnterTab;
    }

    public int getDefaultExitTab() {
        return defaultExitTab;
    }

    private void addSingleTab(int index, String str) {

        if (TextUtils.isEmpty(str)) {
            return;
        }

        SingleTabInfo tabInfo = null;
        // Digits are tested from 0 to 3 and the first match wins, so "10" becomes the shelf.
        // Example: "1,0d,3e" gives store at index 0, shelf at 1 as the enter tab, and personal at
        // 2 as the exit tab.
        if (str.contains("0")) {

            tabInfo = new SingleTabInfo(index, TABS[0], "tb001", "sj", MainShelfFragment.class, RESS[0], TITLES[0]);

        } else if (str.contains("1")) {

            tabInfo = new SingleTabInfo(index, TABS[1], "tb002", "sc", MainStoreFragment.class, RESS[1], TITLES[1]);

        } else if (str.contains("2")) {
            tabInfo = new SingleTabInfo(index, TABS[2], "tb006", "tj", MainRecommendFragment.class, RESS[2], TITLES[2]);

        } else if (str.contains("3")) {
            tabInfo = new SingleTabInfo(index, TABS[3], "tb005", "wd", MainPersonalFragment.class, RESS[3], TITLES[3]);

        }

        if (tabInfo != null) {
            list.add(tabInfo);
            // A later token with d or e overrides an earlier one.
            if (str.contains("d")) {
                defaultEnterTab = tabInfo.index;
            }

            if (str.contains("e")) {
                defaultExitTab = tabInfo.index;
            }
        }

    }

    private void addDefaultTabs() {
        list.add(new SingleTabInfo(0, TABS[0], "tb001", "sj", MainShelfFragment.class, RESS[0], TITLES[0]));
        list.add(new SingleTabInfo(1, TABS[1], "tb002", "sc", MainStoreFragment.class, RESS[1], TITLES[1]));
        list.add(new SingleTabInfo(2, TABS[2], "tb006", "tj", MainRecommendFragment.class, RESS[2], TITLES[2]));
        list.add(new SingleTabInfo(3, TABS[3], "tb005", "wd", MainPersonalFragment.class, RESS[3], TITLES[3]));
    }


    /**
     * Looks up by list position, which matches the index field only when no token was skipped; any
     * index at or past the size gives null.
     */
    public SingleTabInfo getSingleTabInfo(int index) {
        if (index < list.size()) {
            return list.get(index);
        } else {
            return null;
        }
    }

    /**
     * Returns the first store tab in list order, or null when none exists; the three lookups below
     * work the same way for recommend, personal and shelf.
     */
    public SingleTabInfo getSCSingleTabInfo() {
        if (list.size() > 0) {
            for (SingleTabInfo singleTabInfo : list) {
                if (singleTabInfo != null) {
                    if (singleTabInfo.isStore()) {
                        return singleTabInfo;
                    }
                }
            }
        } else {
            return null;
        }

        return null;
    }


    public SingleTabInfo getRecommendSingleTabInfo() {

        if (list.size() > 0) {
            for (SingleTabInfo singleTabInfo : list) {
                if (singleTabInfo != null) {
                    if (singleTabInfo.isRecommend()) {
                        return singleTabInfo;
                    }
                }
            }
        } else {
            return null;
        }

        return null;

    }

    public SingleTabInfo getPersonSingleTabInfo() {
        if (list.size() > 0) {
            for (SingleTabInfo singleTabInfo : list) {
                if (singleTabInfo != null) {
                    if (singleTabInfo.isPerson()) {
                        return singleTabInfo;
                    }
                }
            }
        } else {
            return null;
        }

        return null;
    }


    public SingleTabInfo getShelfSingleTabInfo() {
        if (list.size() > 0) {
            for (SingleTabInfo singleTabInfo : list) {
                if (singleTabInfo != null) {
                    if (singleTabInfo.isShelf()) {
                        return singleTabInfo;
                    }
                }
            }
        } else {
            return null;
        }

        return null;
    }
}
