/*
 * Switches channel on the LiveActivity behind the holder: type 0 goes to the next channel and any
 * other type to the previous one, with both reversed when the invert preference is true.
 */
package app.ui;

import com.fongmi.android.tv.ui.activity.LiveActivity;

import settings.Preferences;

public final class LiveActivityTask implements Runnable {
    public final int type;
    public final LiveHolder target;

    public LiveActivityTask(LiveHolder holder, int index) {
        this.type = index;
        this.target = holder;
    }

    @Override
    public void run() {
        // The "invert" setting swaps the direction of both actions
        switch (type) {
            case 0:
                // The preference is read on every run and defaults to false, so a changed setting
                // applies at the next run.
                if (Preferences.getBoolean("invert", false)) {
                    ((LiveActivity) target).prevChannel();
                } else {
                    ((LiveActivity) target).nextChannel();
                }
                break;
            default:
                if (Preferences.getBoolean("invert", false)) {
                    ((LiveActivity) target).nextChannel();
                } else {
                    ((LiveActivity) target).prevChannel();
                }
                break;
        }
    }
}
