package com.lanvivio.base.Sky;

/**
 * Draw (immersive) placement values of a sky's series.
 */
public interface AdInfo {
    int getDrawCacheNum();

    int getDrawStartIndex();

    int getDrawEndIndex();

    int getDrawInsertType();
}
