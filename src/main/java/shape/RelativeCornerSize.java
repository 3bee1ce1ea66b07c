package shape;

import android.graphics.RectF;

/**
 * A corner size that is a fraction of the shorter side of the bounds.
 */
public final class RelativeCornerSize implements CornerSize {
    private final float fraction;

    public RelativeCornerSize(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return fraction * Math.min(bounds.width(), bounds.height());
    }
}
