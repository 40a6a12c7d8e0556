/*
 * Larger row for one promoted app from BaseConfig, with an icon, a title, a description, an arrow
 * and a divider, colored for dark or light mode by updateTheme. setItem binds the data, sets the
 * tap handler and then applies the theme. A tap launches the app when it is installed and
 * launchable; otherwise it opens MoreAppActivity with the app under the more_app extra.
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

import app.binding.ViewMoreToolsItemBinding;
import app.core.AppPreferences;

public class MoreAppDetailView extends FrameLayout {
    public ViewMoreToolsItemBinding binding;

    public MoreAppDetailView(Context context) {
        super(context);
        init();
    }

    private void init() {
        binding = ViewMoreToolsItemBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), layoutParams);
    }

    /**
     * Reads the dark mode preference on each call and switches the description color, arrow tint
     * and divider color together, so calling it after a theme change refreshes the row.
     */
    public void updateTheme() {
        if (AppPreferences.getInstance().isDarkMode()) {
            binding.description.setTextColor(ContextCompat.getColor(getContext(), R.color.Dark_TextColorSec));
            binding.arrow.setColorFilter(ContextCompat.getColor(getContext(), R.color.Dark_TextColor));
            binding.line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white10));
        } else {
            binding.description.setTextColor(ContextCompat.getColor(getContext(), R.color.black60));
            binding.arrow.setColorFilter(ContextCompat.getColor(getContext(), R.color.Light_TextColor));
            binding.line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black10));
        }
    }

    public void setItem(BaseConfig.more_apps app) {
        // A null app returns before any change, so the row keeps its previous content.
        if (app == null || binding == null) return;

        if (!TextUtils.isEmpty(app.getIcon())) {
            Picasso.get()
                    .load(app.getIcon())
                    .into(binding.icon);
        }

        binding.title.setText(app.getTitle());
        binding.description.setText(app.getDescription());

        binding.content.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(app.getPackagename());
                // A null launch intent means the package is absent or has no launcher entry. An
                // intent that resolves to no activity also takes the fallback.
                if (intent != null && intent.resolveActivity(getContext().getPackageManager()) != null) {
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
