/*
 * Carries string and integer settings between Android components, either by default Java
 * serialization or by a hand-written Parcel format. writeToParcel emits every property in one
 * fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence, so the two
 * lists must change together. Each nullable Int is preceded by a presence flag, while strings rely
 * on Parcel's own null handling.
 */
package com.lanvivio.base.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class, and the framework looks up the
 * CREATOR field by reflection.
 */
@Keep
data class BusContext(
    val app_key: String? = null,
    val pr: String? = null,
    val pdr: String? = null,
    val predict_cpm: String? = null,//预估cpm 单价
    val predict_cpc: String? = null,//预估cpc 单价
    val blpr: String? = "0",
    val brpr: String? = "0",
    val caa: Int = 0,
    val bwffn: Int = 0,
    val csjmp: Int = 0,
    val mdms: Int = 0,
    val vtd: Int? = null,
    val shake_source: String? = null,
    val eo_scenes: String? = null,
    val opt_img: String? = null,
    val btn_bkgd: String? = "#FFE1442E",
    val btn_txt_bkgd: String? = "#FFFFFFFF",
    val close_btn_pos_y: Int = 0,
    val close_btn_pos_x: Int = 0,
    val close_btn_clk_w: Int = 14,
    val close_btn_clk_h: Int = 14,
    val d2fs: String? = null,
    val ctrl_aa: Int = -1,
    val ctrl_h5aa: Int = -1,
    val ctrl_dpaa: Int = -1,
    val clk_award_switch: Int = 0,
    val inter_ttl: Int? = -1,
) : Serializable, Parcelable {
    /**
     * Close button limits: click size runs 0..14 with default 14, matching the close_btn_clk_w/h
     * defaults, and position runs 0..10 with default 0, matching close_btn_pos_x/y.
     */
    companion object{
        const val CLOSE_BTN_SIZE_DEFAULT = 14;
        const val CLOSE_BTN_SIZE_MIN = 0;
        const val CLOSE_BTN_SIZE_MAX = 14;
        const val CLOSE_BTN_POS_DEFAULT = 0;
        const val CLOSE_BTN_POS_MIN = 0;
        const val CLOSE_BTN_POS_MAX = 10;

        //序列化这个类
        @JvmField
        val CREATOR : android.os.Parcelable.Creator<BusContext> = object : android.os.Parcelable.Creator<BusContext> {
            // Reads fields strictly in writeToParcel's order, and reading one out of place shifts
            // every later value; nothing here checks the layout.
            override fun createFromParcel(source: Parcel): BusContext {
                // 可空的 Int 先读一个标记位：0 表示 null
                return BusContext(
                    app_key = source.readString(),
                    pr = source.readString(),
                    pdr = source.readString(),
                    predict_cpm = source.readString(),//预估cpm 单价
                    predict_cpc = source.readString(),//预估cpc 单价
                    blpr = source.readString(),
                    brpr = source.readString(),
                    caa = source.readInt(),
                    bwffn = source.readInt(),
                    csjmp = source.readInt(),
                    mdms = source.readInt(),
                    vtd = if (source.readInt() == 0) null else source.readInt(),
                    shake_source = source.readString(),
                    eo_scenes = source.readString(),
                    opt_img = source.readString(),
                    btn_bkgd = source.readString(),
                    btn_txt_bkgd = source.readString(),
                    close_btn_pos_y = source.readInt(),
                    close_btn_pos_x = source.readInt(),
                    close_btn_clk_w = source.readInt(),
                    close_btn_clk_h = source.readInt(),
                    d2fs = source.readString(),
                    ctrl_aa = source.readInt(),
                    ctrl_h5aa =source.readInt(),
                    ctrl_dpaa = source.readInt(),
                    clk_award_switch = source.readInt(),
                    inter_ttl = if (source.readInt()==0)null else source.readInt(),
                )
            }

            // Returns an all-null array for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<BusContext?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored, and each property is written in declaration order so createFromParcel can
     * read it by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(app_key)
        dest.writeString(pr)
        dest.writeString(pdr)
        dest.writeString(predict_cpm)
        dest.writeString(predict_cpc)
        dest.writeString(blpr)
        dest.writeString(brpr)
        dest.writeInt(caa)
        dest.writeInt(bwffn)
        dest.writeInt(csjmp)
        dest.writeInt(mdms)
        // Presence flag for vtd: 7 is written as the pair 1, 7 and null as a lone 0, so the reader
        // takes a second int only after a nonzero flag.
        if (vtd==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(vtd)
        }
        dest.writeString(shake_source)
        dest.writeString(eo_scenes)
        dest.writeString(opt_img)
        dest.writeString(btn_bkgd)
        dest.writeString(btn_txt_bkgd)
        dest.writeInt(close_btn_pos_y)
        dest.writeInt(close_btn_pos_x)
        dest.writeInt(close_btn_clk_w)
        dest.writeInt(close_btn_clk_h)
        dest.writeString(d2fs)
        dest.writeInt(ctrl_aa)
        dest.writeInt(ctrl_h5aa)
        dest.writeInt(ctrl_dpaa)
        dest.writeInt(clk_award_switch)
        // inter_ttl uses the same flag; its default of -1 is non-null and travels as 1, -1, while
        // an explicit null comes back as null.
        if (inter_ttl==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(inter_ttl)
        }
    }
}
