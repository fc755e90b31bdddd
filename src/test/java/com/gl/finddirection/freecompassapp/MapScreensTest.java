/*
 * Robolectric tests of the two map screens. The info icon on the compass screen must open
 * LocationInfoActivity at the last known location, and MapsActivity must place an altitude marker
 * for each simulated location. Locations come from the shadow location manager, and map state is
 * read from the delegate fields of the test map, which record markers and camera.
 */
package com.gl.finddirection.freecompassapp;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.internal.MarkerDelegate;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE));

    /**
     * An altitude of 0 means none: setAltitude is skipped, so the location reports no altitude.
     * The feet test relies on this to send a location that must not move the marker.
     */
    private static Location fix(double latitude, double longitude, double altitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        if (altitude != 0) {
            fix.setAltitude(altitude);
        }
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    @Test
    public void theInfoIconOpensTheMapOfTheLastFixOnlyWithGps() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(40.5, -3.5, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // GPS is switched off after setup, so the first click must show a toast and open nothing.
        // GPS is switched back on before the second click.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        main.findViewById(R.id.ivInfo).performClick();
        assertEquals("Plz enable GPS in settings.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main.findViewById(R.id.ivInfo).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LocationInfoActivity.class.getName(), opened.getComponent().getClassName());

        LocationInfoActivity info = Robolectric.buildActivity(LocationInfoActivity.class, opened).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        info.<MapView>findViewById(R.id.map).getMapAsync(ready -> map[0] = ready);
        // The test relies on getMapAsync having called back synchronously, so map[0] is set by
        // this line.
        CameraPosition camera = map[0].delegate.camera;
        assertEquals(40.5, camera.target.latitude, 0);
        assertEquals(-3.5, camera.target.longitude, 0);
        // The camera centres on the seeded location (40.5, −3.5) at zoom 14.
        assertEquals(14f, camera.zoom, 0);
        // In this environment both the banner and its placeholder end up hidden.
        assertEquals(View.GONE, info.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.adPlaceholder).getVisibility());
        // The up arrow enabled in onCreate must finish the screen.
        shadowOf(info).clickMenuItem(android.R.id.home);
        assertTrue(info.isFinishing());
    }

    /**
     * Reaches MapsActivity the way a user does, through the altitude button. Location is already
     * granted, so updates are requested during onCreate.
     */
    private ActivityController<MapsActivity> openAltitudeMap() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnAltitude).performClick();
        return Robolectric.buildActivity(MapsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    private void simulate(Location fix) {
        // The shadow delivers the location to registered listeners, and idling runs the
        // main-looper callback.
        locations.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachFixWithAnAltitudeRedrawsOneMarker() {
        MapsActivity maps = openAltitudeMap().get();
        // A location at 100 m must produce exactly one marker with its info window open, and move
        // the camera to zoom 16 on that location.
        simulate(fix(10, 20, 100));
        assertEquals(1, maps.googleMap.delegate.markers.size());
        MarkerDelegate marker = maps.googleMap.delegate.markers.get(0);
        // The title shows two decimals and the unit; the pattern accepts any run of spaces between
        // them.
        assertTrue(marker.title, marker.title.matches("100\\.00 +m"));
        assertTrue(marker.infoWindowShown);
        assertEquals(10, marker.position.latitude, 0);
        assertEquals(20, maps.googleMap.delegate.camera.target.longitude, 0);
        assertEquals(16f, maps.googleMap.delegate.camera.zoom, 0);
        // In metre mode, displayedAltitude equals the reported altitude, 100.0.
        assertEquals(100.0, maps.displayedAltitude, 0);
    }

    @Test
    public void feetRelabelTheMarkerAndAFixWithoutAltitudeMovesNothing() {
        ActivityController<MapsActivity> controller = openAltitudeMap();
        MapsActivity maps = controller.get();
        // The box starts unchecked, so one click checks it and writes "feet" straight to
        // preferences.
        maps.<CheckBox>findViewById(R.id.cbFeet).performClick();
        assertEquals("feet", app.getSharedPreferences("main", 0).getString("altitude", null));
        simulate(fix(10, 20, 100));
        MarkerDelegate marker = maps.googleMap.delegate.markers.get(0);
        // 100 m in feet is 100 / 0.3048 = 328.08 when rounded to two decimals.
        assertTrue(marker.title, marker.title.matches("328\\.08 +ft"));

        CameraPosition camera = maps.googleMap.delegate.camera;
        // A location without altitude still moves lastLocation to latitude 11, but the same marker
        // object and camera position remain.
        simulate(fix(11, 21, 0));
        assertEquals(11, maps.lastLocation.getLatitude(), 0);
        assertEquals(1, maps.googleMap.delegate.markers.size());
        assertSame(marker, maps.googleMap.delegate.markers.get(0));
        assertSame(camera, maps.googleMap.delegate.camera);

        // After destroy the updates are removed, so the location at latitude 12 must not reach
        // lastLocation.
        controller.pause().stop().destroy();
        simulate(fix(12, 22, 50));
        assertEquals(11, maps.lastLocation.getLatitude(), 0);
    }
}
