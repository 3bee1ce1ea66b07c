/*
 * A synchronous Request that sets a drawable resource on an ImageView in begin and removes it in
 * clear. Two flags let a tracker tell finished requests from cleared ones.
 */
package request;

import android.widget.ImageView;

/**
 * Loads an image resource into an ImageView.
 */
public final class ResourceRequest implements Request {
    private final ImageView view;
    private final int resourceId;
    private boolean complete;
    private boolean cleared;

    public ResourceRequest(ImageView view, int resourceId) {
        this.view = view;
        this.resourceId = resourceId;
    }

    @Override
    public void begin() {
        // Resetting cleared first lets a previously cleared request be begun again.
        cleared = false;
        view.setImageResource(resourceId);
        // Nothing loads in the background, so the request counts as complete as soon as the view
        // has the resource.
        complete = true;
    }

    @Override
    public void clear() {
        view.setImageDrawable(null);
        // Both flags flip, so a cleared request reports neither complete nor pending.
        complete = false;
        cleared = true;
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public boolean isCleared() {
        return cleared;
    }
}
