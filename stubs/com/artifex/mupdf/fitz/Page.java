// Stand-in for MuPDF's com.artifex.mupdf.fitz.Page: a blank page of the document's size.
package com.artifex.mupdf.fitz;

public class Page {
    private final Rect bounds;

    Page(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect getBounds() {
        return new Rect(bounds.x0, bounds.y0, bounds.x1, bounds.y1);
    }

    /** Draws the page (blank paper) through the matrix onto the device. */
    public void run(Device dev, Matrix ctm, Cookie cookie) {
        dev.fillPage(getBounds().transform(ctm));
    }

    public void destroy() {
    }
}
