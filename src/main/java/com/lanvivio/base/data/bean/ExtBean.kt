/*
 * Carries integer, long, string and list settings as a kept data class that can travel through
 * Java serialization or an Android Parcel. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * The substps list is written as a presence flag, then a count, then each element through
 * DrawRenderStyle's own parcel methods.
 */
package com.lanvivio.base.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ExtBean(
    val cache_num: Int = 0, //是否走服务端预请求流程 0 不走 非0 走
    val rrn:Int = 0,//数据流式缓存流程 0不走，1/2/3走
    val psims:Long = 0,//预请求缓存消耗过期时间，单位ms
    val test_id: String? = null,//实验标记位，绕行广告化流程等
    val agent_group_tag: String?=null,//abtest测试标记
    val ad_fst: String? = null,//高价下发广告缓存策略，0:广告模室之间单独策瞄．1:广告模宝之间不缓存，高价收到后不缓存上一次其他广告模塑
    val rtr: String? = null,//请求模板的请求和渲染结果是否以接口为准，0:以接口为准填写false，1:以本地为准填写true
    val screen_limit_count:Int=0,//黑屏上限
    val series_cache_ms:Long=0,//缓存过期时间(过期时间基于当前时间)
    val substps:  ArrayList<DrawRenderStyle>? = null,//二级信息流资源下发
    val mall_csjtp_fs: Int = 0,/// 是否优先展示穿山甲的降价商城弹窗
    val card_trig_time:Int = -1//卡片曝光触发时间
) : Serializable ,Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel format. Adding a field without a matching read at the same
     * spot in Creator shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cache_num)
        out.writeInt(rrn)
        out.writeLong(psims)
        out.writeString(test_id)
        out.writeString(agent_group_tag)
        out.writeString(ad_fst)
        out.writeString(rtr)
        out.writeInt(screen_limit_count)
        out.writeLong(series_cache_ms)
        // A null list writes only 0. An empty list writes 1 and then size 0, so it comes back
        // empty rather than null.
        if (substps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(substps.size)
            substps.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeInt(mall_csjtp_fs)
        out.writeInt(card_trig_time)
    }

    class Creator : Parcelable.Creator<ExtBean> {
        override fun createFromParcel(parcel: Parcel): ExtBean {
            return ExtBean(
                cache_num = parcel.readInt(),
                rrn = parcel.readInt(),
                psims = parcel.readLong(),
                test_id = parcel.readString(),
                agent_group_tag = parcel.readString(),
                ad_fst = parcel.readString(),
                rtr = parcel.readString(),
                screen_limit_count = parcel.readInt(),
                series_cache_ms = parcel.readLong(),
                substps = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DrawRenderStyle>(size).apply {
                        // Reads size elements back to back. This works only if each
                        // DrawRenderStyle read consumes exactly what its writeToParcel wrote.
                        repeat(size) {
                            add(DrawRenderStyle.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                mall_csjtp_fs = parcel.readInt(),
                card_trig_time = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ExtBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on ExtBean, which is where the Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExtBean> = Creator()
    }
}
