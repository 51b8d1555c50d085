/*
 * Decrypts Base64-encoded RSA ciphertext into a UTF-8 string. decrypt reads the Base64 PKCS#8 key
 * text from PackageConfig, parsePrivateKey turns it into a PrivateKey, and decryptRsa runs OAEP
 * decryption on the decoded bytes. The key is read and parsed again on every decrypt call.
 */
package com.dz.business.base.utils

import android.util.Base64

import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec

import javax.crypto.Cipher

object RsaDecryptor {

    /** The PKCS#8 private key is not in the code: the package supplies it as `assets/dz_config/rsa_private_key`. */
    fun decrypt(encryptedData: String): String =
        decryptRsa(encryptedData, parsePrivateKey(PackageConfig.getConfigValue("rsa_private_key")))

    fun parsePrivateKey(privateKeyString: String): PrivateKey {
        val keyBytes = Base64.decode(privateKeyString, Base64.DEFAULT)
        val keySpec = PKCS8EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePrivate(keySpec)
    }

    fun decryptRsa(encryptedData: String, privateKey: PrivateKey): String {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        // doFinal throws if the bytes are not a valid OAEP block for this key, and nothing here
        // catches that.
        val decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT))
        return String(decryptedBytes, Charsets.UTF_8)
    }
}
