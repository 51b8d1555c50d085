/*
 * Holds one raw resource ID in a non-instantiable holder class.
 */
package com.dz.business.styles.common;

public final class R$raw {
  public static int refresh_header=0x7f0f0002;

  private R$raw() {
    super();
  }
}
