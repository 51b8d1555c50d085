// Stand-in for the Getui push SDK (not served by Maven Central): its receiver for the HMS channel's
// token, as the HMS token receiver hands it on.
package com.igexin.sdk;

import com.huawei.hms.support.api.push.PushReceiver;

public class HmsPushReceiver extends PushReceiver {
}
