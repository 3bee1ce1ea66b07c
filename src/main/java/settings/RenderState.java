package settings;

import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

public final class RenderState {
    public static boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(App.instance).getBoolean(key, defaultValue);
    }
}
