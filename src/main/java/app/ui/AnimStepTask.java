/*
 * Runs one step of a view animation on a shared AnimState, chosen by type: setting or clearing the
 * sliding flag, clearing the scaling flag, recentring the pivot with scale reset, or sliding the
 * view back to a vertical offset of 0 over 100 ms. The slide-back steps (1 and 3) run a
 * LiveActivityTask when the animation starts and a new AnimStepTask (7 or 6) when it ends, so
 * sliding stays true until the view is at rest.
 */
package app.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.Objects;

public final class AnimStepTask implements Runnable {
    public final int type;
    public final AnimState target;

    public AnimStepTask(AnimState state, int index) {
        this.type = index;
        this.target = state;
    }

    @Override
    public void run() {
        // Types 6, 7 and any value above 7 all clear sliding.
        switch (type) {
            case 0:
                target.sliding = true;
                break;
            case 1: {
                // Slide back to rest, triggering the second live action on start
                AnimState state = target;
                ViewPropertyAnimator animator = state.view.animate().translationY(0.0F).setDuration(100L);
                // The listener must be a LiveHolder; a null listener makes requireNonNull throw
                // before the animation starts.
                LiveHolder holder = (LiveHolder) state.listener;
                Objects.requireNonNull(holder);
                animator.withStartAction(new LiveActivityTask(holder, 1))
                        .withEndAction(new AnimStepTask(state, 7)).start();
                break;
            }
            case 2:
                target.sliding = true;
                break;
            case 3: {
                // Slide back to rest, triggering the first live action on start
                AnimState state = target;
                ViewPropertyAnimator animator = state.view.animate().translationY(0.0F).setDuration(100L);
                LiveHolder holder = (LiveHolder) state.listener;
                Objects.requireNonNull(holder);
                animator.withStartAction(new LiveActivityTask(holder, 0))
                        .withEndAction(new AnimStepTask(state, 6)).start();
                break;
            }
            case 4: {
                // Centre the pivot and reset the scale
                AnimState state = target;
                View view = state.view;
                // Pivot is half of each size, e.g. a 200 by 100 px view gets pivot X 100 and Y 50.
                view.setPivotY(view.getHeight() / 2.0F);
                view.setPivotX(view.getWidth() / 2.0F);
                state.scale = 1.0F;
                break;
            }
            case 5:
                target.scaling = false;
                break;
            case 6:
                target.sliding = false;
                break;
            default:
                target.sliding = false;
                break;
        }
    }
}
