package app.helpers;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Relies on the static field s being assigned before any click arrives.
        b.b.k.k.i.s.dismiss();
    }
}
