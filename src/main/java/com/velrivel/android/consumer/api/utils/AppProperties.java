/*
 * Reads app settings from the bundled selectos.properties file through PropertiesReader and turns
 * them into endpoint URLs, keys and feature flags. Every getter builds a new reader and reloads
 * the file, so nothing is cached between calls. String getters give an empty string for a missing
 * key; getValue gives null instead. The Boolean flags fall back to false when their key is
 * missing, and useFirebase falls back to true. apiUri also reads Preferences for the current
 * environment and the saved store configuration, so its result depends on what has been stored for
 * that context.
 */
package com.velrivel.android.consumer.api.utils;

import android.content.Context;

import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.PropertiesReader;
import com.google.gson.JsonObject;

import java.util.Properties;

import okhttp3.Cache;

public class AppProperties {

    /**
     * Selects which base URL apiUri builds and which key appKey returns; appKey answers only API
     * and ASSET and gives null for the other two.
     */
    public enum VelrivelURIType {
        API,
        ASSET,
        API_2,
        WORDPRESS
    }

    public static Cache okhttpCache(Context context) {

        // The size is 10 * 1024 * 1024 = 10,485,760 bytes in the app cache directory; each call
        // builds a new Cache object over that same directory.
        return new Cache(context.getCacheDir(), 10 * 1024 * 1024);
    }

    public static String apiUri(Context context, VelrivelURIType type) {
        // ret stays empty when the needed property is missing, so API, ASSET and API_2 give ""
        // rather than null; only WORDPRESS and unmatched types return null.
        String ret = "";

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (type == VelrivelURIType.API) {
            // Only the exact environment string "pre-production" switches to pre_prod_api; null or
            // any other value uses api_environment. The version segment is always "/1/" and
            // depends only on whether api_version is non-empty: base "host" with any api_version
            // gives "host/1/", and with none gives "host".
            if (Preferences.getCurrentEnv(context) != null && Preferences.getCurrentEnv(context).equals("pre-production")) {
                if (p.containsKey("pre_prod_api")) {
                    ret = p.getProperty("pre_prod_api") + (AppProperties.apiVersion(context).isEmpty() ? "" : "/1/");
                }
            } else {
                if (p.containsKey("api_environment")) {
                    ret = p.getProperty("api_environment") + (AppProperties.apiVersion(context).isEmpty() ? "" : "/1/");
                }
            }
        } else if (type == VelrivelURIType.ASSET) {
            if (p.containsKey("asset_environment")) {
                ret = p.getProperty("asset_environment") + (AppProperties.apiVersion(context).isEmpty() ? "" : "/1/");
            }
        } else if (type == VelrivelURIType.API_2) {
            // Same environment choice as the API branch, but with a "/2/" segment.
            if (Preferences.getCurrentEnv(context) != null && Preferences.getCurrentEnv(context).equals("pre-production")) {
                if (p.containsKey("pre_prod_api")) {
                    ret = p.getProperty("pre_prod_api") + (AppProperties.apiVersion(context).isEmpty() ? "" : "/2/");
                }
            } else {
                if (p.containsKey("api_environment")) {
                    ret = p.getProperty("api_environment") + (AppProperties.apiVersion(context).isEmpty() ? "" : "/2/");
                }
            }
        } else if (type == VelrivelURIType.WORDPRESS) {
            // The WordPress base comes from the stored store configuration JSON, not from the
            // properties file, so this returns null until a configuration holding wordpress.url
            // has been saved.
            Configuration configuration = Preferences.getStoreConfiguration(context);
            JsonObject configurationJson = null;
            if (configuration != null) {
                configurationJson = configuration.getJson();
            }
            if (configurationJson != null && configurationJson.has("wordpress")) {
                JsonObject wordpressJson = configurationJson.getAsJsonObject("wordpress");
                if (wordpressJson != null && wordpressJson.has("url")) {
                    String url = wordpressJson.get("url").getAsString();
                    // The url is used verbatim, so "site" becomes "site/wp-json/velrivel/v1/".
                    return url + "/wp-json/velrivel/v1/";
                }
            }
            return null;
        } else {
            return null;
        }

        return ret;
    }

    /**
     * A missing key gives "" for API and ASSET; API_2, WORDPRESS and any unmatched type give null.
     */
    public static String appKey(Context context, VelrivelURIType type) {
        String ret = "";

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (type == VelrivelURIType.API) {
            if (p.containsKey("api_key")) {
                ret = p.getProperty("api_key");
            }
        } else if (type == VelrivelURIType.ASSET) {
            if (p.containsKey("asset_key")) {
                ret = p.getProperty("asset_key");
            }
        } else {
            return null;
        }

        return ret;
    }

