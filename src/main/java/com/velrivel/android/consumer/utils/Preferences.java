/*
 * Reads and writes three values in one private SharedPreferences file: the current environment
 * name, the store configuration and the selected sub-app. Objects pass through a single Gson
 * instance in both directions. Each setter replaces the whole stored value, and apply updates
 * memory at once but writes to disk later.
 */
package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.subapp.SubApp;
import com.google.gson.Gson;

/**
 * Values stored in the app's SharedPreferences. Objects are stored as JSON text; each getter
 * returns null when nothing is stored.
 */
public class Preferences {

    /**
     * Changing this name or any key below makes values stored under the old name unreadable.
     */
    private static final String PREFERENCES_NAME = "velrivel_preferences";
    private static final String CURRENT_ENV = "current_env";
    private static final String STORE_CONFIGURATION = "store_configuration";
    private static final String SELECTED_SUB_APP = "selected_sub_app";

    /**
     * One Gson is shared by all calls, so a value is read back in the same JSON shape it was
     * written in.
     */
    private static final Gson gson = new Gson();

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getCurrentEnv(Context context) {
        return preferences(context).getString(CURRENT_ENV, null);
    }

    public static void setCurrentEnv(Context context, String env) {
        // apply does not wait for the disk write, so a read made straight after a write already
        // sees the new value.
        preferences(context).edit().putString(CURRENT_ENV, env).apply();
    }

    public static Configuration getStoreConfiguration(Context context) {
        // getString gives null when the key is absent, and Gson turns a null string into null, so
        // no empty Configuration is ever built.
        return gson.fromJson(preferences(context).getString(STORE_CONFIGURATION, null), Configuration.class);
    }

    public static void setStoreConfiguration(Context context, Configuration configuration) {
        // The wrapper is serialized, so the stored text nests the JsonObject under a json field,
        // which is the shape getStoreConfiguration parses back.
        preferences(context).edit().putString(STORE_CONFIGURATION, gson.toJson(configuration)).apply();
    }

    public static SubApp getSelectedSubApp(Context context) {
        return gson.fromJson(preferences(context).getString(SELECTED_SUB_APP, null), SubApp.class);
    }

    public static void setSelectedSubApp(Context context, SubApp subApp) {
        preferences(context).edit().putString(SELECTED_SUB_APP, gson.toJson(subApp)).apply();
    }
}
