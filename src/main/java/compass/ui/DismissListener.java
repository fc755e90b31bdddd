/*
 * Closes the dialog whose button was tapped; the fragment passed to the constructor is not kept.
 */
package compass.ui;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnClickListener {
    public DismissListener(CompassFragment compassFragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
