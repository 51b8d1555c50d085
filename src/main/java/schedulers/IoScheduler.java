package schedulers;

import com.tormedex.utils.BackgroundExecutor;

import java.util.concurrent.Executor;

/** Background threads for {@link reactive.Observable} work: the older classes' shared pool. */
public final class IoScheduler {

    private IoScheduler() {
    }

    public static Executor get() {
        return BackgroundExecutor::execute;
    }
}
