/*
 * Describes one payment method: its id, name, icon, type and tips, the rights type it belongs to,
 * and in priList the GoodsItem options offered under it. Providers such as MgkData return lists of
 * these from getPayItems. The checked and lastPayType booleans are not derived from the other
 * fields and change only through their setters.
 */
package com.tormedex.functions.rights.model;

import java.io.Serializable;
import java.util.List;

public class PayItem implements Serializable {

    private String icon;
    private int id;
    private String name;
    /**
     * The getter returns this list instance itself, so adding or removing items through it changes
     * this PayItem.
     */
    private List<GoodsItem> priList;
    /**
     * 用户权益类型
     */
    private String rightsType;
    /**
     * A string kept separately from rightsType; no method here compares or interprets it.
     */
    private String type;
    /**
     * 支付方式提示
     */
    private String typeTips;
    /**
     * Both default to false on a new instance and are never set by any method in this class other
     * than their setters.
     */
    private boolean checked;
    private boolean lastPayType;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<GoodsItem> getPriList() {
        return priList;
    }

    public String getRightsType() {
        return rightsType;
    }

    public String getType() {
        return type;
    }

    public String getTypeTips() {
        return typeTips;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isLastPayType() {
        return lastPayType;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastPayType(boolean lastPayType) {
        this.lastPayType = lastPayType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriList(List<GoodsItem> priList) {
        this.priList = priList;
    }

    public void setRightsType(String rightsType) {
        this.rightsType = rightsType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeTips(String typeTips) {
        this.typeTips = typeTips;
    }

}
