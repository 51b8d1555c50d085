package router;

import android.content.Context;

import com.dz.business.base.personal.PersonalMR;
import com.dz.business.base.web.WebMR;
import com.dz.business.base.web.intent.WebViewIntent;
import com.dz.business.base.welfare.WelfareMR;

/**
 * Opens the app's pages where the older views name them (also as {@code navigation.Navigator}): the daily sign-in
 * is on the app's welfare page, the login is the app's own login page, an address the app's web page.
 */
public final class Navigator {

    private static final Navigator INSTANCE = new Navigator();

    private Navigator() {
    }

    public static Navigator getInstance() {
        return INSTANCE;
    }

    public void openSignIn(String source, String sourceName, Context context) {
        WelfareMR.Companion.get().welfare().start();
    }

    public void toLogin(Context context) {
        PersonalMR.Companion.get().login().start();
    }

    /** An address in the app's web page with its title (the older page that opened it is the source). */
    public void openUrl(Context context, String url, String title, String source) {
        WebViewIntent intent = WebMR.Companion.get().webViewPage();
        intent.setUrl(url);
        intent.setTitle(title);
        intent.start();
    }
}
