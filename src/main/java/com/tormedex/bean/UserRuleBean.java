package com.tormedex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's rule as the older server hands it: the objects it asks to be written for this user and the list of
 * clients (pages) that have written them.
 */
public class UserRuleBean implements Serializable {

    public List<String> writeObjs = new ArrayList<>();
    public List<String> clientList = new ArrayList<>();

    public boolean shouldWriteObj(String obj) {
        return writeObjs.contains(obj) && !clientList.contains(obj);
    }

    public List<String> getClientList() {
        return clientList;
    }
}
