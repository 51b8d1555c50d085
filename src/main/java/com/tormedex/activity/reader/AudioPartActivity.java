/*
 * Lets the user pick a text-to-speech voice from a list, buy paid voices, and return the chosen
 * voice's id to the caller. AudioPartPresenter drives the screen: it fills the list through
 * setAudioPartData, marks playback with startPlay and stopPlay, opens and closes the
 * AudioPartPayView, and reports a purchase through paySuccess. The activity is registered on the
 * event bus from initData until onDestroy, and two request codes trigger a reload.
 */
package com.tormedex.activity.reader;

import contract.AudioPartView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.AudioPartPresenter;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.AudioPartListInfo;
import com.tormedex.bean.AudioPartPayInfo;
import com.tormedex.bean.PluginSpeechModel;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.tormedex.view.LanviVioCommonTitle;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.BarUtils;

public class AudioPartActivity extends AbsSkinActivity implements AudioPartView {

    /**
     * Intent extra key under which setUseAudioPartResult returns the chosen voice id.
     */
    public static final String TTS_RESULT_TAG = "tts_result";

    private LanviVioCommonTitle commonTitle;
    private RecyclerView recyclerView;
    private AudioPartPresenter partPresenter;
    private AudioPartAdapter adapter;
    private AudioPartPayView partPayView;


    /**
     * Starts the screen for a result, so the caller receives the selection under the given
     * requestCode. A null activity does nothing.
     */
    public static void launch(Activity activity, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, AudioPartActivity.class);
            activity.startActivityForResult(intent, requestCode);
            IssActivity.showActivity(activity);
        }
    }

    @Override
    public void closedPayWindow(boolean isAnim) {

        if (isAnim) {
            // Hides the pay view either with an animation or at once. In both cases the status bar
            // goes back to color_100_FFFFFF with dark icons, undoing showPayDialog.
            partPayView.hideAnim();
        } else {
            partPayView.setVisibility(View.GONE);
        }

        //更改状态栏的颜色及字体颜色
        BarUtils.setStatusBarColor(immersionBar, R.color.color_100_FFFFFF);
        BarUtils.setStatusBarDarkFont(immersionBar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter must exist before the pay view and adapter receive it. Loading starts only
        // after the adapter is attached, so setAudioPartData always has an adapter to fill.
        partPresenter = new AudioPartPresenter(this);
        partPayView.setAudioPartPresenter(partPresenter);
        adapter = new AudioPartAdapter(this, partPresenter);
        recyclerView.setAdapter(adapter);
        partPresenter.loadData();

        EventBusUtils.register(this);
    }

    @Override
    public void initView() {
        super.initView();
        commonTitle = (LanviVioCommonTitle) findViewById(R.id.commontitle);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        partPayView = (AudioPartPayView) findViewById(R.id.partpayview);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiopart);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus before releasing the presenter, matching the register
        // call in initData.
        EventBusUtils.unregister(this);
        if (partPresenter != null) {
            partPresenter.release();
        }
    }

    @Override
    public void onEventMainThread(EventMessage msg) {
        // Codes 500001 and 500002 both reload the voice list. Other codes are ignored, and this
        // override does not call super.
        switch (msg.getRequestCode()) {
            case 500001:
            case 500002:
                partPresenter.loadData();
                break;
            default:
                break;
        }
    }


    @Override
    public void paySuccess(String id) {
        // Ignored before the adapter exists or when the id is empty. Otherwise the adapter updates
        // the matching item.
        if (adapter != null && !TextUtils.isEmpty(id)) {
            adapter.referenceItem(id);
        }
    }

    @Override
    public void setAudioPartData(AudioPartListInfo listIfo) {

        if (adapter != null) {
            adapter.addItems(listIfo);
        }

    }


    @Override
    public void setListener() {
        super.setListener();

        commonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setUseAudioPartResult(PluginSpeechModel model) {
        // Returns the chosen voice's id with RESULT_OK and closes the screen, which completes the
        // launch made with startActivityForResult.
        Intent intent = new Intent();
        intent.putExtra(TTS_RESULT_TAG, model.id);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void showPayDialog(AudioPartPayInfo obj, boolean isDownLoad) {
        // Data is bound before the show animation starts. The status bar then changes to
        // color_60_000000 with light icons; closedPayWindow reverses this.
        partPayView.bindData(obj, isDownLoad);
        partPayView.showAnim();

        //更改状态栏的颜色及字体颜色
        BarUtils.setStatusBarColor(immersionBar, R.color.color_60_000000);
        BarUtils.setStatusBarDarkFont(immersionBar, false);
    }


    @Override
    public void startPlay(PluginSpeechModel model) {

        if (adapter != null) {
            adapter.startPlay(model);
        }
    }

    @Override
    public void stopPlay(PluginSpeechModel model) {
        if (adapter != null) {
            adapter.stopPlay(model);
        }
    }

    @Override
    public String getTagName() {
        return "AudioPartActivity";
    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
