/*
 * Lets the user type a place name, searches it through WeatherLoader and lists the matches,
 * returning the picked one to the calling activity. onCreate wires it all: touching rlAll or the
 * back arrow cancels, the keyboard's search action starts a query, and the callback refills the
 * adapter's locations list on the main thread. Choosing a location hides the keyboard, puts it
 * under the "data" extra with RESULT_OK and finishes.
 */
package com.ralrefen.openlauncher.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrefen.openlauncher.model.SearchLocation;
import com.launcher.launcher2022.R;

import app.adapter.SearchListener;
import app.adapter.SearchLocationAdapter;
import app.binding.SearchLocationBinding;
import app.core.AlertDialogFactory;
import app.weather.WeatherLoader;

import java.util.ArrayList;

public class WeatherSearchLocation extends AppCompatActivity {
    /**
     * Holds the locations list that each search replaces in place; it is created once in onCreate
     * and read by the search callback.
     */
    private SearchLocationAdapter searchAdapter;
    private SearchLocationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SearchLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        findViewById(R.id.rlAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialogFactory.hideKeyboard(WeatherSearchLocation.this, binding.searchInput);
                // The result is set before onBackPressed so the caller sees RESULT_CANCELED with
                // no data when the activity finishes.
                setResult(RESULT_CANCELED);
                onBackPressed();
            }
        });

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialogFactory.hideKeyboard(WeatherSearchLocation.this, binding.searchInput);
                setResult(RESULT_CANCELED);
                onBackPressed();
            }
        });

        // The keyboard opens at once so the user can type without first tapping the field.
        AlertDialogFactory.showKeyboard(this, binding.searchInput);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list's own size does not depend on its contents, so RecyclerView can skip relayouts
        // when the items change.
        binding.recyclerView.setHasFixedSize(true);
        searchAdapter = new SearchLocationAdapter(this);
        searchAdapter.setListener(new SearchListener() {
            @Override
            public void onLocationSelected(SearchLocation location) {
                AlertDialogFactory.hideKeyboard(WeatherSearchLocation.this, binding.searchInput);
                Intent intent = new Intent();
                // The caller must read the location under the key "data". SearchLocation has to be
                // Parcelable or Serializable for this putExtra overload.
                intent.putExtra("data", location);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onSearchTouched() {
                // Hides the keyboard when the adapter reports a touch, so it stops covering the
                // results.
                AlertDialogFactory.hideKeyboard(WeatherSearchLocation.this, binding.searchInput);
            }
        });
        binding.recyclerView.setAdapter(searchAdapter);

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is sent as typed; WeatherLoader encodes it for the URL.
                    String locationName = binding.searchInput.getText().toString();
                    // Only a truly empty field is ignored here.
                    if (locationName.isEmpty()) {
                        return false;
                    }
                    // The spinner is shown and any earlier no-data message is hidden before each
                    // query starts.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                    WeatherLoader.searchLocations(locationName, new WeatherLoader.SearchCallback() {
                        private void showResults(ArrayList<SearchLocation> locations) {
                            binding.progressBar.setVisibility(View.GONE);
                            // The shared list is cleared and refilled in place, so
                            // notifyDataSetChanged is needed for the RecyclerView to redraw. An
                            // empty result leaves noData hidden, as it was set at query start.
                            searchAdapter.locations.clear();
                            searchAdapter.locations.addAll(locations);
                            searchAdapter.notifyDataSetChanged();
                        }

                        private void showNoData() {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.noData.setVisibility(View.VISIBLE);
                            searchAdapter.locations.clear();
                            searchAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onResult(ArrayList<SearchLocation> locations) {
                            // runOnUiThread makes sure the views are changed on the main thread,
                            // whatever thread the callback runs on.
                            runOnUiThread(() -> showResults(locations));
                        }

                        @Override
                        public void onFailure(String message) {
                            // The failure message is dropped: any failure clears the old results
                            // and shows the noData view.
                            runOnUiThread(() -> showNoData());
                        }
                    });
                    // Returning true consumes the search action; other actions return false so the
                    // system handles them normally.
                    return true;
                }
                return false;
            }
        });

    }
}
