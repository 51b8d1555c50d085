/*
 * Maps integer ad style codes to SkyStyle constants and back, and classifies each constant by
 * result type, by whether it is a bottom template and by whether it counts as a video style.
 * getEnum turns an incoming code into a constant and falls back to UNKNOWN, while getValue gives
 * the code back and falls back to -1. Those two switches hold the same code-to-constant pairs and
 * must be edited together. getResultType, isBottomTemplate and isVideoStyle are independent
 * lookups on the constant, with no shared state and no required call order. A constant left out of
 * any switch silently takes that switch's default.
 */
package com.lanvivio.base.data.constant;

import com.lanvivio.base.data.loadparam.LoaderParam;

/**
 * The comments between constants group them for reading only; behaviour comes solely from which
 * switch cases name a constant, and no method here depends on declaration order.
 */
public enum SkyStyle {
    //信息流、视频
    HORIZONTAL_IMAGE_TXT, //适合横图的样式，横图文
    HORIZONTAL_TXT_IMAGE,//文横图
    THREE_IMAGES_TXT,//三图文
    THREE_IMAGE_LOGO,
    VERTICAL_BIG_IMAGE_TXT,
    VERTICAL_TXT_BIG_IMAGE,
    BIG_IMAGE_LOGO,
    /**
     * In this first group, this is the only constant that isVideoStyle reports as true.
     * getResultType gives MATERIAL for the whole group.
     */
    VIDEO,

    //banner
    BANNER,

    //开屏
    SPLASH_FULL,
    SPLASH_CLICK_EYES,
    /**
     * No case in getEnum or getValue names this constant, so getEnum never returns it and getValue
     * gives -1 for it.
     */
    SPLASH_HALF,
    SPLASH_SHAKE,
    SPLASH_SHAKE_NEW,

    //插屏半全屏
    INTERSTITIAL_HALF_SCREEN_MIX,
    INTERSTITIAL_FULL_SCREEN_MIX,
    INTERSTITIAL_HORIZONTAL_IMAGE,
    INTERSTITIAL_VERTICAL_IMAGE,
    INTERSTITIAL_HORIZONTAL_VIDEO,
    INTERSTITIAL_VERTICAL_VIDEO,
    /**
     * These sit with the interstitial constants and use codes 40007 and 40008, but getResultType
     * gives TEMPLATE for them, whereas the plain INTERSTITIAL_* constants above give MATERIAL.
     */
    DZ_FEED_INTERSTITIAL_MIX_HORIZONTAL,
    DZ_FEED_INTERSTITIAL_MIX_VERTICAL,

    //激励视频
    REWARD_VERTICAL,
    REWARD_HORIZONTAL,

    DZ_VERTICAL_TOP_IMAGE_BOTTOM_TXT,
    DZ_HORIZONTAL_TOP_TXT_BOTTOM_IMAGE,
    DZ_BANNER_LEFT_IMAGE_RIGHT_TXT,    //左图片右文案 banner

    DZ_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT,
    DZ_REWARD_WALL_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_RATIO_2_1,  //2:1
    DZ_REWARD_WALL_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_RATIO_16_9, //16:9
    DZ_REWARD_WALL_BANNER_LEFT_TXT_RIGHT_IMAGE,//左文案右图片
    DZ_REWARD_WALL_BANNER_LEFT_IMAGE_RIGHT_TXT,

    DZ_HORIZONTAL_TOP_TXT_BOTTOM_VIDEO,
    DZ_VERTICAL_TOP_VIDEO_BOTTOM_TXT,

    DZ_REWARD_WALL_HORIZONTAL_TOP_VIDEO_BOTTOM_TXT_RATIO_2_1,  //2:1
    DZ_REWARD_WALL_HORIZONTAL_TOP_VIDEO_BOTTOM_TXT_RATIO_16_9, //16:9

    DZ_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_2,// 横版图文
    DZ_WALL_TOP_TXT_BOTTOM_IMAGE_EXPANSION,
    DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION,    //左图片右文案 banner 扩大左右边界

    DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2,
    DZ_BANNER_MINE_PAPER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2,

    DZ_FEED_AD_CSJ_EC_MALL,
    /**
     * The name is used as is; the code is 11505, the result type is TEMPLATE and isVideoStyle
     * returns true.
     */
    DZ_FEED_AD_11505,

    DZ_FEED_MIX_RATIO_V2,

    DZ_REWARD_WALL_HORIZONTAL_3_IMAGE_BOTTOM_TXT,

    DZ_MINI_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT,

    DZ_WALL_MIX_BUTTON_TOP,
    DZ_WALL_MIX_BUTTON_BOTTOM,
    DZ_FEED_MIX_RATIO,

    /**
     * Unlike the other constants without the DZ_ prefix, getResultType gives TEMPLATE for this
     * one; its code is 10302 and isVideoStyle returns false.
     */
    AST_NATIVE_FEEDS,
    DZ_FEED_DOUBLE_MIX_VERTICAL,
    DZ_FEED_DOUBLE_MIX_HORIZONTAL,
    DZ_FEED_DOUBLE_MIX_BOTTOM_HORIZONTAL,
    DZ_FEED_THREE_MIX_H_V,

    DZ_FEED_AD_WELFARE_ANCHOR_POINT_CSJ,//福利锚点dp，穿山甲类型
    DZ_FEED_AD_WELFARE_ANCHOR_POINT_COMMON,//福利锚点dp，非穿山甲类型

    DZ_DRAW_AD_ONE, //单个
    DZ_DRAW_AD_FEED,
    DZ_DRAW_AD_DRAW,

    DZ_REWARD_AD_FEED,
    /**
     * These two take codes 50003 and 50004 and are the only DZ_ constants that getResultType
     * reports as MATERIAL; neither is a video style.
     */
    DZ_REWARD_AD_INTERSTITIAL,
    DZ_REWARD_AD_INTERSTITIAL_HALF,

    DZ_FEED_PAUSE_VIDEO, //视频播放暂停

    /**
     * Codes 90001 and 90002; getResultType gives TEMPLATE for both, and isVideoStyle and
     * isBottomTemplate return false.
     */
    DZ_CPX_90001,
    DZ_CPX_90002,
    /**
     * getEnum falls back to this constant for any code without a case. getValue gives -1 for it,
     * and getEnum(-1) returns it again.
     */
    UNKNOWN;

