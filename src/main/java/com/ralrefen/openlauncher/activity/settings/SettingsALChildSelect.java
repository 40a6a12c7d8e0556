/*
 * Lists every app from AppManager in a four-column grid, where a tap toggles whether the app
 * belongs to the category given by the categoryId extra. onCreate reads that id and finishes if it
 * is absent. It then sets the title and message from the shared database's category name, opens a
 * private AppDatabase, builds the grid, and starts one background load. loadSelectItems wraps each
 * app in an AlSelectItem, orders them, and hands the list to showItems on the UI thread. Each tap
 * writes the app's new category at once, and on leaving, hasChanges decides whether the home
 * desktop is refreshed.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AppSelectAdapter;
import app.adapter.PositionListener;
import app.binding.ChildSelectSettings;
import app.core.AppManager;
import app.core.AppPreferences;
import database.AppDatabase;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.AlSelectItem;
import com.ralrefen.openlauncher.model.App;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.List;

import util.BackgroundTask;
import util.Logger;

import base.BaseActivity;

public class SettingsALChildSelect extends BaseActivity {
    private ChildSelectSettings binding;
    private AppSelectAdapter adapter;
    private AppDatabase database;
    /**
     * The tap handler reads this list by adapter position, so it must hold items in the order the
     * adapter shows them.
     */
    private ArrayList items = new ArrayList();
    /**
     * Stays -1 until onCreate reads the extra. The adapter receives the id at construction, so
     * setupGrid must run after that.
     */
    private int categoryId = -1;
    private boolean hasChanges = false;

    private void setupClickListeners() {
        findViewById(R.id.llBack).setOnClickListener(view -> onBackClick(view));
        binding.doneText.setOnClickListener(view -> onDoneClick(view));
    }

    private void setupGrid() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new AppSelectAdapter(items, categoryId);
        adapter.setListener(new PositionListener() {
            @Override
            public void onPositionSelected(int position) {
                AlSelectItem alSelectItem = (AlSelectItem) items.get(position);
                App appVar = alSelectItem.getApp();
                // Deselecting moves the app back to its default category, or to 9 if that is this one
                if (appVar.getCategoryId() == categoryId) {
                    if (appVar.getCategoryId() == alSelectItem.getDefaultCategoryId()) {
                        appVar.setCategoryId(9);
                    } else {
                        appVar.setCategoryId(alSelectItem.getDefaultCategoryId());
                    }
                } else {
                    appVar.setCategoryId(categoryId);
                }
                // Written immediately, so the change survives leaving by any path. Only the tapped
                // item is redrawn.
                database.updateApp(appVar);
                adapter.notifyItemChanged(position);

                hasChanges = true;
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onDoneClick(View view) {
        // Done and back behave the same: both go through onBackPressed, so the refresh check runs
        // either way.
        onBackPressed();
    }

    private void showItems(ArrayList arrayList) {
        // Runs on the UI thread. items is refilled in place, so the list the tap handler reads
        // stays the one shown.
        binding.progressBar.setVisibility(View.GONE);
        items.clear();
        items.addAll(arrayList);
        adapter.notifyDataSetChanged();
    }

    private void loadSelectItems() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();

        // Apps whose default category is this one come first
        for (App appVar : (List<App>) AppManager.getInstance(this).getApps()) {
            AlSelectItem alSelectItem = new AlSelectItem(appVar);
            if (alSelectItem.getDefaultCategoryId() == categoryId) {
                arrayList.add(alSelectItem);
            } else {
                arrayList2.add(alSelectItem);
            }
        }

        // Appending the rest keeps each group in AppManager's order. For category 5 and apps with
        // default ids 3, 5, 7, 5, the order becomes the two 5s, then 3, then 7.
        arrayList.addAll(arrayList2);

        runOnUiThread(() -> showItems(arrayList));
    }

    @Override
    public void applyTheme() {
        super.applyTheme();

        if (AppPreferences.getInstance().isDarkMode()) {
            binding.recyclerView.setBackgroundColor(getBackgroundColor());
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (hasChanges) {
                if (Home.instance != null && Home.instance.binding != null) {
                    Home.instance.binding.desktop.refresh();
                }
            }
        } catch (Exception e) {
            Logger.error("save al", e);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ChildSelectSettings.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        categoryId = getIntent().getExtras()
                .getInt("categoryId", -1);
        if (categoryId == -1) {
            finish();
            return;
        }

        // The name comes from the application-wide database; the private one is opened afterwards.
        String categoryName = Application.getInstance().getDatabase().getCategoryName(categoryId);
        binding.titleText.setText(categoryName);
        // The resource's xxxxxx placeholder is replaced with the category name.
        binding.messageText.setText(getString(R.string.al_settings_child_select_msg).replace("xxxxxx", categoryName));

        database = new AppDatabase(this);
        try {
            database.open();
            database.create();
        } catch (Exception localException) {
            Logger.error("creat, open db", localException);
        }

        setupGrid();
        setupClickListeners();

        // Items load only once, here, whereas SettingsALChild reloads on every resume.
        BackgroundTask.execute(this::loadSelectItems);
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate finished early.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }
}
