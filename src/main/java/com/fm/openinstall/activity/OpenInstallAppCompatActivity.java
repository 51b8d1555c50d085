/*
 * Base activity that keeps the intent it was started or reopened with, along with a client created
 * in onCreate, and passes both to an intent handler on every onStart. onNewIntent replaces the
 * stored intent, so the next start handles the new one. Launches made through the three-argument
 * startActivityForResult are tagged with an "openinstall_intent" extra. onStop removes that extra
 * from the stored intent. Subclasses implement handleAppData to receive the app data.
 */
package com.fm.openinstall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fm.openinstall.model.AppData;

import q6.OpenInstallIntentUtil;

import s6.OpenInstallHelper;

import y6.OpenInstallClient;

/**
 * openinstall唤醒回调处理基类
 * <p>
 * 继承该类实现handleAppData方法，处理app被拉起时传递的AppData数据
 */
public abstract class OpenInstallAppCompatActivity extends AppCompatActivity {

    //当前的intent
    public Intent intent;

    public OpenInstallClient client;

    /**
     * 处理App被唤醒并获取安装数据的回调方法
     */
    public abstract void handleAppData(AppData appData);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The client is built with this activity before the intent is captured, and both fields
        // stay set until onDestroy clears them.
        client = new OpenInstallHelper(this);
        intent = getIntent();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        intent = null;
        client = null;

    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);

        intent = newIntent;
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs on every start, including a return from another activity, so the stored intent
        // can be handled more than once.
        OpenInstallIntentUtil.handleIntent(intent, client);
    }

    @Override
    public void onStop() {
        super.onStop();

        //释放标示
        intent.removeExtra("openinstall_intent");
    }

    @Override
    public void startActivity(Intent i) {
        super.startActivity(i);
    }

    @Override
    public void startActivityForResult(Intent i, int i2, Bundle b) {
        //标示
        i.putExtra("openinstall_intent", true);

        // The extra is added to the caller's intent before the launch, so the started activity
        // sees the tag.
        super.startActivityForResult(i, i2, b);
    }
}