    /**
     * Looks up the constant for a code: 10205 gives DZ_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT and 50501
     * gives DZ_REWARD_AD_FEED. Any other int, including 0, negatives and unused codes such as
     * 30003, returns UNKNOWN instead of throwing, so callers have to test for UNKNOWN themselves.
     * Java rejects duplicate case labels, so each code selects at most one constant.
     */
    public static SkyStyle getEnum(int type) {
        // The cases are not in numeric order; for example, 40007 sits among the 102xx codes. An
        // int switch matches by value, so the order has no effect, but search the whole switch
        // before reusing a code.
        switch (type) {
            case 10001:
                return HORIZONTAL_IMAGE_TXT;
            case 10002:
                return HORIZONTAL_TXT_IMAGE;
            case 10003:
                return THREE_IMAGES_TXT;
            case 10004:
                return THREE_IMAGE_LOGO;
            case 10005:
                return VERTICAL_BIG_IMAGE_TXT;
            case 10006:
                return VERTICAL_TXT_BIG_IMAGE;
            case 10007:
                return BIG_IMAGE_LOGO;
            case 10008:
                return VIDEO;
            case 20001:
                return BANNER;
            case 30001:
                return SPLASH_FULL;
            case 30002:
                return SPLASH_CLICK_EYES;
            case 30004:
                return SPLASH_SHAKE;
            case 30005:
                return SPLASH_SHAKE_NEW;
            case 40001:
                return INTERSTITIAL_HALF_SCREEN_MIX;
            case 40002:
                return INTERSTITIAL_FULL_SCREEN_MIX;
            case 40003:
                return INTERSTITIAL_HORIZONTAL_IMAGE;
            case 40004:
                return INTERSTITIAL_VERTICAL_IMAGE;
            case 40005:
                return INTERSTITIAL_HORIZONTAL_VIDEO;
            case 40006:
                return INTERSTITIAL_VERTICAL_VIDEO;
            case 50001:
                return REWARD_VERTICAL;
            case 50002:
                return REWARD_HORIZONTAL;
            case 50003:
                return DZ_REWARD_AD_INTERSTITIAL;
            case 50004:
                return DZ_REWARD_AD_INTERSTITIAL_HALF;
            case 10201:
                return DZ_VERTICAL_TOP_IMAGE_BOTTOM_TXT;
            case 10202:
                return DZ_HORIZONTAL_TOP_TXT_BOTTOM_IMAGE;
            case 10203:
                return DZ_BANNER_LEFT_IMAGE_RIGHT_TXT;
            case 10205:
                return DZ_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT;
            case 10206:
                return DZ_REWARD_WALL_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_RATIO_2_1;
            case 10207:
                return DZ_REWARD_WALL_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_RATIO_16_9;
            case 10208:
                return DZ_REWARD_WALL_BANNER_LEFT_TXT_RIGHT_IMAGE;
            case 10209:
                return DZ_REWARD_WALL_BANNER_LEFT_IMAGE_RIGHT_TXT;
            case 10210:
                return DZ_HORIZONTAL_TOP_TXT_BOTTOM_VIDEO;
            case 10211:
                return DZ_VERTICAL_TOP_VIDEO_BOTTOM_TXT;
            case 10212:
                return DZ_REWARD_WALL_HORIZONTAL_TOP_VIDEO_BOTTOM_TXT_RATIO_2_1;
            case 10213:
                return DZ_REWARD_WALL_HORIZONTAL_TOP_VIDEO_BOTTOM_TXT_RATIO_16_9;
            case 10214:
                return DZ_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_2;
            case 10215:
                return DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION;
            case 10216:
                return DZ_WALL_TOP_TXT_BOTTOM_IMAGE_EXPANSION;
            case 10240:
                return DZ_REWARD_WALL_HORIZONTAL_3_IMAGE_BOTTOM_TXT;
            case 10290:
                return DZ_MINI_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT;
            case 10292:
                return DZ_WALL_MIX_BUTTON_TOP;
            case 10293:
                return DZ_WALL_MIX_BUTTON_BOTTOM;
            case 40007:
                return DZ_FEED_INTERSTITIAL_MIX_HORIZONTAL;
            case 40008:
                return DZ_FEED_INTERSTITIAL_MIX_VERTICAL;
            case 10294:
                return DZ_FEED_MIX_RATIO;
            case 10301:
                return DZ_FEED_MIX_RATIO_V2;
            case 10300:
                return DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2;
            case 11501:
                return DZ_BANNER_MINE_PAPER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2;
            case 10302:
                return AST_NATIVE_FEEDS;
            case 60001:
                return DZ_FEED_DOUBLE_MIX_VERTICAL;
            case 60002:
                return DZ_FEED_DOUBLE_MIX_HORIZONTAL;
            case 60004:
                return DZ_FEED_DOUBLE_MIX_BOTTOM_HORIZONTAL;
            case 60003:
                return DZ_FEED_THREE_MIX_H_V;
            case 11502:
                return DZ_FEED_AD_WELFARE_ANCHOR_POINT_CSJ;
            case 11504:
                return DZ_FEED_AD_WELFARE_ANCHOR_POINT_COMMON;
            case 70001:
                return DZ_DRAW_AD_ONE;
            case 70002:
                return DZ_DRAW_AD_FEED;
            case 70003:
                return DZ_DRAW_AD_DRAW;

            case 50501:
                return DZ_REWARD_AD_FEED;
            case 80005:
                return DZ_FEED_PAUSE_VIDEO;
            case 11503:
                return DZ_FEED_AD_CSJ_EC_MALL;
            case 11505:
                return DZ_FEED_AD_11505;
            case 90001:
                return DZ_CPX_90001;
            case 90002:
                return DZ_CPX_90002;

            // Reached by every code not listed above, including the -1 that getValue returns for
            // SPLASH_HALF and UNKNOWN.
            default:
                return UNKNOWN;
        }
    }

