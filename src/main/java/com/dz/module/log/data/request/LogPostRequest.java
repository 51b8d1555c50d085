/*
 * Builds the POST request that uploads one client log record. setLogJson encrypts the JSON text
 * with AES and adds it as form fields, while getUrl and getHeaders give the target address and the
 * form-encoding headers. Sending is left to DataRequest. The response body is not read:
 * parseResponse returns null and both callbacks are empty.
 */
package com.dz.module.log.data.request;

import com.dz.module.base.utils.AES;
import com.dz.module.base.utils.network.engine.DataRequest;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class LogPostRequest extends DataRequest {


    private static final String LOG_PATH = "clientlogpd.php";

    private static final String BASE_URL = "https://log.example/";

    /**
     * The key and IV are shared by encrypt and decrypt, so text produced by encrypt round-trips
     * through decrypt.
     */
    private static final String skey = "YOUR_AES_KEY";
    private static final String iv = "apiupdownedcrypt";

    @Override
    public void doPostRequest() {
        super.doPostRequest();
    }

    @Override
    public void doRequest() {
        super.doRequest();
    }

    @Override
    public Object parseResponse(String content) {
        return null;
    }

    @Override
    public String getUrl() {
        // BASE_URL already ends in a slash, so the path is appended with no separator, giving the
        // base address followed directly by clientlogpd.php.
        return getBaseUrl() + LOG_PATH;
    }

    @Override
    public String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    public String buildPostContent() {
        return null;
    }

    public LogPostRequest setLogJson(String jsonStr) {

        try {
            // If encrypt throws, control jumps to the catch before either field is added, so the
            // request then carries no json field and no isencrypt flag; the flag is only ever set
            // alongside ciphertext.
            addFormBodyParam("json", encrypt(jsonStr));
            addFormBodyParam("isencrypt", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }


    @Override
    public void onParseSuccess(Object object) {

    }

    @Override
    public void handleException(Throwable e) {

    }

    // 加密
    public static String encrypt(String sSrc) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        return AES.encrypt(sSrc, skey, iv);
    }

    // 解密
    public static String decrypt(String sSrc) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        return AES.decrypt(sSrc, skey, iv);
    }


    private static HashMap<String, String> getCommonHeaders() {
        // A fresh map is built on each call, so a caller that edits the returned headers does not
        // change later requests.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        headers.put("Content-Encoding", "UTF-8");
        return headers;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return getCommonHeaders();
    }

}
