/*
 * Holds a template type code plus timing, text and switch values, and can cross an Android Parcel
 * or Java serialization. The type code is private, so callers read it only through the three
 * boolean checks and getTemplateName. The companion supplies fixed sample instances and CREATOR.
 * Creator reads the seven fields in the same order writeToParcel writes them.
 */
package com.lanvivio.base.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

/**
 * 大块模板类型
 *
 */
@Keep
data class InteractiveTemplate(
    private val temp_type: Int = 0, // 大块模板类型
    val click_anim_show_time: Int = 0, // 开屏广告点击后引导动画展示时长
    val clk_guide_content: String? = "点击视频，直接领取金币", // 文案
    val experience_reward_time: Int, // 体验﹐实时奖励秒数
    val reward_guide_show_time: Int, // 实时收益引导展示时长
    val retain_dialog_switch: Int, // 挽留弹窗控制开关
    val reward_guide_last_time: Int,
) : Parcelable,Serializable {

    /**
     * 可点击模板
     *
     * temp_type = 3
     */
    fun isClickTemplate(): Boolean {
        return temp_type == 3
    }

    /**
     * 可体验模板
     *
     * temp_type = 4
     */
    fun isExpTemplate(): Boolean {
        return temp_type == 4
    }

    /**
     * 纯体验
     *
     * temp_type = 5
     */
    fun isPureExpTemplate(): Boolean {
        return temp_type == 5
    }

    fun getTemplateName(): String {
        // Code 0 has a label but no boolean check. Codes 1, 2 and anything above 5 all fall to the
        // unknown label.
        val templateName = when (temp_type) {
            0 -> "关闭"
            3 -> "可点击"
            4 -> "可体验"
            5 -> "纯体验"
            else -> "未知类型"
        }
        return templateName
    }

    companion object {

        /**
         * A static field, so the Parcelable mechanism can find this creator on
         * InteractiveTemplate.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InteractiveTemplate> = Creator()

        /**
         * This sample sets every field explicitly, including the guide text and the click
         * animation time.
         */
        fun mockClickTemplate(): InteractiveTemplate {
            return InteractiveTemplate(
                temp_type = 3,
                click_anim_show_time = 3,
                clk_guide_content = "点击视频，直接领取金币",
                experience_reward_time = 10,
                reward_guide_show_time = 3,
                retain_dialog_switch = 1,
                reward_guide_last_time = 6,
            )
        }

        /**
         * Leaves click_anim_show_time and clk_guide_content unset, so this sample gets 0 and the
         * constructor's default guide text.
         */
        fun mockExpTemplate(): InteractiveTemplate {
            return InteractiveTemplate(
                temp_type = 4,
                experience_reward_time = 12,
                reward_guide_show_time = 3,
                retain_dialog_switch = 1,
                reward_guide_last_time = 5,
            )
        }

        fun mockPureExpTemplate(): InteractiveTemplate {
            return InteractiveTemplate(
                temp_type = 5,
                experience_reward_time = 3,
                reward_guide_show_time = 3,
                retain_dialog_switch = 1,
                reward_guide_last_time = 10,
            )
        }
    }

    class Creator : Parcelable.Creator<InteractiveTemplate> {

        /**
         * readString's result is passed explicitly, so a null string that was written stays null;
         * the constructor's default text is not applied on this path.
         */
        override fun createFromParcel(parcel: Parcel): InteractiveTemplate {
            return InteractiveTemplate(
                temp_type = parcel.readInt(),
                click_anim_show_time = parcel.readInt(),
                clk_guide_content = parcel.readString(),
                experience_reward_time = parcel.readInt(),
                reward_guide_show_time = parcel.readInt(),
                retain_dialog_switch = parcel.readInt(),
                reward_guide_last_time = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InteractiveTemplate?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes seven values in a fixed order, which must match createFromParcel field for field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(temp_type)
        out.writeInt(click_anim_show_time)
        out.writeString(clk_guide_content)
        out.writeInt(experience_reward_time)
        out.writeInt(reward_guide_show_time)
        out.writeInt(retain_dialog_switch)
        out.writeInt(reward_guide_last_time)
    }
}
