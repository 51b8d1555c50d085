/*
 * Holds one XML resource id, which Resources.getXml opens as an XmlResourceParser.
 */
package com.dz.business.convert;

public final class R$xml {
  public static int file_paths = 0x7f130003;

  private R$xml() {
  }
}
