/*
 * Robolectric tests for the player screens. The launcher intent must open LiveActivity on its
 * first channel. Vertical flings on VideoActivity step to the next or previous item with a slide,
 * and the list edges show toasts. LiveActivity swipe direction follows the invert preference and
 * wraps around, a pinch end resets scale, and the chrome client's default poster depends on
 * App.instance. open builds an activity with three named items; fling feeds synthetic gestures
 * straight to animState.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.PlayerActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    static <T extends PlayerActivity> T open(Class<T> type) {
        // Each item is a name and a URL separated by a comma; the names are what nameView shows.
        Intent intent = new Intent().putExtra(PlayerActivity.EXTRA_ITEMS, new String[] {"One,http://localhost/1", "Two,http://localhost/2", "Three,http://localhost/3"});
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void fling(PlayerActivity activity, float velocityY) {
        // Down at y=300 and up at y=100 for an upward fling or y=500 for a downward one, so the
        // drag direction matches the velocity sign.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0);
        MotionEvent up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, velocityY < 0 ? 100 : 500, 0);
        // Calls onFling directly, bypassing any gesture detector, with zero horizontal velocity.
        activity.animState.onFling(down, up, 0, velocityY);
    }

    static void idle(long millis) {
        // Advances the main looper's clock, running animations and delayed posts that fall due
        // within millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String name(PlayerActivity activity) {
        return activity.nameView.getText().toString();
    }

    /**
     * Prints the view tree, indenting each child level by two spaces; it asserts nothing.
     */
    static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensLiveScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is loaded from the manifest's launch intent, so the test follows
        // whatever the manifest declares as the launcher.
        Class<Activity> type = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        print(activity.getWindow().getDecorView(), "");
        assertTrue(activity instanceof LiveActivity);
        // Launched without EXTRA_ITEMS, the live screen must show Channel 1.
        assertEquals("Channel 1", name((LiveActivity) activity));
    }

    @Test
    public void videoSwipeUpPlaysNextItem() {
        VideoActivity activity = open(VideoActivity.class);
        // A scale of 1 keeps animator durations as declared rather than zero, so the slide is
        // still running after one task.
        ValueAnimator.setDurationScale(1.0F);
        fling(activity, -4000);
        // Runs only the next queued task, so the slide has started but not finished.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(activity.animState.sliding);
        // A second fling during the slide must not advance again: after idling the name is Two,
        // not Three.
        fling(activity, -4000);
        idle(1000);
        assertEquals("Two", name(activity));
        assertFalse(activity.animState.sliding);
        // After the slide the video view must be back at its resting offset.
        assertEquals(0, activity.videoView.getTranslationY(), 0);

        fling(activity, 4000);
        idle(1000);
        assertEquals("One", name(activity));
    }

    @Test
    public void videoEdgesTellTheUser() {
        VideoActivity activity = open(VideoActivity.class);
        // At the first item there is no previous one, so a toast says so.
        activity.playPrevious();
        assertEquals("This is the first item", ShadowToast.getTextOfLatestToast());
        // play(2) jumps to the last item, Three.
        activity.play(2);
        activity.playNext(false);
        // playNext(false) at the end shows no new toast; the count stays at the one from
        // playPrevious.
        assertEquals(1, ShadowToast.shownToastCount());
        // With true, the last-item toast appears and the item stays on Three.
        activity.playNext(true);
        assertEquals("This is the last item", ShadowToast.getTextOfLatestToast());
        assertEquals("Three", name(activity));
    }

    @Test
    public void liveSwipeFollowsInvert() {
        LiveActivity activity = open(LiveActivity.class);
        // commit writes synchronously, so the next fling reads the new value.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("invert", true).commit();
        // With invert on, an upward fling from One must go back and wrap to Three.
        fling(activity, -4000);
        idle(1000);
        assertEquals("Three", name(activity));

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("invert", false).commit();
        // With invert off, an upward fling from Three must go forward and wrap to One.
        fling(activity, -4000);
        idle(1000);
        assertEquals("One", name(activity));
        // A downward fling from One must wrap back to Three.
        fling(activity, 4000);
        idle(1000);
        assertEquals("Three", name(activity));
    }

    @Test
    public void pinchEndResetsScale() {
        for (PlayerActivity activity : new PlayerActivity[] {open(VideoActivity.class), open(LiveActivity.class)}) {
            AnimState state = activity.animState;
            // Overriding getScaleFactor gives a fixed 2x pinch without synthetic touch events.
            ScaleGestureDetector detector = new ScaleGestureDetector(activity, state) {
                @Override
                public float getScaleFactor() {
                    return 2.0F;
                }
            };
            // Both activity types are driven through the same begin, scale and end calls on their
            // animState.
            state.onScaleBegin(detector);
            state.onScale(detector);
            assertTrue(state.scaling);
            assertEquals(2.0F, activity.videoView.getScaleX(), 0);
            state.onScaleEnd(detector);
            // One second of idling lets the reset after the pinch finish.
            idle(1000);
            assertFalse(state.scaling);
            assertEquals(1.0F, state.scale, 0);
            assertEquals(1.0F, activity.videoView.getScaleX(), 0);
            // The pivot must return to the horizontal centre of the video view.
            assertEquals(activity.videoView.getWidth() / 2.0F, activity.videoView.getPivotX(), 0);
        }
    }

    @Test
    public void posterComesFromLogo() {
        // A new client must return a 48-pixel-wide poster while App.instance is set.
        Bitmap poster = new PosterChromeClient().getDefaultVideoPoster();
        assertEquals(48, poster.getWidth());
        App.instance = null;
        // With App.instance null the poster must be null.
        assertNull(new PosterChromeClient().getDefaultVideoPoster());
    }
}
