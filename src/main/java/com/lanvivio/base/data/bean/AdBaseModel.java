package com.lanvivio.base.data.bean;

/**
 * The envelope of every answer of the layer's server: code "0" is success.
 */
public class AdBaseModel<T> {
    private String code;
    private String msg;
    private String sid;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSid() {
        return sid;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
