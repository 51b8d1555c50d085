package com.tormedex.bean;

import java.io.Serializable;

/**
 * The answer to a teenager-mode password call: status 1 is success, else msg says why.
 */
public class TeeModeBean implements Serializable {

    public int status;

    public String msg;

    public TeeModeBean(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public boolean success() {
        return status == 1;
    }
}
