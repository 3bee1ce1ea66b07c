package app.crash;

import dialog.ErrorDialogBuilder;
import dialog.DialogController;

import android.app.Dialog;
import android.os.Process;
import android.util.TypedValue;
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
                // The activity is finished before the process is killed. System.exit(10) is a
                // further exit if the process is still running.
                defaultErrorActivity.finish();
                Process.killProcess(Process.myPid());
                System.exit(10);
                return;
            default:
                // Show the error details dialog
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
                TextView textView = dialog.findViewById(android.R.id.message);
                if (textView != null) {
                    // getDimension returns pixels.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultErrorActivity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                    return;
                }
                return;
        }
    }
}