    /**
     * Returns TEMPLATE for AST_NATIVE_FEEDS and for every DZ_ constant except
     * DZ_REWARD_AD_INTERSTITIAL and DZ_REWARD_AD_INTERSTITIAL_HALF. Everything else gives
     * MATERIAL, including the plain feed, banner, splash, interstitial and reward constants and
     * UNKNOWN. For example, DZ_FEED_INTERSTITIAL_MIX_HORIZONTAL gives TEMPLATE, while
     * INTERSTITIAL_HALF_SCREEN_MIX gives MATERIAL.
     */
    public LoaderParam.ResultType getResultType() {
        LoaderParam.ResultType type;
        switch (this) {
            case DZ_FEED_INTERSTITIAL_MIX_HORIZONTAL:
            case DZ_FEED_INTERSTITIAL_MIX_VERTICAL:

            case DZ_VERTICAL_TOP_IMAGE_BOTTOM_TXT:
            case DZ_HORIZONTAL_TOP_TXT_BOTTOM_IMAGE:
            case DZ_BANNER_LEFT_IMAGE_RIGHT_TXT:
            case DZ_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT:
            case DZ_REWARD_WALL_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_RATIO_2_1:
            case DZ_REWARD_WALL_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_RATIO_16_9:
            case DZ_REWARD_WALL_BANNER_LEFT_TXT_RIGHT_IMAGE:
            case DZ_REWARD_WALL_BANNER_LEFT_IMAGE_RIGHT_TXT:
            case DZ_HORIZONTAL_TOP_TXT_BOTTOM_VIDEO:
            case DZ_VERTICAL_TOP_VIDEO_BOTTOM_TXT:
            case DZ_REWARD_WALL_HORIZONTAL_TOP_VIDEO_BOTTOM_TXT_RATIO_2_1:
            case DZ_REWARD_WALL_HORIZONTAL_TOP_VIDEO_BOTTOM_TXT_RATIO_16_9:
            case DZ_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_2:
            case DZ_WALL_TOP_TXT_BOTTOM_IMAGE_EXPANSION:
            case DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION:
            case DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2:
            case DZ_BANNER_MINE_PAPER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2:
            case DZ_FEED_AD_CSJ_EC_MALL:
            case DZ_FEED_AD_11505:
            case DZ_FEED_MIX_RATIO_V2:
            case DZ_REWARD_WALL_HORIZONTAL_3_IMAGE_BOTTOM_TXT:

            case DZ_MINI_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT://普通小横版

            case DZ_WALL_MIX_BUTTON_TOP:
            case DZ_WALL_MIX_BUTTON_BOTTOM:
            case DZ_FEED_MIX_RATIO:
            case AST_NATIVE_FEEDS:
            case DZ_FEED_DOUBLE_MIX_VERTICAL:
            case DZ_FEED_DOUBLE_MIX_HORIZONTAL:
            case DZ_FEED_DOUBLE_MIX_BOTTOM_HORIZONTAL:
            case DZ_FEED_THREE_MIX_H_V:
            case DZ_FEED_AD_WELFARE_ANCHOR_POINT_CSJ:
            case DZ_FEED_AD_WELFARE_ANCHOR_POINT_COMMON:

            // Every case from here to DZ_FEED_PAUSE_VIDEO is also listed in isVideoStyle, so these
            // are TEMPLATE video styles. The two DZ_CPX_ cases that follow are not.
            case DZ_DRAW_AD_ONE:
            case DZ_DRAW_AD_FEED:
            case DZ_DRAW_AD_DRAW:
            case DZ_REWARD_AD_FEED:
            case DZ_FEED_PAUSE_VIDEO:
            case DZ_CPX_90001:
            case DZ_CPX_90002:
            {
                type = LoaderParam.ResultType.TEMPLATE;
                break;
            }
            // A newly added constant lands here as MATERIAL unless it is added to the cases above.
            default: {
                type = LoaderParam.ResultType.MATERIAL;
            }
        }
        return type;
    }

