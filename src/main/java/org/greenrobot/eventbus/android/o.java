package org.greenrobot.eventbus.android;

/**
 * Adds no members beyond what org.greenrobot.eventbus.J declares.
 */
public class o implements org.greenrobot.eventbus.J {

}
