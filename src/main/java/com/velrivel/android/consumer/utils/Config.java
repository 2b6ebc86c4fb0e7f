/*
 * Builds the app's version label and picks the API or asset key for network calls. Key lookup
 * prefers the sub-app selected in Preferences and otherwise falls back to AppProperties, while
 * build and version strings come from the generated BuildConfig.
 */
package com.velrivel.android.consumer.utils;

import android.content.Context;

import com.velrivel.android.consumer.BuildConfig;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.helper.OneSignalManager;

public class Config {

    public final static String LOG_TAG = "com.velrivel.android";

    public static String appVersionText() {
        // With a non-empty app id from the shared manager, the label becomes "name (build) [id]";
        // otherwise it stays "name (build)".
        String msg = BuildConfig.VERSION_NAME + " (" + BuildConfig.APP_BUILD + ")";
        String appId = OneSignalManager.shared.getAppId();
        if (!DataHelper.isNullOrEmpty(appId)) {
            msg = String.format("%s [%s]", msg, appId);
        }
        return msg;
    }

    public static String apiKey(Context context) {
        String ret = "";

        // A selected sub-app's key overrides the api_key property and is returned as given, even
        // if empty.
        if (Preferences.getSelectedSubApp(context) != null) {
            ret = Preferences.getSelectedSubApp(context).getAppKey();
        } else {
            ret = AppProperties.appKey(context, AppProperties.VelrivelURIType.API);
        }

        return ret;
    }

    /**
     * Returns "" when asset_key is absent, not the "velrivel" fallback of AppProperties.assetKey.
     */
    public static String assetKey(Context context) {
        return AppProperties.appKey(context, AppProperties.VelrivelURIType.ASSET);
    }

    public static String appKey(Context context, AppProperties.VelrivelURIType type) {
        String ret;

        if (type == AppProperties.VelrivelURIType.API) {
            ret = apiKey(context);
        } else if (type == AppProperties.VelrivelURIType.ASSET) {
            ret = assetKey(context);
        } else if (type.equals(AppProperties.VelrivelURIType.API_2)) {
            ret = apiKey(context);
        } else {
            return null;
        }

        return ret;
    }

    public static String apiBuild(Context context) {
        return AppProperties.apiBuild(context);
    }

    public static String appBuild() {
        return BuildConfig.APP_BUILD;
    }

    public static String appVersion() {
        return BuildConfig.VERSION_NAME;
    }
}
