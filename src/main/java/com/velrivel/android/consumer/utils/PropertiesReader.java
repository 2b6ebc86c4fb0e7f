/*
 * Reads a properties file bundled in the app's assets, using the Context it keeps from
 * construction.
 */
package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesReader {

    private Context context;

    public PropertiesReader(Context context) {
        this.context = context;
    }

    /**
     * Loads fileName from the app's assets. A missing or unreadable file gives empty Properties.
     */
    public Properties getProperties(String fileName) {
        Properties properties = new Properties();

        // try-with-resources closes the asset stream whether the load succeeds or fails.
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            properties.load(inputStream);
        } catch (IOException e) {
            // Properties.load stores entries line by line, so entries read before a failure part
            // way through stay in the result.
            Log.e(Config.LOG_TAG, "Unable to read " + fileName, e);
        }

        return properties;
    }
}
