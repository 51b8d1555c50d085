/*
 * Binds a live-room card and, when the data carries one, a single coupon card (manjian or zhijian)
 * inside an ad template view. initData must come before initView, because initView checks the
 * coupon data to decide which views to look up. After that, showLiveUi fills the live card. On the
 * home banner it shows the coupon at once. In every scene it also shows the coupon once, after a
 * delay, the first time the live module becomes visible. All state lives in the data map, the
 * scene string and the view fields captured by the init methods.
 */
package com.lanvivio.ui.template.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvivio.adcommon.utils.DimensionPixelUtil
import com.lanvivio.base.util.ApplicationHolder
import com.lanvivio.base.util.TextViewUtil
import com.lanvivio.base.util.onVisibilityChange
import com.lanvivio.common.util.DzLog
import com.lanvivio.ui.view.CornerImageView
import org.json.JSONObject

class CouponHolder {

    companion object {
        const val SCENE_DRAW = "SCENE_DRAW"
        const val SCENE_BOTTOM_BANNER = "SCENE_BOTTOM_BANNER"
        const val SCENE_HOME_BANNER = "SCENE_HOME_BANNER"
    }

    /**
     * Raw data from initData. The "coupon" and "live_room" entries are read as JSONObject, and any
     * other type is treated as absent.
     */
    private var extraInfo: Map<String, Any>? = null
    private var scene: String? = null

    // 直播控件
    private var liveModuleRoot: View? = null
    private var ivHead: CornerImageView? = null
    private var txWatchCnt: TextView? = null
    private var txDesc: View? = null
    private var tvTitle: TextView? = null
    private var goToLiveRoomBtn: ViewGroup? = null
    private var couponModuleTitle: TextView? = null
    /**
     * Set on the first visible callback so the delayed coupon reveal is scheduled at most once per
     * holder.
     */
    private var liveModuleExposed = false

    // 满减优惠券
    private var manjianModuleRoot: View? = null
    private var manjianTvMoney: TextView? = null
    private var manjianTvMenkan: TextView? = null
    private var manjianTvValidTime: TextView? = null
    private var manjianGoGet: View? = null
    private var tvTitleManjian: TextView? = null

    // 直减优惠券
    private var zhijianModuleRoot: View? = null
    private var zhijianTvMoney: TextView? = null
    private var zhijianTvMenkan: TextView? = null
    private var zhijianTvValidTime: TextView? = null
    private var zhijianGoGet: View? = null

    private fun hasCoupon(): Boolean {
        // A missing map, a missing key or a non-JSONObject value all give false, as does a missing
        // "has_coupon" flag.
        val coupon = extraInfo?.get("coupon") as? JSONObject
        return if (coupon != null) {
            val hasCoupon = coupon.optBoolean("has_coupon")
            hasCoupon
        } else {
            false
        }
    }

