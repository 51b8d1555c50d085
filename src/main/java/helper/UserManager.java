package helper;

import com.dz.business.base.data.AppDataKv;
import com.dz.business.teenager.utils.TeenagerModeService;

/**
 * The user's teenager mode as the app holds it: on when the app's young mode is set; the time left is the app's
 * teenager limit less the minutes used today.
 */
public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isTeenagerModeOn() {
        return AppDataKv.INSTANCE.isYoungMode() == 1;
    }

    /** Minutes left today; with no teenager service in the app, no limit is known and the time is not used up. */
    public long getRemainingTime() {
        TeenagerModeService service = TeenagerModeService.Companion.getServiceHolder();
        if (service == null || service.getLimitMinutes() == null || service.getUsedMinutes() == null) {
            return Long.MAX_VALUE;
        }
        return service.getLimitMinutes() - service.getUsedMinutes();
    }
}
