/*
 * Renders the personal center header: user id, avatar, either a login button or the nickname, and
 * a VIP card with a badge. initView rebuilds all of this from AppDataKv, BaseConfigUtils and
 * PersonalSettingsStore each time it runs. subscribeEvent re-runs initView whenever the user info
 * or login status event fires, so the header redraws whenever either event fires. The login button
 * opens the login route, and the recycler and exposure hooks all delegate to RecyclerItemUtils
 * with this component.
 */
package com.dz.business.styles.style3.personal.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.personal.data.PersonalSettingsStore
import com.dz.business.styles.style2.R
import com.dz.business.styles.style2.databinding.Style3PersonalFragmentHeaderBinding
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 个人中心头部组件
 */
class PersonalHeaderCompStyle3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<Style3PersonalFragmentHeaderBinding, UserInfo>(
    context, attrs, defStyleAttr
) {

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnLogin) {
            PersonalMR.get().login().start()
        }
    }

    /**
     * Holds no cached state; each call re-reads stored values, which is why the event observers
     * can simply call it again.
     */
    override fun initView() {
        mViewBinding.tvId.setText(BaseConfigUtils.getUserIdText())
        mViewBinding.ivAvatar.loadImage(
            AppDataKv.avatar,
            R.drawable.style3_personal_ic_default_avatar,
            R.drawable.style3_personal_ic_default_avatar
        )
        // Without a token the login button shows and the nickname is hidden; with one it is the
        // reverse, and the nickname is drawn in fake bold.
        val hasToken: Boolean = BaseConfigUtils.hasUserToken()
        if (!hasToken) {
            initNotLoginView()
        } else {
            mViewBinding.btnLogin.visibility = GONE
            mViewBinding.tvAccount.visibility = VISIBLE
            mViewBinding.tvAccount.getPaint().isFakeBoldText = true
            // An empty stored name falls back to the placeholder "昵称", so a logged-in user never
            // sees a blank account line.
            mViewBinding.tvAccount
                .setText(AppDataKv.name.ifEmpty { "昵称" })
        }
        // The VIP area appears only when vipShowStatus is exactly 1; any other value hides it.
        if (PersonalSettingsStore.vipShowStatus == 1) {
            mViewBinding.layoutVip.visibility = VISIBLE
            // Clearing is required because initView runs again on every event; without it each
            // rerun would append another VIP card.
            mViewBinding.layoutVip.removeAllViews()
            // vipStatus 1 adds the normal card with the gold badge, 2 adds the expired card with
            // the grey badge, and any other value, such as 0, adds the not-VIP card and hides the
            // badge.
            when (AppDataKv.vipStatus) {
                1 -> {
                    mViewBinding.layoutVip.addView(PersonalVipNormalCompStyle3(context))
                    mViewBinding.ivVipBadge.visibility = VISIBLE
                    mViewBinding.ivVipBadge.setImageResource(R.drawable.style3_personal_ic_vip_badge_glod_small)
                }

                2 -> {
                    mViewBinding.layoutVip.addView(PersonalVipExpiredCompStyle3(context))
                    mViewBinding.ivVipBadge.visibility = VISIBLE
                    mViewBinding.ivVipBadge.setImageResource(R.drawable.style3_personal_ic_vip_badge_grey_small)
                }

                else -> {
                    mViewBinding.layoutVip.addView(PersonalVipNotCompStyle3(context))
                    mViewBinding.ivVipBadge.visibility = GONE
                }
            }
        } else {
            mViewBinding.layoutVip.visibility = GONE
        }
    }

    /**
     * Only toggles visibility; the id and avatar have already been set by initView before this is
     * called.
     */
    private fun initNotLoginView() {
        mViewBinding.btnLogin.visibility = VISIBLE
        mViewBinding.tvAccount.visibility = GONE
    }

    /**
     * The parent's subscriptions are kept first; each emission of either event re-runs initView,
     * and the event value, such as the login status, is ignored.
     */
    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)
        PersonalME.get()
            .userInfoEvent()
            .observe(owner, Observer { initView() })
        PersonalME.get()
            .loginStatusEvent()
            .observe(owner, Observer { status: Int? -> initView() })
    }

    /**
     * This and the following overrides hold no logic of their own: each passes this component to
     * RecyclerItemUtils for exposure and for finding its position, RecyclerView and cell.
     */
    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(childView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, childView)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    /**
     * Layout params for the item are produced by RecyclerItemUtils from the RecyclerView and the
     * item view.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }
}
