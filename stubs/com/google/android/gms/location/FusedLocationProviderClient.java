package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Play services location's FusedLocationProviderClient (not served). It answers with
 * the newest location Android's LocationManager last knows from its enabled providers. An update
 * request delivers that location once on the given looper, unless removed first, and fails when
 * no location is known or access is denied.
 */
public class FusedLocationProviderClient {

    private final LocationManager manager;
    private final Set<LocationCallback> active = new HashSet<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Succeeds with the last known location, or with null when none is known, as the real one. */
    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(lastKnown());
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Location location;
        try {
            location = lastKnown();
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        if (location == null) {
            return Tasks.forException(new IllegalStateException("No location is known"));
        }
        active.add(callback);
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            if (active.contains(callback)) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        active.remove(callback);
        return Tasks.forResult(null);
    }

    private Location lastKnown() {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
