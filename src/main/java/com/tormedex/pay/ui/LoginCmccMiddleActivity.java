/*
 * Invisible activity that loads its layout at zero window alpha and ignores back presses;
 * LoginCmccActivity.finish closes it by class name.
 */
package com.tormedex.pay.ui;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.WindowManager;

import com.aikan.R;

public class LoginCmccMiddleActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logincmccmiddle);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        // Alpha 0 keeps the whole window fully transparent while it stays open.
        params.alpha = 0f;

        getWindow().setAttributes(params);


    }

    @Override
    public void onBackPressed() {
        // back is ignored on this transparent page
    }
}
