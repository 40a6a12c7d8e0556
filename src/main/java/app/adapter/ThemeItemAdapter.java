package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAds;
import app.binding.ThemeCategoryItemBinding;

import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.theme.ThemeCategory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.launcher.launcher2022.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import session.AppContext;

/**
 * Shows theme items and interleaves ad slots among them. addItems appends new items and drops
 * those whose isNull is true, then inserts empty ThemeItems at fixed intervals. getItemViewType
 * maps isNull items to type 2, which gets a native ad view, and everything else to type 1. Type 1
 * rows show the theme's name and a Glide thumbnail. A tap on a theme row reports the theme's id,
 * not its position. No method here notifies the adapter, so callers must do so after addItems or
 * clear.
 */
public class ThemeItemAdapter extends RecyclerView.Adapter {

    private ThemeActivity activity;
    private ThemeActionListener listener;
    private ArrayList items = new ArrayList();
    private int layoutMode;

    public ThemeItemAdapter(ThemeActivity activity) {
        this.activity = activity;
    }

    public void addItems(ArrayList items) {
        // Appends to the existing items, so repeated calls grow one list.
        this.items.addAll(items);

        // The removal pass covers the whole list, including items from earlier calls, and steps i
        // back so the element shifted into place i is checked too.
        for (int i = 0; i < this.items.size(); i++) {
            if (((ThemeCategory.ThemeItem) this.items.get(i)).isNull()) {
                this.items.remove(i);
                i--;
            }
        }

        // insert empty items as ad placeholders
        int subRow = 2;
        // The layout mode must be set before addItems; an odd mode doubles the first offset from 2
        // to 4.
        if (layoutMode % 2 == 1) subRow *= 2;
        int offset = 0;
        // The bound is re-read as the list grows. With subRow 2, the first slot goes at 2, offset
        // becomes 1, and the next match is i-3 divisible by 8, at 11, then 20. That leaves eight
        // themes between slots, with at least three items after each slot.
        for (int i = 0; i < this.items.size() - 2; i++) {
            if ((i - offset - subRow) % 8 == 0) {
                ThemeCategory.ThemeItem themeItem = new ThemeCategory.ThemeItem();
                this.items.add(i, themeItem);
                offset++;
                // Together with the loop's own increment, this skips past the inserted slot to the
                // next real item.
                i++;
            }
        }

    }


    /**
     * Does not notify; the caller must refresh the view.
     */
    public void clear() {
        items.clear();
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public void setListener(ThemeActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 must match the check in onCreateViewHolder, or a holder of the wrong class is
        // cast in onBindViewHolder.
        if (((ThemeCategory.ThemeItem) items.get(position)).isNull()) return 2;

        else return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (((ThemeCategory.ThemeItem) items.get(position)).isNull()) {
            AdViewHolder holder = (AdViewHolder) viewHolder;
            // The activity is asked on every bind, so ad slots hide their view whenever ads are
            // not allowed.
            if (activity.canShowAds()) {
                NativeAds.showNativeAd(holder.templateView);
            } else {
                holder.templateView.setVisibility(View.INVISIBLE);
            }
        } else {
            ThemeItemViewHolder holder = (ThemeItemViewHolder) viewHolder;
            ThemeCategory.ThemeItem item = (ThemeCategory.ThemeItem) items.get(position);
            // Glide is tied to the application context, not the activity, and the thumbnail is
            // decoded at 500 by 500 with a placeholder while loading.
            holder.binding.name.setText(item.getName());
            ((RequestBuilder) Glide.with(AppContext.getInstance())
                    .load(item.getThumb())
                    .override(500, 500))
                    .apply(new RequestOptions().placeholder(R.drawable.place_holder_more_app_thumbnail))
                    .into(holder.binding.thumb);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            // Ad slots inflate the small native ad layout with the activity's inflater.
            View view = LayoutInflater.from(activity).inflate(R.layout.native_ads_small, parent, false);
            return new AdViewHolder(view);
        }
        return new ThemeItemViewHolder(ThemeCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class ThemeItemViewHolder extends RecyclerView.ViewHolder {

        private ThemeCategoryItemBinding binding;

        public ThemeItemViewHolder(ThemeCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id passed is read from the item at tap time.
                    if (items.size() > getBindingAdapterPosition() && getBindingAdapterPosition() >= 0) {
                        if (listener != null) {
                            listener.onThemeSelected(((ThemeCategory.ThemeItem) items.get(getBindingAdapterPosition())).getId());
                        }
                    }
                }
            });
        }
    }

}
