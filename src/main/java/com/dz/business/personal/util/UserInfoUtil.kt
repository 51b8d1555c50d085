/*
 * Saves a received UserInfo and broadcasts it through PersonalME events. When the info marks an
 * account change, a coroutine follows that may wipe local repository data before announcing the
 * change.
 */
package com.dz.business.personal.util

import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.utils.BaseConfigUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class UserInfoUtil {
    companion object {
        /**
         * 保存基础信息
         * @param info
         */
        fun saveUserInfo(info: UserInfo) {
            BaseConfigUtils.saveUserInfo(info)
            // This first post happens before any clearing below.
            PersonalME.get().userInfoEvent().postEvent(info)
            if (info.isUserAccountChanged) {
                onUserAccountChanged(info)
            }
        }

        /**
         * 用户账户发生变化
         * @param info
         */
        fun onUserAccountChanged(info: UserInfo) {
            // Not tied to any lifecycle; starts on the main thread and hops to IO only for the
            // clear.
            MainScope().launch {
                if (info.isUserIdChanged) {
                    // withContext suspends until clearAll finishes, so the posts below come after
                    // the data is gone.
                    withContext(Dispatchers.IO) {
                        // The previous user's local books go; the new user's shelf loads afresh.
                        RepositoryDaoProvider.clearAll()
                    }
                }
                PersonalME.get().apply {
                    // A second post of the same info, now after any clear.
                    userInfoEvent().postEvent(info)
                    changeCauseEvent().postEvent(PersonalME.ChangeCause.ACCOUNT_CHANGE)
                }
            }
        }

    }
}
