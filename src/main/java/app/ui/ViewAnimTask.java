/*
 * Runs one step of a view animation on a shared AnimState, chosen by type: recentring the pivot
 * with scale reset, clearing scaling, setting or clearing sliding, or sliding the view back to a
 * vertical offset of 0 over 100 ms. The slide-back steps (3 and 5) run a VideoActivityTask (0 or
 * 1) when the animation starts and a new ViewAnimTask (6 or 7) when it ends, so sliding stays true
 * until the view is at rest.
 */
package app.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.Objects;

public final class ViewAnimTask implements Runnable {
    public final int type;
    public final AnimState target;

    public ViewAnimTask(AnimState holder, int index) {
        this.type = index;
        this.target = holder;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                // Centre the pivot and reset the scale
                AnimState state = target;
                View view = state.view;
                // Pivot is half of each size, e.g. a 200 by 100 px view gets pivot X 100 and Y 50.
                view.setPivotY(view.getHeight() / 2.0F);
                view.setPivotX(view.getWidth() / 2.0F);
                state.scale = 1.0F;
                break;
            }
            case 1:
                target.scaling = false;
                break;
            case 2:
                target.sliding = true;
                break;
            case 3: {
                // Slide back to rest, triggering the first video action on start
                AnimState state = target;
                ViewPropertyAnimator animator = state.view.animate().translationY(0.0F).setDuration(100L);
                // The listener must be an ActivityHolder; a null listener makes requireNonNull
                // throw before the animation starts.
                ActivityHolder holder = (ActivityHolder) state.listener;
                Objects.requireNonNull(holder);
                animator.withStartAction(new VideoActivityTask(holder, 0)).withEndAction(new ViewAnimTask(state, 6)).start();
                break;
            }
            case 4:
                target.sliding = true;
                break;
            case 5: {
                // Slide back to rest, triggering the second video action on start
                AnimState state = target;
                ViewPropertyAnimator animator = state.view.animate().translationY(0.0F).setDuration(100L);
                ActivityHolder holder = (ActivityHolder) state.listener;
                Objects.requireNonNull(holder);
                animator.withStartAction(new VideoActivityTask(holder, 1)).withEndAction(new ViewAnimTask(state, 7)).start();
                break;
            }
            case 6:
                target.sliding = false;
                break;
            // Type 7 and any value above it clear sliding, the same as 6.
            default:
                target.sliding = false;
                break;
        }
    }
}
