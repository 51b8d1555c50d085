/*
 * Unchecked exception for a failed text-to-speech setup.
 */
package com.dz.tts;

/**
 * Tts初始化异常
 */
public class TtsInitException extends RuntimeException {
    public TtsInitException() {
        super();
    }

    public TtsInitException(String message) {
        super(message);
    }
}
