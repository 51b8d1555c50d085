/*
 * A component view model adding nothing to ComponentVM.
 */
package com.dz.business.reader.vm

import com.dz.business.base.vm.ComponentVM

class BookEndRecommendBookVM : ComponentVM()
