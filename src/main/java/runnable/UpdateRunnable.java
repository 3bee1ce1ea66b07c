package runnable;

import com.google.android.material.timepicker.RadialViewGroup;

/**
 * Type 24, the one RadialViewGroup posts, re-lays the group's children.
 */
public final class UpdateRunnable implements Runnable {
    public final RadialViewGroup group;
    public final int type;

    public UpdateRunnable(RadialViewGroup group, int type) {
        this.group = group;
        this.type = type;
    }

    @Override
    public void run() {
        group.initChildViews();
    }
}
