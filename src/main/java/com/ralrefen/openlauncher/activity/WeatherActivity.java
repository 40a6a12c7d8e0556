/*
 * Shows weather pages for saved locations and keeps location 1 at the device's position. onResume
 * checks permissions and either asks for them through a one-time dialog or calls requestLocation.
 * requestLocation writes the last known fix to location 1 and also checks location settings to get
 * one fresh update. Each path ends in loadLocationWeather, which rebuilds the pager from the
 * database. If there are no locations and no cached data, an error dialog leads to the system
 * location or network settings. The results of those screens, and of the settings and location
 * screens, come back through onActivityResult by request code.
 */
package com.ralrefen.openlauncher.activity;

import android.Manifest.permission;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.settings.SettingsWeather;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.launcher.launcher2022.R;

import app.weather.WeatherLoader;

import com.google.android.gms.location.SettingsClient;

import app.binding.WeatherBinding;

import app.adapter.WeatherPagerAdapter;

import app.core.AppPreferences;
import util.Logger;

public class WeatherActivity extends AppCompatActivity {
    public WeatherBinding binding;
    private WeatherPagerAdapter weatherAdapter;
    /**
     * Stops the error dialog from stacking. It is reset when one of its buttons is pressed.
     */
    private boolean errorDialogShown = false;
    /**
     * Stops the permission dialog from stacking, because onResume and onRequestPermissionsResult
     * can both reach checkLocationPermission.
     */
    private boolean permissionDialogShown = false;
    private LocationCallback locationCallback;
    /**
     * The drawable currently on screen, used as Glide's placeholder so the next background
     * cross-fades from it.
     */
    public int backgroundRes = R.drawable.weather_bg;
    /**
     * The page to open on the next reload. It is set from WeatherLocationActivity's result.
     */
    private int selectedPosition = 0;

    private void setBackgroundPosition(int position) {
        backgroundRes = weatherAdapter.getBackgroundImage(position);
    }

