/*
 * Base fragment that stores its host activity as context in onCreate and shows one toast at a time
 * through showToast.
 */
package compass.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class BaseCompassFragment extends Fragment {
    public Context context;
    public Toast toast;


    public BaseCompassFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    public void showToast(String text, int duration, int gravity) {
        // Cancels the previous toast so repeated calls replace it instead of queueing behind it;
        // context must already be set by onCreate.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

}
