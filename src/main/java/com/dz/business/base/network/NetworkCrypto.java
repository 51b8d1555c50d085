/*
 * Wraps AesHexCipher as static encrypt and decrypt calls for network payloads, passing fixed extra
 * arguments and letting any cipher exception reach the caller.
 */
package com.dz.business.base.network;

import com.dz.foundation.base.utils.encrypt.AesHexCipher;

public class NetworkCrypto {

    public static String encrypt(String data) throws Exception {
        return AesHexCipher.encrypt(data, "", "");
    }

    public static String decrypt(String data) throws Exception {
        return AesHexCipher.decrypt(data, "", "");
    }
}