    /**
     * The inverse of getEnum: DZ_FEED_PAUSE_VIDEO gives 80005, and getEnum(80005) returns
     * DZ_FEED_PAUSE_VIDEO. Each code here is distinct and matches getEnum's pair, so
     * getEnum(c.getValue()) returns c for every constant except SPLASH_HALF. When adding a
     * constant, put the same code in both switches, or that round trip breaks.
     */
    public int getValue() {
        int value;
        switch (this) {

            case HORIZONTAL_IMAGE_TXT:
                value = 10001;
                break;
            case HORIZONTAL_TXT_IMAGE:
                value = 10002;
                break;
            case THREE_IMAGES_TXT:
                value = 10003;
                break;
            case THREE_IMAGE_LOGO:
                value = 10004;
                break;
            case VERTICAL_BIG_IMAGE_TXT:
                value = 10005;
                break;
            case VERTICAL_TXT_BIG_IMAGE:
                value = 10006;
                break;
            case BIG_IMAGE_LOGO:
                value = 10007;
                break;
            case VIDEO:
                value = 10008;
                break;
            case DZ_FEED_AD_WELFARE_ANCHOR_POINT_CSJ:
                value = 11502;
                break;

            case DZ_FEED_AD_CSJ_EC_MALL:
                value = 11503;
                break;
            case DZ_FEED_AD_WELFARE_ANCHOR_POINT_COMMON:
                value = 11504;
                break;
            case DZ_FEED_AD_11505:
                value = 11505;
                break;
            case BANNER:
                value = 20001;
                break;
            case SPLASH_FULL:
                value = 30001;
                break;
            case SPLASH_CLICK_EYES:
                value = 30002;
                break;
            case SPLASH_SHAKE:
                value = 30004;
                break;
            case SPLASH_SHAKE_NEW:
                value = 30005;
                break;
            case INTERSTITIAL_HALF_SCREEN_MIX:
                value = 40001;
                break;
            case INTERSTITIAL_FULL_SCREEN_MIX:
                value = 40002;
                break;
            case INTERSTITIAL_HORIZONTAL_IMAGE:
                value = 40003;
                break;
            case INTERSTITIAL_VERTICAL_IMAGE:
                value = 40004;
                break;
            case INTERSTITIAL_HORIZONTAL_VIDEO:
                value = 40005;
                break;
            case INTERSTITIAL_VERTICAL_VIDEO:
                value = 40006;
                break;
            case AST_NATIVE_FEEDS:
                value = 10302;
                break;
            case DZ_FEED_DOUBLE_MIX_VERTICAL:
                value = 60001;
                break;
            case DZ_FEED_DOUBLE_MIX_HORIZONTAL:
                value = 60002;
                break;
            case DZ_FEED_THREE_MIX_H_V:
                value = 60003;
                break;
            case DZ_FEED_DOUBLE_MIX_BOTTOM_HORIZONTAL:
                value = 60004;
                break;
            case REWARD_VERTICAL:
                value = 50001;
                break;
            case REWARD_HORIZONTAL:
                value = 50002;
                break;
            case DZ_REWARD_AD_INTERSTITIAL:
                value = 50003;
                break;
            case DZ_REWARD_AD_INTERSTITIAL_HALF:
                value = 50004;
                break;
            case DZ_VERTICAL_TOP_IMAGE_BOTTOM_TXT:
                value = 10201;
                break;
            case DZ_HORIZONTAL_TOP_TXT_BOTTOM_IMAGE:
                value = 10202;
                break;
            case DZ_BANNER_LEFT_IMAGE_RIGHT_TXT:
                value = 10203;
                break;
            case DZ_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT:
                value = 10205;
                break;
            case DZ_REWARD_WALL_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_RATIO_2_1:
                value = 10206;
                break;
            case DZ_REWARD_WALL_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_RATIO_16_9:
                value = 10207;
                break;
            case DZ_REWARD_WALL_BANNER_LEFT_TXT_RIGHT_IMAGE:
                value = 10208;
                break;
            case DZ_REWARD_WALL_BANNER_LEFT_IMAGE_RIGHT_TXT:
                value = 10209;
                break;
            case DZ_HORIZONTAL_TOP_TXT_BOTTOM_VIDEO:
                value = 10210;
                break;
            case DZ_VERTICAL_TOP_VIDEO_BOTTOM_TXT:
                value = 10211;
                break;
            case DZ_REWARD_WALL_HORIZONTAL_TOP_VIDEO_BOTTOM_TXT_RATIO_2_1:
                value = 10212;
                break;
            case DZ_REWARD_WALL_HORIZONTAL_TOP_VIDEO_BOTTOM_TXT_RATIO_16_9:
                value = 10213;
                break;
            case DZ_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_2:
                value = 10214;
                break;
            case DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION:
                value = 10215;
                break;
            case DZ_WALL_TOP_TXT_BOTTOM_IMAGE_EXPANSION:
                value = 10216;
                break;
            case DZ_REWARD_WALL_HORIZONTAL_3_IMAGE_BOTTOM_TXT:
                value = 10240;
                break;
            case DZ_MINI_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT:
                value = 10290;
                break;

            case DZ_WALL_MIX_BUTTON_TOP:
                value = 10292;
                break;
            case DZ_WALL_MIX_BUTTON_BOTTOM:
                value = 10293;
                break;
            case DZ_FEED_INTERSTITIAL_MIX_HORIZONTAL:
                value = 40007;
                break;
            case DZ_FEED_INTERSTITIAL_MIX_VERTICAL:
                value = 40008;
                break;

            case DZ_FEED_MIX_RATIO:
                value = 10294;
                break;
            case DZ_FEED_MIX_RATIO_V2:
                value = 10301;
                break;
            case DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2:
                value = 10300;
                break;
            case DZ_BANNER_MINE_PAPER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2:
                value = 11501;
                break;
            case DZ_DRAW_AD_ONE:
                value = 70001;
                break;
            case DZ_DRAW_AD_FEED:
                value = 70002;
                break;
            case DZ_DRAW_AD_DRAW:
                value = 70003;
                break;

            case DZ_REWARD_AD_FEED:
                value = 50501;
                break;
            case DZ_FEED_PAUSE_VIDEO:
                value = 80005;
                break;
            case DZ_CPX_90001:
                value = 90001;
                break;
            case DZ_CPX_90002:
                value = 90002;
                break;
            // Only SPLASH_HALF and UNKNOWN reach this branch. There is no -1 case in getEnum, so
            // the value maps back to UNKNOWN.
            default: {
                value = -1;
            }
        }
        return value;
    }

