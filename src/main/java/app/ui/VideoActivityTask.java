/*
 * Calls the VideoActivity behind the holder: type 0 plays the next item through playNext(true),
 * and any other type plays the previous one.
 */
package app.ui;

import com.fongmi.android.tv.ui.activity.VideoActivity;

public final class VideoActivityTask implements Runnable {
    public final int type;
    public final ActivityHolder target;

    /**
     * The holder is cast to VideoActivity only inside run, so a holder of another type fails when
     * the task runs, not here.
     */
    public VideoActivityTask(ActivityHolder holder, int index) {
        this.type = index;
        this.target = holder;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                ((VideoActivity) target).playNext(true);
                break;
            default:
                ((VideoActivity) target).playPrevious();
                break;
        }
    }
}