    private fun hasManjianCoupon(): Boolean {
        val coupon = extraInfo?.get("coupon") as? JSONObject
        // Only type 26 qualifies. optInt returns 0 for missing keys, so a coupon without amount or
        // threshold is rejected.
        if (hasCoupon() && coupon != null && coupon.optInt("type") == 26
            && coupon.optInt("amount") != 0 && coupon.optInt("threshold") != 0
        ) {
            val start_time = coupon.optString("start_time")
            if (start_time.isNotEmpty()) {
                val expire_time = coupon.optString("expire_time")
                if (expire_time.isNotEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    private fun hasZhijianCoupon(): Boolean {
        val coupon = extraInfo?.get("coupon") as? JSONObject
        // Type 22 with a nonzero amount qualifies, and no threshold is needed. Since type is a
        // single int, at most one of the two coupon checks can pass.
        if (hasCoupon() && coupon != null && coupon.optInt("type") == 22
            && coupon.optInt("amount") != 0
        ) {
            val start_time = coupon.optString("start_time")
            if (start_time.isNotEmpty()) {
                val expire_time = coupon.optString("expire_time")
                if (expire_time.isNotEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    fun initData(extraInfo: Map<String, Any>?) {
        this.extraInfo = extraInfo
    }

    /**
     * The live views are always looked up. Coupon views are looked up only for the coupon kind
     * present, so the other kind's fields stay null.
     */
    fun initView(rootView: View, scene: String) {
        this.scene = scene
        initLiveModuleUi(rootView)
        if (hasManjianCoupon()) {
            initManjianModuleUi(rootView)
        }
        if (hasZhijianCoupon()) {
            // On the draw page, the zhijian fields are bound to the manjian layout's view ids
            // instead of the zhijian ones.
            if (scene == SCENE_DRAW) {
                initZhijianModuleUiWithManjianIds(rootView)
            } else {
                initZhijianModuleUi(rootView)
            }
        }
    }

    /**
     * Built on each read, and may hold nulls for modules that initView never bound.
     */
    val clickableViews: List<View?>
        get() = listOf(
            goToLiveRoomBtn,
            manjianGoGet,
            zhijianGoGet
        )

    private fun isHomeBannerScene(): Boolean {
        return SCENE_HOME_BANNER == scene
    }

    private fun isBottomBannerScene(): Boolean {
        return SCENE_BOTTOM_BANNER == scene
    }

    fun showLiveUi() {

        val live_room = extraInfo?.get("live_room") as JSONObject?
        val nickName = live_room?.optString("author_nickname")
        val avatarUrl = live_room?.optString("avatar_url")
        val watchCnt = live_room?.optString("watch_count")

        DzLog.d(
            "SkyLoader",
            "showLiveUi nickName=$nickName avatar=$avatarUrl watchCnt=$watchCnt"
        )
        tvTitle?.text = nickName
        ivHead?.bindData(avatarUrl)
        // 展示人数
        if (watchCnt.isNullOrEmpty() || "0" == watchCnt) {
            txWatchCnt?.visibility = View.GONE
            txDesc?.visibility = View.GONE
        } else {
            txWatchCnt?.text = "$watchCnt" + "人"
            txDesc?.visibility = View.VISIBLE
        }

        // The home banner shows the coupon immediately without animation, reusing the nickname as
        // the coupon title. tvTitleManjian may be bound by either coupon init method.
        if (isHomeBannerScene()) {
            if (hasManjianCoupon()) {
                showManjianUi(false)
                tvTitleManjian?.text = nickName
            } else if (hasZhijianCoupon()) {
                showZhijianUi(false)
                tvTitleManjian?.text = nickName
            }
        }

        // 直播模块首次曝光后延迟展示优惠券：底部banner 3秒，其他场景1秒
        liveModuleRoot?.onVisibilityChange { view, isVisible ->
            if (isVisible && !liveModuleExposed) {
                DzLog.d("SkyLoader", "BannerFactory10215CsjLive LiveUi 曝光")
                liveModuleExposed = true
                // 延迟展示优惠券区域
                liveModuleRoot?.postDelayed({
                    if (hasManjianCoupon()) {
                        showManjianUi()
                    } else if (hasZhijianCoupon()) {
                        showZhijianUi()
                    }
                }, if (isBottomBannerScene()) 3000L else 1000L)
            }
        }
    }

    /**
     * isAnim is nullable, and only true animates. False or null just make the module visible. For
     * example, threshold 200 and amount 50 give "50" in the money view and "满200元减50元" as the
     * threshold line.
     */
    private fun showManjianUi(isAnim: Boolean? = true) {

        // 满20减5， 满200减50等设定，第一个数字是门槛，第二个数字是折扣数
        DzLog.d("SkyLoader", "showManjianUi")
        val coupon = extraInfo?.get("coupon") as? JSONObject
        val threshold: Int? = coupon?.optInt("threshold")
        val amount: Int? = coupon?.optInt("amount")
        val start_time: String? = coupon?.optString("start_time")
        val expire_time: String? = coupon?.optString("expire_time")

        manjianTvMoney?.text = amount.toString()
        // The home banner uses a smaller maximum text size of 16f for the amount, compared with
        // 22f elsewhere.
        val bigTextSize = if (scene == SCENE_HOME_BANNER) 16f else 22f
        TextViewUtil.resizeTextSize(
            manjianTvMoney, 3, bigTextSize
        )
        manjianTvMenkan?.text = "满" + threshold + "元减" + amount + "元"
        manjianTvValidTime?.text = "有效期至" + expire_time

        if (isAnim == true) {
            animateViewSlideInFromBottom(manjianModuleRoot)
        } else {
            manjianModuleRoot?.visibility = View.VISIBLE
        }

        dismissLiveModule()
    }

    /**
     * Same flow as showManjianUi, but with a fixed 22f size and no threshold. On the draw page
     * these fields point at the manjian layout views, because of the lookup chosen in initView.
     */
    private fun showZhijianUi(isAnim: Boolean? = true) {

        DzLog.d("SkyLoader", "showZhijianUi")
        val coupon = extraInfo?.get("coupon") as? JSONObject
        val amount: Int? = coupon?.optInt("amount")
        val start_time: String? = coupon?.optString("start_time")
        val expire_time: String? = coupon?.optString("expire_time")

        zhijianTvMoney?.text = amount.toString()
        TextViewUtil.resizeTextSize(zhijianTvMoney, 3, 22f)
        // The draw page gets the longer label, and other scenes get the short one.
        if (scene == SCENE_DRAW) {// draw页展示“无门槛优惠券”
            zhijianTvMenkan?.text = "无门槛优惠券"
        } else {
            zhijianTvMenkan?.text = "无门槛"
        }
        zhijianTvValidTime?.text = "有效期至" + expire_time

        if (isAnim == true) {
            animateViewSlideInFromBottom(zhijianModuleRoot)
        } else {
            zhijianModuleRoot?.visibility = View.VISIBLE
        }

        dismissLiveModule()
    }

    /**
     * Only the two banner scenes swap the live card for the coupon card. On the draw page both
     * stay visible.
     */
    private fun dismissLiveModule() {
        if (isBottomBannerScene() || isHomeBannerScene()) {
            liveModuleRoot?.visibility = View.GONE
        }
    }

    /**
     * The view is made visible and shifted 60 dp down, then animated back to translationY 0 over
     * 300 ms. The coupon title is shown on this animated path even when the view is null, while
     * the non-animated path leaves it untouched.
     */
    private fun animateViewSlideInFromBottom(view: View?) {
        view?.let { viewToAnimate ->
            viewToAnimate.visibility = View.VISIBLE
            // 初始位置下移60dp

            viewToAnimate.translationY = DimensionPixelUtil.dip2px(
                ApplicationHolder.application, 60
            ).toFloat()

            // 动画持续时间300毫秒
            val animationDuration: Long = 300

            // 执行动画
            viewToAnimate.animate()
                ?.translationY(0f) // 动画结束时的translationY为0，恢复到原位置
                ?.setDuration(animationDuration)?.start()
        }
        couponModuleTitle?.visibility = View.VISIBLE
    }

    private fun initLiveModuleUi(rootView: View) {
        // findViewById returns null when an id is absent from rootView, and every later use of
        // these fields is null-safe.
        liveModuleRoot = rootView.findViewById(com.lanvivio.ui.R.id.live_module)
        ivHead = rootView.findViewById(com.lanvivio.ui.R.id.headImage)
        txWatchCnt = rootView.findViewById(com.lanvivio.ui.R.id.watch_count)
        txDesc = rootView.findViewById(com.lanvivio.ui.R.id.tv_description)
        tvTitle = rootView.findViewById(com.lanvivio.ui.R.id.tv_title)
        goToLiveRoomBtn = rootView.findViewById(com.lanvivio.ui.R.id.goToLiveBtn)
        couponModuleTitle = rootView.findViewById(com.lanvivio.ui.R.id.coupon_module_title)
    }

    private fun initManjianModuleUi(rootView: View) {
        manjianModuleRoot = rootView.findViewById(com.lanvivio.ui.R.id.coupon_manjian_module)
        manjianTvMoney = rootView.findViewById(com.lanvivio.ui.R.id.money_manjian)
        manjianTvMenkan = rootView.findViewById(com.lanvivio.ui.R.id.no_men_kan_2)
        manjianTvValidTime = rootView.findViewById(com.lanvivio.ui.R.id.valid_time_2)
        manjianGoGet = rootView.findViewById(com.lanvivio.ui.R.id.coupon_zhijian_go_get_2)
        // The try/catch keeps a failed lookup or cast of this optional title from aborting
        // initView. On failure the field keeps its previous value.
        try {
            tvTitleManjian = rootView.findViewById(com.lanvivio.ui.R.id.tv_title_manjian)
        } catch (throwable: Throwable) {
            // ignore
        }
    }

    private fun initZhijianModuleUi(rootView: View) {
        zhijianModuleRoot = rootView.findViewById(com.lanvivio.ui.R.id.coupon_zhijian_module)
        zhijianTvMoney = rootView.findViewById(com.lanvivio.ui.R.id.money_zhijian)
        zhijianTvMenkan = rootView.findViewById(com.lanvivio.ui.R.id.no_men_kan)
        zhijianTvValidTime = rootView.findViewById(com.lanvivio.ui.R.id.valid_time)
        zhijianGoGet = rootView.findViewById(com.lanvivio.ui.R.id.coupon_zhijian_go_get)
        try {
            tvTitleManjian = rootView.findViewById(com.lanvivio.ui.R.id.tv_title_manjian)
        } catch (throwable: Throwable) {
            // ignore
        }
    }

    /**
     * Unlike initZhijianModuleUi, this does not bind tvTitleManjian. Also, zhijianGoGet points at
     * the same button that the manjian module would use.
     */
    private fun initZhijianModuleUiWithManjianIds(rootView: View) {
        zhijianModuleRoot = rootView.findViewById(com.lanvivio.ui.R.id.coupon_manjian_module)
        zhijianTvMoney = rootView.findViewById(com.lanvivio.ui.R.id.money_manjian)
        zhijianTvMenkan = rootView.findViewById(com.lanvivio.ui.R.id.no_men_kan_2)
        zhijianTvValidTime = rootView.findViewById(com.lanvivio.ui.R.id.valid_time_2)
        zhijianGoGet = rootView.findViewById(com.lanvivio.ui.R.id.coupon_zhijian_go_get_2)
    }


}
