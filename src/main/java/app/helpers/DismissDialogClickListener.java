package app.helpers;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Relies on ExitDialog.dialog being assigned before any click arrives.
        ExitDialog.dialog.dismiss();
    }
}
