/*
 * Row view for one promoted app from BaseConfig, showing its icon, title and description above a
 * divider tinted for dark or light mode. A tap opens the app if it is installed and launchable;
 * otherwise it opens MoreAppActivity with the app passed under the more_app extra. setItem binds
 * the data and applies the theme, and updateTheme can be called again on its own after a theme
 * change.
 */
package app.ui.item;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.ralrefen.openlauncher.activity.MoreAppActivity;
import com.huyanh.base.dao.BaseConfig;
import com.launcher.launcher2022.R;
import com.squareup.picasso.Picasso;

import app.binding.ThemeGiftItemBinding;
import app.core.AppPreferences;

public class MoreAppCompactView extends FrameLayout {
    public ThemeGiftItemBinding binding;

    public MoreAppCompactView(Context context) {
        super(context);
        init();
    }

    private void init() {

        binding = ThemeGiftItemBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), layoutParams);
    }


    public void updateTheme() {
        if (AppPreferences.getInstance().isDarkMode()) {
            binding.line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white10));
        } else {
            binding.line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black10));
        }
    }


    public void setItem(BaseConfig.more_apps app) {
        if (app == null || binding == null) return;

        // An empty icon URL skips the load and leaves the previous image in place.
        if (!TextUtils.isEmpty(app.getIcon())) {
            Picasso.get()
                    .load(app.getIcon())
                    .into(binding.icon);
        }

        binding.label.setText(app.getTitle());

        binding.des.setText(app.getDescription());

        binding.container.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(app.getPackagename());
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity. That case, or an intent that resolves to no activity,
                // takes the fallback branch.
                if (intent != null && intent.resolveActivity(getContext().getPackageManager()) != null) {
                    // Starts the other app in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } else {
                    intent = new Intent(getContext(), MoreAppActivity.class);
                    intent.putExtra("more_app", app);
                    getContext().startActivity(intent);
                }

            }
        });
        updateTheme();
    }
}
