package com.tormedex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A pay way of the VIP purchase with the purchases it sells. */
public class SuperPayWayBean implements Serializable {

    private final List<SuperMoneyBean> moneyList = new ArrayList<>();

    public List<SuperMoneyBean> getMoneyList() {
        return moneyList;
    }
}
