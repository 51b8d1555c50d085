/*
 * Immutable width and height pair, with value equality over both fields and a hash that matches
 * it.
 */
package reader.book.core;

public final class XoSize {
    public final int width;
    public final int height;

    public XoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof XoSize)) {
            return false;
        } else {
            XoSize size = (XoSize) other;
            if (this.width != size.width) {
                return false;
            } else {
                return this.height == size.height;
            }
        }
    }

    @Override
    public final int hashCode() {
        int factor = 31;
        // The hash is 31*width+height. For example, 1080x1920 gives 33480+1920 = 35400. Different
        // sizes can collide: (0,31) and (1,0) both give 31.
        int result = factor * this.width;
        return result + this.height;
    }

    @Override
    public final String toString() {
        return "XoSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
