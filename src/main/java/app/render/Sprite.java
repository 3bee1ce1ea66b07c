/*
 * Holds a sprite's public render state. setAlpha pushes a changed alpha into the layout's paint
 * state, clears both render caches, advances and invalidates the timeline, then reports event 8 to
 * listeners, which notifyListeners reaches through weak references.
 */
package app.render;

import java.lang.ref.WeakReference;
import java.util.List;

import animation.Timeline;
import event.SpriteListener;
import geometry.Bounds;
import math.Matrix;

public final class Sprite implements Cloneable {

  public float alpha;

  public Matrix transform;

  public int flags;

  public Transform layout;

  public boolean scaled;

  public int depth;

  public float rotation;

  public Timeline timeline;

  public Style style;

  public Stage stage;

  public Bounds bounds;

  // weak references to SpriteListener instances
  public List listeners;

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  public final void setAlpha(float f) {
    // Equal values return early, so repeated calls fire no event.
    if (alpha != f) {
      alpha = f;
      // cached render data depends on the alpha, so drop it
      SharedCache.entries.clear();
      PaintState paint = layout.paint;
      paint.cached.clear();
      // Any alpha other than exactly 1.0, such as 0.5, marks the paint translucent.
      paint.translucent = f != 1.0F;
      paint.alpha = f;
      timeline.revision++;
      timeline.invalidate();
      notifyListeners(8, f);
    }
  }

  public final void notifyListeners(int event, Object... args) {
    if (listeners != null) {
      for (WeakReference reference : (List<WeakReference>) listeners) {
        SpriteListener listener = (SpriteListener) reference.get();
        // skip listeners that have already been collected
        if (listener != null) {
          listener.handler.onEvent(this, event, args);
        }
      }
    }
  }
}
