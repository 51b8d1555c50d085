/*
 * Starts an asynchronous token fetch: a fixed encoded URL is decoded and given to a TokenTask,
 * which reports through TokenResultHandler to the callback.
 */
package com.baidu.oauth.sdk.auth;

import com.baidu.oauth.sdk.callback.AuthCallback;
import com.baidu.oauth.sdk.common.SdkUtils;

public class TokenClient {
	public void fetchToken(AuthCallback authCallback) {
		String[] arrayOfString = new String[1];
		arrayOfString[0] = SdkUtils.decode("aHR0cHM6Ly9vcGVuYXBpLmJhaWR1LmNvbS9vYXV0aC8yLjAvdG9rZW4=");
		new TokenTask(new TokenResultHandler(this, authCallback)).execute(arrayOfString);
	}
}
