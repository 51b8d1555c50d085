/*
 * Loads four native libraries in a fixed order, starting with the shared C++ runtime; the first
 * UnsatisfiedLinkError is logged to stderr and skips the remaining loads, and the method returns
 * false.
 */
package com.jd.jdaisfrontend.ttsengine;

public final class TTSEngine {
  static {
    loadNativeLibraries();
  }

  public static boolean loadNativeLibraries() {
    try {
      System.loadLibrary("c++_shared");
      System.loadLibrary("pcre");
      System.loadLibrary("world");
      System.loadLibrary("ttsengine");
      return true;
    } catch (UnsatisfiedLinkError e) {
      System.err.println("TTSEngine: failed to load native library: " + e.getMessage());
      return false;
    }
  }
}
