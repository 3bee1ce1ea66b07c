/*
 * Video screen that steps through items without wrapping and shows a short toast at either end of
 * the list.
 */
package com.fongmi.android.tv.ui.activity;

import android.widget.Toast;

import app.ui.ActivityHolder;

import com.fongmi.android.mdmb.R;

public class VideoActivity extends PlayerActivity implements ActivityHolder {
    public void playNext(boolean notify) {
        // With notify false, stepping past the last item does nothing, silently.
        if (position < items.length - 1) play(position + 1);
        else if (notify) Toast.makeText(this, R.string.no_next, Toast.LENGTH_SHORT).show();
    }

    public void playPrevious() {
        if (position > 0) play(position - 1);
        else Toast.makeText(this, R.string.no_previous, Toast.LENGTH_SHORT).show();
    }
}
