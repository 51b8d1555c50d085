/*
 * Declares an empty final class with no declared members or behavior.
 */
package okhttp3.internal.platform.android;

public final class mfxsdq {

}
