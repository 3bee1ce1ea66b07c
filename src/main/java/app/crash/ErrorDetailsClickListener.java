package app.crash;

import dialog.ErrorDialogBuilder;
import dialog.DialogController;

import android.app.Application;
import android.app.Dialog;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.fongmi.android.mdmb.R;

import crashreport.CrashReporter;

import handlers.CopyClickListener;

import support.ErrorDetailsMarker;

public final class ErrorDetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final DefaultErrorActivity activity;

    /**
     * This constructor gives mode 1, the details dialog. The overload that takes a marker gives
     * mode 0, which closes the app.
     */
    public ErrorDetailsClickListener(DefaultErrorActivity activity) {
        this.mode = 1;
        this.activity = activity;
    }

    /**
     * The marker only selects this overload and is not stored.
     */
    public ErrorDetailsClickListener(DefaultErrorActivity activity, ErrorDetailsMarker marker) {
        this.mode = 0;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DefaultErrorActivity defaultErrorActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Close the app entirely
                int i = DefaultErrorActivity.oOoOoO0O0o0O0o0o;
                Application application = CrashReporter.app;
                // The activity is finished before the process is killed. System.exit(10) is a
                // further exit if the process is still running.
                defaultErrorActivity.finish();
                Process.killProcess(Process.myPid());
                System.exit(10);
                return;
            default:
                // Show the error details dialog
                int j = DefaultErrorActivity.oOoOoO0O0o0O0o0o;
                ErrorDialogBuilder builder = new ErrorDialogBuilder(defaultErrorActivity);
                DialogController dialogController = builder.controller;
                dialogController.message = dialogController.context.getText(R.string.customactivityoncrash_error_activity_error_details_title);
                dialogController.customView = CrashReporter.buildReport(defaultErrorActivity, defaultErrorActivity.getIntent());
                // The close button has no listener, so it only dismisses the dialog. The copy
                // action is handled by CopyClickListener.
                Dialog dialog = builder.setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null).setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, new CopyClickListener(defaultErrorActivity, 4)).create();
                dialog.show();
                // The message view exists only once the dialog is shown. If it is absent, the
                // default text size stays.
                TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                if (textView != null) {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because
                    // that method returns pixels.
                    textView.setTextSize(0, defaultErrorActivity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                    return;
                }
                return;
        }
    }
}
