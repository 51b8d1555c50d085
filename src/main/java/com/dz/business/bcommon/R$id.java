/*
 * Holds view ids for this module's layouts as static int fields, read by view lookups such as the
 * bindings' id-to-slot maps.
 */
package com.dz.business.bcommon;

/**
 * The fields are not final, so they are not compile-time constants and are read at run time.
 */
public final class R$id {

  public static int btn_auto_watch = 0x7f0800bc;
  public static int btn_tomorrow = 0x7f080c06;
  public static int btn_vip = 0x7f0800da;
  public static int btn_vip_transition = 0x7f080c07;
  public static int cl_progress = 0x7f080129;
  public static int cl_progress_transition = 0x7f080c08;
  /**
   * flTag, ivClose and tvAction are the ids from this class that the bindings key their view maps
   * on; the other bound views use com.dz.foundation.ui.R.id.
   */
  public static int flTag = 0x7f08024d;
  public static int hsv_tasks = 0x7f0802b0;
  public static int hsv_tasks_transition = 0x7f080c09;
  public static int ivClose = 0x7f0802f7;
  public static int iv_bg = 0x7f080343;
  /**
   * iv_close is a separate id from ivClose; the bindings map ivClose, not this one.
   */
  public static int iv_close = 0x7f080355;
  public static int iv_close_transition = 0x7f080c0a;
  public static int iv_cover = 0x7f08035e;
  public static int iv_image = 0x7f080c0b;
  public static int iv_top = 0x7f0803b5;
  public static int ll_tasks = 0x7f080700;
  public static int ll_tasks_transition = 0x7f080701;
  public static int tvAction = 0x7f080964;
  public static int tvSmallTitle = 0x7f080c0c;
  public static int tv_action = 0x7f080a23;
  public static int tv_desc = 0x7f080a82;
  public static int tv_title = 0x7f080b3b;
  public static int tv_title_transition = 0x7f080c0d;
  public static int vBottom = 0x7f080c0e;
  public static int v_progress_fill = 0x7f080bae;
  public static int v_progress_fill_transition = 0x7f080c0f;
  public static int v_tick1 = 0x7f080bb1;
  public static int v_tick1_transition = 0x7f080c10;
  public static int v_tick2 = 0x7f080bb3;
  public static int v_tick2_transition = 0x7f080c11;
  public static int v_top_bg = 0x7f080bb5;
}
