/*
 * Serializable holder of extra ad-load parameters: a scene type and two user collection ids.
 */
package com.dz.lib.bridge.declare.ad.bean;

import java.io.Serializable;

/**
 * describe  扩展参数
 */
public class LoadAdParamExtra implements Serializable {
    public String scene_type;
    public String user_collection_id;
    public String user_collection_user_id;
}
