/*
 * Checks with Robolectric how AppProperties builds URIs, keys, string settings, flags and the
 * OkHttp cache from three sources: the bundled settings, the stored environment name and the
 * stored store configuration. Some tests write SharedPreferences through Preferences, and the
 * others expect nothing to be stored, so each test relies on starting with empty preferences.
 */
package com.velrivel.android.consumer.api.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velrivel.android.consumer.api.utils.AppProperties.VelrivelURIType;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.PropertiesReader;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Cache;

@RunWith(RobolectricTestRunner.class)
public class AppPropertiesTest {

    /**
     * The application object, so that AppProperties and Preferences see the app's assets and
     * SharedPreferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void okhttpCacheIsTenMebibytesInTheCacheDir() {
        Cache cache = AppProperties.okhttpCache(context);
        assertEquals(context.getCacheDir(), cache.directory());
        // 10 * 1024 * 1024 = 10485760 bytes.
        assertEquals(10 * 1024 * 1024, cache.maxSize());
    }

    @Test
    public void apiUriComesFromTheSettings() {
        assertEquals("http://localhost:8080/api/1/", AppProperties.apiUri(context, VelrivelURIType.API));
        assertEquals("http://localhost:8080/api/2/", AppProperties.apiUri(context, VelrivelURIType.API_2));
        assertEquals("http://localhost:8080/assets/1/", AppProperties.apiUri(context, VelrivelURIType.ASSET));
        // A null type gives null instead of throwing.
        assertNull(AppProperties.apiUri(context, null));
    }

    @Test
    public void apiUriFollowsTheStoredEnv() {
        // With pre-production stored, API and API_2 move to port 8081 and ASSET stays on 8080, so
        // only the api URIs follow the environment.
        Preferences.setCurrentEnv(context, "pre-production");
        assertEquals("http://localhost:8081/api/1/", AppProperties.apiUri(context, VelrivelURIType.API));
        assertEquals("http://localhost:8081/api/2/", AppProperties.apiUri(context, VelrivelURIType.API_2));
        assertEquals("http://localhost:8080/assets/1/", AppProperties.apiUri(context, VelrivelURIType.ASSET));

        // production gives the same 8080 URIs as having no environment stored.
        Preferences.setCurrentEnv(context, "production");
        assertEquals("http://localhost:8080/api/1/", AppProperties.apiUri(context, VelrivelURIType.API));
        assertEquals("http://localhost:8080/api/2/", AppProperties.apiUri(context, VelrivelURIType.API_2));
    }

    @Test
    public void wordpressUriComesFromTheStoredConfiguration() {
        // With no configuration stored, WORDPRESS has no URI.
        assertNull(AppProperties.apiUri(context, VelrivelURIType.WORDPRESS));

        // A configuration without a wordpress member still gives null.
        Preferences.setStoreConfiguration(context, configuration("{\"name\":\"store\"}"));
        assertNull(AppProperties.apiUri(context, VelrivelURIType.WORDPRESS));

        // A wordpress object without a url also gives null.
        Preferences.setStoreConfiguration(context, configuration("{\"wordpress\":{}}"));
        assertNull(AppProperties.apiUri(context, VelrivelURIType.WORDPRESS));

        Preferences.setStoreConfiguration(context, configuration("{\"wordpress\":{\"url\":\"http://localhost/blog\"}}"));
        assertEquals("http://localhost/blog/wp-json/velrivel/v1/", AppProperties.apiUri(context, VelrivelURIType.WORDPRESS));
    }

    @Test
    public void keysAndValuesComeFromTheSettings() {
        assertEquals("placeholder-api-key", AppProperties.appKey(context, VelrivelURIType.API));
        assertEquals("placeholder-asset-key", AppProperties.appKey(context, VelrivelURIType.ASSET));
        // API_2 has no key of its own here, whereas Config.appKey falls back to the api key for
        // API_2.
        assertNull(AppProperties.appKey(context, VelrivelURIType.API_2));
        assertEquals("placeholder-asset-key", AppProperties.assetKey(context));
        assertEquals("placeholder-api-key", AppProperties.getValue(context, "api_key"));
        // A key missing from the settings gives null from getValue.
        assertNull(AppProperties.getValue(context, "api_build"));
    }

    @Test
    public void stringSettingsAreTheirValuesOrEmpty() {
        assertEquals("1", AppProperties.apiVersion(context));
        assertEquals("placeholder-onesignal-app-id", AppProperties.onesignalAppId(context));
        // An unset string setting comes back as an empty string, not as null as from getValue.
        assertEquals("", AppProperties.trackerId(context));
    }

    @Test
    public void absentFlagsTakeTheirDefaults() {
        // useFirebase defaults to true and splashColorBackground defaults to false.
        assertTrue(AppProperties.useFirebase(context));
        assertFalse(AppProperties.splashColorBackground(context));
        // A null Context gives false without throwing.
        assertFalse(AppProperties.storeSelectorRequired(null));
    }

    @Test
    public void aMissingSettingsFileGivesEmptyProperties() {
        // The file does not exist, so the error is logged and an empty Properties comes back.
        assertTrue(new PropertiesReader(context).getProperties("missing.properties").isEmpty());
    }

    /**
     * Wraps parsed JSON text the same way a real store configuration is held.
     */
    private static Configuration configuration(String json) {
        return new Configuration(JsonParser.parseString(json).getAsJsonObject());
    }
}
