/*
 * Shows a book introduction that can collapse to three lines, plus a list of tag cells, on a
 * rounded card. setData stores the text and shows it at full length, then checks the line count
 * after layout to decide whether the expand arrow views are needed. Taps on the text or the right
 * arrow background switch between three lines and unlimited lines and rotate the arrow. Tag cell
 * data comes from the view model created in initData; if the view model is still null, the list
 * passed to the tag view is null.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.vm.createComponentVM
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailBriefIntroductionBinding
import com.dz.business.bookdetail.vm.BookDetailBriefIntroductionVM
import com.dz.business.track.applyProperties
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**简介、标签列表
 */
class BookDetailBriefIntroductionComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailBriefIntroductionBinding, Any>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Created in initData and used only by setData to turn tag strings into cell data.
     */
    private var mViewModel: BookDetailBriefIntroductionVM? = null
    /**
     * Holds a non-null copy of the last text given to setData, so clickIntroduction can assign it
     * again.
     */
    private var introduction = ""

    override fun initView() {
        // 圆角
        setPadding(16.dp, 16.dp, 16.dp, 16.dp)
        applyShapeBackground(
            backgroundColor = getColor(R.color.common_card_FFFFFFFF), cornerRadius = 8.dp
        )
    }

    override fun initData() {
        mViewModel = createComponentVM(BookDetailBriefIntroductionVM::class.java)

    }

    override fun initListener() {
        with(mViewBinding) {
            registerClickAction(tvBriefIntroduction) {
                clickIntroduction(it)
            }
            registerClickAction(vArrowBgRight) {
                clickIntroduction(it)
            }
        }
    }

    private fun clickIntroduction(view: View) {
        with(mViewBinding) {
            // Only a maxLines of exactly 3 counts as collapsed. Any other value counts as expanded
            // and switches to 3 lines, including the Int.MAX_VALUE that setData leaves on short
            // texts.
            if (tvBriefIntroduction.maxLines == 3) {
                tvBriefIntroduction.maxLines = Int.MAX_VALUE
                ivBriefIntroductionArrow.animate().rotation(180f)
                view.applyProperties(title = "展开简介", elementId = "v_arrow_bg_right")
            } else {
                tvBriefIntroduction.maxLines = 3
                ivBriefIntroductionArrow.animate().rotation(0f)
                view.applyProperties(title = "收起简介", elementId = "v_arrow_bg_right")
            }
            tvBriefIntroduction.text = introduction
        }
    }

    fun setData(introduction: String?, tags: List<String?>?) {
        this.introduction = introduction.nullToEmpty()
        with(mViewBinding) {
            // Lines are unlimited before the text is set, so lineCount in the posted block
            // measures the full text and not a previously collapsed view.
            tvBriefIntroduction.maxLines = Int.MAX_VALUE
            tvBriefIntroduction.text = introduction
            // The posted block runs after the view has laid out the new text. For example, a
            // 5-line introduction is cut to maxLines 3 and both arrow backgrounds and the arrow
            // are shown. A text of 3 lines or fewer hides all three.
            tvBriefIntroduction.post {
                val visibility = if (tvBriefIntroduction.lineCount > 3) {
                    tvBriefIntroduction.maxLines = 3
                    View.VISIBLE
                } else {
                    View.GONE
                }
                vArrowBgLeft.visibility = visibility
                vArrowBgRight.visibility = visibility
                ivBriefIntroductionArrow.visibility = visibility
            }

            // Old cells are removed before new ones are added, so repeated setData calls replace
            // the tags instead of adding to them.
            if (!tags.isNullOrEmpty()) {
                val tagDataList = mViewModel?.buildTagItems(tags)
                mViewBinding.rvTag.removeAllCells()
                mViewBinding.rvTag.addCells(tagDataList)
                mViewBinding.rvTag.visibility = View.VISIBLE
            } else {
                mViewBinding.rvTag.visibility = View.GONE
            }
        }

    }

}
