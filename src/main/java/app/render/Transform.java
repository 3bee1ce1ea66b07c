/*
 * Holds one paint state per transform, created with it and never replaced.
 */
package app.render;

public final class Transform {
    public final PaintState paint = new PaintState();
}
