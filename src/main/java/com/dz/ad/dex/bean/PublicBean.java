/*
 * Base for response beans: it reads the shared status fields retCode, isExpire and retMsg, and
 * subclasses call parseJSON first before reading their own keys. The type parameter lets parseJSON
 * return the subclass type, so a chained call such as new ADConf().parseJSON(obj) stays typed as
 * ADConf.
 */
package com.dz.ad.dex.bean;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>请求头统一返回</p>
 */

public class PublicBean<T extends PublicBean> implements Serializable {
    /**
     * retCode=0 正常获取数据
     */
    private int retCode = -1;
    /**
     * isExpire =1 Token过期
     */
    private int isExpire = -1;
    /**
     * 返回描述
     */
    private String retMsg;

    /**
     * @return 若json为null返回null
     */
    public T parseJSON(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // A missing retCode or isExpire falls back to -1, the same as the initial value, so
        // isSuccess and isTokenExpire both return false.
        retCode = jsonObject.optInt("retCode", -1);
        isExpire = jsonObject.optInt("isExpire", -1);
        retMsg = jsonObject.optString("retMsg");
        // Unchecked cast; it holds only when T is the subclass itself, as in ADConf extends
        // PublicBean<ADConf>.
        return (T) this;
    }

    /**
     * 判断请求状态是否成功
     */
    public boolean isSuccess() {
        return retCode == 0;
    }

    /**
     * 获取描述
     */
    public String getRetMsg() {
        return retMsg;
    }

    /**
     * 获取请求返回码
     */
    public int getRetCode() {
        return retCode;
    }

    /**
     * Token是否过期
     */
    public boolean isTokenExpire() {
        return isExpire == 1;
    }

    /**
     * 判断集合是否为null或为空
     */
    public boolean isEmpty(List list) {
        return list == null || list.size() <= 0;
    }
}