    private void checkLocationPermission() {
        // Both coarse and fine permission are needed. If either is missing, the explanation dialog
        // is shown.
        if (ContextCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        } else {
            if (permissionDialogShown) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.slide_menu_weather_permission_grant));
            builder.setMessage(getString(R.string.slide_menu_weather_permission_msg));
            builder.setNegativeButton(R.string.disagree, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialogInterface, int i) {
                    // Declining closes the weather screen entirely.
                    WeatherActivity.this.finish();
                }
            });
            builder.setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialogInterface, int i) {
                    // Clears the flag so that, if the system prompt is denied, the dialog can
                    // appear again on the next check.
                    permissionDialogShown = false;
                    try {
                        // Asks for permission on the Home activity when it exists, so the system
                        // result goes to Home. Only a request made here reaches this activity's
                        // onRequestPermissionsResult.
                        if (Home.instance != null) {
                            ActivityCompat.requestPermissions(Home.instance, new String[]{permission.ACCESS_COARSE_LOCATION,
                                    permission.ACCESS_FINE_LOCATION}, 1257);
                        } else {
                            ActivityCompat.requestPermissions(WeatherActivity.this, new String[]{permission.ACCESS_COARSE_LOCATION,
                                    permission.ACCESS_FINE_LOCATION}, 1257);
                        }
                    } catch (Exception e) {
                        Logger.error("weatherActivity", e);
                    }
                }
            });
            // Not cancelable, so one of the two buttons must be chosen.
            builder.setCancelable(false);
            builder.create().show();
            permissionDialogShown = true;
        }
    }

    private void loadLocationWeather() {
        Logger.log("loadData weather detail new size location " + Application.getInstance().getDatabase().getListWeatherLocation().size());
        // An empty location table means nothing can be shown, so the error dialog is offered
        // instead of an empty pager.
        if (Application.getInstance().getDatabase().getListWeatherLocation().size() == 0) {
            showLocationErrorDialog();
            return;
        }
        // Builds a new adapter on each call, so repeated loads replace the pages with the current
        // database contents.
        weatherAdapter = new WeatherPagerAdapter(getSupportFragmentManager(), this);
        // The offscreen limit equals the location count, so every page stays alive while swiping.
        binding.viewPager.setOffscreenPageLimit(weatherAdapter.getLocations().size());
        binding.viewPager.setAdapter(weatherAdapter);
        // Only the onPageSelected callback does anything: it loads the background for that page.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                loadBackground(position);
            }
        });
        binding.indicator.setViewPager(binding.viewPager);
        // The page indicator appears only when there are two or more locations.
        if (weatherAdapter.getLocations().size() > 1) {
            binding.indicator.setVisibility(View.VISIBLE);
        } else {
            binding.indicator.setVisibility(View.GONE);
        }
        // Opening the requested page fires onPageSelected when the page changes, which loads that
        // page's background.
        binding.viewPager.setCurrentItem(selectedPosition);
    }

    private void requestLocation() {
        // The last known fix is used right away if it exists. A null fix still reloads the pager
        // with whatever is stored.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    private void onLastLocation(Location location) {
                        if (location != null) {
                            // Location "1" is the row kept for the device's own position. Its
                            // coordinates are overwritten and saved back.
                            LocationWeather locationWeater = Application.getInstance().getDatabase().getLocation("1");
                            locationWeater.setLatitude(location.getLatitude() + "");
                            locationWeater.setLongitude(location.getLongitude() + "");
                            Application.getInstance().getDatabase().addLocationWeather(locationWeater);
                            Logger.info("last location: " + location.getLatitude() + " " + location.getLongitude());
                        }
                        loadLocationWeather();
                    }

                    @Override
                    public void onSuccess(Location location) {
                        onLastLocation(location);
                    }
                });
        final SettingsClient client = LocationServices.getSettingsClient(this);
        // Settings are checked with a high-accuracy request every 10 s, at most every 5 s. Only
        // the first result is used.
        final LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        client.checkLocationSettings(builder.build())
                .addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                    private void onLocationSettings(LocationSettingsResponse locationSettingsResponse) {
                        final FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(WeatherActivity.this);
                        // Removes any earlier callback so that repeated calls don't leave several
                        // update streams running.
                        if (locationCallback != null) {
                            fusedLocationClient.removeLocationUpdates(locationCallback);
                        }
                        fusedLocationClient
                                .requestLocationUpdates(locationRequest, locationCallback = new LocationCallback() {
                                    @Override
                                    public void onLocationResult(LocationResult locationResult) {
                                        super.onLocationResult(locationResult);
                                        Location location = locationResult.getLastLocation();
                                        LocationWeather locationWeater = Application.getInstance().getDatabase().getLocation("1");
                                        locationWeater.setLatitude(location.getLatitude() + "");
                                        locationWeater.setLongitude(location.getLongitude() + "");
                                        Application.getInstance().getDatabase().addLocationWeather(locationWeater);
                                        Logger.info("update location: " + location.getLatitude() + " " + location.getLongitude());
                                        loadLocationWeather();

                                        // Unregisters itself after the first fix, which makes this
                                        // a one-shot refresh.
                                        fusedLocationClient.removeLocationUpdates(this)
                                                .addOnCompleteListener(WeatherActivity.this, new OnCompleteListener() {
                                                    @Override
                                                    public void onComplete(Task task) {
                                                    }
                                                });
                                    }
                                }, Looper.myLooper());
                    }

                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        onLocationSettings(locationSettingsResponse);
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger.warn("onFailure get location " + e.getMessage());
                        // When the settings check fails, the pager is still built from the stored
                        // locations.
                        loadLocationWeather();
                    }
                });
    }

    public void showLocationErrorDialog() {
        if (errorDialogShown) {
            return;
        }
        // If both the current weather and the forecast for location 1 are cached, the dialog is
        // skipped because there is still something to show.
        if (WeatherLoader.readSavedCurrentData(this, "1") != null
                && WeatherLoader.readSavedForecast(this, "1") != null) {
            return;
        }
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.weather_detail_dialog_error_title));
            builder.setMessage(getString(R.string.weather_detail_dialog_error_msg));
            builder.setNeutralButton(getString(R.string.cancel),
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            WeatherActivity.this.finish();
                            errorDialogShown = false;
                        }
                    });
            builder.setPositiveButton(getString(R.string.weather_detail_dialog_error_location),
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            errorDialogShown = false;
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Coming back with 1235 retries requestLocation. Coming back with 1236
                            // only reloads the pager.
                            startActivityForResult(intent, 1235);
                        }
                    });
            builder.setNegativeButton(getString(R.string.weather_detail_dialog_error_network),
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            errorDialogShown = false;
                            Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                            startActivityForResult(intent, 1236);
                        }
                    });
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            errorDialogShown = true;
        } catch (Exception e) {
            Logger.error("dialog error", e);
        }
    }

    /**
     * A negative position is ignored. Otherwise Glide cross-fades from the image on screen to the
     * page's image.
     */
    public void loadBackground(int position) {
        if (position < 0) {
            return;
        }
        try {
            if (isDestroyed()) {
                return;
            }
            Glide.with(this)
                    .load(weatherAdapter.getBackgroundImage(position))
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .placeholder(backgroundRes)
                    .into(binding.background);
            // Posted so backgroundRes changes only after the load has started with the old
            // placeholder. For example, when going from page 0 to 1, page 0's image is the
            // placeholder and backgroundRes then becomes page 1's image.
            binding.background.post(new Runnable() {
                @Override
                public void run() {
                    setBackgroundPosition(position);
                }
            });
        } catch (Exception e) {
            Logger.error("updateBg", e);
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1234 returns from SettingsWeather. Location is refreshed only if that screen returned OK
        // and both permissions are held.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            if (ContextCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            }
        } else if (requestCode == 1235) {
            requestLocation();
        } else if (requestCode == 1236) {
            loadLocationWeather();
        } else if (requestCode == 1237) {
            // 1237 returns from WeatherLocationActivity. "positionTmp" selects the page,
            // defaulting to 0 when no result intent arrives.
            if (data != null) {
                selectedPosition = data.getIntExtra("positionTmp", 0);
            } else {
                selectedPosition = 0;
            }
            // Asks the weather loader to fetch fresh data instead of using the cache, then
            // rebuilds the pages.
            AppPreferences.getInstance().setWeatherForceUpdate(true);
            loadLocationWeather();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WeatherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.ivSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(WeatherActivity.this, SettingsWeather.class), 1234);
            }
        });
        findViewById(R.id.ivLocation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(WeatherActivity.this, WeatherLocationActivity.class), 1237);
            }
        });
        // Lets the layout draw behind the status and navigation bars, so the background image
        // fills the whole screen.
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    protected void onDestroy() {
        super.onDestroy();
        if (locationCallback != null) {
            // Stops any pending one-shot update so its callback doesn't reach a destroyed
            // activity.
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback);
        }
        if (binding != null) {
            binding.banner.destroy();
        }
    }

    protected void onPause() {
        super.onPause();
        if (binding != null) {
            binding.banner.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked. Every permission result re-runs the check, which loads
        // location if granted or shows the dialog again.
        checkLocationPermission();
    }

    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the system permission or settings screens
        // re-evaluates access.
        checkLocationPermission();
        if (binding != null) {
            binding.banner.resume();
        }
    }
}
