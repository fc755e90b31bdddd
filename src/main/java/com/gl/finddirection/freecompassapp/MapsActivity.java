/*
 * Tracks the device on the altitude map. Once fine location is granted, requestUpdates registers a
 * MapLocationCallback on the main looper, and onDestroy unregisters it. The Feet box mirrors the
 * "altitude" key in the "main" preferences, "feet" or "meter", and writes it back on every change.
 * The public fields are read by the callback's owner screen and by tests.
 */
package com.gl.finddirection.freecompassapp;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import app.helpers.BaseActivity;
import app.helpers.MapLocationCallback;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

/**
 * A map that marks each new fix with its altitude, in metres or, with Feet checked, in feet.
 */
public class MapsActivity extends BaseActivity {
    public static final int LOCATION_REQUEST = 101;
    public Location lastLocation;
    public double displayedAltitude;
    public GoogleMap googleMap;
    public FusedLocationProviderClient locationClient;
    public MapLocationCallback locationCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences preferences = getSharedPreferences("main", MODE_PRIVATE);
        CheckBox feet = findViewById(R.id.cbFeet);
        // Any stored value other than "feet", including a missing key that defaults to "meter",
        // leaves the box unchecked.
        feet.setChecked("feet".equals(preferences.getString("altitude", "meter")));
        feet.setOnCheckedChangeListener((box, checked) -> preferences.edit().putString("altitude", checked ? "feet" : "meter").apply());
        ((MapView) findViewById(R.id.map)).getMapAsync(map -> googleMap = map);
        locationClient = new FusedLocationProviderClient(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestUpdates();
        } else {
            requestLocationPermission(LOCATION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestUpdates();
        }
    }

    /**
     * Updates are delivered on the main looper, so the callback runs on the UI thread and can
     * touch the map and views directly.
     */
    private void requestUpdates() {
        locationCallback = new MapLocationCallback(this);
        locationClient.requestLocationUpdates(locationCallback, Looper.getMainLooper());
    }

    @Override
    protected void onDestroy() {
        // Null when permission was never granted, because requestUpdates then never ran and there
        // is nothing to remove.
        if (locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }
}
