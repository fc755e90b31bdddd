package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** Stand-in for Google Play services' LocationResult: the fixes of one update, oldest first. */
public final class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /** The newest fix. */
    public Location getLastLocation() {
        // An empty list throws here; the library returns null.
        return locations.get(locations.size() - 1);
    }
}
