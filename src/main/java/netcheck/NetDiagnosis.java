package netcheck;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import com.dz.business.base.network.DomainManager;
import com.dz.foundation.network.requester.okhttp.OkHttpClientFactory;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The network self-test's checks: the device's DNS servers, and whether the app's host answers (any HTTP answer
 * counts). Blocking: call them off the main thread.
 */
public class NetDiagnosis {

    /** The active network's DNS servers, comma separated (empty when there is none). */
    public String getDns(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        LinkProperties properties = network == null ? null : manager.getLinkProperties(network);
        StringBuilder dns = new StringBuilder();
        if (properties != null) {
            for (InetAddress address : properties.getDnsServers()) {
                if (dns.length() > 0) dns.append(',');
                dns.append(address.getHostAddress());
            }
        }
        return dns.toString();
    }

    /** Whether the app's host answers a request, through the app's own HTTP client. */
    public boolean isConnected() {
        Request request = new Request.Builder().url(DomainManager.INSTANCE.getBaseDomain()).build();
        try (Response ignored = OkHttpClientFactory.INSTANCE.getClient().newCall(request).execute()) {
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }
}
