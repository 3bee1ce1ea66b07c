/*
 * Holds the message and custom view that ErrorDialogBuilder reads when it creates the dialog.
 */
package dialog;

import android.content.Context;
import android.view.View;

/**
 * What the error dialog shows.
 */
public final class DialogController {
    public final Context context;
    public CharSequence message;
    public View customView;

    public DialogController(Context context) {
        this.context = context;
    }
}
