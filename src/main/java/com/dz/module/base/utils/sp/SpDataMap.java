/*
 * Empty marker type that SpDataStore.of requires of the interfaces it proxies.
 */
package com.dz.module.base.utils.sp;

import java.io.Serializable;

public interface SpDataMap extends Serializable {
}
