package com.dz.business.welfare.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.intent.ShareFailIntent

/**
 * <p>分享失败页面ViewModel</p>
 *
 */
class WelfareShareFailVM : PageVM<ShareFailIntent>() {
}
