/*
 * Holds one XML resource ID in a non-instantiable holder class.
 */
package com.dz.business.styles.common;

public final class R$xml {
  public static int file_paths=0x7f130003;

  private R$xml() {
    super();
  }
}
