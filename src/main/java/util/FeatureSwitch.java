/*
 * Answers the older pages' layout questions through static checks that hold no state. Each
 * numbered check passes one fixed name to isStyle, which compares it with the style name
 * NightModeHelper reports. The names are all different, so for any style name at most one numbered
 * check is true. The named checks read nothing and each returns false.
 */
package util;

import com.dz.business.base.utils.NightModeHelper;

/**
 * The older pages' look switches. A numbered one is on when the app runs that package style (the same "styleN" names
 * as the older style config); {@code isDefaultStyle} is style0. The named looks (compact menu, buy icon, …) belong to
 * styles the code does not name: each is off, so the pages take their default look.
 */
public final class FeatureSwitch {

    private FeatureSwitch() {
    }

    /**
     * Calling equals on the literal keeps a null style name from throwing, and every numbered
     * check then answers false. Nothing is cached, so each call asks NightModeHelper again.
     */
    private static boolean isStyle(String name) {
        return name.equals(NightModeHelper.Companion.getStyleName());
    }

    /**
     * When the style name is "style4", every method in this class returns false, since no check
     * here passes that name.
     */
    public static boolean isDefaultStyle() {
        return isStyle("style0");
    }

    /**
     * isStyle1 and isStyleOne differ: under style1 this returns true while isStyleOne still
     * returns false.
     */
    public static boolean isStyle1() {
        return isStyle("style1");
    }

    public static boolean isStyle2() {
        return isStyle("style2");
    }

    public static boolean isStyle3() {
        return isStyle("style3");
    }

    public static boolean isStyle5() {
        return isStyle("style5");
    }

    public static boolean isStyle6() {
        return isStyle("style6");
    }

    public static boolean isStyle7() {
        return isStyle("style7");
    }

    public static boolean isStyle8() {
        return isStyle("style8");
    }

    public static boolean isStyle10() {
        return isStyle("style10");
    }

    public static boolean isStyle11() {
        return isStyle("style11");
    }

    public static boolean isStyle12() {
        return isStyle("style12");
    }

    public static boolean isStyle13() {
        return isStyle("style13");
    }

    public static boolean isStyle14() {
        return isStyle("style14");
    }

    public static boolean isStyle15() {
        return isStyle("style15");
    }

    public static boolean isStyle16() {
        return isStyle("style16");
    }

    public static boolean isStyle18() {
        return isStyle("style18");
    }

    public static boolean isStyle19() {
        return isStyle("style19");
    }

    /**
     * From here on each method ignores the style and returns false, so a caller's branch on it
     * takes the false path under every style, style0 included.
     */
    public static boolean hideBookName() {
        return false;
    }

    public static boolean isBlurCoverStyle() {
        return false;
    }

    /**
     * Same constant answer as hideBookName, so the two cannot disagree.
     */
    public static boolean isBookNameHidden() {
        return false;
    }

    public static boolean isBuyIconStyle() {
        return false;
    }

    public static boolean isChapterEntryHidden() {
        return false;
    }

    public static boolean isColorStyle() {
        return false;
    }

    public static boolean isCommentListStyle() {
        return false;
    }

    public static boolean isCompactMenuStyle() {
        return false;
    }

    public static boolean isCompactShelf() {
        return false;
    }

    public static boolean isCompactStyle() {
        return false;
    }

    public static boolean isDayBackgroundStyle() {
        return false;
    }

    public static boolean isDimDividerStyle() {
        return false;
    }

    public static boolean isDimmedDownloadStyle() {
        return false;
    }

    /**
     * isEnabled and isOn read no style either: both return false under every style.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static boolean isFeaturedStyle() {
        return false;
    }

    public static boolean isFreeAreaHidden() {
        return false;
    }

    public static boolean isFreeAreaStyle() {
        return false;
    }

    public static boolean isLittleStyle() {
        return false;
    }

    public static boolean isNarrowStyle() {
        return false;
    }

    public static boolean isNewIntroStyle() {
        return false;
    }

    public static boolean isNewShelfLayout() {
        return false;
    }

    public static boolean isOn() {
        return false;
    }

    public static boolean isOrangeStyle() {
        return false;
    }

    public static boolean isSearchSwitchOn() {
        return false;
    }

    public static boolean isSelectedStyle() {
        return false;
    }

    public static boolean isSignStyle() {
        return false;
    }

    public static boolean isSimpleTopStyle() {
        return false;
    }

    /**
     * Returns false even when isStyle6 is true, so under style6 a caller still gets the
     * non-variant answer.
     */
    public static boolean isStyle6Variant() {
        return false;
    }

    /**
     * Under style7, isStyle7 is true but this and isStyle7Narrow stay false.
     */
    public static boolean isStyle7Full() {
        return false;
    }

    public static boolean isStyle7Narrow() {
        return false;
    }

    public static boolean isStyleOne() {
        return false;
    }

    public static boolean isThreeImageStyle() {
        return false;
    }

    public static boolean isTitleShelfStyle() {
        return false;
    }

    public static boolean isTopicHidden() {
        return false;
    }

    public static boolean isWideMarginStyle() {
        return false;
    }

    public static boolean useDefaultFont() {
        return false;
    }

    public static boolean useSmallMargin() {
        return false;
    }

    public static boolean useStyle1Tabs() {
        return false;
    }

    public static boolean useWideCoverMargin() {
        return false;
    }

    public static boolean usesCategoryGrid() {
        return false;
    }

    public static boolean usesCategoryGridSecondary() {
        return false;
    }

    /**
     * Even under style19, where isStyle19 returns true, this returns false.
     */
    public static boolean usesStyle19Layout() {
        return false;
    }

    public static boolean usesTypeItemLayout() {
        return false;
    }

    /**
     * Like usesTypeItemLayout, this is false whatever the style, so the two always answer alike.
     */
    public static boolean usesTypeItemLayoutSecondary() {
        return false;
    }
}
