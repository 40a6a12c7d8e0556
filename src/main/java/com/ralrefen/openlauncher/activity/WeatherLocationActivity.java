package com.ralrefen.openlauncher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.SearchLocation;
import com.launcher.launcher2022.R;

import app.core.LocationItemTouchCallback;

import app.binding.WeatherLocationBinding;

import app.adapter.WeatherLocationAdapter;
import app.adapter.WeatherLocationListener;

import util.Logger;

/**
 * Edits the saved weather locations. Tapping one returns its position to WeatherActivity (request
 * 1237), and the list is saved on back.
 */
public class WeatherLocationActivity extends AppCompatActivity {
    private static int searchRequestCode = 122;
    private WeatherLocationAdapter adapter;
    private WeatherLocationBinding binding;

    private void onSearchClicked(View view) {
        WeatherLocationActivity.this.openSearch();
    }

    private void openSearch() {
        startActivityForResult(new Intent(this, WeatherSearchLocation.class), searchRequestCode);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == searchRequestCode && resultCode == RESULT_OK) {
            try {
                // Missing extras or an object of the wrong type throws and is logged. Nothing is
                // added in that case.
                SearchLocation searchLocation = (SearchLocation) data.getExtras().get("data");
                // The id joins name, state and country with "-". For example, "Springfield",
                // "Illinois" and "US" give "Springfield-Illinois-US".
                LocationWeather newLocation = new LocationWeather(searchLocation.getName() + "-" + searchLocation.getState() + "-" + searchLocation.getCountry()
                        , searchLocation.getName()
                        , searchLocation.getCoord_lat()
                        , searchLocation.getCoord_lon()
                        , searchLocation.getAddress());
                // The new location is shown and saved straight away. The whole list is saved again
                // on back.
                adapter.getLocations().add(newLocation);
                adapter.notifyDataSetChanged();
                Application.getInstance().getDatabase().addLocationWeather(newLocation);
            } catch (Exception e) {
                Logger.error("AUTOCOMPLETE_REQUEST_CODE", e);
            }
        }
    }

    public void onBackPressed() {
        // Saves the adapter's whole list, including changes made through the touch callback,
        // before the activity finishes.
        Application.getInstance().getDatabase().updateListWeatherLocation(adapter.getLocations());
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WeatherLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        findViewById(R.id.llSearch).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WeatherLocationActivity.this.onSearchClicked(v);
            }
        });
        adapter = new WeatherLocationAdapter(this);
        ItemTouchHelper.Callback callback = new LocationItemTouchCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.recyclerView);
        adapter.setListener(new WeatherLocationListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("positionTmp", position);
                // The result is set before onBackPressed, so it goes back with the finish. The
                // list is also saved on the way out.
                WeatherLocationActivity.this.setResult(RESULT_OK, intent);
                onBackPressed();
            }

            @Override
            public void onItemDeleted(LocationWeather locationWeather) {
                // A deletion is written to the database at once, not only when the list is saved
                // on back.
                Application.getInstance().getDatabase().deleteLocationWeather(locationWeather);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // Clearing first means the list always matches the database, with no entries left over
        // from before.
        adapter.getLocations().clear();
        adapter.getLocations().addAll(Application.getInstance().getDatabase().getListWeatherLocation());
        adapter.notifyDataSetChanged();
    }
}
