package com.tormedex.bean;

import java.io.Serializable;

/**
 * One line of a consumption record's third level: what was bought, when, and the amount.
 */
public class ConsumeThirdBean implements Serializable {
    public String name;
    public String time;
    public String consumeSum;
}
