/*
 * Shows one theme fetched by numeric id from the intent and decides what its action button does.
 * onCreate checks the id and starts a background fetch. The fetch parses JSON into themeDetail and
 * always posts updateViews back to the UI thread, which fills the banner, icon, text and
 * thumbnails. The button has three states: download when the theme's package is not installed,
 * apply when it is installed but not the stored icon pack, and uninstall when it is the stored
 * icon pack. onResume recomputes that state so it changes after returning from the store or the
 * apply screen.
 */
package com.ralrefen.openlauncher.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.RequestOptions;

import com.ralrefen.openlauncher.theme.ThemeCategory;
import com.bumptech.glide.Glide;
import com.launcher.launcher2022.R;

import app.core.AlertDialogFactory;
import app.core.AppPreferences;
import app.core.ThemeDetailScrollListener;

import app.binding.ThemeDetailBinding;

import okhttp3.Request;
import okhttp3.Response;

import app.adapter.ImageUrlAdapter2;

import ads.AdsLifecycleHelper;
import app.ads.NativeAds;
import session.AppContext;
import util.BackgroundTask;
import util.Logger;
import util.TimeFormat;

public class ThemeDetailActivity extends AppCompatActivity {
    /**
     * -1 marks "no id"; onCreate finishes the activity when it is still -1.
     */
    private int themeId = -1;
    private ThemeCategory.ThemeDetail themeDetail;
    /**
     * Package-visible so ThemeApplyListener can update the progress and button views.
     */
    ThemeDetailBinding binding;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Overrides the default exit transition with a slide.
        overridePendingTransition(R.anim.popup_in_left, R.anim.popup_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and view inflation, or it won't apply to
        // this window.
        if (AppPreferences.getInstance().isDarkMode()) {
            setTheme(R.style.SwipeTheme_Dark);
        } else {
            setTheme(R.style.SwipeTheme);
            // Dark system bar icons for the light theme
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int flags = getWindow().getDecorView().getSystemUiVisibility();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                getWindow().getDecorView().setSystemUiVisibility(flags);
            }
        }
        // Runs the ads lifecycle hooks after super.onCreate, next to the matching onPostCreate and
        // onDestroy calls.
        super.onCreate(savedInstanceState);

        AdsLifecycleHelper.onCreate(this);

        binding = ThemeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NativeAds.showNativeAd(binding.getRoot().findViewById(R.id.nativeTemplateView_small));

        try {
            // A missing extras bundle throws and is swallowed, which leaves -1. A bundle without
            // "id" returns Bundle's default of 0, which passes the check.
            themeId = getIntent().getExtras().getInt("id");
        } catch (Exception ignored) {
        }
        if (themeId == -1) {
            finish();
            return;
        }

        binding.back.setOnClickListener(v -> ThemeDetailActivity.this.onBackClicked(v));
        binding.apply.setOnClickListener(v -> ThemeDetailActivity.this.onApplyClicked(v));

