package b.b.k.k;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.helpers.DismissDialogClickListener;
import app.helpers.FinishAffinityClickListener;
import app.helpers.RateAppClickListener;

import com.gl.finddirection.freecompassapp.R;

/**
 * The exit dialog: Rate opens the store page, Exit finishes the task's activities, Cancel
 * dismisses it.
 */
public class i {
    public static Dialog s;

    public static void X0(Activity activity, Context context, boolean cancelable) {
        s = new Dialog(context);
        s.setContentView(R.layout.custom_dialog);
        s.setCancelable(cancelable);
        s.findViewById(R.id.btnRate).setOnClickListener(new RateAppClickListener(activity));
        s.findViewById(R.id.btnExit).setOnClickListener(new FinishAffinityClickListener(activity));
        s.findViewById(R.id.btnCancel).setOnClickListener(new DismissDialogClickListener());
        s.show();
    }
}
