package com.tormedex.pay.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.aa_2;
import android.view.WindowManager;

import com.aikan.R;

/**
 * Fully transparent page that ignores back. LoginCmccActivity.finish closes it by class name.
 */
public class LoginCmccMiddleActivity extends Activity {

    @Override
    protected void onCreate(@aa_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logincmccmiddle);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.alpha = 0f;

        getWindow().setAttributes(params);


    }

    @Override
    public void onBackPressed() {
        // back is ignored on this transparent page
    }
}
