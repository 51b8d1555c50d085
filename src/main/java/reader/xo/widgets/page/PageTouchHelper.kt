/*
 * Turns raw MotionEvents on a view into a small gesture state machine and reports single taps,
 * long taps, long-press drags and horizontal drags through TouchListener. Each touch starts in
 * LONG_PRESS_INIT. A delayed runnable promotes it to LONG_PRESS_PERFORMED if the finger stays
 * inside the slop for the long-press timeout, while leaving the slop first picks FINGER_MOVE_X or
 * FINGER_MOVE_Y by the dominant axis. onInterceptTouchEvent and onTouchEvent share this state, so
 * a drag recognised while intercepting carries on in onTouchEvent, and resetTouch closes the
 * gesture on up or cancel.
 */
package reader.xo.widgets.page

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import reader.xo.widgets.ReaderHorizontalPanel

class PageTouchHelper(val mView: View, val mListener: TouchListener) {

    /**
     * These are the values of mTouchState. INVALID_POINTER marks that no pointer is being tracked
     * and also equals the -1 that findPointerIndex returns for an unknown id.
     */
    companion object {
        const val LONG_PRESS_INIT = 0
        const val LONG_PRESS_PERFORMED = 1
        const val LONG_PRESS_MOVE = 2
        const val FINGER_MOVE_X = 3
        const val FINGER_MOVE_Y = 4
        const val INVALID_POINTER = -1
    }

    private var mDownMotionX = 0f
    private var mDownMotionY = 0f
    /**
     * The last point only advances once a move passes the slop or a drag or long-press move is
     * under way, so until then distances are measured from the down point.
     */
    private var mLastMotionX = 0f
    private var mLastMotionY = 0f
    private var mTouchState = LONG_PRESS_INIT
    private var mActivePointerId = INVALID_POINTER
    /**
     * Only promotes a touch that is still undecided, so a drag that has already begun never
     * becomes a long press.
     */
    private val longPressRunnable = Runnable {
        if (mTouchState == LONG_PRESS_INIT) {
            mTouchState = LONG_PRESS_PERFORMED
        }
    }
    private val mTouchSlop = ViewConfiguration.get(mView.context).scaledTouchSlop
    /**
     * Distances are compared squared to avoid a square root. With a slop of 8 px the limit is 64,
     * so a move of 6 px on each axis (36 + 36 = 72) counts as leaving the slop.
     */
    private val mTouchSlopSquare = mTouchSlop * mTouchSlop
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()

    private fun requestParentDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (mView.parent != null) {
            mView.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    /**
     * When the docManager of a ReaderHorizontalPanel has gestures disabled, every event is left unhandled
     * here and in onTouchEvent.
     */
    fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val service=(mView as? ReaderHorizontalPanel)?.docManager
        if(service!=null&&service.gesturesDisabled){
            return false
        }
        val action = ev.action and MotionEvent.ACTION_MASK
        // Resetting here means a gesture the view never claimed still leaves the shared state
        // clean for the next one.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            resetTouch()
            return false
        }
        // Once a drag direction is decided, keep intercepting the gesture
        if (action != MotionEvent.ACTION_DOWN && (mTouchState == FINGER_MOVE_X || mTouchState == FINGER_MOVE_Y)) {
            return true
        }
        when (action) {
            // The down here records the start point but does not post the long-press runnable;
            // only onTouchEvent does that.
            MotionEvent.ACTION_DOWN -> {
                if (mActivePointerId == INVALID_POINTER) {
                    mDownMotionX = ev.x
                    mLastMotionX = mDownMotionX
                    mDownMotionY = ev.y
                    mLastMotionY = mDownMotionY
                    mActivePointerId = ev.getPointerId(0)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (mActivePointerId != INVALID_POINTER) {
                    // If the tracked pointer is missing from this event, the gesture is not
                    // intercepted.
                    val findPointerIndex = ev.findPointerIndex(mActivePointerId).takeIf {
                        it != INVALID_POINTER
                    } ?: return@onInterceptTouchEvent false
                    val x = ev.getX(findPointerIndex)
                    val y = ev.getY(findPointerIndex)
                    val xDiff = mLastMotionX - x
                    val yDiff = mLastMotionY - y
                    val pointDistanceSquare = xDiff * xDiff + yDiff * yDiff
                    if (pointDistanceSquare > mTouchSlopSquare) {
                        requestParentDisallowInterceptTouchEvent(true)
                        if (mTouchState == LONG_PRESS_INIT) {
                            mView.removeCallbacks(longPressRunnable)
                            mLastMotionX = x
                            mLastMotionY = y
                            // Horizontal wins only when strictly larger, so an exact diagonal such
                            // as 10 by 10 becomes a vertical drag, and vertical drags are never
                            // reported to the listener.
                            if (Math.abs(xDiff) > Math.abs(yDiff)) {
                                mTouchState = FINGER_MOVE_X
                                mListener.onTouchMoveStart(
                                    mLastMotionX.toInt(), mLastMotionY.toInt(),
                                    mDownMotionX.toInt(), mDownMotionY.toInt()
                                )
                            } else {
                                mTouchState = FINGER_MOVE_Y
                            }
                        }
                    }
                }
            }
        }
        // Returning true makes the view claim the gesture, so the following events reach
        // onTouchEvent with mTouchState already set.
        return mTouchState == FINGER_MOVE_X || mTouchState == FINGER_MOVE_Y
    }

