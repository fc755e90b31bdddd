/*
 * A click listener that finishes the given activity along with every activity below it in its task
 * that shares its affinity.
 */
package app.helpers;

import android.app.Activity;
import android.view.View;

public final class FinishAffinityClickListener implements View.OnClickListener {

    public final Activity activity;

    public FinishAffinityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
