/*
 * Drawable that fills its bounds with a rounded rectangle. draw resolves each of the four
 * CornerSize entries of the current ShapeModel against the bounds, builds a path, and paints it in
 * the fill colour for the drawable's state. The setters replace the model or colour in the shared
 * State and invalidate the drawable, so the next draw uses them. Alpha and colour filter go
 * straight to the single Paint.
 */
package shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with a colour, each corner rounded by its size in the shape model.
 */
public class MaterialShapeDrawable extends Drawable {
    /**
     * Mutable holder for the model and fill colour. It starts with a model whose four corners are
     * null, so corners are square until a model is set.
     */
    public static final class State {
        public ShapeModel shapeAppearanceModel = new ShapeAppearanceModelBuilder().build();
        public ColorStateList fillColor;
    }

    public final State drawableState = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setShapeAppearanceModel(ShapeModel model) {
        drawableState.shapeAppearanceModel = model;
        invalidateSelf();
    }

    public void setFillColor(ColorStateList color) {
        drawableState.fillColor = color;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        ColorStateList fill = drawableState.fillColor;
        // With no fill colour set, draw paints nothing at all.
        if (fill == null) {
            return;
        }
        RectF bounds = new RectF(getBounds());
        ShapeModel model = drawableState.shapeAppearanceModel;
        // A null CornerSize counts as 0, leaving that corner square; for example,
        // RelativeCornerSize 0.5 on 100x40 bounds gives 20.
        float topLeft = size(model.topLeftCornerSize, bounds);
        float topRight = size(model.topRightCornerSize, bounds);
        float bottomRight = size(model.bottomRightCornerSize, bounds);
        float bottomLeft = size(model.bottomLeftCornerSize, bounds);
        Path path = new Path();
        // addRoundRect takes an x and a y radius per corner, clockwise from the top left, so each
        // size appears twice to make circular corners.
        path.addRoundRect(bounds, new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        // Falls back to the list's default colour when no entry matches the current state set.
        paint.setColor(fill.getColorForState(getState(), fill.getDefaultColor()));
        canvas.drawPath(path, paint);
    }

    private static float size(CornerSize cornerSize, RectF bounds) {
        return cornerSize == null ? 0 : cornerSize.getCornerSize(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports translucent whatever the colour or alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
