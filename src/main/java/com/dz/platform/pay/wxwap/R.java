package com.dz.platform.pay.wxwap;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int iv_close = 0x7f080355;
    public static int ll_close_title = 0x7f0806e0;
    public static int webview = 0x7f080bf6;
  }

  public static final class layout {
    private layout() {
    }

    public static int wxwap_pay_activity = 0x7f0b0408;
  }
}
