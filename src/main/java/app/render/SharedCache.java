package app.render;

import java.util.HashMap;
import java.util.Map;

/** Render data shared by all sprites. */
public final class SharedCache {
    public static final Map<Object, Object> entries = new HashMap<>();
}
