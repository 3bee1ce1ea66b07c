/*
 * Immutable set of four corner sizes built from a ShapeAppearanceModelBuilder; toBuilder copies
 * them back out for editing. The static builder method resolves a single corner size from theme
 * styles. The default is replaced by the base style's cornerSize dimension when that style has
 * one, and that result is replaced by the overlay's in the same way. The resolved size is then put
 * on all four corners.
 */
package shape;

import android.content.Context;
import android.content.res.TypedArray;

import com.fongmi.android.mdmb.R;

/**
 * The corner sizes of a shape.
 */
public final class ShapeModel {
    public final CornerSize topLeftCornerSize;
    public final CornerSize topRightCornerSize;
    public final CornerSize bottomRightCornerSize;
    public final CornerSize bottomLeftCornerSize;

    /**
     * Package-private, so code outside the shape package creates models through
     * ShapeAppearanceModelBuilder.build.
     */
    ShapeModel(ShapeAppearanceModelBuilder builder) {
        topLeftCornerSize = builder.topLeftCornerSize;
        topRightCornerSize = builder.topRightCornerSize;
        bottomRightCornerSize = builder.bottomRightCornerSize;
        bottomLeftCornerSize = builder.bottomLeftCornerSize;
    }

    /**
     * Copies references only; the CornerSize objects are shared between this model and the new
     * builder.
     */
    public ShapeAppearanceModelBuilder toBuilder() {
        ShapeAppearanceModelBuilder builder = new ShapeAppearanceModelBuilder();
        builder.topLeftCornerSize = topLeftCornerSize;
        builder.topRightCornerSize = topRightCornerSize;
        builder.bottomRightCornerSize = bottomRightCornerSize;
        builder.bottomLeftCornerSize = bottomLeftCornerSize;
        return builder;
    }

    /**
     * A builder whose corners take the cornerSize of the shape appearance style, then of its
     * overlay; a style of 0 or without one keeps the size before it.
     */
    public static ShapeAppearanceModelBuilder builder(Context context, int shapeAppearanceResId, int overlayResId, CornerSize defaultCornerSize) {
        // The inner call resolves the base style and the outer one the overlay, so the overlay
        // wins. For example, a base of 8dp with overlay 0 stays 8dp, while setting both gives the
        // overlay's size.
        CornerSize size = cornerSize(context, overlayResId, cornerSize(context, shapeAppearanceResId, defaultCornerSize));
        ShapeAppearanceModelBuilder builder = new ShapeAppearanceModelBuilder();
        builder.topLeftCornerSize = size;
        builder.topRightCornerSize = size;
        builder.bottomRightCornerSize = size;
        builder.bottomLeftCornerSize = size;
        return builder;
    }

    private static CornerSize cornerSize(Context context, int styleResId, CornerSize fallback) {
        if (styleResId == 0) {
            return fallback;
        }
        TypedArray attributes = context.obtainStyledAttributes(styleResId, new int[] {R.attr.cornerSize});
        // A style lacking cornerSize passes fallback through unchanged; getDimension returns the
        // dimension already converted to pixels.
        CornerSize size = attributes.hasValue(0) ? new FixedCornerSize(attributes.getDimension(0, 0)) : fallback;
        // The TypedArray is recycled only after its value has been read into size.
        attributes.recycle();
        return size;
    }
}
