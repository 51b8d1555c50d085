/*
 * Lists the books with auto-purchase of chapters and lets the user switch each one off or on.
 * onInit clears bookItems and requests the orders; onOrdersLoaded turns each book into a row and
 * posts viewType to loadState. buildSettings puts a header switch before the rows when there is at
 * least one book. It wires the header to turn off every book still on, and each row's switch to
 * setAutoPurchase. Both paths send requests through setAutoPurchase, which reports through a
 * SwitchCallback.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.R
import com.dz.business.personal.data.AutoOrderBean
import com.dz.business.personal.data.AutoPurchaseBookItem
import com.dz.business.personal.data.AutoPurchaseSwitchItem
import com.dz.business.personal.data.OperateAutoOrderBean
import com.dz.business.personal.network.PersonalApi
import com.dz.business.personal.ui.component.SettingItemStyle1Comp
import com.dz.business.personal.ui.component.SettingItemStyle3Comp
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

class AutomaticPurchaseActivityVM : SettingItemBaseVM() {

    companion object

    /**
     * Holds the book rows. onOrdersLoaded fills it, and buildSettings appends it to items.
     */
    var bookItems = arrayListOf<Any>()

    /**
     * The list is cleared first because onOrdersLoaded appends rather than replaces.
     */
    override fun onInit() {
        bookItems = arrayListOf()
        PersonalApi.get()
            .getPayOrders()
            .onResult {
                onOrdersLoaded(it)
            }
            .onError {
                onOrderLoadError(it)
            }
            .onFinish {
                showLoading()
            }
            .execute()
    }

    override fun buildSettings() {
        // With no books, no header is added, and items is left as it was before the addAll.
        if (bookItems.size > 0) {
            items = arrayListOf(
                AutoPurchaseSwitchItem(
                    getString(R.string.personal_cancel_auto_purchase_chapter), false, DimenUtils.dp(17f), false
                )
            )
        }
        items.addAll(bookItems)
        // The header turns off each book still on (1113 each), the rows then showing off.
        style1Listener = object : SettingItemStyle1Comp.SettingItemStyle1Listener {
            override fun onItemClick(data: AutoPurchaseSwitchItem?) {
                // Each open book gets its own request, so three open books send three requests and
                // post loadState up to three times. A failed request changes nothing for that
                // book.
                bookItems.filterIsInstance<AutoPurchaseBookItem>().filter { it.isOpen == true }.forEach { book ->
                    setAutoPurchase(true, book.extras["bookId"], object : SettingItemStyle3Comp.SwitchCallback {
                        override fun onSuccess() {
                            book.isOpen = false
                            loadState.value = viewType
                        }

                        override fun onFailed() {}
                    })
                }
            }
        }
        style3Listener = object : SettingItemStyle3Comp.SwitchListener {
            override fun requestSwitch(item: AutoPurchaseBookItem?, result: SettingItemStyle3Comp.SwitchCallback) {
                if (item != null) {
                    // Passes the row's current state, not the target. A null isOpen or a missing
                    // bookId throws here.
                    setAutoPurchase(item.isOpen!!, item.extras["bookId"]!!, result)
                }
            }
        }
    }

    private fun showLoading() {
        statusComponent.asLoading().dispatch()
    }

    private fun onOrdersLoaded(res: HttpResponseModel<AutoOrderBean>) {
        statusComponent.asHidden().dispatch()
        // isOpen is auWatch == 1. The third argument is true for every row but the last, so three
        // books give true, true, false. Null books reset the list to empty.
        res.data?.books?.let { books ->
            books.forEachIndexed { index, item ->
                bookItems.add(
                    AutoPurchaseBookItem(
                        item.bookName,
                        item.auWatch == 1,
                        index != books.size - 1,
                        DimenUtils.dp(15f), hashMapOf(
                            "bookId" to item.bookId,
                            "lastChapterId" to item.lastChapterId,
                        )
                    )
                )
            }
        } ?: kotlin.run {
            bookItems = arrayListOf()
        }
        // Posted even when the list is empty.
        loadState.value = viewType
    }

    private fun onAutoPurchaseResult(
        result: SettingItemStyle3Comp.SwitchCallback, res: HttpResponseModel<OperateAutoOrderBean>
    ) {
        // Counts as success only when data is non-null and status == 1. Anything else calls
        // onFailed.
        statusComponent.asHidden().dispatch()
        res.data?.also {
            if (it.status == 1) {
                result.onSuccess()
                return
            }
        }
        result.onFailed()
    }

    private fun setAutoPurchase(
        checked: Boolean, bookId: Any?, result: SettingItemStyle3Comp.SwitchCallback
    ) {
        PersonalApi.get()
            .getPayRecords()
            .setBookAndType(bookId.toString(), checked)
            .onResult {
                onAutoPurchaseResult(result, it)
            }.onError {
                onOperateError(it)
            }.onFinish {
                showOperateLoading()
            }.execute()
    }

    /**
     * Only hides the status and shows the message. The pending SwitchCallback gets neither
     * onSuccess nor onFailed on this path.
     */
    private fun onOperateError(it: RequestException) {
        statusComponent.asHidden().dispatch()
        ToastUtil.showIfNotEmpty(it.message)
    }

    private fun showOperateLoading() {
        statusComponent.asLoading().dispatch()
    }

    /**
     * A failed order load shows the full error page.
     */
    private fun onOrderLoadError(error: RequestException) {
        statusComponent.withError(error).dispatch()
    }
}
