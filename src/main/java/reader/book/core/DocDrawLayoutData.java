/*
 * Mutable holder for three layout settings, with equals, hashCode and toString built over all
 * three fields. The fields are public and not final, so changing one after the object is used as a
 * hash key changes its hash.
 */
package reader.book.core;

import reader.xo.base.HashCodes;

public final class DocDrawLayoutData {
    public boolean banPartLayout;
    public int banLayoutIndex;
    public int viewDiffHeight;

    public DocDrawLayoutData(boolean banPartLayout, int banLayoutIndex, int viewDiffHeight) {
        this.banPartLayout = banPartLayout;
        this.banLayoutIndex = banLayoutIndex;
        this.viewDiffHeight = viewDiffHeight;
    }

    public DocDrawLayoutData() {
        // Defaults: part layout not banned, index -1 and a view height difference of 0.
        this(false, -1, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocDrawLayoutData)) {
            return false;
        } else {
            DocDrawLayoutData data = (DocDrawLayoutData) other;
            if (this.banPartLayout != data.banPartLayout) {
                return false;
            } else if (this.banLayoutIndex != data.banLayoutIndex) {
                return false;
            } else {
                return this.viewDiffHeight == data.viewDiffHeight;
            }
        }
    }

    @Override
    public final int hashCode() {
        boolean banPartLayout = this.banPartLayout;
        int flag = banPartLayout ? 1 : 0;
        // A true flag seeds 31 and a false flag seeds 0; HashCodes.combine then mixes in
        // banLayoutIndex, and viewDiffHeight is added as the last term.
        int result = flag * 31;
        result = HashCodes.combine(this.banLayoutIndex, result, 31);
        return result + this.viewDiffHeight;
    }

    @Override
    public final String toString() {
        return "DocDrawLayoutData(isBanPartLayout=" + this.banPartLayout + ", banLayoutIndex=" + this.banLayoutIndex + ", viewDiffHeight=" + this.viewDiffHeight + ")";
    }
}
