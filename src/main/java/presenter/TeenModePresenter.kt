package presenter

import com.dz.business.teenager.network.TeenagerNetwork
import com.tormedex.bean.TeeModeBean
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import mvpview.TeeModeView

/**
 * The older teenager pages' password calls, sent through the app's own teenager password request (the same call and
 * states as the app's teenager pages): 1 sets the password and turns the mode on, 0 checks it, 2 checks it and turns
 * the mode off. The answer goes to the page's [TeeModeView.onRequestSuccess] with the state as its code.
 */
class TeenModePresenter(private val view: TeeModeView) {

    fun enableMode(password: String) = send(password, STATE_ENABLE)

    fun verifyPwd(password: String) = send(password, STATE_VERIFY)

    fun closeMode(password: String) = send(password, STATE_CLOSE)

    private fun send(password: String, state: Int) {
        view.showDialog()
        TeenagerNetwork.get().password.verify(password, state)
            .onResult {
                view.dissMissDialog()
                view.onRequestSuccess(state, TeeModeBean(it.data?.status ?: 0, it.data?.msg))
            }
            .onError {
                view.dissMissDialog()
                view.showMessage(it.message)
            }
            .execute()
    }

    companion object {
        const val STATE_VERIFY = 0
        const val STATE_ENABLE = 1
        const val STATE_CLOSE = 2
    }
}
