/*
 * An OperationIntent subtype that declares nothing beyond its parent.
 */
package com.dz.business.base.ad.intent

import com.dz.business.base.bcommon.intent.OperationIntent

class AdUnlockIntent : OperationIntent()
