/*
 * Hosts a tabbed coupon list with one CouponFragment page for each entry in the view model's
 * types, plus a link to the coupon rules. initView builds the tab strip and the ViewPager2
 * adapter, both sized by types, and TabBarBinder ties tab selection to the pager. initData then
 * creates the fragments in the same order as types, which the adapter reads by position, and
 * starts loading the rules. Tapping the rules link opens the rule page when the rules are present;
 * otherwise it shows a network-error toast and retries the load.
 */
package com.dz.business.personal.ui.page

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalCouponActivityBinding
import com.dz.business.personal.vm.CouponActivityVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView2
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.dz.foundation.ui.view.tabbar.TabBarBinder
import com.dz.platform.common.toast.ToastUtil
import java.util.ArrayList

/**
 * 产品功能：个人中心-优惠券列表页
 * 页面功能：
 * 1.展示【可用券】、【已用券】、【过期券】列表
 * 2.点击卡包使用规则，进入使用规则页，提供额外说明
 *
 */
class CouponActivity : BaseActivity<PersonalCouponActivityBinding, CouponActivityVM>() {
    /**
     * Pages are stored in the same order as mViewModel.types. createFragment reads from this list,
     * so it must hold one entry per type by the time the pager asks for a page.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun initView() {
        val commonNavigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mViewModel.types.size
                }

                override fun getTitleView(context: Context, index: Int): PagerTitleView2 {
                    return ScaleTransitionPagerTitleView(context).apply {
                        normalColor = ContextCompat.getColor(context, R.color.common_FF7A7B7F)
                        selectedColor = ContextCompat.getColor(context, R.color.common_FFF06E3C)
                        paint.isFakeBoldText = true
                        // Type codes 1, 2 and 3 map to fixed tab titles, and any other code gets a
                        // catch-all title, so an unknown type still produces a tab.
                        text = when (mViewModel.types[index]) {
                            1 -> "可用券"
                            2 -> "已用券"
                            3 -> "过期券"
                            else -> "全部"
                        }

                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            DimenUtils.dp2px(16f).toFloat()
                        )
                        minScale = 1f
                        setOnClickListener {
                            // Tapping a title switches the pager directly. The index is the same
                            // position used for fragments and types.
                            mViewBinding.vp.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): PagerIndicator {
                    return LinePagerIndicator(context).apply {
                        roundRadius = DimenUtils.dp2px(2f).toFloat()
                        yOffset = DimenUtils.dp2px(0f).toFloat()
                        lineWidth = DimenUtils.dp2px(20f).toFloat()
                        lineHeight = DimenUtils.dp2px(4f).toFloat()
                        setMode(2)
                        setColorMode(1)
                        setGradientColors(
                            intArrayOf(Color.parseColor("#F06E3C"), Color.parseColor("#F06E3C"))
                        )
                    }
                }
            }
            isAdjustMode = true
        }
        mViewBinding.tabBar.navigator = commonNavigator
        TabBarBinder.bind(mViewBinding.tabBar, mViewBinding.vp)
        mViewBinding.vp.apply {
            isUserInputEnabled = true
            adapter = object : FragmentStateAdapter(this@CouponActivity) {
                override fun getItemCount(): Int {
                    return mViewModel.types.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns a prebuilt instance from fragments. initData must therefore have
                    // filled the list before the pager first requests a page, or the lookup goes
                    // out of range.
                    return fragments[position]
                }
            }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvCouponRole) { view ->
            onRuleClick(view)
        }
    }

    override fun initData() {
        // Each type gets one fragment carrying it under the "type" argument key, which
        // CouponFragment reads back in its own initData.
        for (type in (mViewModel as CouponActivityVM).types) {
            fragments.add(CouponFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            })
        }
        mViewModel.loadRule()
    }

    private fun onRuleClick(view: View) {
        val rule = mViewModel.rule
        // A null rule means the rules are not available yet. The else branch starts another load
        // so that a later tap can open the page.
        if (rule != null) {
            PersonalMR.get().couponRole().apply {
                title = rule.title
                // The left side is the navigation intent's field, and the right side is the rule
                // text from the view model's loaded rule.
                this.rule = rule.rule
            }.start()
        } else {
            ToastUtil.showResource(R.string.personal_network_error)
            mViewModel.loadRule()
        }
    }
}
