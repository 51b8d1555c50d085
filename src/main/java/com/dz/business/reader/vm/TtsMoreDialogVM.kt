/*
 * Page view model for the TtsMore dialog, adding nothing beyond its intent type.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.TtsMoreIntent
import com.dz.business.base.vm.PageVM

class TtsMoreDialogVM : PageVM<TtsMoreIntent>()
