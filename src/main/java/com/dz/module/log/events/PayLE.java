package com.dz.module.log.events;

import com.dz.module.log.base.LogEvent;

/**
 * The Pay event of LogEvents; its parameters are added with addParam.
 */
public class PayLE extends LogEvent<PayLE> {
}
