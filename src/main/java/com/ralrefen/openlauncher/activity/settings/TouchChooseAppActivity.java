/*
 * Lets the user pick an installed app for one slot of the touch panel. The slot index arrives as
 * the "position" extra, and the apps come from AppManager into allApps. filteredApps is the same
 * list object handed to AppAdapter, so each search rewrites it in place and then calls
 * notifyDataSetChanged. Typing starts a SearchAppsTask that filters allApps off the main thread,
 * cancelling any earlier one; clearing the box restores the full list. Choosing an app saves it
 * for the slot and leaves through onBackPressed, which also posts events asking the touch panel to
 * resume and reappear.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrefen.openlauncher.model.App;
import com.launcher.launcher2022.R;

import app.adapter.AppAdapter;
import app.adapter.AppClickListener;
import app.binding.TouchChooseAppBinding;
import app.core.AlertDialogFactory;
import app.core.AppManager;
import app.core.AppPreferences;
import core.TouchPanelEvent;

import app.events.EventBus;

import util.Logger;
import util.TimeFormat;

import base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TouchChooseAppActivity extends BaseActivity {

    private TouchChooseAppBinding binding;
    /**
     * Full app list loaded once in onCreate; searches always filter this list, never the current
     * filtered view.
     */
    private ArrayList<App> allApps = new ArrayList<>();
    private ArrayList<App> filteredApps = new ArrayList<>();
    private AppAdapter adapter;
    /**
     * Touch panel slot being edited. It stays 0 when the intent carries no extras, because the
     * failed lookup is swallowed.
     */
    private int position = 0;
    /**
     * Holds only the most recent search and is replaced each time the query changes, so an older,
     * slower search cannot overwrite newer results.
     */
    private SearchAppsTask searchTask = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TouchChooseAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            position = getIntent().getExtras().getInt("position");
        } catch (Exception ignored) {
        }
        findViewById(R.id.llBack).setOnClickListener(v -> onBackPressed());
        binding.ivSearch.setOnClickListener(v -> {
            // The search icon toggles between showing the title and showing the input. Both paths
            // clear the text so that a reopened search starts empty.
            if (binding.etSearch.getVisibility() == View.VISIBLE) {
                binding.etSearch.setText("");
                binding.etSearch.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                AlertDialogFactory.hideKeyboard(TouchChooseAppActivity.this, binding.etSearch);
                binding.ivSearch.setImageResource(R.drawable.ic_search_white_48dp);
            } else {
                binding.etSearch.setText("");
                binding.etSearch.setVisibility(View.VISIBLE);
                binding.tvTitle.setVisibility(View.GONE);
                AlertDialogFactory.showKeyboard(TouchChooseAppActivity.this, binding.etSearch);
                binding.ivSearch.setImageResource(R.drawable.ic_close_white_48dp);
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty query: stop any running search and show every app again without a
                // background pass.
                if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                    if (searchTask != null) {
                        searchTask.cancel(true);
                        searchTask = null;
                    }
                    filteredApps.clear();
                    filteredApps.addAll(allApps);
                    adapter.notifyDataSetChanged();
                } else {
                    if (searchTask != null) {
                        if (!searchTask.isCancelled()) {
                            searchTask.cancel(true);
                        }
                        searchTask = null;
                    }
                    searchTask = new SearchAppsTask(TouchChooseAppActivity.this);
                    // The query is normalized with the same flags as each label in searchApps, so
                    // both sides are compared in the same form.
                    searchTask.execute(TimeFormat.normalize(binding.etSearch.getText().toString(), true, true));
                }
            }
        });
        allApps.addAll(AppManager.getInstance(this).getApps());
        filteredApps.addAll(allApps);
        binding.rcView.setLayoutManager(new LinearLayoutManager(this));
        binding.rcView.setHasFixedSize(true);
        adapter = new AppAdapter(this, new AppClickListener() {
            @Override
            public void onAppClick(App app) {
               // Stored under the slot index as package name and class name joined by a hyphen,
               // e.g. com.example.app-com.example.app.MainActivity.
               AppPreferences.getInstance().setTouchPackageName(position, app.getPackageName() + "-" + app.getClassName());
               onBackPressed();
            }
        }, filteredApps);
        binding.rcView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        if (binding != null) {
            AlertDialogFactory.hideKeyboard(this, binding.etSearch);
        }
        // Two events go to the touch panel: one to resume it, then one to show it with arguments
        // true and 1000. Both are posted on every exit, whether the user pressed back or picked an
        // app.
        EventBus.getInstance().post(new TouchPanelEvent("action_resume_touch_panel"));
        EventBus.getInstance().post(new TouchPanelEvent("action_show_touch_panel", true, 1000));
        super.onBackPressed();
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        if (AppPreferences.getInstance().isDarkMode())
            binding.ivSearch.setColorFilter(getIconColor());
    }

    class SearchAppsTask extends AsyncTask<String, ArrayList<App>, ArrayList<App>> {

        /**
         * Weak reference so a pending search does not keep a finished activity alive; results are
         * dropped once the activity has been collected.
         */
        private WeakReference activityRef;

        SearchAppsTask(TouchChooseAppActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        protected ArrayList<App> doInBackground(String... s) {
            return this.searchApps(s);
        }

        protected ArrayList<App> searchApps(String... s) {
            ArrayList<App> apps = new ArrayList<>();
            Logger.log("search value: " + s[0]);
            // Reads the outer allApps directly from the worker thread. The cancel check on each
            // app lets a newer query stop this loop early.
            for (App app : allApps) {
                if (isCancelled())
                    break;
                if (TimeFormat.normalize(app.getLabel(), true, true).contains(s[0])) {
                    apps.add(app);
                }
            }
            return apps;
        }

        @Override
        protected void onPostExecute(ArrayList<App> apps) {
            this.showResults(apps);
        }

        protected void showResults(ArrayList<App> apps) {
            super.onPostExecute(apps);
            // A cancelled task's results are discarded so they cannot replace those of the newer
            // search.
            if (isCancelled()) {
                return;
            }

            TouchChooseAppActivity activity = (TouchChooseAppActivity) activityRef.get();

            if (activity != null) {
                activity.filteredApps.clear();
                activity.filteredApps.addAll(apps);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
