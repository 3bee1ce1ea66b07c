// Stand-in for androidx.preference's Preference, which ships only as an AAR: it holds the
// preference's Context under the field name that the project's code reads.
package androidx.preference;

import android.content.Context;

public class Preference {
    public final Context OoOoO0O0o0oOoO0O;

    public Preference(Context context) {
        this.OoOoO0O0o0oOoO0O = context;
    }
}
