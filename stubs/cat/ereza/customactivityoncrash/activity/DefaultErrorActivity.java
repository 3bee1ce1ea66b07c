// Stand-in for the crash library's DefaultErrorActivity, which ships only as an AAR: a short
// message, a "close" button and an "error details" button wired to ErrorDetailsClickListener.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;
import android.os.Bundle;

import app.crash.ErrorDetailsClickListener;

import com.fongmi.android.mdmb.R;

import support.ErrorDetailsMarker;

public final class DefaultErrorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customactivityoncrash_default_error_activity);
        findViewById(R.id.customactivityoncrash_error_activity_restart_button).setOnClickListener(new ErrorDetailsClickListener(this, new ErrorDetailsMarker()));
        findViewById(R.id.customactivityoncrash_error_activity_more_info_button).setOnClickListener(new ErrorDetailsClickListener(this));
    }
}
