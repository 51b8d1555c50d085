package com.dz.business.ad;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }

    public static int ad_bounce_in = 0x7f010075;
    public static int ad_heart_beat = 0x7f010076;
    public static int ad_zoom_in = 0x7f010077;
  }

  public static final class id {
    private id() {
    }

    public static int ad_loading_comp_id = 0x7f080c02;
    public static int clRed = 0x7f080c03;
    public static int ivHand = 0x7f080307;
    public static int ivRedBg = 0x7f080c04;
    public static int iv_close = 0x7f080355;
    public static int iv_top = 0x7f0803b5;
    public static int tvDesc = 0x7f08099e;
    public static int tvUnlock = 0x7f080c05;
    public static int tv_action = 0x7f080a23;
  }

  public static final class layout {
    private layout() {
    }

    public static int ad_loading_comp = 0x7f0b0407;
    public static int ad_unlock_dialog_comp = 0x7f0b0409;
    public static int ad_unlock_time_dialog_comp = 0x7f0b040a;
  }
}
