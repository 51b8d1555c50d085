// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// its log switch.
package com.bytedance.playerkit.utils;

public class L {
    public static boolean ENABLE_LOG = false;
}
