/*
 * Turns touches on one view into two kinds of gesture. The constructor creates both detectors and
 * installs itself as the view's touch listener. onTouch then feeds every event to the scale
 * detector, and to the gesture detector only while no pinch is under way. A vertical fling
 * animates the view a full height away, and a pinch scales it around the fingers' focus and
 * animates it back to size when the pinch ends. Start and end tasks are picked by whether the
 * listener is a LiveHolder.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Gesture handler of a player view. A vertical fling slides the view off and back and moves the
 * listener, a LiveHolder or an ActivityHolder, to the next (up) or previous (down) item; a pinch
 * scales the view until it ends.
 */
public final class AnimState extends GestureDetector.SimpleOnGestureListener
        implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {
    public final View view;
    /**
     * Whether this is a LiveHolder decides if AnimStepTask or ViewAnimTask runs the start and end
     * steps.
     */
    public final Object listener;
    /**
     * While set, onFling ignores every fling.
     */
    public boolean sliding;
    /**
     * Set by onScaleBegin; while true, flings are refused and touch events skip the gesture
     * detector.
     */
    public boolean scaling;
    public float scale = 1.0F;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public AnimState(View view, Object listener) {
        this.view = view;
        this.listener = listener;
        this.gestureDetector = new GestureDetector(view.getContext(), this);
        this.scaleDetector = new ScaleGestureDetector(view.getContext(), this);
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The scale detector sees every event, so a pinch can begin even in the middle of a fling
        // gesture.
        scaleDetector.onTouchEvent(event);
        if (!scaling) gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Mostly horizontal flings are refused: velocityY -3000 with velocityX 500 passes as an
        // upward fling, while velocityY 400 with velocityX 900 does not.
        if (sliding || scaling || Math.abs(velocityY) <= Math.abs(velocityX)) return false;
        boolean up = velocityY < 0;
        boolean live = listener instanceof LiveHolder;
        // The step codes depend on listener type and direction: an upward live fling uses 2 then
        // 3, and a downward fling on another listener uses 4 then 5.
        Runnable start = live ? new AnimStepTask(this, up ? 2 : 0) : new ViewAnimTask(this, up ? 2 : 4);
        Runnable end = live ? new AnimStepTask(this, up ? 3 : 1) : new ViewAnimTask(this, up ? 3 : 5);
        // A negative translation moves the view up by its full height; the start task runs before
        // the 100 ms slide and the end task after it.
        view.animate().translationY(up ? -view.getHeight() : view.getHeight()).setDuration(100L).withStartAction(start).withEndAction(end).start();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        scaling = true;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The factor multiplies the running scale, so steps of 1.2 and then 0.9 from 1.0 give
        // 1.08.
        scale *= detector.getScaleFactor();
        // The pivot follows the focus point between the fingers, so the view grows or shrinks
        // around them.
        view.setPivotX(detector.getFocusX());
        view.setPivotY(detector.getFocusY());
        view.setScaleX(scale);
        view.setScaleY(scale);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        boolean live = listener instanceof LiveHolder;
        // Pinch-end codes are 4 and 5 for a live listener and 0 and 1 otherwise.
        Runnable start = live ? new AnimStepTask(this, 4) : new ViewAnimTask(this, 0);
        Runnable end = live ? new AnimStepTask(this, 5) : new ViewAnimTask(this, 1);
        view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L).withStartAction(start).withEndAction(end).start();
    }
}
