// Stand-in for the NetworkBench (Tingyun) APM SDK, which no public registry serves: the touch
// probe woven into dispatchTouchEvent. It records nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;

public final class NBSGestureInstrument {

    private NBSGestureInstrument() {
    }

    public static void dispatchTouchEvent(MotionEvent event) {
    }
}
