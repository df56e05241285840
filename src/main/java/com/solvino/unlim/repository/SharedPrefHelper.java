/*
 * Reads and writes settings in the private preferences file UnLimCloudSettings: sync on or off,
 * automatic album sync, and an integer data-usage state. The SharedPreferences sits in a static
 * field set by the constructor, so an instance must be created before the static setState and
 * dataUsage are called, and all instances use the file from the latest construction.
 */
package com.solvino.unlim.repository;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefHelper {
    private static SharedPreferences sharedPreferences;
    static String isSyncEnabledKey = "isSyncEnabled";

    static String dataUsageKey = "DataUsage";
    static String isAutoAlbumEnabled = "isAutoAlbumEnabled";

    public SharedPrefHelper(Context context) {

        sharedPreferences = context.getSharedPreferences("UnLimCloudSettings", Context.MODE_PRIVATE);
    }

    public boolean isSyncEnabled() {
        return sharedPreferences.getBoolean(isSyncEnabledKey, false);
    }

    public Boolean setSync(boolean enabled) {

         // commit writes synchronously and returns whether the write to storage succeeded.
         return sharedPreferences.edit().putBoolean(isSyncEnabledKey, enabled).commit();
    }

    public Boolean setAutoAlbumSync(boolean enabled) {
        return sharedPreferences.edit().putBoolean(isAutoAlbumEnabled, enabled).commit();
    }
    public boolean isAutoAlbumEnabled() {
        // Defaults to true when never written, whereas isSyncEnabled defaults to false.
        return sharedPreferences.getBoolean(isAutoAlbumEnabled, true);
    }

    public  static Boolean setState(int state) {
        // The literal equals dataUsageKey, so dataUsage reads back what this writes; before any
        // write it reads 0.
        return sharedPreferences.edit().putInt("DataUsage", state).commit();
    }

    public static int dataUsage() {
        return sharedPreferences.getInt(dataUsageKey, 0);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
