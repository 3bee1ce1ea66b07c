/*
 * Builds an AlertDialog. Buttons are passed straight to the platform builder, while the message
 * and custom view are read from the controller only in create, so they can be set on the
 * controller at any point before that call.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class ErrorDialogBuilder {
    public final DialogController controller;
    private final AlertDialog.Builder builder;

    public ErrorDialogBuilder(Context context) {
        this.controller = new DialogController(context);
        this.builder = new AlertDialog.Builder(context);
    }

    public ErrorDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        // Returns this builder so that the button calls can be chained.
        return this;
    }

    public ErrorDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(textId, listener);
        return this;
    }

    public Dialog create() {
        // The controller's current message and view are applied here, at creation, not when they
        // were set.
        return builder.setMessage(controller.message).setView(controller.customView).create();
    }
}
