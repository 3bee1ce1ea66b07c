/*
 * Mutable bag of four corner sizes; build freezes them into a ShapeModel, leaving unset corners
 * null.
 */
package shape;

public final class ShapeAppearanceModelBuilder {
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;

    public ShapeModel build() {
        return new ShapeModel(this);
    }
}
