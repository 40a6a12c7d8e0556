package com.ralrefen.openlauncher.activity.settings;

import items.CategoryItem;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ReorderListener;
import app.adapter.ReorderableIconAdapter;
import app.binding.ActivitySettingsAlBinding;
import app.core.AppPreferences;
import core.ReorderCallback;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.launcher.launcher2022.R;

import com.afollestad.materialdialogs.MaterialDialog;

import util.Logger;

import base.BaseActivity;

import java.util.ArrayList;

public class SettingsAL extends BaseActivity {
    private ActivitySettingsAlBinding binding;
    private ReorderableIconAdapter adapter;
    private ArrayList apps = new ArrayList<>();
    private boolean hasChanges = false;

    private void setupListeners() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.tvSave.setOnClickListener(view -> {
            try {
                if (hasChanges) {
                    Application.getInstance().getDatabase().updateCategoryPositions(apps);
                    if (Home.instance != null && Home.instance.binding != null) {
                        Home.instance.binding.desktop.refresh();
                    }
                }
                Toast.makeText(SettingsAL.this, R.string.save_done, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Logger.error("save al", e);
            }
        });
    }

    private void setupRecycler() {
        binding.rcView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReorderableIconAdapter(this, apps);
        binding.rcView.setHasFixedSize(true);
        binding.rcView.setAdapter(adapter);

        ReorderCallback reorderCallback = new ReorderCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(reorderCallback);
        touchHelper.attachToRecyclerView(binding.rcView);
        adapter.setListener(new ReorderListener() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                touchHelper.startDrag(viewHolder);
                hasChanges = true;
            }

            @Override
            public void onEditName(CategoryItem categoryItem) {
                (new MaterialDialog.Builder(SettingsAL.this)).title(SettingsAL.this.getString(R.string.dialog_edit_icon_name))
                        .positiveText(R.string.ok).negativeText(R.string.cancel)
                        .input(null, categoryItem.getName(),
                                new MaterialDialog.InputCallback() {
                                    @Override
                                    public void onInput(MaterialDialog dialog, CharSequence input) {
                                        if (!TextUtils.isEmpty(input) && !TextUtils.equals(categoryItem.getName(), input)) {
                                            categoryItem.setName(input.toString());
                                            adapter.notifyDataSetChanged();
                                            hasChanges = true;
                                        }
                                    }
                                }).show();
            }

            @Override
            public void onCategoryClick(CategoryItem categoryItem) {
                if (categoryItem.getId() == 101) {
                    Toast.makeText(SettingsAL.this, R.string.app_library_suggestion_msg_settings, Toast.LENGTH_SHORT).show();
                } else if (categoryItem.getId() == 100) {
                    Toast.makeText(SettingsAL.this, R.string.app_library_recent_add_msg_settings, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(SettingsAL.this, SettingsALChild.class);
                    intent.putExtra("categoryId", categoryItem.getId());
                    startActivity(intent);
                }
            }
        });
        loadApps();
    }

    private void loadApps() {
        apps.clear();
        apps.addAll(Application.getInstance().getDatabase().getListCategoryItem());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void applyTheme() {
        super.applyTheme();

        if (AppPreferences.getInstance().isDarkMode()) {
            binding.rcView.setBackgroundColor(getBackgroundColor());
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (hasChanges) {
                Application.getInstance().getDatabase().updateCategoryPositions(apps);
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

        binding = ActivitySettingsAlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupRecycler();
        setupListeners();
    }
}
