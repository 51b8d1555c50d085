/*
 * Handle on a loaded inset ad, used to show it and later destroy it.
 */
package com.dz.lib.bridge.declare.ad;

public interface InsetAdHandler {

    void show();

    void destroy();
}
