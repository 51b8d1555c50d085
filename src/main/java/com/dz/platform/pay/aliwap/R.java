package com.dz.platform.pay.aliwap;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int iv_close = 0x7f080355;
    public static int ll_close_title = 0x7f0806e0;
    public static int webview_parent = 0x7f080bf7;
  }

  public static final class layout {
    private layout() {
    }

    public static int aliwap_pay_activity = 0x7f0b0028;
  }
}
