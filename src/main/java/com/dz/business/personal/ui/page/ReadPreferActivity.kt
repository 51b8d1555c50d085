/*
 * Lets the user pick a reading gender preference, either as a guide step or as a normal settings
 * page. The chosen value lives in gender; updateGenderView sets it and the selection views, and
 * saveGenderPreference copies it to AppDataKv. In guide mode a tap on an option advances by itself
 * after a short delay, and the page sends the choice to the view model, then goes straight to the
 * main or teenager home. Outside the guide the page waits for saveSuccess before saving locally
 * and closing.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.intent.ReadPreferIntent
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalReadPreferActivityBinding
import com.dz.business.personal.util.DelegatingStyleProvider
import com.dz.business.personal.vm.ReadPreferActivityVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.BarHide

/**
 * 性别选择页
 *
 */
class ReadPreferActivity :
    BaseActivity<PersonalReadPreferActivityBinding, ReadPreferActivityVM>() {
    /**
     * Current choice: 1 or 2 for the two options, 0 when nothing is selected; only
     * updateGenderView writes it.
     */
    private var gender = 1;
    /**
     * Assigned by selectGender before its delayed task can run, and cancelled by that task itself.
     */
    private lateinit var timeOutTask: TaskHandle
    override fun initData() {

    }

    override fun initImmersionBar() {
        // Guide mode and dark mode both draw edge to edge; status and navigation icons turn dark
        // only when the device is not in dark mode.
        if (mViewModel.routeIntent?.isGuide == true || DelegatingStyleProvider.isDarkModeEnabled == true) {
            val bar = immersionBar.transparentStatusBar()
                    .navigationBarColor(R.color.common_card_FFFFFFFF)
            DeviceCompat.run {
                bar.navigationBarDarkIcon(!isDarkMode(this@ReadPreferActivity))
                    .statusBarDarkFont(!isDarkMode(this@ReadPreferActivity))
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .fullScreen(true)
                    .init()
            }
        } else {
            super.initImmersionBar()
        }
    }

    override fun exitAnim() {
        if (mViewModel.routeIntent?.isGuide == true) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            super.exitAnim()
        }
    }

    override fun initListener() {
        mViewBinding.run {
            registerClickAction(tvJump) {
                showAdThenNavigate()
            }
            // Both options pass the guide flag so a tap auto-advances only during the guide.
            registerClickAction(clBoy) { selectGender(mViewModel.routeIntent?.isGuide == true, 1) }
            registerClickAction(clGirl) { selectGender(mViewModel.routeIntent?.isGuide == true, 2) }
            registerClickAction(tvOk) {
                showAdThenNavigate()
            }
        }
    }

    override fun initView() {
        // Every style value is optional; a null one leaves the layout's own background or text
        // color in place.
        DelegatingStyleProvider.run {
            strokeColor?.let {
                mViewBinding.scrollView.setBackgroundResource(it)
            }
            hintColor?.let {
                mViewBinding.clBoy.setBackgroundResource(it)
            }
            backgroundColor?.let {
                mViewBinding.clGirl.setBackgroundResource(it)
            }
            rippleColorList?.let {
                mViewBinding.tvBoy.setTextColor(it)
            }
            tintColorList?.let {
                mViewBinding.tvGirl.setTextColor(it)
            }
            checkedDrawable?.let {
                mViewBinding.viewBoy.background = it
            }
            pressedDrawable?.let {
                mViewBinding.viewGirl.background = it
            }
            errorColor?.let {
                mViewBinding.headerBkg.background = ContextCompat.getDrawable(this@ReadPreferActivity, it)
            }
            selectorDrawable?.let {
                mViewBinding.tvJump.background = it
            }
            dividerColor?.let {
                mViewBinding.tvJump.run {
                    setTextColor(
                        it
                    )
                }
            }
            disabledDrawable?.let {
                mViewBinding.tvOk.background = it
            }
            ThemeDrawableDelegate.configTopY?.let {
                mViewBinding.tvOk.run {
                    setTextColor(
                        it
                    )
                }
            }
        }
        // The initial selection is read from personReadPref, not from personReadPref written by
        // saveGenderPreference.
        updateGenderView(AppDataKv.personReadPref)
        // In the guide only the skip button shows, and the title is INVISIBLE rather than GONE so
        // the layout keeps its space.
        if (mViewModel.routeIntent?.isGuide == true) {
            mViewBinding.tvJump.visibility = View.VISIBLE
            mViewBinding.tvOk.visibility = View.GONE
            mViewBinding.tvTitle.visibility = View.INVISIBLE
        } else {
            mViewBinding.tvJump.visibility = View.GONE
            mViewBinding.tvOk.visibility = View.VISIBLE
            if (DelegatingStyleProvider.isDarkModeEnabled == true) {
                mViewBinding.tvTitle.visibility = View.INVISIBLE
            } else {
                mViewBinding.tvTitle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps any stored value to one of three states: 2 selects the second option, -1 or 0 clears
     * both and disables tvOk, and any other number, such as 3, falls back to the first option with
     * gender 1.
     */
    private fun updateGenderView(gender: Int) {
        if (gender == 2){
            this.gender = 2
            mViewBinding.viewBoy.visibility = View.GONE
            mViewBinding.tvBoy.isSelected = false
            mViewBinding.viewGirl.visibility = View.VISIBLE
            mViewBinding.tvGirl.isSelected = true
            mViewBinding.tvOk.isEnabled = true
        } else if (gender == -1 || gender == 0){
            this.gender = 0
            mViewBinding.viewBoy.visibility = View.GONE
            mViewBinding.viewGirl.visibility = View.GONE
            mViewBinding.tvOk.isEnabled = false
        } else {
            this.gender = 1
            mViewBinding.viewBoy.visibility = View.VISIBLE
            mViewBinding.tvBoy.isSelected = true
            mViewBinding.viewGirl.visibility = View.GONE
            mViewBinding.tvGirl.isSelected = false
            mViewBinding.tvOk.isEnabled = true
        }
    }

    private fun selectGender(isGuide : Boolean, gender: Int) {
        updateGenderView(gender)
        if (isGuide) {
            // After 100 ms the page advances exactly as if the skip button had been tapped.
            timeOutTask = TaskManager.delayTask(100) {
                timeOutTask.cancel()
                showAdThenNavigate()
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.saveSuccess.observe(lifecycleOwner, this::onFinishFlagChanged)
        mViewModel.errorMessage.observe(lifecycleOwner, this::showToast)
    }

    private fun showToast(message: String?) {
        ToastUtil.showIfNotEmpty(message)
    }

    private fun navigateToMain() {
        AppDataKv.appInitialized = true
        // Young mode 0 goes to the normal home; any other value opens the teenager home.
        if(AppDataKv.isYoungMode == 0){
            MainMR.get().main().start()
        }else{
            TeenagerMR.get().teenagerMode().start()
        }
        finish()
    }

    private fun onFinishFlagChanged(it: Boolean?) {
        if (it == true) {
            // Only an explicit non-guide intent reaches here; the guide flow saves and navigates
            // in showAdThenNavigate without waiting for this flag, and a null intent does nothing.
            if (mViewModel.routeIntent?.isGuide == false) {
                mViewModel.statusComponent.asLoading().dispatch()
                saveGenderPreference()
                finish()
            }
        }
    }

    private fun saveGenderPreference() {
        // With gender 0 the stored preference is left unchanged, yet the already-exists flag is
        // still set.
        when (gender) {
            1 -> AppDataKv.personReadPref = 1
            2 -> AppDataKv.personReadPref = 2
        }
        AppDataKv.personAlreadyExistsReadPref = true
    }

    private fun showAdThenNavigate(){
        // The block runs only when the throttle passes true; the second argument to updatePrefer
        // is true outside the guide, where saveSuccess later finishes the page.
        mViewModel.throttleClick{
            if (it){
                mViewModel.updatePrefer(this, mViewModel.routeIntent?.isGuide == false,gender)
                if (mViewModel.routeIntent?.isGuide == true) {
                    saveGenderPreference()
                    navigateToMain()
                }
            }
        }
    }
}
