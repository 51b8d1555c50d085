/*
 * Settings page that shows whether two runtime permissions are currently granted: storage writing
 * in the viewNative row and phone-state reading in the viewPhone row. initView finds the title and
 * the two rows. onResume re-reads both permissions each time the page comes to the front, so a
 * change made elsewhere, such as in system settings, appears on return. The left title button
 * closes the page.
 */
package com.tormedex.activity.person;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aikan.R;
import com.dz.lib.utils.permission.PermissionChecker;
import com.tormedex.AbsSkinActivity;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.person.PersonYsView;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * PersonYsszActivity
 * 用户隐私设置页面
 *
 */

public class PersonYsszActivity extends AbsSkinActivity {
    private static final String TAG = "PersonYsszActivity";
    private LanviVioCommonTitle mCommonTitle;
    private PersonYsView viewPhone;
    private PersonYsView viewNative;
    /**
     * Created lazily on the first onResume and reused on later ones.
     */
    private PermissionChecker permissionUtils;

    /**
     * Starts the page, then calls IssActivity.showActivity with the calling activity.
     */
    public static void launch(Activity act) {
        Intent intent = new Intent();
        intent.setClass(act, PersonYsszActivity.class);
        act.startActivity(intent);
        IssActivity.showActivity(act);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personyssz);
    }

    @Override
    public void initView() {
        super.initView();
        mCommonTitle = (LanviVioCommonTitle) findViewById(R.id.commontitle);
        viewNative = (PersonYsView) findViewById(R.id.ysview_native);
        viewPhone = (PersonYsView) findViewById(R.id.ysview_phone);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void setListener() {
        super.setListener();
        mCommonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created here rather than in initView so the check below always has a checker, even on
        // the first resume.
        if (permissionUtils == null) {
            permissionUtils = new PermissionChecker();
        }
        // Each row is set from a fresh boolean on every resume, so it never keeps a stale value
        // from an earlier visit.
        boolean isLocal = permissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewNative.setOperTextStatus(isLocal);

        boolean isPhone = permissionUtils.hasPermission(Manifest.permission.READ_PHONE_STATE);
        viewPhone.setOperTextStatus(isPhone);
    }


}
