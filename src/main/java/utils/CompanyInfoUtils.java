package utils;

import android.content.Context;

import com.aikan.R;

/**
 * The company behind the app, as the older pages put it into the pages they open (the privacy policy's
 * "company" and "companyl" parameters). No file of the tree names it: both are string resources, left empty.
 */
public final class CompanyInfoUtils {

    private CompanyInfoUtils() {
    }

    public static String getCompanyName(Context context) {
        return context.getString(R.string.company_name);
    }

    public static String getCompanyLegalName(Context context) {
        return context.getString(R.string.company_legal_name);
    }
}
