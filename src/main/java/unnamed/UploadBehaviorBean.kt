/*
 * Data holder extending BaseBean, with nullable source, status and tips.
 */
package unnamed

import com.dz.business.base.data.bean.BaseBean

data class UploadBehaviorBean(
    val source: String?,
    val status: Int?,
    val tips: String?,
) : BaseBean()
