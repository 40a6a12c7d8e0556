/*
 * Settings screen for two weather preferences, the refresh delay and the temperature unit, both
 * kept in the AppPreferences singleton. onCreate inflates the binding, fills the summaries from
 * stored values through refreshValues and then wires the rows in setupListeners. Each row opens a
 * single-choice list dialog; the pick is written to preferences and echoed straight into the
 * matching summary text. Changing the unit also sets RESULT_OK and a forced-update flag, so the
 * caller and whatever reads that flag can refetch data in the new unit.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.launcher.launcher2022.R;

import base.BaseActivity;
import app.binding.SettingsWeatherBinding;
import app.core.AlertDialogFactory;
import app.core.AppPreferences;

public class SettingsWeather extends BaseActivity {

    private SettingsWeatherBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsWeatherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        refreshValues();
        setupListeners();
    }

    /**
     * In dark mode the two cards found by id take the card colour from the base activity;
     * otherwise they keep the layout's background.
     */
    @Override
    public void applyTheme() {
        super.applyTheme();
        if (AppPreferences.getInstance().isDarkMode()) {
            ((CardView) findViewById(R.id.cardView0)).setCardBackgroundColor(getCardColor());
            ((CardView) findViewById(R.id.cardView1)).setCardBackgroundColor(getCardColor());
        }
    }

    private void setupListeners() {
        binding.llBack.setOnClickListener(v -> onBackPressed());
        binding.llDelayTime.setOnClickListener(v -> {
            AlertDialog.Builder builder = AlertDialogFactory.createBuilder(SettingsWeather.this);
            builder.setTitle(getString(R.string.settings_weather_delay_time));
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(SettingsWeather.this, R.layout.select_dialog_item);
            String mins = getString(R.string.minutes);
            // Entries must stay in ascending 30-minute steps, because the click handler turns the
            // list position back into minutes arithmetically rather than parsing the label.
            arrayAdapter.add("30 " + mins);
            arrayAdapter.add("60 " + mins);
            arrayAdapter.add("90 " + mins);
            arrayAdapter.add("120 " + mins);
            arrayAdapter.add("150 " + mins);
            arrayAdapter.add("180 " + mins);
            builder.setAdapter(arrayAdapter, (dialog, which) -> {
                // The position maps to minutes as (which + 1) * 30, so the six entries give 30 to
                // 180; tapping the third entry (which = 2) stores 90. The summary is then rebuilt
                // from the stored value, not from the tapped label.
                AppPreferences.getInstance().setWeatherDelayTime((which + 1) * 30);
                binding.tvDelayTimeMsg.setText(AppPreferences.getInstance().getWeatherDelayTime() + " " + getString(R.string.minutes));
            });
            builder.setCancelable(true);
            builder.create().show();
        });
        binding.llUnits.setOnClickListener(v -> {
            AlertDialog.Builder builder = AlertDialogFactory.createBuilder(SettingsWeather.this);
            builder.setTitle(getString(R.string.settings_weather_units));
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(SettingsWeather.this, R.layout.select_dialog_item);
            // The order here defines the stored unit codes: 0 Celsius, 1 Fahrenheit, 2 Kelvin.
            arrayAdapter.add(getString(R.string.settings_weather_units_c));
            arrayAdapter.add(getString(R.string.settings_weather_units_f));
            arrayAdapter.add(getString(R.string.settings_weather_units_k));
            builder.setAdapter(arrayAdapter, (dialog, which) -> {
                // Picking the unit already stored does nothing, so no result is set and no refetch
                // is forced.
                if (AppPreferences.getInstance().getWeatherUnits() != which) {
                    setResult(RESULT_OK);
                    AppPreferences.getInstance().setWeatherForceUpdate(true);
                    AppPreferences.getInstance().setWeatherUnits(which);
                    switch (AppPreferences.getInstance().getWeatherUnits()) {
                        case 0:
                            binding.tvUnitsMsg.setText(getString(R.string.settings_weather_units_c));
                            break;
                        case 1:
                            binding.tvUnitsMsg.setText(getString(R.string.settings_weather_units_f));
                            break;
                        default:
                            binding.tvUnitsMsg.setText(getString(R.string.settings_weather_units_k));
                            break;
                    }
                }
            });
            builder.setCancelable(true);
            builder.create().show();
        });
    }

    private void refreshValues() {
        // Shows the raw stored minute count followed by the localized word for minutes, e.g. 90
        // and then that word.
        binding.tvDelayTimeMsg.setText(AppPreferences.getInstance().getWeatherDelayTime() + " " + getString(R.string.minutes));
        // Any stored unit other than 0 or 1 is shown as Kelvin, including out-of-range values.
        switch (AppPreferences.getInstance().getWeatherUnits()) {
            case 0:
                binding.tvUnitsMsg.setText(getString(R.string.settings_weather_units_c));
                break;
            case 1:
                binding.tvUnitsMsg.setText(getString(R.string.settings_weather_units_f));
                break;
            default:
                binding.tvUnitsMsg.setText(getString(R.string.settings_weather_units_k));
                break;
        }
    }
}
