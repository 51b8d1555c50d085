/*
 * Builds an id from an object's class name and hex hash code, e.g. a hash of 255 ends in "@ff";
 * null gives "".
 */
package com.dz.module.base.utils;

/**
 * 统一用于获取当前对象的对应id
 */
public class IDUtil {


    public static String getUIId(Object obj){
        if (obj==null){
            return "";
        }
        return obj.getClass().getName() + "@" + Integer.toHexString(obj.hashCode());
    }

}
