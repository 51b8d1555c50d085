// Stand-in for the CMCC pass SDK's sign-in page (not served by any registry). The stand-in SDK never opens it:
// callers only look for its class name among the open pages.
package cm.pass.sdk.activity;

import android.app.Activity;

public class OAuthActivity extends Activity {
}
