package netcheck;

import com.dz.business.base.network.DomainManager;

/**
 * The network self-test's "try fix": the app's requests go back to the host of the app's own setting
 * ({@link DomainManager}: the stored test host, the package's host, else the default), leaving any backup domain
 * a run of failures had switched to.
 */
public final class NetFixHelper {

    private NetFixHelper() {
    }

    /** Points the app's requests at its set host again; false when no host is set. */
    public static boolean fix() {
        DomainManager.INSTANCE.resetErrorCount();
        DomainManager.INSTANCE.setCurrentDomainIndex(0);
        return !getIp().isEmpty();
    }

    /** The host the app's requests now go to. */
    public static String getIp() {
        return DomainManager.INSTANCE.getHost();
    }
}
