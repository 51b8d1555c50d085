// Stand-in for the Shuzilm (digital alliance) device-id SDK (not served by Maven Central).
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
