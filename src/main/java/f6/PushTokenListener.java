package f6;

import android.content.Context;
import android.os.Bundle;

/**
 * Receives the push token the HMS token receiver gets.
 */
public interface PushTokenListener {
    void onPushToken(Context context, String token, Bundle extras);
}
