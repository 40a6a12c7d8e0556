/*
 * Compact row for one promoted app from BaseConfig, showing only its icon and title, with an arrow
 * and a divider tinted by dark mode. setItem binds the data, installs the tap handler and then
 * calls updateTheme. A tap launches the installed app in a new task when it has a launcher entry;
 * otherwise it opens MoreAppActivity with the app under the more_app extra.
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

import app.binding.ViewMoreAppsItemBinding;
import app.core.AppPreferences;

public class MoreAppView extends FrameLayout {
    public ViewMoreAppsItemBinding binding;

    public MoreAppView(Context context) {
        super(context);
        init();
    }

    private void init() {
        binding = ViewMoreAppsItemBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), layoutParams);
    }

    /**
     * Only the arrow tint and the divider color change with the theme here; the row has no
     * description to recolor.
     */
    public void updateTheme() {
        if (AppPreferences.getInstance().isDarkMode()) {
            binding.arrow.setColorFilter(ContextCompat.getColor(getContext(), R.color.Dark_TextColor));
            binding.line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white10));
        } else {
            binding.arrow.setColorFilter(ContextCompat.getColor(getContext(), R.color.Light_TextColor));
            binding.line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black10));
        }
    }

    public void setItem(BaseConfig.more_apps app) {
        if (app == null || binding == null) return;

        // An empty icon URL starts no Picasso load, so the image view keeps its previous image.
        if (!TextUtils.isEmpty(app.getIcon())) {
            Picasso.get()
                    .load(app.getIcon())
                    .into(binding.icon);
        }

        binding.text.setText(app.getTitle());

        binding.content.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(app.getPackagename());
                if (intent != null && intent.resolveActivity(getContext().getPackageManager()) != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } else {
                    // The fallback passes the whole more_apps object as an extra, not just its
                    // package name.
                    intent = new Intent(getContext(), MoreAppActivity.class);
                    intent.putExtra("more_app", app);
                    getContext().startActivity(intent);
                }

            }
        });

        updateTheme();
    }
}
