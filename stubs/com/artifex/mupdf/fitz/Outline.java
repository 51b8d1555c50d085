// Stand-in for MuPDF's com.artifex.mupdf.fitz.Outline: one table-of-contents entry.
package com.artifex.mupdf.fitz;

public class Outline {
    public String title;
    public String uri;
    public int page;
    public Outline[] down;
}
