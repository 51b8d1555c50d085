package helper;

/**
 * The eye-care tint laid over the pages: a translucent amber.
 */
public final class AvatarLoader {

    private static final int EYE_CARE_COLOR = 0x33FFA000;

    private AvatarLoader() {
    }

    public static int getColor() {
        return EYE_CARE_COLOR;
    }
}
