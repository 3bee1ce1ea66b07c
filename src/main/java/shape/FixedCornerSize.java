/*
 * Corner size that ignores the bounds and returns the size given at construction.
 */
package shape;

import android.graphics.RectF;

public final class FixedCornerSize implements CornerSize {
    private final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
