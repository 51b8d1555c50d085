/*
 * Dialog route intent with no fields of its own beyond what DialogRouteIntent provides.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent

class SpeechRateIntent : DialogRouteIntent()
