/*
 * Declares an empty final class; its body holds no members.
 */
package okhttp3.internal.platform;

public final class q {

}
