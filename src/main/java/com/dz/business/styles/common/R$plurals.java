/*
 * Holds one plurals resource ID in a non-instantiable holder class.
 */
package com.dz.business.styles.common;

public final class R$plurals {
  public static int mtrl_badge_content_description=0x7f0e0000;

  private R$plurals() {
    super();
  }
}
