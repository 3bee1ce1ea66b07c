/*
 * Wraps one callback that receives a sprite, an integer event code and an argument array.
 */
package event;

import app.render.Sprite;

public final class SpriteListener {
    public interface Handler {
        void onEvent(Sprite sprite, int event, Object[] args);
    }

    public final Handler handler;

    public SpriteListener(Handler handler) {
        this.handler = handler;
    }
}
