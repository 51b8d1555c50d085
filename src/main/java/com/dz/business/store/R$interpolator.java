/*
 * Maps interpolator resource names to Android resource identifiers as non-final static ints, so
 * uses read the field at run time rather than having the value inlined.
 */
package com.dz.business.store;

public final class R$interpolator {
  public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0a0000;

  public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0a0001;

  public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0a0002;

  public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0a0003;

  public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0a0004;

  public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0a0005;

  public static int fast_out_slow_in = 0x7f0a0006;

  public static int mtrl_fast_out_linear_in = 0x7f0a000e;

  public static int mtrl_fast_out_slow_in = 0x7f0a000f;

  public static int mtrl_linear = 0x7f0a0010;

  public static int mtrl_linear_out_slow_in = 0x7f0a0011;

  /**
   * Private so the class is only used through its static fields and never instantiated.
   */
  private R$interpolator() {}
}
