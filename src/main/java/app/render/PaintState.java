package app.render;

import java.util.HashMap;
import java.util.Map;

public final class PaintState {
    /** Render data that depends on the paint, dropped when it changes. */
    public final Map<Object, Object> cached = new HashMap<>();
    public boolean translucent;
    public float alpha = 1.0F;
}
