// Stand-in for MuPDF's com.artifex.mupdf.fitz.Document (MuPDF is not on Maven Central).
// A plain reader: it counts the page objects of the PDF and takes each page's size from its
// MediaBox (US Letter when none is found). It keeps no outline.
package com.artifex.mupdf.fitz;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Document {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    private final List<Rect> pages = new ArrayList<>();

    private Document(String text) {
        Matcher box = MEDIA_BOX.matcher(text);
        Rect fallback = box.find()
                ? new Rect(Float.parseFloat(box.group(1)), Float.parseFloat(box.group(2)),
                        Float.parseFloat(box.group(3)), Float.parseFloat(box.group(4)))
                : new Rect(0, 0, 612, 792);
        Matcher m = PAGE.matcher(text);
        // Every /Type /Page match in the raw bytes counts as one page, and all pages share the
        // first MediaBox in the file. MuPDF instead walks the page tree and gives each page its
        // own box.
        while (m.find()) {
            pages.add(fallback);
        }
    }

    public static Document openDocument(String path) {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            return new Document(new String(bytes, StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            throw new RuntimeException("cannot open document: " + path, e);
        }
    }

    public int countPages() {
        return pages.size();
    }

    public Page loadPage(int number) {
        if (number < 0 || number >= pages.size()) {
            throw new RuntimeException("invalid page number: " + number);
        }
        return new Page(pages.get(number));
    }

    public Outline[] loadOutline() {
        return null;
    }

    public Location resolveLink(Outline outline) {
        return new Location(0, outline.page);
    }

    public int pageNumberFromLocation(Location location) {
        return location.page;
    }

    public void destroy() {
    }
}
