/*
 * Holds raw resource IDs with type byte 0x0f, counted from zero in name order.
 * Resources.openRawResource(id) returns an InputStream over the bytes, which the caller must
 * close.
 */
package com.dz.reader;

public final class R$raw {
  public static int dz_ad_playing=0x7f0f0000;
  public static int keep=0x7f0f0001;
  public static int refresh_header=0x7f0f0002;
  public static int shake_big=0x7f0f0003;
  public static int shake_small=0x7f0f0004;
  public static int style3_refresh_header=0x7f0f0005;
  public static int tts_loading=0x7f0f0006;
  public static int video_refresh_header=0x7f0f0007;
  public static int welfare_light_lottie_step1=0x7f0f0008;
  public static int welfare_light_lottie_step2=0x7f0f0009;
  public static int welfare_receive=0x7f0f000a;
  public static int zeus_keep_res_live=0x7f0f000b;
  private R$raw() {}
}
