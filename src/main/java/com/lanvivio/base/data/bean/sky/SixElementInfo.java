/*
 * Read-only accessors for an app's publisher, name, version, permission URL and list, privacy
 * policy and intro (each as URL and as text), plus an SDK source.
 */
package com.lanvivio.base.data.bean.sky;

import com.lanvivio.base.data.constant.SkySource;

import java.util.List;

public interface SixElementInfo {

    SkySource getSdkSource();

    String getDLAppPublisher();

    String getDLAppName();

    String getDLAppVersion();

    String getDLAppPermissionUrl();

    List<String> getDLAppPermissionList();

    String getDLAppPrivacyPolicyUrl();

    String getDLAppPrivacyPolicyText();

    String getDLAppIntroUrl();

    String getDLAppIntroText();
}
