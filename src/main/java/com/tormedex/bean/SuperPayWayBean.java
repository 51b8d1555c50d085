package com.tormedex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A pay way of the super VIP page: its name, icon and tip, and the goods it sells. */
public class SuperPayWayBean implements Serializable {

    public String name;
    public String icon;
    public String typeTips;
    public List<SuperMoneyBean> moneyList = new ArrayList<>();

    public boolean isSelected;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTypeTips() {
        return typeTips;
    }

    public List<SuperMoneyBean> getMoneyList() {
        return moneyList;
    }
}
