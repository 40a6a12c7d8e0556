/*
 * General settings screen with an icon pack picker, an icon-size dialog, a shortcut to the system
 * display settings, and switches for the search bar, 24-hour time, battery percentage, audio
 * recorder and notch. Tapping a row flips its switch. The switch listener writes to AppPreferences
 * and, for some options, updates overlays through the static OverlayService instance. onCreate
 * fills the controls before attaching listeners, so the initial setChecked calls write nothing
 * back. Choosing an icon pack hands the pack list to IconPackSelectListener, which updates this
 * screen through its binding.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import app.binding.SettingsOthersBinding;
import app.core.AlertDialogFactory;
import app.core.AppManager;
import app.core.AppPreferences;

import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.ItemIconPack;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.warkiz.widget.IndicatorSeekBar;

import overlay.ControlCenter;
import overlay.LockScreen;
import overlay.NotificationCenter;

import base.BaseActivity;

import java.util.ArrayList;

public class SettingsOthers extends BaseActivity {
    /**
     * Package-private so IconPackSelectListener can set iconPackValue and show or hide
     * progressBar.
     */
    SettingsOthersBinding binding;

    private void initListeners() {
        binding.iconPackRow.setOnClickListener(this::chooseIconPack);
        binding.back.setOnClickListener(v -> onBackPressed());
        // The icon-size dialog starts its seek bar at the stored percentage. The value is saved
        // only when a drag ends, not while seeking.
        binding.iconSizeRow.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(SettingsOthers.this);
            View layout = getLayoutInflater().inflate(R.layout.dialog_settings_icon_size, null);
            builder.setView(layout);
            TextViewExt tvIconSize = layout.findViewById(R.id.dialog_settings_icon_size_tv);
            IndicatorSeekBar isb = layout.findViewById(R.id.dialog_settings_icon_size_sb);
            tvIconSize.setText(getString(R.string.settings_new_general_icon) + ": " + AppPreferences.getInstance().getPercentIconSize() + "%");
            isb.setProgress(AppPreferences.getInstance().getPercentIconSize());
            isb.setOnSeekChangeListener(new com.warkiz.widget.OnSeekChangeListener() {
                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    // For example, releasing at 80 stores 80, sets the label to the icon-size
                    // title followed by ": 80%" and queues a restart.
                    AppPreferences.getInstance().setPercentIconSize(seekBar.getProgress());
                    tvIconSize.setText(getString(R.string.settings_new_general_icon) + ": " + AppPreferences.getInstance().getPercentIconSize() + "%");
                    AppPreferences.getInstance().setQueueRestart(true);
                }

                @Override
                public void onSeeking(com.warkiz.widget.SeekParams seekParams) {

                }
            });
            Dialog dialog = builder.create();
            dialog.show();
            // On dismiss, refreshState updates the row text, for example to "80%".
            dialog.setOnDismissListener(dialog12 -> refreshState());
        });
        // Opens the system display settings as a new task; if starting the activity throws, the
        // tap does nothing.
        findViewById(R.id.activity_settings_font_size_cv).setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
            }
        });
        // Tapping the row only flips the switch; the switch listener saves the value.
        binding.searchBarRow.setOnClickListener(v -> {
            binding.searchBarSwitch.setChecked(!binding.searchBarSwitch.isChecked());
        });
        binding.searchBarSwitch.setOnCheckedChangeListener((compoundButton, b) -> AppPreferences.getInstance().setEnableSearchBar(b));
        binding.timeFormatRow.setOnClickListener(view -> {
            binding.timeFormatSwitch.setChecked(!binding.timeFormatSwitch.isChecked());
        });
        // Stores the 24-hour flag before the time and date text is read, so the text is fetched
        // with the new setting in place.
        binding.timeFormatSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            AppPreferences.getInstance().setUse24hTimeFormat(b);

            // Redraw the clock texts of the overlays that are already shown
            runOnUiThread(() -> {
                // Each overlay panel is updated only if the service and that panel exist.
                if (OverlayService.overlayService != null) {
                    String currentTime = AppPreferences.getInstance().getCurrentTimeText();
                    String currentDate = AppPreferences.getInstance().getDateText();
                    NotificationCenter notificationCenter = OverlayService.overlayService.notificationCenter;
                    if (notificationCenter != null)
                        notificationCenter.panel.applyColors(currentTime, currentDate);
                    LockScreen lockScreen = OverlayService.overlayService.lockScreen;
                    if (lockScreen != null)
                        lockScreen.panel.applyColors(currentTime, currentDate);
                }
            });
        });

        binding.batteryPercentRow.setOnClickListener(v -> {
            binding.batteryPercentSwitch.setChecked(!binding.batteryPercentSwitch.isChecked());
        });
        // Stores the flag and calls updateLayout on the control center only when both the service
        // and the control center exist.
        binding.batteryPercentSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            AppPreferences.getInstance().setShowBatteryPercent(b);
            if(OverlayService.overlayService != null)
            {
                ControlCenter controlCenter = OverlayService.overlayService.controlCenter;
                if(controlCenter != null)
                {
                    controlCenter.updateLayout();
                }
            }
        });

        binding.audioRecorderRow.setOnClickListener(v -> {
            binding.audioRecorderSwitch.setChecked(!binding.audioRecorderSwitch.isChecked());
        });
        binding.audioRecorderSwitch.setOnCheckedChangeListener((compoundButton, b) -> AppPreferences.getInstance().setEnableAudioRecorder(b));

        binding.notchRow.setOnClickListener(v -> {
            binding.notchSwitch.setChecked(!binding.notchSwitch.isChecked());
        });
        // Stores the flag and sends ACTION_DRAW_TAI_THO so OverlayService handles the change.
        binding.notchSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            AppPreferences.getInstance().setOnOffAnnoying(b);
            OverlayService.startServiceExt(this, "ACTION_DRAW_TAI_THO");
        });
    }

    private void initState() {
        refreshState();
    }

    /**
     * Builds the pack list with this app's own package first as the default. It then appends the
     * packs found for one launcher category and three theme actions. Adapter rows are added in
     * list order, so the dialog index equals the list index used by IconPackSelectListener.
     */
    private void chooseIconPack(View v) {
        AlertDialog.Builder builder = AlertDialogFactory.createBuilder(this);
        builder.setTitle(R.string.settings_new_general_icon_pack);
        ArrayList<ItemIconPack> packs = new ArrayList<>();
        // Using getPackageName for the default lets refreshState recognise it and show the default
        // label.
        packs.add(new ItemIconPack(getString(R.string.settings_new_general_icon_pack_default), getPackageName()));
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        // This query uses a category on ACTION_MAIN; the three queries below use a theme action
        // instead.
        launcherIntent.addCategory("com.anddoes.launcher.THEME");
        AlertDialogFactory.addIconPacks(this, packs, launcherIntent);
        AlertDialogFactory.addIconPacks(this, packs, new Intent("com.launcher.ios11.iphonex.THEME"));
        AlertDialogFactory.addIconPacks(this, packs, new Intent("com.dlto.atom.launcher.THEME"));
        AlertDialogFactory.addIconPacks(this, packs, new Intent("org.adw.launcher.THEMES"));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.select_dialog_item);
        for (ItemIconPack pack : packs) {
            adapter.add(pack.getName());
        }
        builder.setAdapter(adapter, new IconPackSelectListener(SettingsOthers.this, packs));
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Copies each stored preference into its control. It runs in onCreate before the listeners
     * exist and again after the icon-size dialog closes.
     */
    private void refreshState() {
        binding.iconSizeValue.setText(AppPreferences.getInstance().getPercentIconSize() + "%");
        binding.searchBarSwitch.setChecked(AppPreferences.getInstance().isEnableSearchBar());
        binding.timeFormatSwitch.setChecked(AppPreferences.getInstance().isUse24hTimeFormat());
        binding.batteryPercentSwitch.setChecked(AppPreferences.getInstance().isShowBatteryPercent());
        binding.audioRecorderSwitch.setChecked(AppPreferences.getInstance().isEnableAudioRecorder());
        binding.notchSwitch.setChecked(AppPreferences.getInstance().isOnOffAnnoying());
        // The app's own package shows the default label. Any other package shows the label of the
        // installed app with that package; if the lookup throws, the previous text stays.
        if (getPackageName().equals(AppPreferences.getInstance().getIconPack())) {
            binding.iconPackValue.setText(R.string.settings_new_general_icon_pack_default);
        } else {
            try {
                binding.iconPackValue.setText(AppManager.getInstance(this).findApp(AppPreferences.getInstance().getIconPack()).getLabel());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // In dark mode, eight cards take the theme card color.
        if (AppPreferences.getInstance().isDarkMode()) {
            ((CardView) findViewById(R.id.cardView0)).setCardBackgroundColor(getCardColor());
            binding.settingsCard.setCardBackgroundColor(getCardColor());
            ((CardView) findViewById(R.id.activity_settings_font_size_cv)).setCardBackgroundColor(getCardColor());
            ((CardView) findViewById(R.id.cardView1)).setCardBackgroundColor(getCardColor());
            ((CardView) findViewById(R.id.cardView2)).setCardBackgroundColor(getCardColor());
            ((CardView) findViewById(R.id.cardView3)).setCardBackgroundColor(getCardColor());
            ((CardView) findViewById(R.id.cardView4)).setCardBackgroundColor(getCardColor());
            ((CardView) findViewById(R.id.cardView5)).setCardBackgroundColor(getCardColor());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsOthersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initState runs before initListeners so that filling the switches does not save
        // preferences or start OverlayService.
        initState();
        initListeners();
    }

}
