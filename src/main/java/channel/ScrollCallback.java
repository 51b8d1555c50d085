package channel;

/**
 * Told when the older store channel's page starts and stops scrolling (its host slides its own buttons out of the way
 * meanwhile).
 */
public interface ScrollCallback {

    void startScroll();

    void stopScroll();
}
