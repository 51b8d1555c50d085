/*
 * Holds XML resource IDs with type byte 0x13, counted from zero in name order under 0x7f13.
 * Resources.getXml(id) returns an XmlResourceParser for walking the document.
 */
package com.dz.reader;

public final class R$xml {
  public static int base_file_paths=0x7f130000;
  public static int bd_file_paths=0x7f130001;
  public static int dz_tt_file_paths=0x7f130002;
  public static int file_paths=0x7f130003;
  public static int gdt_file_path=0x7f130004;
  public static int ksad_file_paths=0x7f130005;
  public static int network_config=0x7f130006;
  public static int util_code_provider_paths=0x7f130007;
  public static int welfare_book_widget_info=0x7f130008;
  public static int welfare_widget_info=0x7f130009;
  private R$xml() {}
}
