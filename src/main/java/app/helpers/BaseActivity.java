/*
 * Shared base for the app's activities: onCreate stores the activity as its own context and
 * creates a PreferenceStore, and showToast later uses that context. It also offers a static
 * keyboard-hiding helper, a toast display that replaces any toast still showing, finishing the
 * activity from the toolbar home button, and a request for both location permissions.
 */
package app.helpers;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.prefs.PreferenceStore;

public class BaseActivity extends AppCompatActivity {

    public Context context;

    public Toast toast;

    public PreferenceStore prefs;

    public static void hideKeyboard(Activity activity, boolean handleKeyboard, Dialog d) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (handleKeyboard) {
            throw null;
        }
        View view = activity.getCurrentFocus();
        // With no focused view, no window token, or focus on something other than an EditText, the
        // window's soft input mode is set to always hidden; otherwise the input method manager
        // hides the keyboard for the focused field's window.
        if (view == null || view.getWindowToken() == null ||
                !EditText.class.isAssignableFrom(view.getClass()))
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        else
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.prefs = new PreferenceStore();

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
    }

    /**
     * Cancelling the stored toast first means only the newest message is shown, and its gravity is
     * applied with zero x and y offsets.
     */
    public void showToast(String msg, int duration, int gravity) {
        if (this.toast != null) {
            this.toast.cancel();
        }
        this.toast = Toast.makeText(this.context, msg, duration);
        this.toast.setGravity(gravity, 0, 0);
        this.toast.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar home (up) button closes this activity instead of using any other navigation.
        if (i == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for coarse and fine location together, and the answer comes back to the activity's
     * permission result callback under the same requestCode.
     */
    public void requestLocationPermission(int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
    }
}
