/*
 * Holds mipmap resource IDs with type byte 0x0d, passed to calls such as
 * ImageView.setImageResource or Resources.getDrawable to load images. Entries count from zero in
 * name order under the 0x7f0d prefix.
 */
package com.dz.reader;

public final class R$mipmap {
  public static int close=0x7f0d0000;
  public static int ic_close=0x7f0d0001;
  public static int ic_dialog_close=0x7f0d0002;
  public static int ic_launcher=0x7f0d0003;
  public static int ic_launcher_round=0x7f0d0004;
  public static int ic_mute=0x7f0d0005;
  public static int ic_play=0x7f0d0006;
  public static int ic_star=0x7f0d0007;
  public static int ic_voice=0x7f0d0008;
  public static int icon_check=0x7f0d0009;
  /**
   * 下载icon
   */
  public static int icon_download=0x7f0d000a;
  public static int icon_download_orange=0x7f0d000b;
  public static int icon_light_close_without_bg=0x7f0d000c;
  public static int icon_permission_item=0x7f0d000d;
  public static int iv_more=0x7f0d000e;
  public static int live_loading=0x7f0d000f;
  public static int live_loading_cancel=0x7f0d0010;
  public static int logo=0x7f0d0011;
  public static int londing=0x7f0d0012;
  public static int pause=0x7f0d0013;
  public static int poor_content_night=0x7f0d0014;
  public static int poor_content_write=0x7f0d0015;
  /**
   * The day and night arrows are separate consecutive IDs, 0x16 and 0x17. The caller chooses
   * between them, since nothing here switches on theme.
   */
  public static int reader_ic_arrow_back=0x7f0d0016;
  public static int reader_ic_arrow_back_night=0x7f0d0017;
  public static int reward_close=0x7f0d0018;
  public static int reward_video_close=0x7f0d0019;
  public static int uninterested_night=0x7f0d001a;
  public static int uninterested_write=0x7f0d001b;
  private R$mipmap() {}
}
