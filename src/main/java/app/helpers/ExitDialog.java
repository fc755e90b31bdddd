/*
 * Builds a new dialog from the custom_dialog layout on every call, gives each of the three buttons
 * its own listener object and shows it. The latest dialog is kept in the static field so other
 * code can reach it.
 */
package app.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.gl.finddirection.freecompassapp.R;

/**
 * The exit dialog: Rate opens the store page, Exit finishes the task's activities, Cancel
 * dismisses it.
 */
public class ExitDialog {
    /**
     * Null until show first runs, and replaced by each later call; tests read it to press the
     * buttons.
     */
    public static Dialog dialog;

    public static void show(Activity activity, Context context, boolean cancelable) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(cancelable);
        dialog.findViewById(R.id.btnRate).setOnClickListener(new RateAppClickListener(activity));
        dialog.findViewById(R.id.btnExit).setOnClickListener(new FinishAffinityClickListener(activity));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DismissDialogClickListener());
        dialog.show();
    }
}
