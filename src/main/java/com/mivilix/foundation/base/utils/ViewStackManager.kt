/*
 * Tracks views in push order on a Stack and logs the whole stack after each push and remove. The
 * top is the last pushed view, while remove can take out any view, not only the top.
 */
package com.mivilix.foundation.base.utils

import android.view.View
import com.lanvivio.common.util.DzLog
import java.util.Stack

class ViewStackManager {

    val views = Stack<View>()

    fun getTopView(): View? {
        // Returns null instead of throwing when the stack is empty, unlike Stack.peek.
        return views.lastOrNull()
    }

    fun clear() {
        views.clear()
    }

    fun hasViews(): Boolean {
        return views.isNotEmpty()
    }

    fun push(view: View) {
        views.push(view)
        logStackState("add")
    }

    fun isTopView(view: View?): Boolean {
        // A null view is never the top, even when the stack is empty.
        return view != null && this.getTopView() == view
    }

    fun remove(view: View){
        // Removes the first equal entry; an absent view leaves the stack unchanged but the state
        // is still logged.
        views.remove(view)
        logStackState("remove")
    }

    fun logStackState(action:String) {
        if (hasViews()) {
            views.forEachIndexed { index, view ->
                DzLog.d("SkyLoader",
                    "ViewStackManager - action:$action Stack[$index]: ${view::class.java.simpleName}"
                )
            }
        } else {
            DzLog.d(
                "SkyLoader",
                "ViewStackManager - action:$action 没有view展示了"
            )
        }
    }
}
