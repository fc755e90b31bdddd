/*
 * Shows a rotating compass dial with the heading text, the magnetic field strength, the host's
 * last location and address, and a flashlight toggle. Orientation events only set targetAngle;
 * updateRunnable, posted on the main handler every 20 ms, eases currentAngle toward it, picks the
 * nearest named direction and redraws compassView. The lifecycle order matters: onCreate sets
 * context, onCreateView binds the views and resets the angles, onActivityCreated applies the dial
 * face and looks up the sensors, and onResume and onPause register and remove the sensor
 * listeners, the tick and the flash-stopped receiver as pairs. Flash state lives in LightService
 * and its stored preference, and flashOn and the flash icon mirror it here.
 */
package compass.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

import com.gl.finddirection.freecompassapp.App;
import com.gl.finddirection.freecompassapp.CompassStylesActivity;
import com.gl.finddirection.freecompassapp.LocationInfoActivity;
import com.gl.finddirection.freecompassapp.MainActivity;
import com.gl.finddirection.freecompassapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import direction.CompassDirections;

import helper.CompassView;

import java.util.Locale;

import light.LightService;

public class CompassFragment extends BaseCompassFragment implements View.OnClickListener, SensorEventListener {
    public ImageView facesImage, flashImage, magnetImage;
    public ImageView lockImage, calibrateImage, infoImage;
    /**
     * lockState is the toggle behind the lock icon; locked is the flag updateRunnable checks to
     * freeze the dial.
     */
    public boolean lockState = false, locked;
    /**
     * Copied from the host activity in onCreateView and displayed by updateLocationText.
     */
    public Location location = null;
    public SensorManager sensorManager;
    public Sensor orientationSensor, magnetSensor;
    public TextView northText, latitudeText, longitudeText, addressText;
    public LocationManager locationManager;
    public String address = null;
    /**
     * Dial rotation in degrees within [0, 360), moved a step per tick toward targetAngle, which
     * the orientation listener sets.
     */
    public float currentAngle;
    public float targetAngle;
    public AccelerateInterpolator interpolator;
    /**
     * Bound to the looper of the thread that creates the fragment, so updateRunnable runs there
     * and can touch views.
     */
    public final Handler handler = new Handler();
    public boolean flashOn = false;
    /**
     * Reposts itself every 20 ms (about 50 ticks a second) whether or not the dial is locked, so
     * tracking resumes at once on unlock. onPause removes it and onResume posts it again.
     */
    public Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // Skipped while the view is missing or the dial is locked, but the tick below is still
            // reposted.
            if (compassView != null && !locked) {
                if (currentAngle != targetAngle) {
                    float desiredAngle = targetAngle;
                    // Takes the short way round: current 350 and target 10 give a gap of -340, so
                    // desired becomes 370 and the dial turns +20 through north instead of -340.
                    float diffAngle = desiredAngle - currentAngle;
                    if (diffAngle > 180) {
                        desiredAngle -= 360;
                    } else if (diffAngle < -180) {
                        desiredAngle += 360;
                    }

                    float delta = desiredAngle - currentAngle;
                    if (Math.abs(delta) > 1) {
                        delta = delta > 0 ? 1 : -1;
                    }
                    // With AccelerateInterpolator's default factor the output is the input
                    // squared, so s = 0.3 moves the dial 9% of the remaining gap per tick. Adding
                    // 720 keeps the dividend positive, since Java's % keeps the sign of the left
                    // operand: current 350, desired 370 gives 0.09 * 20 + 350 + 720 = 1071.8, and
                    // % 360 gives 351.8.
                    float s = Math.abs(delta) > 1 ? 0.4f : 0.3f;
                    // Interpolate between current and desired angles, keeping the result within 0-360
                    currentAngle = (interpolator.getInterpolation(s) * (desiredAngle - currentAngle) + currentAngle + 720) % 360;

                    // Calculate the angle relative to North
                    float relativeAngle = Math.abs(360 - currentAngle);
                    // currentAngle stays in [0, 360), so relativeAngle lies in (0, 360]:
                    // currentAngle 351.8 gives 8.2 and degrees 8, while currentAngle 0 gives 360.
                    int degrees = Math.round(relativeAngle);

                    // Binary search for the direction whose angle is nearest
                    int[] angles = CompassDirections.angles;
                    // Assumes CompassDirections.angles is sorted ascending. The search stops at
                    // the first pair of neighbours around degrees and keeps the closer one. Below
                    // the first entry it ends on index 0, and above the last entry it ends on the
                    // last index.
                    int low = 0;
                    int high = angles.length;
                    int index = 0;
                    while (low < high) {
                        index = (low + high) / 2;
                        if (degrees < angles[index]) {
                            if (index > 0) {
                                int previous = index - 1;
                                if (degrees > angles[previous]) {
                                    // Strict <, so a tie stays on the higher angle: with
                                    // neighbours 0 and 44, degrees 22 keeps index.
                                    if (degrees - angles[previous] < angles[index] - degrees) {
                                        index = previous;
                                    }
                                    break;
                                }
                            }
                            high = index;
                            continue;
                        }
                        if (index < angles.length - 1) {
                            int next = index + 1;
                            if (degrees < angles[next]) {
                                // >= also sends ties to the higher angle: with neighbours 0 and
                                // 45, degrees 22 keeps 0 and degrees 23 moves to 45.
                                if (degrees - angles[index] >= angles[next] - degrees) {
                                    index = next;
                                }
                                break;
                            }
                        }
                        low = index + 1;
                    }

                    // Set the direction text to the north display
                    northText.setText(degrees + "° " + CompassDirections.names[index]);

                    // Update the compass view to the current angle
                    compassView.angle = currentAngle;
                    compassView.invalidate();
                }
            }
            // The next tick; onPause removes it.
            handler.postDelayed(updateRunnable, 20);
        }
    };
    public CompassDirections directions;
    public SensorEventListener orientationListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // TYPE_ORIENTATION reports the azimuth in degrees in values[0]; negating it turns the
            // dial opposite to the heading, so azimuth 90 gives targetAngle 270, and +720 keeps
            // the % result non-negative.
            float degree = event.values[0] * -1;
            targetAngle = (degree + 720) % 360;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // Not used but required by the interface
        }
    };

    /**
     * Set after a granted camera permission so the next onResume keeps the state toggleFlash just
     * set instead of rereading the stored preference.
     */
    public boolean cameraPermissionGranted = false;

    /**
     * toggleFlash's off branch does not change the icon; it is reset here when LightService
     * broadcasts ACTION_LIGHT_STOPPED.
     */
    public BroadcastReceiver flashReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LightService.ACTION_LIGHT_STOPPED.equals(intent.getAction())) {
                flashOn = false;
                flashImage.setImageResource(R.drawable.ic_flash_on);
            }
        }
    };
    public TextView magnetReading;
    public CompassView compassView;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs after onCreateView, so compassView is already bound.
        applyCompassFace();
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        magnetSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        String message = "";
        // Builds the message for whichever sensor is missing; the dialog below appears only when
        // at least one sensor is absent.
        if (orientationSensor == null && magnetSensor == null) {
            message = "Your device doesn't support compass and magnet sensors";
        } else if (orientationSensor == null) {
            message = "Your device doesn't support compass sensor";
        } else if (magnetSensor == null) {
            message = "Your device doesn't support magnet sensor";
        }

        if (orientationSensor == null || magnetSensor == null) {
            magnetReading.setVisibility(View.GONE);
            magnetImage.setVisibility(View.GONE);
            // The dialog cannot be cancelled, so only Close dismisses it; the empty listener is
            // enough because builder buttons dismiss the dialog themselves.
            new AlertDialog.Builder(getActivity()).setMessage(message).setCancelable(false).setNegativeButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mainView = inflater.inflate(R.layout.fragment_compass, container, false);
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // Casts the host to MainActivity, so the fragment only works inside it; the values are
        // read once per view creation.
        location = ((MainActivity) context).currentLocation;
        address = ((MainActivity) context).currentAddress;

        northText = mainView.findViewById(R.id.txt_north);
        latitudeText = mainView.findViewById(R.id.latitudeTextView);
        longitudeText = mainView.findViewById(R.id.longitudeTextView);
        facesImage = mainView.findViewById(R.id.facesImageView);
        lockImage = mainView.findViewById(R.id.lockImageView);
        addressText = mainView.findViewById(R.id.txt_address);
        calibrateImage = mainView.findViewById(R.id.calibrateImageView);
        flashImage = mainView.findViewById(R.id.ivFlash);
        magnetImage = mainView.findViewById(R.id.ivMagnet);
        magnetReading = mainView.findViewById(R.id.tvMagnetReading);
        infoImage = mainView.findViewById(R.id.ivInfo);

        // Without a camera flash the button is hidden and never gets a listener.
        boolean isFlashAvailable = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        if (isFlashAvailable) {
            flashImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On API 23 and above, without CAMERA permission, the request goes through the
                    // host activity; otherwise the flash toggles at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Request the camera permission through the hosting activity
                        String[] permissions = {Manifest.permission.CAMERA};
                        FragmentHostCallback host = mHost;
                        if (host == null) {
                            throw new IllegalStateException("Fragment " + CompassFragment.this + " not attached to Activity");
                        }
                        FragmentActivity activity = ((FragmentActivity.HostCallbacks) host).activity;
                        FragmentActivity.checkForValidRequestCode(201);
                        // The flag stays raised only for the request and is cleared in finally,
                        // even if the request throws.
                        try {
                            activity.mRequestedPermissionsFromFragment = true;
                            // The code packs the fragment's index plus one into the upper 16 bits
                            // and 201 into the low 16, so FragmentActivity routes the result to
                            // this fragment's onRequestPermissionsResult with code 201.
                            ActivityCompat.requestPermissions(activity, permissions, (activity.allocateRequestIndex(CompassFragment.this) + 1 << 16) + 201);
                        } finally {
                            activity.mRequestedPermissionsFromFragment = false;
                        }
                    } else {
                        toggleFlash();
                    }

                }
            });
        } else {
            flashImage.setVisibility(View.GONE);
        }
        addressText.setSelected(true);

        directions = new CompassDirections(getContext());

        infoImage.setOnClickListener(this);

        facesImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is matched in onActivityResult, which reapplies the chosen face.
                startActivityForResult(new Intent(getActivity(), CompassStylesActivity.class), 1);
            }
        });
        lockImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ^= flips lockState and tests the new value; locked follows it, and
                // updateRunnable stops turning the dial while it is true.
                if (lockState ^= true) {
                    locked = true;
                    ((ImageView) v).setImageResource(R.drawable.ic_locked);
                } else {
                    locked = false;
                    ((ImageView) v).setImageResource(R.drawable.ic_unlocked);
                }
            }
        });

        calibrateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                View mView = LayoutInflater.from(getActivity()).inflate(R.layout.callibration_layout, null);
                builder.setView(mView);
                builder.setPositiveButton("OK", new DismissListener(CompassFragment.this));
                builder.show();
            }
        });

        AdView mAdView = mainView.findViewById(R.id.adView);
        // When App.adsRemoved is set the banner is hidden and no ad is loaded.
        if (!App.adsRemoved) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } else
            mAdView.setVisibility(View.GONE);

        // Reset on every view creation, so a recreated view starts with the dial at 0 and
        // unlocked.
        currentAngle = 0.0f;
        targetAngle = 0.0f;
        interpolator = new AccelerateInterpolator();
        lockState = false;
        locked = false;
        compassView = mainView.findViewById(R.id.img_compass);

        return mainView;
    }

    /**
     * Undoes the listener and receiver registrations made in onResume, and stops the dial's
     * updates.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(updateRunnable);
        if (orientationSensor != null) {
            sensorManager.unregisterListener(orientationListener);
        }
        if (magnetSensor != null) {
            sensorManager.unregisterListener(this);
        }

        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        context.unregisterReceiver(flashReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orientationSensor != null) {
            sensorManager.registerListener(orientationListener, orientationSensor, SensorManager.SENSOR_DELAY_GAME);
        }
        // The magnetometer uses the fastest rate, and each event rewrites the field-strength text
        // in onSensorChanged.
        sensorManager.registerListener(this, magnetSensor, SensorManager.SENSOR_DELAY_FASTEST);

        // Restarts the self-reposting tick that onPause removed.
        handler.postDelayed(updateRunnable, 20);

        updateLocationText();

        // After a grant, toggleFlash has already set flashOn and the icon, so the stored state is
        // skipped once and the flag is cleared.
        if (cameraPermissionGranted) {
            cameraPermissionGranted = false;
        } else {
            // Otherwise flashOn and the icon are rebuilt from LightService's stored flag, which
            // defaults to off.
            flashOn = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(LightService.KEY_LIGHT_ON, false);
            if (flashOn) {
                flashImage.setImageResource(R.drawable.ic_flash_off);
            } else {
                flashImage.setImageResource(R.drawable.ic_flash_on);
            }
        }
        context.registerReceiver(flashReceiver, new IntentFilter(LightService.ACTION_LIGHT_STOPPED));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivInfo) {
            // The info screen opens only when the GPS provider is enabled.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showToast("Plz enable GPS in settings.", Toast.LENGTH_LONG, Gravity.CENTER);
            } else {
                Intent intent = new Intent(getActivity(), LocationInfoActivity.class);
                FragmentHostCallback host = mHost;
                if (host == null) {
                    throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                }
                // Request code -1 starts the activity without expecting a result.
                host.onStartActivityFromFragment(this, intent, -1, null);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Each axis is rounded before squaring: components 30, 40 and 0 give a magnitude of 50,
        // shown with no decimals.
        double mag = Math.sqrt(Math.pow(Math.round(sensorEvent.values[0]), 2.0D) + Math.pow(Math.round(sensorEvent.values[1]), 2.0D) + Math.pow(Math.round(sensorEvent.values[2]), 2.0D));
        String f = String.format(Locale.ENGLISH, "%.0f \u00b5f", mag);
        magnetReading.setText(f);

        Log.i("jonas", sensorEvent.values.toString());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Writes the coordinates only when a location and both views exist. It rewrites the address
     * only when it differs from the shown text, ignoring case and surrounding spaces, and a
     * missing or empty address shows the searching text.
     */
    public void updateLocationText() {
        if (location != null && latitudeText != null && longitudeText != null) {
            latitudeText.setText(String.valueOf(location.getLatitude()));
            longitudeText.setText(String.valueOf(location.getLongitude()));
        }
        try {
            if (addressText != null && address != null && !address.isEmpty()) {
                if (!addressText.getText().toString().trim().equalsIgnoreCase(address))
                    addressText.setText(address);
            } else
                addressText.setText("Searching for address...");
        } catch (Exception e) {
            addressText.setText("Searching for address...");
        }

        addressText.setSelected(true);
    }

    /**
     * Turning on sets the off icon at once and, from API 26, starts LightService with
     * startForegroundService. Turning off stops the service and leaves the icon to flashReceiver.
     */
    public final void toggleFlash() {
        if (flashOn) {
            context.stopService(new Intent(context, LightService.class));
            flashOn = false;
        } else {
            flashImage.setImageResource(R.drawable.ic_flash_off);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(new Intent(context, LightService.class));
            } else {
                context.startForegroundService(new Intent(context, LightService.class));
            }
            flashOn = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reapplies the face whatever the result code, so cancelling the styles screen just
        // reloads the stored face.
        if (requestCode == 1) {
            applyCompassFace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 201 matches the low 16 bits of the code sent by the flash button; a denial only shows a
        // toast.
        if (grantResults.length > 0 && requestCode == 201) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toggleFlash();
                cameraPermissionGranted = true;
            } else
                showToast("Plz enable flash permission", Toast.LENGTH_LONG, Gravity.CENTER);
        }
    }

    public void applyCompassFace() {
        // Reads the face number stored under compass_face in the main preferences, default 1; a
        // number outside 1 to 9 leaves the current image.
        int compassStyle = getActivity().getSharedPreferences("main", Context.MODE_PRIVATE).getInt("compass_face", 1);
        switch (compassStyle) {
            case 1:
                compassView.setImageResource(R.drawable.compass_1);
                break;
            case 2:
                compassView.setImageResource(R.drawable.compass_2);
                break;
            case 3:
                compassView.setImageResource(R.drawable.compass_3);
                break;
            case 4:
                compassView.setImageResource(R.drawable.compass_4);
                break;
            case 5:
                compassView.setImageResource(R.drawable.compass_5);
                break;
            case 6:
                compassView.setImageResource(R.drawable.compass_6);
                break;
            case 7:
                compassView.setImageResource(R.drawable.compass_7);
                break;
            case 8:
                compassView.setImageResource(R.drawable.compass_8);
                break;
            case 9:
                compassView.setImageResource(R.drawable.compass_9);
                break;
        }

    }
}
