/*
 * Unit tests for Sprite.setAlpha. A changed alpha must empty the shared cache and the paint's
 * cache and set the paint alpha and translucency. It must also bump the timeline revision and
 * invalidated revision, and notify only listeners whose weak references are still live. Setting
 * the same alpha again must change nothing.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import animation.Timeline;
import event.SpriteListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SpriteTest {
    final List<Object> events = new ArrayList<>();
    final Sprite sprite = new Sprite();
    /**
     * Records each event as the sprite, the event code and the first argument, flattened into
     * events.
     */
    final SpriteListener listener = new SpriteListener((s, event, args) -> events.addAll(Arrays.asList(s, event, args[0])));

    Sprite sprite(float alpha) {
        sprite.alpha = alpha;
        sprite.layout = new Transform();
        sprite.timeline = new Timeline();
        // The reference is cleared at once, so get returns null; notifying through it would fail
        // the test.
        WeakReference<SpriteListener> collected = new WeakReference<>(new SpriteListener((s, event, args) -> fail("collected")));
        collected.clear();
        sprite.listeners = Arrays.asList(new WeakReference<>(listener), collected);
        // Both caches are seeded so the tests can see whether setAlpha empties them.
        SharedCache.entries.put("key", "value");
        sprite.layout.paint.cached.put("key", "value");
        return sprite;
    }

    @Test
    public void setAlphaDropsCachesAndTellsLiveListeners() {
        sprite(1.0F).setAlpha(0.5F);
        assertTrue(SharedCache.entries.isEmpty());
        PaintState paint = sprite.layout.paint;
        assertTrue(paint.cached.isEmpty());
        assertTrue(paint.translucent);
        assertEquals(0.5F, paint.alpha, 0);
        assertEquals(1, sprite.timeline.revision);
        assertEquals(1, sprite.timeline.invalidatedRevision);
        // The live listener must have received one event carrying the sprite, code 8 and the new
        // alpha.
        assertEquals(Arrays.asList(sprite, 8, 0.5F), events);

        sprite.setAlpha(1.0F);
        // Returning to alpha 1.0 must clear translucency on the same paint.
        assertFalse(paint.translucent);
    }

    @Test
    public void equalAlphaChangesNothing() {
        // Starting at 0.5 and setting 0.5 again is the no-change case.
        sprite(0.5F).setAlpha(0.5F);
        assertEquals(1, SharedCache.entries.size());
        assertEquals(1, sprite.layout.paint.cached.size());
        assertEquals(0, sprite.timeline.revision);
        assertTrue(events.isEmpty());
    }
}