    /**
     * Unlike the other getters, a missing key gives null rather than "".
     */
    public static String getValue(Context context, String key) {
        String ret = null;

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey(key)) {
            ret = p.getProperty(key);
        }

        return ret;
    }

    /**
     * apiUri uses only whether this value is empty, to decide whether to append a version segment.
     */
    public static String apiVersion(Context context) {
        String ret = "";

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey("api_version")) {
            ret = p.getProperty("api_version");
        }

        return ret;
    }

    public static String apiBuild(Context context) {
        String ret = "";

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey("api_build")) {
            ret = p.getProperty("api_build");
        }

        return ret;
    }

    public static String trackerId(Context context) {
        String ret = "";

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey("analytics_id")) {
            ret = p.getProperty("analytics_id");
        }

        return ret;
    }

    public static String firebaseAppId(Context context) {
        String ret = "";

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey("firebase_app_id")) {
            ret = p.getProperty("firebase_app_id");
        }

        return ret;
    }

    /**
     * True when use_firebase is absent, but a present value other than "true" in any letter case
     * turns it off, since Boolean.valueOf maps everything else to false.
     */
    public static boolean useFirebase(Context context) {
        boolean ret = true;

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey("use_firebase")) {
            ret = Boolean.valueOf(p.getProperty("use_firebase"));
        }

        return ret;
    }

    public static String firebaseApiKey(Context context) {
        String ret = "";

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey("firebas_api_key")) {
            ret = p.getProperty("firebas_api_key");
        }

        return ret;
    }

    public static String splashBackground(Context context) {
        String ret = "";

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey("splash_background")) {
            ret = p.getProperty("splash_background");
        }

        return ret;
    }


    public static String splashLogo(Context context) {
        String ret = "";

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey("splash_logo")) {
            ret = p.getProperty("splash_logo");
        }

        return ret;
    }

    public static String splashColorBackgroundValue(Context context) {
        String ret = "";

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey("color_background_value")) {
            ret = p.getProperty("color_background_value");
        }

        return ret;
    }

    /**
     * ret is null only when color_background is absent, and that case maps to false; a present
     * value passes through Boolean.valueOf, so only "true" in any letter case yields true.
     */
    public static Boolean splashColorBackground(Context context) {
        Boolean ret = null;

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey("color_background")) {
            ret = Boolean.valueOf(p.getProperty("color_background"));
        }

        if(ret!=null){
            return ret;
        } else {
            return false;
        }
    }

    public static Boolean storeSelectorRequired(Context context) {
        Boolean ret = null;

        // A null context skips the file read and yields false instead of failing.
        if (context != null) {

            Properties p = new PropertiesReader(context).getProperties("selectos.properties");

            if (p.containsKey("store_selector")) {
                ret = Boolean.valueOf(p.getProperty("store_selector"));
            }
        }

        if(ret!=null){
            return ret;
        } else {
            return false;
        }
    }

    public static Boolean hideStoreTitle(Context context) {
        Boolean ret = null;

        // Same null-context and missing-key handling as storeSelectorRequired: both give false.
        if (context != null) {

            Properties p = new PropertiesReader(context).getProperties("selectos.properties");

            if (p.containsKey("hideStoreTitle")) {
                ret = Boolean.valueOf(p.getProperty("hideStoreTitle"));
            }
        }

        if(ret!=null){
            return ret;
        } else {
            return false;
        }
    }

    public static Boolean hideCategoriesCount(Context context) {
        Boolean ret = null;

        // Same null-context and missing-key handling as storeSelectorRequired: both give false.
        if (context != null) {

            Properties p = new PropertiesReader(context).getProperties("selectos.properties");

            if (p.containsKey("hideCategoriesCount")) {
                ret = Boolean.valueOf(p.getProperty("hideCategoriesCount"));
            }
        }

        if(ret!=null){
            return ret;
        } else {
            return false;
        }
    }

    /**
     * Unlike appKey(ASSET), an absent or empty asset_key falls back to "velrivel".
     */
    public static String assetKey(Context context) {
        String ret = "";

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey("asset_key")) {
            ret = p.getProperty("asset_key");
        }

        if (ret.isEmpty()) {
            return "velrivel";
        }

        return ret;
    }

    public static String facebookAppId(Context context) {
        String ret = "";

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey("facebook_app_id")) {
            ret = p.getProperty("facebook_app_id");
        }

        return ret;
    }

    /**
     * Returns "" when the id is absent, like the other string getters.
     */
    public static String onesignalAppId(Context context) {
        String ret = "";

        Properties p = new PropertiesReader(context).getProperties("selectos.properties");

        if (p.containsKey("onesignal_app_id")) {
            ret = p.getProperty("onesignal_app_id");
        }

        return ret;
    }

}
