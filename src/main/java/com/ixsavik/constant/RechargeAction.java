package com.ixsavik.constant;

/** What a pay step does: recharge an amount, or pay (order) with the balance. */
public enum RechargeAction {
    RECHARGE,
    PAY;

    /** The step's code in a result's {@link RechargeErrType}: no caller gives other numbers, so its place here. */
    public int actionCode() {
        return ordinal();
    }
}
