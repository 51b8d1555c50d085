/*
 * Always returns null, so callers get no ContinueToPayComp from this factory.
 */
package com.dz.business.personal.ui

import com.dz.business.personal.ui.component.ContinueToPayComp

object PersonalComponentFactory {
	@JvmStatic
	fun createContinueToPayComp(views: PersonalViews): ContinueToPayComp? {
		return null
	}
}
