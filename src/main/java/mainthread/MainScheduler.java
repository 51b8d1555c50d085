package mainthread;

import com.tormedex.utils.BackgroundExecutor;

import java.util.concurrent.Executor;

/** The main thread, for {@link reactive.Observable} results. */
public final class MainScheduler {

    private MainScheduler() {
    }

    public static Executor get() {
        return BackgroundExecutor::post;
    }
}
