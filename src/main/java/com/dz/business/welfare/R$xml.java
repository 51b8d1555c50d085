/*
 * Holds integer IDs for three XML resources, used as static fields; never instantiated.
 */
package com.dz.business.welfare;

public final class R$xml {
    public static int file_paths = 0x7f130003;
    public static int welfare_book_widget_info = 0x7f130008;
    public static int welfare_widget_info = 0x7f130009;

    private R$xml() {
    }
}
