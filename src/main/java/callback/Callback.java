package callback;

import androidx.preference.Preference;

/**
 * Gives the summary that a preference shows.
 */
public interface Callback {
    CharSequence getSummary(Preference preference);
}