    /**
     * Returns true for a fixed list of 17 constants, each of which getResultType also reports as
     * TEMPLATE, so true here implies a TEMPLATE result. The converse fails:
     * DZ_REWARD_WALL_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_RATIO_2_1 and
     * DZ_WALL_TOP_TXT_BOTTOM_IMAGE_EXPANSION are TEMPLATE but return false. The list decides
     * membership, not the word BOTTOM in a name; DZ_BANNER_LEFT_IMAGE_RIGHT_TXT, for instance,
     * returns true.
     */
    public boolean isBottomTemplate() {
        boolean bottomTemplate;
        switch (this) {
            case DZ_VERTICAL_TOP_IMAGE_BOTTOM_TXT:
            case DZ_HORIZONTAL_TOP_TXT_BOTTOM_IMAGE:
            case DZ_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT:
            case DZ_HORIZONTAL_TOP_TXT_BOTTOM_VIDEO:
            case DZ_VERTICAL_TOP_VIDEO_BOTTOM_TXT:
            case DZ_REWARD_WALL_HORIZONTAL_TOP_VIDEO_BOTTOM_TXT_RATIO_2_1:
            case DZ_REWARD_WALL_HORIZONTAL_TOP_VIDEO_BOTTOM_TXT_RATIO_16_9:
            case DZ_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT_2:
            case DZ_REWARD_WALL_BANNER_LEFT_IMAGE_RIGHT_TXT:
            case DZ_REWARD_WALL_BANNER_LEFT_TXT_RIGHT_IMAGE:
            case DZ_REWARD_WALL_HORIZONTAL_3_IMAGE_BOTTOM_TXT:
            case DZ_MINI_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT:
            case DZ_BANNER_LEFT_IMAGE_RIGHT_TXT:
            case DZ_BANNER_MINE_PAPER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2:
            case DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION:
            case DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2:
            case DZ_FEED_DOUBLE_MIX_BOTTOM_HORIZONTAL: {
                bottomTemplate = true;
                break;
            }
            // Every constant not listed returns false, including UNKNOWN and every MATERIAL style.
            default: {
                bottomTemplate = false;
            }
        }
        return bottomTemplate;
    }

