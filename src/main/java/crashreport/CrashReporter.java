package crashreport;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

/**
 * Opens DefaultErrorActivity with the stack trace of an uncaught exception.
 */
public final class CrashReporter {
    public static final String EXTRA_STACK_TRACE = "stack_trace";
    public static Application app;

    public static void install(Application application) {
        app = application;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Intent intent = new Intent(app, DefaultErrorActivity.class)
                    .putExtra(EXTRA_STACK_TRACE, Log.getStackTraceString(throwable))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            app.startActivity(intent);
            // The crashed process cannot go on; the error screen starts in a new one.
            Process.killProcess(Process.myPid());
            System.exit(10);
        });
    }

    /**
     * A scrollable, selectable text of the error details; empty when the intent holds none.
     */
    public static View buildReport(Context context, Intent intent) {
        TextView text = new TextView(context);
        text.setText(intent.getStringExtra(EXTRA_STACK_TRACE));
        text.setTextIsSelectable(true);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(text);
        return scroll;
    }
}
