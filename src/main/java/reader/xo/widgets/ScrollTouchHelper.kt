/*
 * A small state machine turns raw motion events into listener callbacks. Each down resets it to
 * STATE_INIT and arms a long-press timer. A move past the touch slop switches it to STATE_SCROLL.
 * If the timer fires first, it switches to STATE_LONG_PRESS, and a later move past the slop
 * switches it to STATE_LONG_PRESS_MOVE. The owning view routes events through
 * onInterceptTouchEvent and onTouchEvent, and both share this state. A velocity tracker lives from
 * each down until reset and feeds handleOnFling on release.
 */
package reader.xo.widgets

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Touch handling of the vertical doc view: a drag past the touch slop scrolls (onScrollStart,
 * onScroll with the finger's movement since the last event, onScrollEnd), a fast release flings,
 * and a touch without movement is a single or long tap. Offsets are positive when the content
 * moves up (the finger moves up).
 */
class ScrollTouchHelper(val mView: View, val mListener: TouchListener) {

    interface TouchListener {
        fun onDown(x: Int, y: Int)

        fun onFling(velocityX: Float, velocityY: Float)

        fun onScroll(xOffset: Float, yOffset: Float)

        fun onScrollStart(x1: Int, y1: Int, x2: Int, y2: Int)

        /** Returns true when the end of the scroll was consumed (no fling follows). */
        fun onScrollEnd(x1: Int, y1: Int, x2: Int, y2: Int): Boolean

        fun onLongTap(x: Int, y: Int)

        fun onSingleTap(x: Int, y: Int)

        fun onLongPressMove(x: Int, y: Int, x1: Int, y1: Int)

        fun onLongPressMoveEnd(x: Int, y: Int, x1: Int, y1: Int)
    }

    /**
     * Gesture states. Only one holds at a time, and every up or cancel returns to STATE_INIT
     * through reset.
     */
    private companion object {
        const val STATE_INIT = 0
        const val STATE_LONG_PRESS = 1
        const val STATE_LONG_PRESS_MOVE = 2
        const val STATE_SCROLL = 3
    }

    private val configuration = ViewConfiguration.get(mView.context)
    private val touchSlop = configuration.scaledTouchSlop
    private val minFlingVelocity = configuration.scaledMinimumFlingVelocity
    private val maxFlingVelocity = configuration.scaledMaximumFlingVelocity
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()

    private var state = STATE_INIT
    /**
     * downX/downY stay at the touch-down point for the whole gesture, while lastX/lastY follow the
     * last scroll event so that onScroll gets deltas per event.
     */
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var velocityTracker: VelocityTracker? = null

    /**
     * Posted at each down. It only promotes a gesture still in STATE_INIT, so a scroll that
     * started before the timeout stays a scroll.
     */
    private val longPressRunnable = Runnable {
        if (state == STATE_INIT) state = STATE_LONG_PRESS
    }

    /**
     * Intercepts only once a scroll has started, so taps and long presses reach the children. On
     * up or cancel it returns whether the gesture was a scroll and finishes it through up;
     * otherwise it only resets, with no tap callback.
     */
    fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> down(ev)
            MotionEvent.ACTION_MOVE -> {
                track(ev)
                if (state == STATE_INIT && passedSlop(ev)) startScroll(ev)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val scrolling = state == STATE_SCROLL
                if (scrolling) up(ev) else reset()
                return scrolling
            }
        }
        return state == STATE_SCROLL
    }

    /**
     * Always returns true, so the view keeps receiving the rest of the gesture after the down.
     */
    fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> down(ev)
            MotionEvent.ACTION_MOVE -> {
                track(ev)
                when (state) {
                    STATE_INIT -> if (passedSlop(ev)) startScroll(ev)
                    // After a long press, movement past the slop becomes a long-press drag instead
                    // of a scroll. From then on each move reports the current point and then the
                    // down point.
                    STATE_LONG_PRESS -> if (passedSlop(ev)) {
                        state = STATE_LONG_PRESS_MOVE
                        mListener.onLongPressMove(ev.x.toInt(), ev.y.toInt(), downX.toInt(), downY.toInt())
                    }
                    STATE_LONG_PRESS_MOVE -> mListener.onLongPressMove(ev.x.toInt(), ev.y.toInt(), downX.toInt(), downY.toInt())
                    STATE_SCROLL -> {
                        // This is the delta since the previous event, positive when the finger
                        // moves up or left: lastY 500 and ev.y 480 give yOffset 20.
                        mListener.onScroll(lastX - ev.x, lastY - ev.y)
                        lastX = ev.x
                        lastY = ev.y
                    }
                }
            }
            MotionEvent.ACTION_UP -> up(ev)
            // A cancel ends a scroll or a long-press drag with no tap callback and no fling. The
            // result of onScrollEnd is ignored here.
            MotionEvent.ACTION_CANCEL -> {
                if (state == STATE_SCROLL) {
                    mListener.onScrollEnd(downX.toInt(), downY.toInt(), ev.x.toInt(), ev.y.toInt())
                } else if (state == STATE_LONG_PRESS_MOVE) {
                    mListener.onLongPressMoveEnd(ev.x.toInt(), ev.y.toInt(), downX.toInt(), downY.toInt())
                }
                reset()
            }
        }
        return true
    }

    /**
     * Resets first, so a tracker or timer left from an unfinished gesture is released before new
     * ones are made.
     */
    private fun down(ev: MotionEvent) {
        reset()
        downX = ev.x
        downY = ev.y
        lastX = downX
        lastY = downY
        velocityTracker = VelocityTracker.obtain().also { it.addMovement(ev) }
        mView.postDelayed(longPressRunnable, longPressTimeout)
        mListener.onDown(downX.toInt(), downY.toInt())
    }

    private fun track(ev: MotionEvent) {
        velocityTracker?.addMovement(ev)
    }

    /**
     * Either axis alone may pass the slop: with a slop of 8, moving 9 px sideways and 0 px down
     * counts.
     */
    private fun passedSlop(ev: MotionEvent): Boolean =
        abs(ev.x - downX) > touchSlop || abs(ev.y - downY) > touchSlop

    /**
     * Cancels the long-press timer so it can't fire mid-scroll and stops the parent from taking
     * the gesture. It then reports the first delta from the down point, so the slop distance isn't
     * lost: a drag to 12 px above the down point yields onScroll(0, 12) after onScrollStart.
     */
    private fun startScroll(ev: MotionEvent) {
        mView.removeCallbacks(longPressRunnable)
        state = STATE_SCROLL
        mView.parent?.requestDisallowInterceptTouchEvent(true)
        mListener.onScrollStart(downX.toInt(), downY.toInt(), ev.x.toInt(), ev.y.toInt())
        mListener.onScroll(lastX - ev.x, lastY - ev.y)
        lastX = ev.x
        lastY = ev.y
    }

    /**
     * The state at release picks the callback. A scroll ends, then flings unless consumed. An
     * unmoved long press is a long tap, and a long-press drag ends. Anything still in STATE_INIT
     * is a single tap. The release point is tracked first so the fling velocity includes it.
     */
    private fun up(ev: MotionEvent) {
        mView.removeCallbacks(longPressRunnable)
        track(ev)
        when (state) {
            STATE_SCROLL -> {
                val consumed = mListener.onScrollEnd(downX.toInt(), downY.toInt(), ev.x.toInt(), ev.y.toInt())
                if (!consumed) handleOnFling()
            }
            STATE_LONG_PRESS -> mListener.onLongTap(downX.toInt(), downY.toInt())
            STATE_LONG_PRESS_MOVE -> mListener.onLongPressMoveEnd(ev.x.toInt(), ev.y.toInt(), downX.toInt(), downY.toInt())
            else -> mListener.onSingleTap(downX.toInt(), downY.toInt())
        }
        reset()
    }

    /** Flings with the velocity of the drag being released, if it is fast enough. */
    fun handleOnFling() {
        // There is no tracker after reset, so no fling happens then.
        val tracker = velocityTracker ?: return
        // Velocity in pixels per second, capped at the system maximum fling velocity.
        tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
        // Positive velocity follows the content: the finger moving up flings down the document.
        val vx = -tracker.xVelocity
        val vy = -tracker.yVelocity
        // Only the vertical speed decides. A fast sideways flick with little vertical motion
        // doesn't fling.
        if (abs(vy) > minFlingVelocity) mListener.onFling(vx, vy)
    }

    private fun reset() {
        mView.removeCallbacks(longPressRunnable)
        state = STATE_INIT
        // The tracker goes back to the system and must not be used afterwards, hence the null.
        velocityTracker?.recycle()
        velocityTracker = null
    }
}
