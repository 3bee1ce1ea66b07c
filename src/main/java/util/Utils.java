package util;

import java.util.ArrayList;
import java.util.Collection;

public final class Utils {
    /** A copy that stays the same while the collection changes. */
    public static <T> ArrayList<T> snapshot(Collection<T> collection) {
        return new ArrayList<>(collection);
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