    /**
     * Returns true for a fixed list that mixes MATERIAL constants (VIDEO and the four
     * INTERSTITIAL_ mix and video ones) with TEMPLATE ones, so the answer does not follow from
     * getResultType. Names do not decide it either: DZ_BANNER_LEFT_IMAGE_RIGHT_TXT and
     * DZ_MINI_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT return true, while REWARD_VERTICAL,
     * REWARD_HORIZONTAL and DZ_REWARD_AD_INTERSTITIAL return false.
     */
    public boolean isVideoStyle() {
        boolean videoStyle;
        switch (this) {
            case VIDEO:
            case DZ_FEED_AD_11505:
            case INTERSTITIAL_HALF_SCREEN_MIX:
            case INTERSTITIAL_FULL_SCREEN_MIX:
            case DZ_BANNER_LEFT_IMAGE_RIGHT_TXT:
            case DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION:

            case DZ_VERTICAL_TOP_VIDEO_BOTTOM_TXT:
            case DZ_HORIZONTAL_TOP_TXT_BOTTOM_VIDEO://横版上文下视频
            case DZ_REWARD_WALL_HORIZONTAL_TOP_VIDEO_BOTTOM_TXT_RATIO_2_1: //积分墙视频 2:1
            case DZ_REWARD_WALL_HORIZONTAL_TOP_VIDEO_BOTTOM_TXT_RATIO_16_9: //积分墙视频 16:9

            case INTERSTITIAL_VERTICAL_VIDEO:
            case INTERSTITIAL_HORIZONTAL_VIDEO:
            case DZ_MINI_HORIZONTAL_TOP_IMAGE_BOTTOM_TXT:
            case DZ_WALL_MIX_BUTTON_TOP:
            case DZ_WALL_MIX_BUTTON_BOTTOM:
            case DZ_FEED_MIX_RATIO:
            case DZ_FEED_MIX_RATIO_V2:
            case DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2:
            case DZ_BANNER_MINE_PAPER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2:
            case DZ_DRAW_AD_ONE:
            case DZ_DRAW_AD_FEED:
            case DZ_DRAW_AD_DRAW:
            case DZ_REWARD_AD_FEED:
            case DZ_FEED_PAUSE_VIDEO:
            case DZ_FEED_DOUBLE_MIX_VERTICAL:
            case DZ_FEED_DOUBLE_MIX_HORIZONTAL:
            case DZ_FEED_DOUBLE_MIX_BOTTOM_HORIZONTAL:
            case DZ_FEED_THREE_MIX_H_V:
            {
                videoStyle = true;
                break;
            }
            // Any unlisted constant returns false, including UNKNOWN, SPLASH_HALF and a constant
            // added later without a case here.
            default: {
                videoStyle = false;
            }
        }
        return videoStyle;
    }
}
