// Stand-in for MuPDF's com.artifex.mupdf.fitz.Cookie (progress/abort handle, unused here).
package com.artifex.mupdf.fitz;

public class Cookie {
}
