package com.dz.platform.pay.paycore;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int ll_loading_root = 0x7f0806f0;
  }

  public static final class layout {
    private layout() {
    }

    public static int paycore_activity = 0x7f0b0209;
  }
}
