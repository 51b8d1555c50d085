package com.dz.business.track;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int common_container_props = 0x7f080153;
    public static int common_container_tag = 0x7f080154;
    public static int common_container_title = 0x7f080155;
    public static int tracker_view_element_properties_tag = 0x7f080940;
  }
}
