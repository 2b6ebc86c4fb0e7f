/*
 * Prints what AppProperties and Config derive from the bundled settings, for a person to check by
 * eye rather than by asserts. The Context is Robolectric's application object. Nothing is stored
 * in preferences first, so the results come from the settings alone.
 */
package com.velrivel.android.consumer;

import android.content.Context;

import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.api.utils.AppProperties.VelrivelURIType;
import com.velrivel.android.consumer.utils.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts ConsumerApplication under Robolectric and prints each job's result for the shipped
 * settings: mvn -B -q test -Dtest=ConsumerExample
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumerExample {

    @Test
    public void printJobs() {
        Context context = RuntimeEnvironment.getApplication();
        // The tests expect the cache dir and 10 * 1024 * 1024 = 10485760 bytes.
        System.out.println("okhttpCache: " + AppProperties.okhttpCache(context).directory()
                + ", " + AppProperties.okhttpCache(context).maxSize() + " bytes");
        // WORDPRESS is included and prints null here, because no store configuration with a
        // wordpress url is stored.
        for (VelrivelURIType type : VelrivelURIType.values()) {
            System.out.println("apiUri(" + type + "): " + AppProperties.apiUri(context, type));
        }
        System.out.println("appKey(API): " + AppProperties.appKey(context, VelrivelURIType.API));
        System.out.println("assetKey: " + AppProperties.assetKey(context));
        // Prints the raw settings entry, which apiUri does not simply copy.
        System.out.println("getValue(api_environment): " + AppProperties.getValue(context, "api_environment"));
        System.out.println("apiVersion: " + AppProperties.apiVersion(context));
        System.out.println("onesignalAppId: " + AppProperties.onesignalAppId(context));
        System.out.println("useFirebase: " + AppProperties.useFirebase(context));
        System.out.println("storeSelectorRequired: " + AppProperties.storeSelectorRequired(context));
        System.out.println("Config.apiKey: " + Config.apiKey(context));
        // For ASSET this is the asset key; for API and API_2 it is the api key, or a selected
        // sub-app's key.
        System.out.println("Config.appKey(ASSET): " + Config.appKey(context, VelrivelURIType.ASSET));
        // The format is version (build) [OneSignal app id], as ConfigTest asserts.
        System.out.println("Config.appVersionText: " + Config.appVersionText());
    }
}