    fun onTouchEvent(ev: MotionEvent): Boolean {
        val service=(mView as? ReaderHorizontalPanel)?.docManager
        if(service!=null&&service.gesturesDisabled){
            return false
        }
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN -> {
                // While a pointer is tracked a second finger is ignored. A fresh ACTION_DOWN
                // always restarts the gesture and the long-press timer, first removing any stale
                // pending runnable.
                if (mActivePointerId == INVALID_POINTER || (ev.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                    mDownMotionX = ev.x
                    mLastMotionX = mDownMotionX
                    mDownMotionY = ev.y
                    mLastMotionY = mDownMotionY
                    mActivePointerId = ev.getPointerId(0)
                    mTouchState = LONG_PRESS_INIT
                    mView.removeCallbacks(longPressRunnable)
                    mView.postDelayed(longPressRunnable, longPressTimeout)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (ev.findPointerIndex(mActivePointerId) == -1) {
                    return true
                }
                val x = ev.x
                val y = ev.y
                val xDiff = mLastMotionX - x
                val yDiff = mLastMotionY - y
                val pointDistanceSquare = xDiff * xDiff + yDiff * yDiff
                if (pointDistanceSquare > mTouchSlopSquare) {
                    requestParentDisallowInterceptTouchEvent(true)
                    if (mTouchState == LONG_PRESS_INIT) {
                        mView.removeCallbacks(longPressRunnable)
                        mLastMotionX = x
                        mLastMotionY = y
                        if (Math.abs(xDiff) > Math.abs(yDiff)) {
                            mTouchState = FINGER_MOVE_X
                            mListener.onTouchMoveStart(
                                mLastMotionX.toInt(), mLastMotionY.toInt(),
                                mDownMotionX.toInt(), mDownMotionY.toInt()
                            )
                        } else {
                            mTouchState = FINGER_MOVE_Y
                        }
                    } else if (mTouchState == LONG_PRESS_PERFORMED) {
                        mTouchState = LONG_PRESS_MOVE
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onLongPressMove(
                            x.toInt(), y.toInt(),
                            mDownMotionX.toInt(), mDownMotionY.toInt()
                        )
                    }
                }
                // xDiff and yDiff still hold the deltas measured before the update above. So on
                // the event that starts a horizontal drag or long-press move, the listener gets a
                // second call with the same point straight after the first. After that, any change
                // of at least 1 px is forwarded, but only for those two states.
                if (Math.abs(xDiff) >= 1f || Math.abs(yDiff) >= 1f) {
                    if (mTouchState == FINGER_MOVE_X) {
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onTouchMove(
                            x.toInt(), y.toInt(),
                            mDownMotionX.toInt(), mDownMotionY.toInt()
                        )
                    } else if (mTouchState == LONG_PRESS_MOVE) {
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onLongPressMove(
                            x.toInt(), y.toInt(),
                            mDownMotionX.toInt(), mDownMotionY.toInt()
                        )
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP -> {
                // Only lifting the tracked pointer ends the gesture; other fingers going up are
                // ignored.
                if (ev.findPointerIndex(mActivePointerId) == -1 || ev.getPointerId(ev.actionIndex) != mActivePointerId) {
                    return true
                }
                if (mTouchState == LONG_PRESS_PERFORMED) {
                    mListener.onLongTap(mDownMotionX.toInt(), mDownMotionY.toInt())
                } else if (mTouchState == LONG_PRESS_MOVE) {
                    mLastMotionX = ev.x
                    mLastMotionY = ev.y
                    mListener.onLongPressMoveEnd(
                        mLastMotionX.toInt(), mLastMotionY.toInt(),
                        mDownMotionX.toInt(), mDownMotionY.toInt()
                    )
                } else if (mTouchState == FINGER_MOVE_X) {
                    mLastMotionX = ev.x
                    mLastMotionY = ev.y
                    mListener.onTouchMoveEnd(
                        mLastMotionX.toInt(), mLastMotionY.toInt(),
                        mDownMotionX.toInt(), mDownMotionY.toInt()
                    )
                } else if (mTouchState != FINGER_MOVE_Y) {
                    mView.removeCallbacks(longPressRunnable)
                    mListener.onSingleTap(mDownMotionX.toInt(), mDownMotionY.toInt())
                }
                resetTouch()
            }
            // Cancel closes open drags with their end callbacks but never reports a tap or long
            // tap.
            MotionEvent.ACTION_CANCEL -> {
                if (mTouchState == LONG_PRESS_MOVE) {
                    mLastMotionX = ev.x
                    mLastMotionY = ev.y
                    mListener.onLongPressMoveEnd(
                        mLastMotionX.toInt(), mLastMotionY.toInt(),
                        mDownMotionX.toInt(), mDownMotionY.toInt()
                    )
                } else if (mTouchState == FINGER_MOVE_X) {
                    mLastMotionX = ev.x
                    mLastMotionY = ev.y
                    mListener.onTouchMoveEnd(
                        mLastMotionX.toInt(), mLastMotionY.toInt(),
                        mDownMotionX.toInt(), mDownMotionY.toInt()
                    )
                } else {
                    if (mTouchState != FINGER_MOVE_Y) {
                        mView.removeCallbacks(longPressRunnable)
                    }
                }
                resetTouch()
            }
            else -> {}
        }
        // Every event that gets this far is consumed, including moves and ups of untracked
        // pointers, so the view stays the target for the whole gesture.
        return true
    }

    /**
     * Clears the tracked pointer and the state, and lets the parent intercept touches again.
     */
    fun resetTouch() {
        mActivePointerId = INVALID_POINTER
        mTouchState = LONG_PRESS_INIT
        requestParentDisallowInterceptTouchEvent(false)
    }

    /**
     * Coordinates are truncated to whole pixels, and every downX and downY is the point where the
     * gesture began.
     */
    interface TouchListener {

        fun onSingleTap(x: Int, y: Int)

        fun onLongTap(x: Int, y: Int)

        fun onTouchMoveStart(x: Int, y: Int, downX: Int, downY: Int)

        fun onLongPressMove(x: Int, y: Int, downX: Int, downY: Int)

        fun onLongPressMoveEnd(x: Int, y: Int, downX: Int, downY: Int)

        fun onTouchMove(x: Int, y: Int, downX: Int, downY: Int)

        fun onTouchMoveEnd(x: Int, y: Int, downX: Int, downY: Int)
    }
}
