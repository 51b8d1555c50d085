package callback;

/**
 * What a banner item asks the banner block that holds it: whether it may show now.
 */
public interface BnUiCallback {

    boolean canShow();
}
