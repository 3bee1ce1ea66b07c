/*
 * Robolectric tests for the crash flow. An uncaught exception must start DefaultErrorActivity and
 * exit. The more-info button must open a details dialog whose report contains the exception, and
 * its neutral button must copy the report with a toast. The restart button must finish the
 * activity, kill the process and exit. System.exit is intercepted by installing a SecurityManager
 * for the duration of a single action.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.fongmi.android.mdmb.R;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {
    /** Runs action, which must end the process; its System.exit is turned into an exception. */
    static void expectExit(Runnable action) {
        // A no-op checkPermission lets every other check pass, so only exiting is refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops System.exit before the JVM halts and turns it into a
                // catchable SecurityException that names the status.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            // Reached only when the action returns normally; the AssertionError from fail is not a
            // SecurityException, so the catch below does not swallow it.
            fail("the process did not exit");
        } catch (SecurityException expected) {
            // exited
        } finally {
            // Removing the manager in finally leaves later code without it, even when the action
            // throws something else.
            System.setSecurityManager(null);
        }
    }

    static AlertDialog openDetails(Intent intent) {
        // setup drives the activity through create, start and resume, so its views exist before
        // the click.
        DefaultErrorActivity activity = Robolectric.buildActivity(DefaultErrorActivity.class, intent).setup().get();
        activity.findViewById(R.id.customactivityoncrash_error_activity_more_info_button).performClick();
        // The dialog the click opened is taken from Robolectric's record of the most recently
        // shown dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String report(AlertDialog dialog) {
        ViewGroup custom = dialog.findViewById(android.R.id.custom);
        // The report sits inside the dialog's custom view: its first child is a group whose first
        // child is the TextView.
        return ((TextView) ((ViewGroup) custom.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void crashOpensErrorScreenWhoseDetailsShowAndCopy() {
        // Calling the default handler directly acts as an uncaught crash; it must launch the error
        // screen and then exit.
        expectExit(() -> Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom")));
        // The intent that would have launched the error screen is taken from the application's
        // shadow and replayed below.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DefaultErrorActivity.class.getName(), intent.getComponent().getClassName());

        AlertDialog dialog = openDetails(intent);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("Error details", message.getText().toString());
        // Text sizes are floats in pixels, so they are compared with a tolerance of 0.01.
        assertEquals(dialog.getContext().getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size), message.getTextSize(), 0.01F);
        assertTrue(report(dialog).contains("IllegalStateException: boom"));

        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Running queued main-looper work lets the clipboard write and the toast from the click
        // land before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("IllegalStateException: boom"));
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsWithoutCrashShowEmptyReportAndClose() {
        // A bare intent carries no stack trace, so the report text is empty.
        AlertDialog dialog = openDetails(new Intent());
        assertEquals("", report(dialog));
        // The positive button must dismiss the dialog once queued work has run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeFinishesAndEndsProcess() {
        DefaultErrorActivity activity = Robolectric.buildActivity(DefaultErrorActivity.class).setup().get();
        // The restart button must finish the activity and end the process, which includes calling
        // exit.
        expectExit(() -> activity.findViewById(R.id.customactivityoncrash_error_activity_restart_button).performClick());
        assertTrue(activity.isFinishing());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
