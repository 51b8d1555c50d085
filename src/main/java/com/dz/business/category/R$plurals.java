/*
 * Holds one static int identifier; the private constructor keeps the class from being
 * instantiated.
 */
package com.dz.business.category;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
