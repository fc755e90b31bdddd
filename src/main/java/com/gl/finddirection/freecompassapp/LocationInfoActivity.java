/*
 * Sets up the screen in one pass. The banner gets a listener that controls its visibility and is
 * asked to load. Once the map is ready, the last known location is fetched and passed to
 * LocationCameraListener together with the map wrapped in a MapHolder.
 */
package com.gl.finddirection.freecompassapp;

import android.os.Bundle;

import app.helpers.AdVisibilityListener;
import app.helpers.BaseActivity;
import app.helpers.LocationCameraListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.MapView;

/**
 * A map centred on the last location, with a banner below it.
 */
public class LocationInfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_info);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        AdView adView = findViewById(R.id.adView);
        adView.setAdListener(new AdVisibilityListener(findViewById(R.id.adPlaceholder), adView));
        adView.loadAd(new AdRequest.Builder().build());
        MapView mapView = findViewById(R.id.map);
        // The location request starts only inside the map callback, so the listener never receives
        // a map that is not ready yet.
        mapView.getMapAsync(map -> new FusedLocationProviderClient(this).getLastLocation()
                .addOnCompleteListener(new LocationCameraListener(new MapHolder(map))));
    }
}
