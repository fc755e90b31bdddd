/*
 * A Runnable that, when run, shows the exit dialog on the given MainActivity, but only if that
 * activity is not destroyed.
 */
package app.helpers;

import com.gl.finddirection.freecompassapp.MainActivity;

public class DelayedActivityTask implements Runnable {

    public final MainActivity activity;

    public DelayedActivityTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isDestroyed()) {
            ExitDialog.show(activity, activity, true);
        }
    }
}
