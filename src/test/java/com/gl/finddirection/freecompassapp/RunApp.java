/*
 * Drives MainActivity through start-up under Robolectric, prints each visible view under the
 * content root by id name and text, then prints the message of the newest dialog if it is still
 * showing.
 */
package com.gl.finddirection.freecompassapp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app under Robolectric as Android would and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        // setup() runs create, start, post-create, resume and visible, so the layout and any
        // dialog raised during start-up exist before printing.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.findViewById(android.R.id.content));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // A dialog that is not an AlertDialog prints an empty message.
            System.out.println("dialog: " + (dialog instanceof AlertDialog ? shadowOf((AlertDialog) dialog).getMessage() : ""));
        }
    }

    private static void print(View view) {
        // A hidden or gone view ends the recursion here, so none of its children are printed
        // either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id and the content root itself print nothing, though their children are
        // still walked.
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
