/*
 * Holds a sub-app's key, which Config uses instead of the api key once a sub-app is selected.
 */
package com.velrivel.android.consumer.model.subapp;

public class SubApp {

    private String appKey;

    public SubApp(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
