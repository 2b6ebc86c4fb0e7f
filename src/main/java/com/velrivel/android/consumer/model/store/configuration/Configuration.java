/*
 * Wraps a store configuration as a Gson JsonObject, which Preferences stores as JSON text.
 */
package com.velrivel.android.consumer.model.store.configuration;

import com.google.gson.JsonObject;

public class Configuration {

    private JsonObject json;

    public Configuration(JsonObject json) {
        this.json = json;
    }

    public JsonObject getJson() {
        return json;
    }
}
