package pushcallback;

import android.content.Context;
import android.os.Bundle;

/**
 * Takes the push ids the vendor receivers get (Xiaomi and vivo reg ids, the HMS token) to the
 * app's push registration.
 */
public interface PushEventDispatcher {
    void onMiRegId(Context context, String regId);

    void onVivoRegId(Context context, String regId);

    void onHmsToken(Context context, String token, Bundle extras);
}
