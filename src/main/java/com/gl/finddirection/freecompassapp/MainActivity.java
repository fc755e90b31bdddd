/*
 * Hosts CompassFragment in R.id.container and supplies it with location. Once fine location is
 * granted, either at start or in onRequestPermissionsResult, showLocation reads the last known
 * location, looks up one address line and writes both into the fragment's public fields before
 * asking it to redraw its text. Back does not finish the activity; it posts a delayed task on the
 * main thread.
 */
package com.gl.finddirection.freecompassapp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.helpers.BaseActivity;
import app.helpers.DelayedActivityTask;

import com.google.android.gms.location.FusedLocationProviderClient;

import compass.ui.CompassFragment;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The launcher screen: hosts the compass screen, finds the device's location and address for it,
 * and asks before exiting on Back.
 */
public class MainActivity extends BaseActivity {
    /**
     * Checked in onRequestPermissionsResult so that results for other request codes are ignored.
     */
    public static final int LOCATION_REQUEST = 100;
    public Location currentLocation;
    /**
     * Stays null until a lookup succeeds. A lookup that throws or returns no lines leaves the
     * previous address in place.
     */
    public String currentAddress;
    public CompassFragment compassFragment;
    public Geocoder geocoder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        compassFragment = new CompassFragment();
        addFragment(R.id.container, compassFragment);
        geocoder = new Geocoder(this, Locale.getDefault());
        findViewById(R.id.btnAltitude).setOnClickListener(v -> startActivity(new Intent(this, MapsActivity.class)));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showLocation();
        } else {
            requestLocationPermission(LOCATION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is examined, and an empty result array counts as a denial.
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showLocation();
        }
    }

    /** Shows the last fix and its address on the compass screen. */
    public void showLocation() {
        new FusedLocationProviderClient(this).getLastLocation().addOnCompleteListener(task -> {
            // A failed task and a null result, as when no location is cached, both return here
            // without touching the fragment.
            Location location = task.isSuccessful() ? task.getResult() : null;
            if (location == null) {
                return;
            }
            currentLocation = location;
            try {
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    currentAddress = addresses.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                Log.w("MainActivity", "no address", e);
            }
            // The fragment is updated even after the geocoder threw, so the coordinates still
            // appear with whatever address was found earlier.
            compassFragment.location = currentLocation;
            compassFragment.address = currentAddress;
            compassFragment.updateLocationText();
        });
    }

    @Override
    public void onBackPressed() {
        // Waits 300 ms before the exit step runs. MainActivityTest expects no dialog to appear if
        // the activity is destroyed within that delay.
        new Handler().postDelayed(new DelayedActivityTask(this), 300);
    }
}
