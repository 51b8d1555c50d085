/*
 * Builds a debug screen of colored sections whose buttons open dialogs through the module routers,
 * write stored settings, follow a typed deeplink or start a logout. initView first moves the
 * binding's root list into a ScrollView, then calls addSection once per group, and each
 * SectionBuilder fills its strip with createEditText, createButton or addRowButton. addSection and
 * addRowButton share colorIndex, so backgrounds step through the three colors in call order.
 * Logout is asked of the view model, and subscribeObserver reacts to its status: 1 opens the
 * logout success page and closes the screen, 0 may show the view model's error message.
 */
package com.dz.business.demo.ui.page

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.dz.business.base.demo.DemoMR
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.demo.databinding.DemoActionListActivityBinding
import com.dz.business.demo.vm.ActionListActivityVM
import com.dz.foundation.base.module.AppModule
import com.dz.business.bridge.util.AppManager
import com.dz.business.base.data.AppDataKv
import com.dz.foundation.base.utils.TimeUtil
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastManager

class ActionListActivity :
    BaseActivity<DemoActionListActivityBinding, ActionListActivityVM>() {

    /**
     * The literals carry an alpha byte, which makes them Long constants above Int range, so each
     * needs toInt to fit an IntArray.
     */
    val colors = intArrayOf(0xFF9FBE45.toInt(), 0xFFEAD47F.toInt(), 0xFFD8ECF3.toInt())
    /**
     * Index of the color used last; it is advanced before each use. Trace: the first addSection
     * moves it from 0 to 1, and its three row buttons then take 2, 0 and 1.
     */
    var colorIndex = 0

    override fun initView() {
        // The rows run past a small screen's foot, and the list's root is the binding's own view: it scrolls in a
        // ScrollView put in its place.
        contentView.removeView(mViewBinding.llRoot)
        // The root has to be detached first because a View can have only one parent; adding it to
        // the ScrollView while it still sits in contentView would throw IllegalStateException.
        contentView.addView(ScrollView(this).apply { addView(mViewBinding.llRoot) })

        // The three dialogs are rows added straight to the root list. The minutes field and its
        // setter go into this section's strip, so they show below those rows.
        addSection("青少年模式", object : SectionBuilder {
            override fun addContent(layout: LinearLayout) {
                addRowButton("青少年模式弹窗") { TeenagerMR.get().teenagerModeDialog().start() }
                addRowButton("单日阅读超时弹窗") { TeenagerMR.get().overtimeDialog().start() }
                addRowButton("不在规定时间弹窗") { TeenagerMR.get().transfiniteDialog().start() }
                val editText = createEditText(layout, "40", "单日阅读最大时长(分钟)")
                createButton(layout, "设置单日阅读最大时长(分钟)") {
                    val time: String = editText.text.toString()
                    // An empty field stores 0 and a number such as "40" stores 40. Text that is
                    // not an Int, such as "4a", is dropped and the stored value stays as it was.
                    if (time.isNotEmpty()) {
                        time.toIntOrNull()?.let { AppDataKv.teenagerOverTime = it }
                    } else {
                        AppDataKv.teenagerOverTime = 0
                    }
                }
            }
        })

        addSection("路由跳转", object : SectionBuilder {
            override fun addContent(layout: LinearLayout) {
                val editText = createEditText(layout, "", "输入deeplink地址")
                createButton(layout, "deeplink跳转") {
                    val deeplinkStr: String = editText.text.toString()
                    // The field's text is handed over exactly as typed, with no trimming or
                    // checks; how an empty or malformed link is handled is up to SchemeRouter.
                    SchemeRouter.open(deeplinkStr)
                }
            }
        })

        addSection("版本升级", object : SectionBuilder {
            override fun addContent(layout: LinearLayout) {
                // The four update buttons differ only in title, content length and forceUpdate, so
                // the dialog can be opened as optional or forced, with long or short text.
                createButton(layout, "普通") {
                    MainMR.get().updateAppDialog().apply {
                        title = ("新版本上线新版本上线新版本上线新")
                        version = ("1.0.110")
                        address = ("https://app-download.example/dk")
                        forceUpdate = false
                        content = (
                            "当前版本过低，可能会影响听书功能哟，请尽快更新吧～ \n【新版本新增功能】\n" +
                                    "1、优化听书功能，听书支持播放\n" +
                                    "1、优化听书功能，听书支持播放\n" +
                                    "1、优化听书功能，听书支持播放\n" +
                                    "1、优化听书功能，听书支持播放\n" +
                                    "2、优化听书功能，听书支持播放\n" +
                                    "2、优化听书功能，听书支持播放\n" +
                                    "2、优化听书功能，听书支持播放"
                        )
                    }.start()
                }
                createButton(layout, "最少文本") {
                    MainMR.get().updateAppDialog().apply {
                        title = ("新版本上线啦～")
                        version = ("1.0.110")
                        address = ("https://app-download.example/dk")
                        forceUpdate = false
                        content = (
                            "当前版本过低，请尽快更新吧～ \n【新版本新增功能】\n" +
                                    "1、优化听书功能，听书支持播放\n" +
                                    "1、优化听书功能，听书支持播放\n" +
                                    "1、优化听书功能，听书支持播放"
                        )
                    }.start()
                }
                createButton(layout, "强制") {
                    MainMR.get().updateAppDialog().apply {
                        title = ("新版本上线啦～")
                        version = ("1.0.110")
                        address = ("https://app-download.example/dk")
                        forceUpdate = true
                        content = (
                            "当前版本过低，可能会影响听书功能哟，请尽快更新吧～ \n【新版本新增功能】\n" +
                                    "1、优化听书功能，听书支持播放\n" +
                                    "1、优化听书功能，听书支持播放\n" +
                                    "1、优化听书功能，听书支持播放\n" +
                                    "1、优化听书功能，听书支持播放\n" +
                                    "2、优化听书功能，听书支持播放\n" +
                                    "2、优化听书功能，听书支持播放\n" +
                                    "2、优化听书功能，听书支持播放"
                        )
                    }.start()
                }
                createButton(layout, "强制最少文字") {
                    MainMR.get().updateAppDialog().apply {
                        title = ("新版本上线啦～")
                        version = ("1.0.110")
                        address = ("https://app-download.example/dk")
                        forceUpdate = true
                        content = (
                            "当前版本过低，请尽快更新吧～"
                        )
                    }.start()
                }
            }
        })


        addSection("运营位弹窗", object : SectionBuilder {
            override fun addContent(layout: LinearLayout) {
                createButton(layout, "个人信息保护指引") {
                    // Agreeing reports consent through AppModule.onAgreeProtocol(true). Refusing
                    // finishes this activity.
                    SplashMR.get().privacyPolicy().apply {
                        agree = {
                            AppModule.onAgreeProtocol(true)
                        }
                        refuse = {
                            finish()
                        }
                    }.start()
                }
                createButton(layout, "隐私政策更新") {
                    MainMR.get().privacyPolicyUpdate().apply {
                        // Agreeing stores the current time as lastPrivacyProtocolTime. Refusing
                        // clears AppManager's utils cache.
                        agree = {
                            AppDataKv.lastPrivacyProtocolTime = TimeUtil.now()
                        }
                        refuse = {
                            AppManager.clearUtilsCache()
                        }
                    }.start()
                }
                createButton(layout, "打开推送") {
                    WelfareMR.get().openPush().start()
                }
            }
        })

        addSection("注销账号", object : SectionBuilder {
            override fun addContent(layout: LinearLayout) {
                // The result does not come back here; it arrives through statusLiveData, which
                // subscribeObserver handles.
                addRowButton("注销账号") { mViewModel.logout() }
            }
        })

        addSection("设备单位信息", object : SectionBuilder {
            override fun addContent(layout: LinearLayout) {
                addRowButton("设备单位信息") { DemoMR.get().displayInfoDialog().start() }
            }
        })

        addSection("测试网络请求", object : SectionBuilder {
            override fun addContent(layout: LinearLayout) {
                addRowButton("测试网络请求") { DemoMR.get().testRequest().start() }
            }
        })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // The observer is bound to lifecycleOwner. Any status other than 1 or 0 is ignored, and a
        // 0 with a null errorMessage shows nothing.
        mViewModel.statusLiveData.observe(lifecycleOwner) {
            when (it) {
                1 -> {
                    PersonalMR.get().logoutSuccess().start()
                    // The success page is started before this screen finishes, so the user is not
                    // left on the debug list after logging out.
                    finish()
                }

                0 -> {
                    if (mViewModel.errorMessage != null) {
                        ToastManager.showToast(mViewModel.errorMessage)
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    /**
     * Rows go straight into mViewBinding.llRoot, not into the section's llSection. Since addSection
     * adds llSection only after addContent returns, a section built from rows shows its title,
     * then the rows, then an empty llSection strip in the same color.
     */
    fun addRowButton(
        btnText: String,
        clickListener: View.OnClickListener,
    ): Button {
        // cycle through the background colors
        colorIndex++
        colorIndex %= colors.size
        // The row takes the next step of the color cycle it shares with addSection. For example,
        // after a section that used index 1, the next row gets index 2.
        val backGroundColor = colors[colorIndex]
        val child = LinearLayout(this)
        child.setBackgroundColor(backGroundColor)
        val button = Button(this)
        button.text = btnText
        button.setOnClickListener(clickListener)
        val childParam = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // MATCH_PARENT makes the button fill the row's width. The row itself is added to the root
        // list without explicit layout params.
        child.addView(button, childParam)
        mViewBinding.llRoot.addView(child)
        return button
    }

    /**
     * Adds a button to the given strip without touching colorIndex, so it shows on its strip's
     * color. Its weight of 1 against createEditText's weight of 3 splits the strip's spare width
     * 1:3 between button and field after both are measured at their wrapped sizes.
     */
    fun createButton(llSection: LinearLayout, btnText: String, clickListener: View.OnClickListener): Button {
        val button = Button(this)
        button.text = btnText
        button.setOnClickListener(clickListener)
        val buttonParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        buttonParams.weight = 1f
        llSection.addView(button, buttonParams)
        return button
    }

    /**
     * Adds a text field to the given strip and returns it, so a button's listener can read it
     * later. An empty text or hint leaves that property unset.
     */
    fun createEditText(llSection: LinearLayout, text: String, hint: String): EditText {
        val editText = EditText(this)
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text)
        }
        if (!TextUtils.isEmpty(hint)) {
            editText.hint = hint
        }
        val editLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        editLayoutParams.weight = 3f
        llSection.addView(editText, editLayoutParams)
        editText.clearFocus()
        return editText
    }

    /**
     * Takes one color step and adds a title TextView in that color, but only when the title is
     * non-empty; an empty title still uses up a color. It then builds a horizontal strip in the
     * same color and lets the builder fill it. The strip joins the root list only after addContent
     * returns, so it follows anything the builder put in the root list directly. The strip is
     * returned.
     */
    fun addSection(
        title: String,
        contentBuilder: SectionBuilder,
    ): LinearLayout {
        colorIndex++
        colorIndex %= colors.size
        val backGroundColor = colors[colorIndex]
        if (!TextUtils.isEmpty(title)) {
            val textView = TextView(this)
            textView.setBackgroundColor(backGroundColor)
            textView.text = title
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.layoutParams = params
            mViewBinding.llRoot.addView(textView)
        }
        val llSection = LinearLayout(this)
        llSection.setBackgroundColor(backGroundColor)
        llSection.orientation = LinearLayout.HORIZONTAL
        contentBuilder.addContent(llSection)
        mViewBinding.llRoot.addView(llSection)
        return llSection
    }

    /**
     * Callback through which each section fills its own strip. initView passes anonymous objects,
     * and addContent is called exactly once per addSection, before the strip is attached.
     */
    interface SectionBuilder {
        fun addContent(llSection: LinearLayout)
    }
}
