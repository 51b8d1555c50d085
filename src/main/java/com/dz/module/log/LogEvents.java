/*
 * Declares five methods, each returning a LogEvent type for one kind of record; the two marked
 * with EventName carry an explicit event name, and the other three carry none.
 */
package com.dz.module.log;

import com.dz.module.log.annotation.EventName;
import com.dz.module.log.base.LogEvent;
import com.dz.module.log.base.LogEventGroup;
import com.dz.module.log.events.AdLE;
import com.dz.module.log.events.ErrorLE;
import com.dz.module.log.events.PayLE;
import com.dz.module.log.events.ReadChapterLE;

public interface LogEvents extends LogEventGroup {
   ReadChapterLE readChapterBegin();
   @EventName("advertisement")
   AdLE ad();
   PayLE pay();
   ErrorLE error();
   @EventName("appStart")
   LogEvent appStart();
}
