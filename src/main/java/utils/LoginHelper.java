package utils;

/** The older pages' login bookkeeping: where the login that is about to open was asked for. */
public final class LoginHelper {

    private static final LoginHelper INSTANCE = new LoginHelper();

    private int source;

    private LoginHelper() {
    }

    public static LoginHelper getInstance() {
        return INSTANCE;
    }

    /** The place (an older page's number) that opens the login page next. */
    public void setSource(int source) {
        this.source = source;
    }
}
