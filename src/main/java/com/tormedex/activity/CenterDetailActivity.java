package com.tormedex.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dz.business.base.web.WebMR;
import com.dz.business.base.web.intent.WebViewIntent;

/**
 * The older pages' web page: the page given by the intent's "url", titled "notiTitle". It is the app's own web
 * page, which this one opens with them before it closes.
 */
public class CenterDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewIntent intent = WebMR.Companion.get().webViewPage();
        intent.setUrl(getIntent().getStringExtra("url"));
        intent.setTitle(getIntent().getStringExtra("notiTitle"));
        intent.start();
        finish();
    }
}
