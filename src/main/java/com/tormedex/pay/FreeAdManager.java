/*
 * Keeps, in one process-wide instance, the list of ad rule ids supplied from outside and a
 * new-user flag, and decides which rule currently applies. setRules replaces the list, setNewUser
 * raises the flag, and checkAndGetRule combines both with free-ad state read from UserManager.
 */
package com.tormedex.pay;

import android.content.Context;
import android.text.TextUtils;

import helper.UserManager;

import java.util.ArrayList;

/**
 * <p><b>包名：</b>com.tormedex.pay</p>
 * <p><b>说明：</b>免费广告规则管理类</p>
 */
public class FreeAdManager {

    private volatile static FreeAdManager instance;

    /**
     * Double-checked locking: the volatile field makes the fully constructed instance visible to
     * other threads, and the second null check stops two threads that both saw null from creating
     * two instances.
     */
    public static FreeAdManager getInstance() {
        if (instance == null) {
            synchronized (FreeAdManager.class) {
                if (instance == null) {
                    instance = new FreeAdManager();
                }
            }
        }
        return instance;
    }

    private ArrayList<String> rules;

    public void setRules(ArrayList<String> rulesIn) {
        // The list is cleared before the null and empty check, so passing null or an empty list
        // removes every stored rule.
        rules.clear();
        if (rulesIn == null || rulesIn.size() == 0) {
            return;
        }
        rules.addAll(rulesIn);
    }

    private boolean isNewUser;

    public void setNewUser() {
        // Nothing in this class resets the flag to false, so once it is set it stays set for the
        // life of the instance.
        this.isNewUser = true;
    }

    private FreeAdManager() {
        rules = new ArrayList<>();
    }

    /**
     * 获取广告规则
     *
     * @param mContext 上下文
     * @return 规则id
     */
    public String checkAndGetRule(Context mContext) {
        if (rules.size() == 0) {
            return null;
        }
        // Only the id "01" is recognised, and any other id is skipped; the first rule whose
        // conditions hold is returned.
        for (String str : rules) {

            boolean isFreeAdOpen = UserManager.getInstance(mContext).isFreeAdOpen();

            if (TextUtils.equals("01", str)) {
                long freeCount = UserManager.getInstance(mContext).getFreeCount();
                // Example: a new user, with free ads open and a free count of 0, gets "01"; the
                // same user with a free count of 1 gets null.
                if (isNewUser && isFreeAdOpen && freeCount == 0) {
                    return str;
                }
            }

        }
        return null;
    }
}
