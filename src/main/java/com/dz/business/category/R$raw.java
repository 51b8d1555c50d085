/*
 * Groups one static int identifier in a class whose private constructor forbids instances.
 */
package com.dz.business.category;

public final class R$raw {
  public static int refresh_header = 0x7f0f0002;

  private R$raw() {}
}
