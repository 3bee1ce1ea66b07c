// Stand-in for androidx.preference's Preference, which ships only as an AAR: it holds the
// preference's Context.
package androidx.preference;

import android.content.Context;

public class Preference {
    private final Context context;

    public Preference(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
