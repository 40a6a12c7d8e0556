/*
 * Shows the apps assigned to one category in a four-column grid. The user can drop an app from the
 * category or open SettingsALChildSelect to add more. onCreate reads the categoryId extra and
 * finishes at once if it is absent. It then opens a private AppDatabase, used for per-app writes
 * and closed in onDestroy. Each onResume rebuilds the list on a background task from AppManager's
 * apps and hands it to the UI thread, so the grid reflects assignments made elsewhere. A removal
 * sets hasChanges, which makes back refresh the home desktop.
 */
package com.ralrefen.openlauncher.activity.settings;

import items.CategoryItem;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AppPickListener;
import app.adapter.AppPickerAdapter;
import app.binding.SettingsAlChildBinding;
import app.core.AppManager;
import app.core.AppPreferences;
import database.AppDatabase;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.List;

import util.BackgroundTask;
import util.Logger;

import base.BaseActivity;

public class SettingsALChild extends BaseActivity {
    private SettingsAlChildBinding binding;
    private AppPickerAdapter adapter;
    private AppDatabase database;
    private CategoryItem category;
    /**
     * Only removals set this. Additions made in the select screen trigger a refresh from that
     * screen's own back handler.
     */
    private boolean hasChanges = false;

    private void setupBackButton() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setupGrid() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter is given category.getApps(), the list that showApps and onAppSelected mutate
        // before notifying it.
        adapter = new AppPickerAdapter(this, category.getApps(), new AppPickListener() {
            @Override
            public void onAddClick() {
                Intent intent = new Intent(SettingsALChild.this, SettingsALChildSelect.class);
                intent.putExtra("categoryId", category.getId());
                startActivity(intent);
            }

            @Override
            public void onAppSelected(App appVar) {
                // The app leaves the grid first, then is reassigned to category 9 and written
                // through this activity's database.
                category.getApps().remove(appVar);
                adapter.notifyDataSetChanged();
                appVar.setCategoryId(9);
                database.updateApp(appVar);
                hasChanges = true;
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void showApps(ArrayList arrayList) {
        binding.progressBar.setVisibility(View.GONE);

        // Refilled in place rather than replaced, so the list handed to the adapter is the one
        // updated.
        category.getApps().clear();
        category.getApps().addAll(arrayList);

        adapter.notifyDataSetChanged();
    }

    private void loadCategoryApps() {
        // Built off the UI thread. Only the finished list crosses to the UI thread, because views
        // and the adapter are touched there.
        ArrayList arrayList = new ArrayList();

        try {
            for (App appVar : (List<App>) AppManager.getInstance(this).getApps()) {
                // Keeps apps whose current category matches, in their original order. For example,
                // for category 5 and apps in 5, 9 and 5, the first and third are kept.
                if (appVar.getCategoryId() == category.getId()) {
                    arrayList.add(appVar);
                }
            }
        } catch (Exception e) {
            // A read failure is logged, and whatever was collected before it is still shown.
            Logger.error("get list category", e);
        }

        runOnUiThread(() -> showApps(arrayList));
    }

    @Override
    public void applyTheme() {
        super.applyTheme();

        if (AppPreferences.getInstance().isDarkMode()) {
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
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

        binding = SettingsAlChildBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        // -1 marks a missing id. The screen cannot work without one, so it finishes before
        // building anything.
        int categoryId = getIntent().getExtras().getInt("categoryId", -1);
        if (categoryId == -1) {
            finish();
            return;
        }

        category = new CategoryItem(categoryId);
        binding.title.setText(category.getName() + " " + getString(R.string.al_settings_child_title));

        database = new AppDatabase(this);
        try {
            // open runs before create. If either throws, the error is logged and the grid is still
            // set up.
            database.open();
            database.create();
        } catch (Exception e) {
            Logger.error("creat, open db", e);
        }

        setupGrid();
        setupBackButton();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // category is null when onCreate finished early, so nothing is loaded.
        if (category == null) {
            return;
        }

        if (binding != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        BackgroundTask.execute(this::loadCategoryApps);
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate returned before creating the database.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }
}
