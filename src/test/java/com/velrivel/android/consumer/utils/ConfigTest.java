/*
 * Checks with Robolectric how Config builds its version text and chooses keys. With no sub-app
 * stored, the API keys come from the settings. Once a SubApp is stored through Preferences, its
 * key replaces the api key for API and API_2 but not the asset key.
 */
package com.velrivel.android.consumer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.velrivel.android.consumer.api.utils.AppProperties.VelrivelURIType;
import com.velrivel.android.consumer.model.subapp.SubApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appVersionTextShowsTheOneSignalAppIdOfTheStartedApp() {
        // The bracketed id matches the one OneSignalManager loaded when ConsumerApplication
        // started.
        assertEquals("20210422 (1938) [placeholder-onesignal-app-id]", Config.appVersionText());
        assertEquals("20210422", Config.appVersion());
        assertEquals("1938", Config.appBuild());
        // apiBuild gives an empty string here, while AppProperties.getValue for api_build gives
        // null.
        assertEquals("", Config.apiBuild(context));
    }

    @Test
    public void keysComeFromTheSettingsWithoutASubApp() {
        assertEquals("placeholder-api-key", Config.apiKey(context));
        // API_2 falls back to the api key, unlike AppProperties.appKey, which gives null for
        // API_2.
        assertEquals("placeholder-api-key", Config.appKey(context, VelrivelURIType.API_2));
        assertEquals("placeholder-asset-key", Config.appKey(context, VelrivelURIType.ASSET));
        // WORDPRESS has no key, so it gives null.
        assertNull(Config.appKey(context, VelrivelURIType.WORDPRESS));
    }

    @Test
    public void aSelectedSubAppsKeyWinsOverApiKey() {
        // The stored sub-app's key now comes before the api key.
        Preferences.setSelectedSubApp(context, new SubApp("sub-app-key"));
        assertEquals("sub-app-key", Config.apiKey(context));
        assertEquals("sub-app-key", Config.appKey(context, VelrivelURIType.API));
        assertEquals("sub-app-key", Config.appKey(context, VelrivelURIType.API_2));
        // The asset key ignores the selected sub-app.
        assertEquals("placeholder-asset-key", Config.assetKey(context));
    }
}
