/*
 * Holds the identifier of a single raw resource as a non-final static int.
 */
package com.dz.business.store;

public final class R$raw {
  public static int refresh_header = 0x7f0f0002;

  private R$raw() {}
}
