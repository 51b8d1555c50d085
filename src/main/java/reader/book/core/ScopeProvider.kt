/*
 * Joins the host's scope, the activity's lifecycleScope or otherwise the view scope, with
 * docScope, whose elements override matching ones from the host.
 */
package reader.book.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.plus
import reader.xo.base.getViewScope

/**
 * 宿主的 scope 与 docManager 自己的上下文合并
 */
internal class ScopeProvider(private val manager: DocManager) : () -> Any {
    override fun invoke() = when (val context = manager.reader.context) {
        is FragmentActivity -> context.lifecycleScope + manager.docScope
        else -> manager.reader.getViewScope() + manager.docScope
    }
}
