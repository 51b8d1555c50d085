/*
 * Maps each PageType ordinal to a switch case number: CONTENT gets 1, and every other constant
 * stays 0.
 */
package reader.book.core;

import reader.xo.base.PageType;

/**
 * Switch mapping for {@link PageType}.
 */
public abstract class PageTypeSwitchMap {
    public static final int[] $SwitchMap$reader$xo$base$PageType;

    static {
        int[] map = new int[PageType.values().length];
        try {
            // If CONTENT is missing at runtime, NoSuchFieldError is ignored so that class
            // initialization still succeeds.
            map[PageType.CONTENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$reader$xo$base$PageType = map;
    }
}
