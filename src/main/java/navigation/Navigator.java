package navigation;

import android.content.Context;

import com.dz.business.base.personal.PersonalMR;

/** Where the older pages send the user: the login is the app's own login page. */
public final class Navigator {

    private static final Navigator INSTANCE = new Navigator();

    private Navigator() {
    }

    public static Navigator getInstance() {
        return INSTANCE;
    }

    public void toLogin(Context context) {
        PersonalMR.Companion.get().login().start();
    }
}
