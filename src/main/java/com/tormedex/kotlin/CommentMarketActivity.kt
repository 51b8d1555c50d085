/*
 * Guides the user through rating the app in an app store and uploading a screenshot as proof, and
 * switches the layout to match a review status code. initData creates the CommentPresenter and
 * asks it for market info. The presenter answers through the CommentView callbacks: showStatus
 * picks the layout, and selectPhotoSuccess delivers a chosen picture. The picture's path is kept
 * in selectedImagePath until the upload button sends it back to the presenter. Permission and
 * activity results are also forwarded to the presenter, so it has to exist before any of those
 * callbacks arrive.
 */
package com.tormedex.kotlin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.aikan.R
import com.tormedex.AbsSkinActivity
import com.tormedex.bean.CommonMartInfoBean
import com.tormedex.dialog.DialogLoading
import com.tormedex.pay.mapping.UtilDalreren
import com.tormedex.view.SelectableRoundedImageView
import com.ishugui.R.id
import com.iss.app.IssActivity

import util.ImageLoader2
import com.dz.foundation.base.utils.MarketUtils
import com.tormedex.utils.ScreenUtils

import presenter.CommentPresenter
import presenter.CommentView

import com.dz.platform.common.toast.ToastUtil

import com.dz.module.base.utils.NoDoubleClickUtils

import stats.StatisticsManager

import java.util.HashMap

