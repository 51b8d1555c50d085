/*
 * Encrypts and decrypts strings through HexAesCipher's hex methods, with one fixed key and IV
 * shared by both directions.
 */
package com.dz.platform.dzcert.encrypt

object CertEncryptor {
    fun encrypt2(str: String?): String {
        return HexAesCipher.encryptHex(str, "your-16-byte-key", "your-16-byte-iv!")
    }

    fun decrypt2(hexCipher: String?): String {
        return HexAesCipher.decryptHex(hexCipher, "your-16-byte-key", "your-16-byte-iv!")
    }
}
