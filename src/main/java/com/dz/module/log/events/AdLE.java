package com.dz.module.log.events;

import com.dz.module.log.base.LogEvent;

/**
 * The Ad event of LogEvents; its parameters are added with addParam.
 */
public class AdLE extends LogEvent<AdLE> {
}
