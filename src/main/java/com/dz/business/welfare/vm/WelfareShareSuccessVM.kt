package com.dz.business.welfare.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.intent.ShareSuccessIntent

/**
 * <p>分享成功页面ViewModel</p>
 *
 */
class WelfareShareSuccessVM : PageVM<ShareSuccessIntent>() {
}
