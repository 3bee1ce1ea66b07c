package androidx.lifecycle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class oOoOoO0Oo0oOo0oO_2 {
    /** Inflates layout with the parent's context. */
    public static View OoOoOo0O0o0oO0o0(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
