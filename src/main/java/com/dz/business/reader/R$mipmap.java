package com.dz.business.reader;

public final class R$mipmap {

    /**
     * Day and night arrows are distinct IDs, so the caller chooses between them explicitly.
     */
    public static int reader_ic_arrow_back = 0x7f0d0016;

    public static int reader_ic_arrow_back_night = 0x7f0d0017;

    private R$mipmap() {
    }
}
