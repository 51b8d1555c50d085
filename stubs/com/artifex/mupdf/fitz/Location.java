// Stand-in for MuPDF's com.artifex.mupdf.fitz.Location.
package com.artifex.mupdf.fitz;

public class Location {
    public final int chapter;
    public final int page;

    public Location(int chapter, int page) {
        this.chapter = chapter;
        this.page = page;
    }
}
