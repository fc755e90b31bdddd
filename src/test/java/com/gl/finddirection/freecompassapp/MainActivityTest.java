/*
 * Robolectric tests of MainActivity: the hosted compass screen and banner, the location flow from
 * a start without permission to a granted result, and the delayed exit dialog with its three
 * buttons. App.adsRemoved and ExitDialog.dialog are static and outlive any single activity, so the
 * tests reset them themselves.
 */
package com.gl.finddirection.freecompassapp;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.helpers.ExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsOnTheCompassScreenWithTheBannerUnlessAdsAreRemoved() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment must be attached to this activity, and its compass image must be visible
        // inside the container.
        assertSame(activity, activity.compassFragment.getActivity());
        assertTrue(activity.<View>findViewById(R.id.container).findViewById(R.id.img_compass).isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        // The flag is static and shared with every later test in the process, so finally restores
        // it even when an assertion fails.
        App.adsRemoved = true;
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        } finally {
            App.adsRemoved = false;
        }
    }

    @Test
    public void showsTheLastFixAndItsAddressOnceLocationIsGranted() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.5);
        fix.setLongitude(2.25);
        fix.setTime(1000);
        // The last known GPS location is seeded before the activity starts, while location
        // permission is still withheld.
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView address = activity.findViewById(R.id.txt_address);
        // Without permission the address keeps its placeholder text, and coarse and fine location
        // are requested together in that order.
        assertEquals("Searching for address...", address.getText().toString());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, asked);

        Address line = new Address(Locale.US);
        line.setAddressLine(0, "1 Main Street, Springfield");
        // The shadow geocoder will answer lookups with this single address, giving a known first
        // line.
        shadowOf(activity.geocoder).setFromLocation(Collections.singletonList(line));
        shadowOf(app).grantPermissions(asked);
        // Granting in the shadow and then calling onRequestPermissionsResult by hand stands in for
        // the system's reply. Idling lets the last-location task complete on the main looper.
        activity.onRequestPermissionsResult(MainActivity.LOCATION_REQUEST, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(fix, activity.currentLocation);
        // The coordinates appear as plain decimals, 48.5 and 2.25, with no padding or rounding.
        assertEquals("48.5", activity.<TextView>findViewById(R.id.latitudeTextView).getText().toString());
        assertEquals("2.25", activity.<TextView>findViewById(R.id.longitudeTextView).getText().toString());
        assertEquals("1 Main Street, Springfield", address.getText().toString());
    }

    @Test
    public void backShowsTheExitDialogAfterADelayWithRateExitAndCancel() {
        // Cleared first because the static field may still hold a dialog from an earlier test.
        ExitDialog.dialog = null;
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        gone.get().onBackPressed();
        // Destroying the activity before the 300 ms delay ends must keep the dialog from being
        // built at all.
        gone.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ExitDialog.dialog);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        // Right after Back no dialog exists yet. It shows only once the delay has passed, and the
        // activity keeps running.
        assertNull(ExitDialog.dialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ExitDialog.dialog;
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.btnRate).performClick();
        // Rate starts an activity whose data is the store details URI for the app's own package.
        assertEquals("market://details?id=com.gl.finddirection.freecompassapp", shadowOf(activity).getNextStartedActivity().getDataString());
        // With activity checking on, the store intent has no handler. The second Rate click must
        // therefore show a toast instead of failing.
        shadowOf(app).checkActivities(true);
        dialog.findViewById(R.id.btnRate).performClick();
        assertEquals("Operation Not Supported", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The static field now holds the second dialog, because Cancel dismissed the first and the
        // new Back built another. Exit must finish the activity.
        ExitDialog.dialog.findViewById(R.id.btnExit).performClick();
        assertTrue(activity.isFinishing());
    }
}
