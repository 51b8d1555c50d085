/*
 * Answers a Callbacks.Callback call with a Boolean telling whether the running application is
 * marked debuggable; all three call arguments are ignored.
 */
package app.debug;

import android.content.Context;

final class DebugFlagChecker extends Callbacks.Callback {
    public DebugFlagChecker() {
    }

    // Reports whether the application carries ApplicationInfo.FLAG_DEBUGGABLE (0x2).
    @Override // Callbacks.Callback
    public final Object call(long j, String str, Object obj) throws Throwable {
        try {
            Context context = ContextProvider.getInstance().getContext();
            // A missing context, a null ApplicationInfo or a clear bit each give false; for
            // example flags 0x3 gives true and 0x1 gives false.
            if (context != null) {
                return Boolean.valueOf((context.getApplicationInfo() == null || (context.getApplicationInfo().flags & 2) == 0) ? false : true);
            }
            return Boolean.FALSE;
        } catch (Throwable unused) {
            return Boolean.FALSE;
        }
    }
}
