/*
 * Started for a result by launch, which stores the plugin name under PARAMS_PLUGIN and runs
 * IssActivity.showActivity. The installed flag lives in ReaderSettings, and showState reads it
 * both at start and after an install. initView must find the two views before initData and
 * setListener use them.
 */
package com.tormedex.activity.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.iss.app.IssActivity;

import reader.ReaderSettings;

/**
 * The plugin page: the read-aloud (TTS) plugin with its state and an install button. This build's TTS engine ships
 * inside the app, so installing marks the plugin installed in the reader's settings and answers the caller's request
 * with RESULT_OK.
 */
public class PersonPluginActivity extends AbsSkinActivity {

    public static final String PARAMS_PLUGIN = "params_plugin";

    private TextView tvState;
    private TextView tvInstall;

    /**
     * The caller gets requestCode back in onActivityResult, with RESULT_OK only if install was
     * tapped; otherwise it gets the activity default, RESULT_CANCELED.
     */
    public static void launch(Activity activity, String plugin, int requestCode) {
        Intent intent = new Intent(activity, PersonPluginActivity.class);
        intent.putExtra(PARAMS_PLUGIN, plugin);
        activity.startActivityForResult(intent, requestCode);
        IssActivity.showActivity(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_plugin);
    }

    @Override
    public void initView() {
        tvState = findViewById(R.id.tv_plugin_state);
        tvInstall = findViewById(R.id.tv_plugin_install);
    }

    @Override
    public void initData() {
        showState();
    }

    @Override
    public void setListener() {
        tvInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before showState runs, so the refresh reads installed and
                // hides the button.
                ReaderSettings.getInstance(PersonPluginActivity.this).setPluginInstalled(true);
                setResult(RESULT_OK);
                showState();
            }
        });
    }

    /**
     * Installed shows the installed text and hides the button with GONE. Not installed shows the
     * other text and the button.
     */
    private void showState() {
        boolean installed = ReaderSettings.getInstance(this).isPluginInstalled();
        tvState.setText(installed ? R.string.rights_plugin_installed : R.string.rights_plugin_not_installed);
        tvInstall.setVisibility(installed ? View.GONE : View.VISIBLE);
    }

    @Override
    public String getTagName() {
        return "PersonPluginActivity";
    }
}
