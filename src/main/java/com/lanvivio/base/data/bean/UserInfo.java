/*
 * Serializable user record with public mutable fields and no behavior, so callers read and write
 * the fields directly and Java serialization can carry it.
 */
package com.lanvivio.base.data.bean;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    public long ruts;
    public long nuts;
    public String user_id;
    public int id;
    public String nickname;
    public String rel_uid;
    public String avatar_url;
    public int gender;
    public String[] label;
    public String country;
    public String province;
    public String city;
    public long installTime;
}
