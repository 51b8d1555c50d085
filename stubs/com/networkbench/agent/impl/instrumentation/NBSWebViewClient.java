// Stand-in for the NetworkBench (Tingyun) APM SDK, which no public registry serves: the
// WebViewClient base the APM plugin substitutes. It adds nothing to WebViewClient.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
