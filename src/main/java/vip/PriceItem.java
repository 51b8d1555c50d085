package vip;

import java.io.Serializable;

/** A price of a VIP offer: now, before, and its tag. */
public class PriceItem implements Serializable {

    public String currentPrice;
    public String originalPrice;
    public String tag;
}
