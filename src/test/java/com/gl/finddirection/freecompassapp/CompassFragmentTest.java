/*
 * Robolectric tests that drive the compass screen through MainActivity. Shadow sensors are
 * registered before setup, events are pushed to the registered listeners, and the main looper is
 * advanced so that work posted by the fragment runs. The tests cover the heading text and dial
 * angle, pausing, the magnetic reading, missing-sensor notices, the lock and calibrate icons,
 * choosing a face through CompassStylesActivity, and the flash icon driving LightService.
 */
package com.gl.finddirection.freecompassapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import compass.ui.CompassFragment;

import light.LightService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompassFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadowed manager is where tests add and remove sensors and where events are sent to
     * every registered listener.
     */
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Application.SENSOR_SERVICE));
    private final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
    private final Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    /**
     * Sensors are added before setup because the screen checks for them while it is created. The
     * missing-sensor test shows that an absent sensor produces a notice at that point.
     */
    private ActivityController<MainActivity> setUpWithSensors() {
        sensors.addSensor(orientation);
        sensors.addSensor(magnetic);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private MainActivity startWithSensors() {
        return setUpWithSensors().get();
    }

    /**
     * Only hands the event to listeners. Nothing the fragment posts on the main looper runs until
     * a caller advances the looper.
     */
    private void deliver(Sensor sensor, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
    }

    /**
     * Three seconds of looper time lets any delayed work the fragment posted run before the
     * assertions.
     */
    private void send(Sensor sensor, float... values) {
        deliver(sensor, values);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * Compares images by the resource id each drawable was created from, which Robolectric
     * records.
     */
    private static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void headingTurnsTheDialAndNamesTheDirection() {
        MainActivity activity = startWithSensors();
        // The first orientation value is the heading in degrees. A heading of 90 must read as 90°
        // E and turn the dial to 360 − 90 = 270.
        send(orientation, 90, 0, 0);
        assertEquals("90° E", activity.<TextView>findViewById(R.id.txt_north).getText().toString());
        assertEquals(270, activity.compassFragment.compassView.angle, 0.1);
    }

    @Test
    public void theDialStopsWhilePausedAndEachResumeRunsOneUpdate() {
        ActivityController<MainActivity> controller = setUpWithSensors();
        // Runs one pause and resume before any event. The event is then delivered while resumed,
        // but the looper only advances after the next pause.
        controller.pause().resume();
        deliver(orientation, 90, 0, 0);
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Work posted before the pause must not move the dial, even after three seconds, so the
        // angle stays at its initial 0.
        assertEquals(0, controller.get().compassFragment.compassView.angle, 0);

        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // After resuming, 20 ms allows a single update. 351.9 lies just below 360, so that update
        // moved the dial a short way backwards from 0 toward 270 instead of jumping to 270.
        assertEquals(351.9, controller.get().compassFragment.compassView.angle, 0.01);
    }

    @Test
    public void magneticFieldShowsTheRoundedStrength() {
        MainActivity activity = startWithSensors();
        // The reading is the vector length: sqrt(3.4² + 4.6²) = sqrt(11.56 + 21.16) = sqrt(32.72)
        // ≈ 5.72, which is shown rounded to 6.
        send(magnetic, 3.4f, 4.6f, 0);
        assertEquals("6 µf", activity.<TextView>findViewById(R.id.tvMagnetReading).getText().toString());
    }

    @Test
    public void eachMissingSensorShowsItsNoticeAndHidesTheReading() {
        String[] expected = {"Your device doesn't support compass and magnet sensors",
                "Your device doesn't support compass sensor", "Your device doesn't support magnet sensor"};
        // Each row pairs with the message at the same index: neither sensor present, only magnetic
        // present (compass missing), only orientation present (magnet missing).
        Sensor[][] present = {{}, {magnetic}, {orientation}};
        for (int i = 0; i < expected.length; i++) {
            // Both sensors are removed first so each round starts from the same empty set,
            // whatever the previous round added.
            sensors.removeSensor(orientation);
            sensors.removeSensor(magnetic);
            for (Sensor sensor : present[i]) {
                sensors.addSensor(sensor);
            }
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(expected[i], shadowOf(notice).getMessage().toString());
            // In every round the notice cannot be cancelled and both magnet views are hidden, even
            // in the round where the magnetic sensor is present.
            assertFalse(shadowOf(notice).isCancelable());
            assertEquals(View.GONE, activity.findViewById(R.id.tvMagnetReading).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.ivMagnet).getVisibility());
            // Pressing the negative button and idling the looper must close this round's notice
            // before the next round builds a new activity.
            notice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(notice.isShowing());
        }
    }

    @Test
    public void aLockedDialStaysPutUntilUnlocked() {
        MainActivity activity = startWithSensors();
        ImageView lock = activity.findViewById(R.id.lockImageView);
        TextView north = activity.findViewById(R.id.txt_north);
        send(orientation, 90, 0, 0);
        // Locking after the 90 reading freezes both the text and the angle, so the later 180
        // reading changes neither.
        lock.performClick();
        assertEquals(R.drawable.ic_locked, imageOf(lock));
        float angle = activity.compassFragment.compassView.angle;
        send(orientation, 180, 0, 0);
        assertEquals("90° E", north.getText().toString());
        assertEquals(angle, activity.compassFragment.compassView.angle, 0);

        lock.performClick();
        assertEquals(R.drawable.ic_unlocked, imageOf(lock));
        // The 180 reading is sent again after unlocking because the one delivered while locked is
        // not replayed.
        send(orientation, 180, 0, 0);
        assertEquals("180° S", north.getText().toString());
    }

    @Test
    public void calibrateShowsTheHintUntilOk() {
        MainActivity activity = startWithSensors();
        activity.findViewById(R.id.calibrateImageView).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's custom view is a plain TextView holding the calibration_hint string.
        assertEquals(app.getString(R.string.calibration_hint), ((TextView) shadowOf(dialog).getView()).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aChosenFaceIsStoredAndShownOnTheDial() {
        MainActivity activity = startWithSensors();
        activity.findViewById(R.id.facesImageView).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // (1 << 16) + 1 = 65537 is the code the activity records for the face request; its low 16
        // bits hold 1.
        assertEquals((1 << 16) + 1, asked.requestCode);

        CompassStylesActivity styles = Robolectric.buildActivity(CompassStylesActivity.class, asked.intent).setup().get();
        ((ViewGroup) styles.findViewById(R.id.faces)).getChildAt(4).performClick();
        assertTrue(styles.isFinishing());
        assertEquals(5, app.getSharedPreferences("main", 0).getInt("compass_face", 0));
        // The result is delivered by hand. With RESULT_OK the fragment must reload the dial with
        // the compass_5 image.
        shadowOf(activity).receiveResult(asked.intent, shadowOf(styles).getResultCode(), null);
        assertEquals(R.drawable.compass_5, imageOf(activity.compassFragment.compassView));
    }

    private CameraManager addFlash() throws Exception {
        // Both the flash feature and a camera with id "0" are needed: the icon is hidden without
        // the feature, and LightService switches the torch of the first camera id.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Application.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        return cameras;
    }

    private boolean lightOn() {
        return PreferenceManager.getDefaultSharedPreferences(app).getBoolean(LightService.KEY_LIGHT_ON, false);
    }

    @Test
    public void theFlashIconTurnsTheTorchOnAndOff() throws Exception {
        CameraManager cameras = addFlash();
        // Camera permission is granted up front, so a click starts the service directly instead of
        // asking first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ImageView flash = controller.get().findViewById(R.id.ivFlash);

        flash.performClick();
        // Robolectric records a started service without running it. The test builds the service
        // from the recorded intent and runs create and one start command, after which the torch,
        // the stored flag and the flash-off icon must all agree.
        ServiceController<LightService> service = Robolectric.buildService(LightService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertTrue(lightOn());
        assertEquals(R.drawable.ic_flash_off, imageOf(flash));

        flash.performClick();
        // The second tap only requests a stop. Destroy is run by hand, and idling lets the stop
        // broadcast reach the screen and reset its icon.
        assertNotNull(shadowOf(app).getNextStoppedService());
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertFalse(lightOn());
        assertEquals(R.drawable.ic_flash_on, imageOf(flash));

        // Setting the stored flag directly and then resuming checks that the icon is restored from
        // KEY_LIGHT_ON on resume, not only after clicks.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(LightService.KEY_LIGHT_ON, true).apply();
        controller.pause().resume();
        assertEquals(R.drawable.ic_flash_off, imageOf(flash));
    }

    @Test
    public void theFlashAsksForTheCameraAndHidesWithoutAFlash() throws Exception {
        // This activity is built without the flash feature, so its icon must be gone.
        MainActivity noFlash = startWithSensors();
        assertEquals(View.GONE, noFlash.findViewById(R.id.ivFlash).getVisibility());

        addFlash();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompassFragment fragment = activity.compassFragment;
        activity.findViewById(R.id.ivFlash).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The permission request carries 201 in its low 16 bits. No service starts until the
        // answer arrives.
        assertEquals((1 << 16) + 201, asked.requestCode);
        assertNull(shadowOf(app).getNextStartedService());

        // A denial shows a toast and leaves flashOn false. A later grant under the same code
        // starts LightService and sets flashOn.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Plz enable flash permission", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.flashOn);

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(LightService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(fragment.flashOn);
    }
}
