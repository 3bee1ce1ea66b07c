/*
 * Dialog button listener for the crash screen. It reads the crash details from the activity's
 * launching intent under CrashReporter's stack-trace extra and puts them on the clipboard as plain
 * text. It then shows a short toast confirming the copy.
 */
package handlers;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.fongmi.android.mdmb.R;

import crashreport.CrashReporter;

public final class CopyClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int mode;

    public CopyClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Mode 4, the only one the crash screen uses, copies the error details and tells the user.
        String details = activity.getIntent().getStringExtra(CrashReporter.EXTRA_STACK_TRACE);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the localized details title; the clip text is the raw stack-trace
        // string from the intent.
        clipboard.setPrimaryClip(ClipData.newPlainText(activity.getText(R.string.customactivityoncrash_error_activity_error_details_title), details));
        Toast.makeText(activity, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
    }
}