class CommentMarketActivity : AbsSkinActivity(), CommentView {

    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            // An explicit intent to this class; the caller's activity starts it, and
            // IssActivity.showActivity is then called with that same caller.
            val intent = Intent()
            intent.setClass(activity, CommentMarketActivity::class.java)
            activity.startActivity(intent)
            IssActivity.showActivity(activity)
        }
    }

    //状态标识
    private var status: Int = 0

    /**
     * Stays null until a picture is picked. Delete sets it to "" rather than null, so later delete
     * clicks still pass their null check. Upload treats null and "" the same way.
     */
    private var selectedImagePath: String? = null

    /**
     * Assigned in initData; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: CommentPresenter

    /**
     * Filled lazily by getCachedView, so each id is looked up with findViewById at most once while
     * it resolves.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Only inflates the layout; the presenter is created in initData and the click handlers are
     * attached in setListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_market)
    }

    override fun getTagName(): String {
        return "AppMarketCommonActivity"
    }

    // 缓存 findViewById 的结果
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getCachedView(id: Int): T? =
        viewCache[id] as? T ?: findViewById<T>(id)?.also { viewCache[id] = it }

    /**
     * Each branch hides one named group and shows another, so any view left out keeps the
     * visibility it got from the layout or an earlier call. A status outside 0 to 4 only reveals
     * the scroll view and stores the code. Every lookup uses !!, so a layout missing any of these
     * ids throws NullPointerException.
     */
    override fun showStatus(bean: CommonMartInfoBean) {
        // 强制显示滚动视图
        getCachedView<ScrollView>(id.scrollView)!!.visibility = View.VISIBLE

        // Stored before branching because the click handlers read it later to choose their
        // tracking ptype.
        status = bean.status
        when (status) {
            // Status 0 shows the waiting-for-audit panel inside the result area.
            0 -> {
                getCachedView<LinearLayout>(id.llRefuseFirst)!!.visibility = View.GONE

                // 隐藏其他干扰View
                setViewsVisibility(
                    View.GONE,
                    getCachedView(id.llRefuseFirst)!!,
                    getCachedView(id.viewDashLine)!!,
                    getCachedView<TextView>(id.tvTip1)!!,
                    getCachedView<LinearLayout>(id.llEnd)!!,
                    getCachedView<LinearLayout>(id.llEndText)!!,
                    getCachedView<ConstraintLayout>(id.clStep1)!!,
                    getCachedView<ConstraintLayout>(id.clStep2)!!,
                    getCachedView<LinearLayout>(id.llStep3)!!
                )

                // 显示提示View
                setViewsVisibility(
                    View.VISIBLE,
                    getCachedView<ImageView>(id.ivBottomBg)!!,
                    getCachedView<ImageView>(id.ivTop)!!,
                    getCachedView<LinearLayout>(id.llResult)!!,
                    getCachedView<LinearLayout>(id.llAudit)!!,
                    getCachedView<LinearLayout>(id.llAuditText)!!
                )
                // A null tip becomes empty text instead of keeping the layout's placeholder.
                getCachedView<TextView>(id.tvEndUpload)!!.text = bean.tip ?: ""
                trackAction("store_comment_examine")
            }
            // Status 1 is the first submission form. ivDelete is hidden and ivAdd shown because no
            // picture has been chosen yet on this screen.
            1 -> {
                // 隐藏其他干扰View
                setViewsVisibility(
                    View.GONE,
                    getCachedView<ImageView>(id.ivBottomBg)!!,
                    getCachedView<LinearLayout>(id.llRefuseFirst)!!,
                    getCachedView(id.viewDashLine)!!,
                    getCachedView<LinearLayout>(id.llResult)!!,
                    getCachedView<ImageView>(id.ivDelete)!!
                )

                // 显示正常View
                setViewsVisibility(
                    View.VISIBLE,
                    getCachedView<ImageView>(id.ivTop)!!,
                    getCachedView<TextView>(id.tvTip1)!!,
                    getCachedView<ConstraintLayout>(id.clStep1)!!,
                    getCachedView<ConstraintLayout>(id.clStep2)!!,
                    getCachedView<ImageView>(id.ivAdd)!!,
                    getCachedView<LinearLayout>(id.llStep3)!!
                )

                // 设置数据
                getCachedView<TextView>(id.tvAppName)!!.text =
                    ScreenUtils.getAppName(this)
                // tip1 and tip3 are joined with a space, and tip3 is passed as the part to
                // highlight. For example, "Rate us" and "5 stars" give "Rate us 5 stars", with
                // highlighting left to the presenter.
                getCachedView<TextView>(id.tvTip1)!!.text =
                    presenter.highlightText((bean.tip1 + " " + bean.tip3), bean.tip3)
                getCachedView<TextView>(id.tvTip2)!!.text = bean.tip2 ?: ""
                trackAction("store_comment")
            }

            // Statuses 2 and 4 share the final result layout. Only 2 swaps in the success image
            // and text, so 4 keeps whatever the layout defines for ivCommentResult and
            // tvCommentResult.
            2, 4 -> {
                getCachedView<LinearLayout>(id.llRefuseFirst)!!.visibility = View.GONE
                // 隐藏其他干扰View
                setViewsVisibility(
                    View.GONE,
                    getCachedView<LinearLayout>(id.llRefuseFirst)!!,
                    getCachedView(id.viewDashLine)!!,
                    getCachedView<TextView>(id.tvTip1)!!,
                    getCachedView<LinearLayout>(id.llAudit)!!,
                    getCachedView<LinearLayout>(id.llAuditText)!!,
                    getCachedView<ConstraintLayout>(id.clStep1)!!,
                    getCachedView<ConstraintLayout>(id.clStep2)!!,
                    getCachedView<LinearLayout>(id.llStep3)!!
                )
                // 显示提交结果
                setViewsVisibility(
                    View.VISIBLE,
                    getCachedView<LinearLayout>(id.llResult)!!,
                    getCachedView<LinearLayout>(id.llEnd)!!,
                    getCachedView<LinearLayout>(id.llEndText)!!
                )
                // 设置数据
                if (bean.status == 2) {
                    getCachedView<ImageView>(id.ivCommentResult)!!.setBackgroundResource(R.drawable.comment_upload4)
                    getCachedView<TextView>(id.tvCommentResult)!!.text = "审核成功"
                    trackAction("store_comment_success")
                } else {
                    trackAction("store_comment_fail")
                }
                getCachedView<TextView>(id.tvEndUpload)!!.text = bean.tip ?: ""
            }
            // Status 3 follows a rejection and lets the user submit again, with the reason shown
            // in the refusal block.
            3 -> {
                // 尝试过拒绝，用户可以再次提交
                // 隐藏其他干扰View
                setViewsVisibility(
                    View.GONE,
                    getCachedView<LinearLayout>(id.llResult)!!,
                    getCachedView<ImageView>(id.ivTop)!!,
                    getCachedView<TextView>(id.tvTip1)!!,
                    getCachedView<ImageView>(id.ivDelete)!!,
                    getCachedView<ImageView>(id.ivStep2Arrow)!!,
                    getCachedView<LinearLayout>(id.llStep3)!!

                )
                // 显示正常图
                setViewsVisibility(
                    View.VISIBLE,
                    getCachedView<LinearLayout>(id.llRefuseFirst)!!,
                    getCachedView(id.viewDashLine)!!,
                    getCachedView<ConstraintLayout>(id.clStep1)!!,
                    getCachedView<ConstraintLayout>(id.clStep2)!!,
                    getCachedView<ImageView>(id.ivAdd)!!
                )
                // Puts the dash line in a software layer instead of hardware rendering.
                getCachedView<View>(id.viewDashLine)!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

                getCachedView<TextView>(id.tvAppName)!!.text =
                    ScreenUtils.getAppName(this)
                // A refuse code of "4" shows the free-form remark; any other code shows refuseDec.
                if (bean.data.refuse.equals("4")) {
                    getCachedView<TextView>(id.tvRefuseDec)!!.text = bean.data.remark
                } else {
                    getCachedView<TextView>(id.tvRefuseDec)!!.text = bean.data.refuseDec
                }
                // In this state tvTip2 takes tip1, whereas status 1 fills it from tip2.
                getCachedView<TextView>(id.tvTip2)!!.text = bean.tip1 ?: ""
                getCachedView<ImageView>(id.ivGoMarketTitle)!!
                    .setBackgroundResource(R.drawable.comment_step1_1)
                trackAction("store_comment_again")
            }
        }
    }

    /**
     * Applies one visibility value to every view passed in, in argument order.
     */
    private fun setViewsVisibility(visibility: Int, vararg views: View) {
        views.forEach { it.visibility = visibility }
    }

    /**
     * The presenter is created before requestMarketInfo because the reply comes back through
     * showStatus, whose status 1 branch calls presenter.highlightText.
     */
    public override fun initData() {
        presenter = CommentPresenter(this)
        // Each step is skipped if immersionBar is null.
        immersionBar?.statusBarColor(R.color.color_FB6A1A)
            ?.statusBarDarkFont(false)
            ?.init()
        presenter.requestMarketInfo()
    }

    override fun setListener() {
        getCachedView<ImageView>(id.ivBack)!!.setOnClickListener {
            finish()
        }

        // If UtilDalreren reports installed market apps, the details URI and that list go to
        // MarketUtils. Otherwise the code falls back to a plain implicit market intent.
        getCachedView<Button>(id.btnGoMarket)!!.setOnClickListener {
            val list =
                UtilDalreren.getDefault().getMarketApps(getContext())
            if (!list.isEmpty()) {
                MarketUtils.launchMarket(
                    getContext(), "market://details?id=" + ScreenUtils.getAppPackageName(
                        getContext()
                    ), list
                )
            } else {
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data = Uri.parse("market://details?id=" + ScreenUtils.getAppPackageName(
                    getContext()
                ))
                // NEW_TASK lets the store open in its own task.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                marketIntent.addCategory(Intent.CATEGORY_DEFAULT)
                // Checking resolveActivity avoids ActivityNotFoundException when nothing handles
                // the market scheme; the user gets a toast instead.
                if (marketIntent.resolveActivity(packageManager) != null) {
                    startActivity(marketIntent)
                } else {
                    ToastUtil.show("没有发现已安装的应用商店")
                }
            }
        }

        // The tracking ptype follows the stored status: 1 logs store_comment, and any other value,
        // including the initial 0, logs store_comment_again.
        getCachedView<SelectableRoundedImageView>(id.ivSelectPic)!!.setOnClickListener {
            presenter.selectPhoto()
            if (status == 1) {
                trackAction("store_comment", "click")
            } else {
                trackAction("store_comment_again", "click")
            }
        }

        // Restores the placeholder picture and the add icon, and marks the selection as cleared.
        getCachedView<ImageView>(id.ivDelete)!!.setOnClickListener {
            if (selectedImagePath != null) {
                getCachedView<SelectableRoundedImageView>(id.ivSelectPic)!!.setImageResource(R.drawable.comment_default_pic)
                getCachedView<ImageView>(id.ivAdd)!!.visibility = View.VISIBLE
                getCachedView<ImageView>(id.ivDelete)!!.visibility = View.GONE
                selectedImagePath = ""
            }
        }

        // A double click returns before anything runs, including tracking.
        getCachedView<Button>(id.btnUpload)!!.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            // With no picture a toast asks for one, yet the click event below is still logged.
            if (!selectedImagePath.isNullOrEmpty()) {
                selectedImagePath?.let { presenter.uploadImage(it)}
            } else {
                ToastUtil.show("请选择图片")
            }
            if (status == 1) {
                trackAction("store_comment", "click")
            } else {
                trackAction("store_comment_again", "click")
            }
        }
    }

    /**
     * For example, trackAction("store_comment") logs page_action with ptype=store_comment and
     * action=show; click handlers pass "click" instead.
     */
    private fun trackAction(ptype: String, action: String = "show") {
        val params = HashMap<String, String>()
        params["ptype"] = ptype
        params["action"] = action
        StatisticsManager.getInstance().logEvent("page_action", params, null)
    }


    /**
     * The inherited dialog is created once and reused, and its text is reset each time before
     * showing.
     */
    override fun showLoading() {
        if (dialogLoading == null) {
            dialogLoading = DialogLoading(getContext())
        }
        dialogLoading?.let {
            it.setLoadingText(getString(R.string.str_feedback_msg))
            it.show()
        }
    }

    override fun hideLoading() {
        dialogLoading?.dismiss()
    }

    /**
     * The presenter's permission helper receives the result before the superclass does.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        presenter.getPermissionHelper().onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        super.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
    }

    /**
     * The superclass handles the result first, then the presenter, which reports picked images
     * through selectPhotoSuccess.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The path is stored before the bitmap loads, so upload can go ahead even if the thumbnail
     * never appears.
     */
    override fun selectPhotoSuccess(imagePath: String) {
        selectedImagePath = imagePath
        val imageLoader = ImageLoader2.getInstance()
        // The bitmap is loaded with a 500 by 500 size, and getContext() must be an Activity for
        // the cast to succeed.
        imageLoader.loadBitmap(getContext() as Activity, imagePath, 500, 500, object :  ImageLoader2.ImageCallback {
            override fun downloadSuccess(bitmap: Bitmap) {
                getCachedView<SelectableRoundedImageView>(id.ivSelectPic)!!.setImageBitmap(bitmap)
                getCachedView<ImageView>(id.ivAdd)!!.visibility = View.GONE
                getCachedView<ImageView>(id.ivDelete)!!.visibility = View.VISIBLE
            }

            // On failure the placeholder and add icon stay visible while selectedImagePath remains
            // set.
            override fun downloadFailed() {}
        }, true)
    }

}
