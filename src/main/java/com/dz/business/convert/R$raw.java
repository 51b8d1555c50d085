/*
 * Holds one raw resource id, opened as a stream through Resources.openRawResource.
 */
package com.dz.business.convert;

public final class R$raw {
  public static int refresh_header = 0x7f0f0002;

  private R$raw() {
  }
}
