/*
 * Shows one checkable row per entry in HiddenAppItem.items and checks at most one of them, the row
 * whose index equals the effectDesktop value in AppPreferences. Choosing a row passes that entry's
 * page transformer to the ItemSelectListener, saves its index as the new effectDesktop and rebinds
 * every row so the old check is cleared.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TransformerItemBinding;
import app.core.AppPreferences;
import app.core.HiddenAppItem;

public class CheckableOptionAdapter extends RecyclerView.Adapter {
    private Context context;
    private ItemSelectListener listener;

    public CheckableOptionAdapter(Context context, ItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckableOptionAdapter.OptionViewHolder(TransformerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return HiddenAppItem.items.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OptionViewHolder h = (OptionViewHolder) holder;
        h.binding.name.setText(HiddenAppItem.items[position].getName());
        // The saved preference decides the check, not the checkbox's own state, so rebinding after
        // notifyDataSetChanged leaves only the saved row checked.
        if (AppPreferences.getInstance().getEffectDesktop() == position){
            h.binding.checkBox.setChecked(Boolean.TRUE);
        } else {
            h.binding.checkBox.setChecked(Boolean.FALSE);
        }
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {
        private TransformerItemBinding binding;

        public OptionViewHolder(TransformerItemBinding b) {
            super(b.getRootView());
            binding = b;
            b.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getBindingAdapterPosition() >= 0 && HiddenAppItem.items.length > getBindingAdapterPosition()) {
                        if (listener != null) {
                            listener.onSelect(HiddenAppItem.items[getBindingAdapterPosition()].getEffect());
                        }

                        // The listener has already been told by this point; for a row that is
                        // already checked nothing else changes, so tapping it again only reapplies
                        // the effect.
                        if (b.checkBox.isChecked())
                            return;
                        b.checkBox.setChecked(!b.checkBox.isChecked());
                        AppPreferences.getInstance().setEffectDesktop(getBindingAdapterPosition());
                        notifyDataSetChanged();
                    }
                }
            });

            b.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getBindingAdapterPosition() >= 0 && HiddenAppItem.items.length > getBindingAdapterPosition()) {
                        // A CheckBox toggles itself before this listener runs, so unchecked here
                        // means the row was the checked one: it is checked again and the effect
                        // reapplied without saving. Checked here means a new row was picked, so
                        // its index is saved and every row is rebound.
                        if (!b.checkBox.isChecked()) {
                            b.checkBox.setChecked(true);

                            if (listener != null) {
                                listener.onSelect(HiddenAppItem.items[getBindingAdapterPosition()].getEffect());
                            }
                        } else {
                            AppPreferences.getInstance().setEffectDesktop(getBindingAdapterPosition());
                            if (listener != null) {
                                listener.onSelect(HiddenAppItem.items[getBindingAdapterPosition()].getEffect());
                            }
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }
}
