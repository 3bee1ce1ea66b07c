// Stand-in for androidx.preference's ListPreference, which ships only as an AAR.
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    public ListPreference(Context context) {
        super(context);
    }
}
