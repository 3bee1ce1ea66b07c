/*
 * Static boolean lookup in the default shared preferences of App.instance, giving defaultValue
 * when the key is absent.
 */
package settings;

import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

/** Reads the app's default shared preferences. */
public final class Preferences {
    public static boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(App.instance).getBoolean(key, defaultValue);
    }
}
