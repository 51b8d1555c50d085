// Stand-in for MuPDF's com.artifex.mupdf.fitz.Device.
package com.artifex.mupdf.fitz;

public abstract class Device {
    protected abstract void fillPage(Rect area);

    /**
     * In this stub close does nothing, unlike MuPDF, whose close ends the native device.
     */
    public void close() {
    }

    public void destroy() {
    }
}
