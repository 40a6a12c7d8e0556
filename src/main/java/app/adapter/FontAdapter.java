/*
 * Shows a list of font styles, each previewed in its own regular typeface. The style whose name()
 * equals FontSettings' current font name gets a check mark, a green title and a distinct
 * background, and favorite styles show a filled heart. Tapping a row hands its style to the
 * StyleListener; tapping the heart flips that style's favorite flag in FontSettings and redraws
 * the list. Selection and favorite state live only in the FontSettings singleton, keyed by name(),
 * and AppPreferences' dark mode picks colors for unselected rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huyanh.base.dao.BaseTypeface;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import app.binding.ActivitySettingsFontsItemBinding;
import app.core.AppPreferences;
import util.FontSettings;

public class FontAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The initializer is overwritten by the constructor, which keeps the caller's list by
     * reference.
     */
    private ArrayList<BaseTypeface.STYLE> styles = new ArrayList<>();
    /**
     * May be null; row taps then do nothing, while heart taps still toggle favorites.
     */
    private StyleListener listener;

    // Constructor to initialize FontAdapter with context, style data, and listener
    public FontAdapter(Context context, ArrayList<BaseTypeface.STYLE> styles, StyleListener listener) {
        this.context = context;
        this.listener = listener;
        this.styles = styles;
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }

    // Inflate the layout and return the ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActivitySettingsFontsItemBinding binding = ActivitySettingsFontsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FontHolder(binding);
    }

    // Bind the data to the views
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontHolder textViewHolder = (FontHolder) holder;
        BaseTypeface.STYLE style = styles.get(position);

        // Set the style name and typefaces for text views
        textViewHolder.binding.tvTitle.setText(style.getRealName());
        // The title and the demo line both use the style's regular face, so each row previews its
        // own font.
        textViewHolder.binding.tvTitle.setTypeface(style.getRegular());
        textViewHolder.binding.tvDemo.setTypeface(style.getRegular());

        // This uses name() as the key, the same key the heart handler passes to setFavorite, so
        // the icon matches what was stored.
        if (FontSettings.getInstance().isFavorite(style.name())) {
            textViewHolder.binding.ivFavorite.setImageResource(R.drawable.settings_fonts_ic_heart_fill);
        } else {
            textViewHolder.binding.ivFavorite.setImageResource(R.drawable.settings_fonts_ic_heart_border);
        }

        // Update appearance based on whether the font is currently selected
        if (FontSettings.getInstance().getFontName().equals(style.name())) {
            // getFontName() is called on every bind and compared with equals, so it must not
            // return null.
            textViewHolder.binding.ivCheck.setVisibility(View.VISIBLE);
            textViewHolder.binding.rlAll.setBackgroundResource(R.drawable.settings_fonts_item_bg_using);
            textViewHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else {
            // Unselected rows reset the check, background and title color on every bind, because a
            // recycled holder may last have shown the selected style.
            textViewHolder.binding.ivCheck.setVisibility(View.GONE);
            if (AppPreferences.getInstance().isDarkMode()) {
                textViewHolder.binding.rlAll.setBackgroundResource(R.drawable.settings_fonts_item_bg_dark);
                textViewHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.Dark_TextColor));
            } else {
                textViewHolder.binding.rlAll.setBackgroundResource(R.drawable.settings_fonts_item_bg);
                textViewHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.Light_TextColor));
            }
        }
    }

    // ViewHolder class for each item in the RecyclerView
    class FontHolder extends RecyclerView.ViewHolder {
        private ActivitySettingsFontsItemBinding binding;

        // Constructor to initialize the ViewHolder and set up views and listeners
        public FontHolder(ActivitySettingsFontsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set click listener for the root view
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored when the position is -1 (not bound to a current row) or
                    // past the list end.
                    if (getBindingAdapterPosition() >= 0 && styles.size() > getBindingAdapterPosition()) {
                        // Notify the listener when a style is selected
                        if (listener != null) {
                            listener.onStyleSelected(styles.get(getBindingAdapterPosition()));
                        }
                    }
                }
            });

            // Set click listener for the favorite icon
            binding.ivFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getBindingAdapterPosition() >= 0 && styles.size() > getBindingAdapterPosition()) {
                        // This flips the stored flag. For example, a style not yet favorite gives
                        // isFavorite true, setFavorite stores true, and the next bind draws the
                        // filled heart.
                        boolean isFavorite = !FontSettings.getInstance().isFavorite(styles.get(getBindingAdapterPosition()).name());
                        FontSettings.getInstance().setFavorite(styles.get(getBindingAdapterPosition()).name(), isFavorite);
                        // Every row is redrawn rather than just this one; that works because each
                        // bind re-reads the favorite flag from FontSettings.
                        notifyDataSetChanged();
                    }
                }
            });

            // Apply dark mode settings to the favorite icon
            if (AppPreferences.getInstance().isDarkMode()) {
                // The tint is set once at holder creation, so it follows the dark-mode value at
                // that moment, not at bind time.
                binding.ivFavorite.setColorFilter(ContextCompat.getColor(context, R.color.Dark_TextColor));
            }
        }
    }
}
