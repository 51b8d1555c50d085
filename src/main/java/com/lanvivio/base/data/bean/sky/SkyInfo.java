package com.lanvivio.base.data.bean.sky;

/**
 * The material the layer's own server answers for an ad (/api/v2/materials).
 */
public interface SkyInfo {
    String getChn_type();

    int getCoins();

    int getCtrlActionArea();

    boolean isImmediatelyReport();
}
