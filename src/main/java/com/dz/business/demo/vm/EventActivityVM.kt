package com.dz.business.demo.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.demo.intent.EventIntent

/**
 * The event demo page's VM: the route's EventIntent, whose callback the page answers.
 */
class EventActivityVM : PageVM<EventIntent>()
