/*
 * One shared instance caches the OneSignal app id that AppProperties reads from the settings.
 * ConsumerApplication fills it at startup, and getAppId returns null until init has run.
 */
package com.velrivel.android.consumer.helper;

import android.content.Context;

import com.velrivel.android.consumer.api.utils.AppProperties;

/**
 * Holds the OneSignal app id from selectos.properties. The OneSignal SDK is not part of this
 * configuration core, so nothing here registers for push notifications.
 */
public class OneSignalManager {

    public static final OneSignalManager shared = new OneSignalManager();

    private String appId;

    public void init(Context context) {
        // Each call reads the settings again and replaces the cached id.
        appId = AppProperties.onesignalAppId(context);
    }

    public String getAppId() {
        return appId;
    }
}