        showLoadingAndFetch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdsLifecycleHelper.onDestroy(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        AdsLifecycleHelper.onPostCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // themeDetail is still null until the fetch finishes, so the first resume after onCreate
        // changes nothing.
        if (themeDetail != null) {
            if (TimeFormat.isAppInstalled(this, themeDetail.getPackageName())) {
                if (AppPreferences.getInstance().getIconPack().equals(themeDetail.getPackageName())) {
                    binding.applyLabel.setText(R.string.theme_uninstall);
                } else {
                    binding.applyLabel.setText(R.string.theme_apply);
                }
                binding.downloadIcon.setVisibility(View.GONE);
            } else {
                binding.applyLabel.setText(R.string.theme_download);
                binding.downloadIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateViews() {
        // Guards against the fetch finishing after the activity was destroyed, since Glide and the
        // views must not be touched then.
        if (isDestroyed()) {
            return;
        }
        try {
            // The spinner is hidden even when the fetch failed. In that case themeDetail is null
            // and the rest of the screen stays empty.
            binding.progress.setVisibility(View.GONE);
            if (themeDetail != null) {
                Glide.with(this)
                        .load(themeDetail.getBanner())
                        .apply(new RequestOptions().placeholder(R.drawable.place_holder_more_app_thumbnail))
                        .into(binding.banner);
                Glide.with(this).load(themeDetail.getIcon()).into(binding.icon);
                binding.themeName.setText(themeDetail.getName());
                binding.description.setText(themeDetail.getDesc());

                if (TimeFormat.isAppInstalled(this, themeDetail.getPackageName())) {
                    if (AppPreferences.getInstance().getIconPack().equals(themeDetail.getPackageName())) {
                        binding.applyLabel.setText(R.string.theme_uninstall);
                    } else {
                        binding.applyLabel.setText(R.string.theme_apply);
                    }
                    binding.downloadIcon.setVisibility(View.GONE);
                } else {
                    binding.applyLabel.setText(R.string.theme_download);
                    binding.downloadIcon.setVisibility(View.VISIBLE);
                }

                // The thumbnail URLs are copied into a fresh horizontal adapter. A null list from
                // the JSON would throw here, and the catch below logs it.
                ImageUrlAdapter2 adapter = new ImageUrlAdapter2(this);
                adapter.urls.addAll(themeDetail.getList_thumb());
                binding.thumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                binding.thumbnails.addItemDecoration(new ThemeDetailScrollListener(this));
                binding.thumbnails.setAdapter(adapter);
            }
        } catch (Exception e) {
            Logger.error("load detail theme", e);
        }
    }

    /**
     * Runs on a BackgroundTask thread and blocks on the HTTP call. Any failure, including a
     * non-2xx response or bad JSON, leaves themeDetail as it was.
     */
    private void loadThemeDetail() {
        try {
            String url = "https://sdk.example/android/apps/detail_launcher_themes.php?id=" + themeId;
            Logger.v("url theme detail: " + url);
            Request request = new Request.Builder().url(url).build();
            Response response = AppContext.getInstance().getHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                // Reading the body with string() consumes it. Only the unsuccessful branch closes
                // the response explicitly.
                themeDetail = new com.google.gson.Gson().fromJson(response.body().string(), ThemeCategory.ThemeDetail.class);
            } else {
                response.close();
            }
        } catch (Exception ignored) {
        }
        // Posted in every case so the spinner is always cleared.
        runOnUiThread(() -> ThemeDetailActivity.this.updateViews());
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onApplyClicked(View v) {
        // Taps before the fetch completes are ignored.
        if (themeDetail != null) {
            if (TimeFormat.isAppInstalled(this, themeDetail.getPackageName())) {
                if (AppPreferences.getInstance().getIconPack().equals(themeDetail.getPackageName())) {
                    // The uninstall confirmation uses a neutral cancel and a negative OK. OK runs
                    // ThemeApplyListener, which switches the icon pack to this app's own package.
                    AlertDialog.Builder builder = AlertDialogFactory.createBuilder(this);
                    builder.setTitle(getString(R.string.theme_uninstall_dialog_title));
                    builder.setMessage(getString(R.string.theme_uninstall_dialog_msg));
                    builder.setNeutralButton(getString(R.string.cancel), new ThemeCancelListener(this));
                    builder.setNegativeButton(R.string.ok, new ThemeApplyListener(ThemeDetailActivity.this));
                    builder.create().show();
                } else {
                    // The "settings" flag is passed along with the package and label to
                    // ApplyThemeActivity.
                    Intent intent = new Intent(ThemeDetailActivity.this, ApplyThemeActivity.class);
                    intent.putExtra("packageName", themeDetail.getPackageName());
                    intent.putExtra("label", themeDetail.getName());
                    intent.putExtra("settings", true);
                    startActivity(intent);
                }
            } else {
                binding.applyLabel.setText(R.string.theme_download);
                binding.downloadIcon.setVisibility(View.VISIBLE);
                // Sets the download state again, then sends the user to the store page for the
                // theme's package. onResume re-evaluates the state on return.
                TimeFormat.openAppStore(this, themeDetail.getPackageName());
            }
        }
    }

    private void showLoadingAndFetch() {
        binding.progress.setVisibility(View.VISIBLE);
        BackgroundTask.execute(() -> ThemeDetailActivity.this.loadThemeDetail());
    }
}
