/*
 * Lists apps so that each row can be switched between hidden and visible by tapping it. Each entry
 * is a HideAppItem, and its current state decides whether the row shows a check mark and a
 * highlighted icon background. A tap flips that state on the item itself and rebinds the row, so
 * the list passed to the constructor, which the adapter keeps, holds the user's choices. Icon and
 * check sizes come from the icon size preference when each holder is built.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.HideAppItem;
import com.ralrefen.openlauncher.model.Item;
import com.launcher.launcher2022.R;

import app.binding.HideAppSelectItemBinding;
import app.core.AppPreferences;
import app.core.HiddenAppItem;
import util.Logger;

import java.util.ArrayList;

public class HiddenAppAdapter extends RecyclerView.Adapter{
    private ArrayList hiddenApps;
    private Context context;
    public HiddenAppAdapter(Context context , ArrayList hiddenAppItems){
        this.hiddenApps = hiddenAppItems;
        this.context=context;
    }
    @Override
    public HiddenAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HiddenAppViewHolder(HideAppSelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return hiddenApps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HiddenAppViewHolder viewHolder=(HiddenAppViewHolder)holder;
        HideAppItem hideAppItem=(HideAppItem)hiddenApps.get(position);
        Item item=hideAppItem.getItem();
        // Entries whose item is null get no binding at all.
        if(item==null)return;
        viewHolder.binding.icon.setImageDrawable(item.getIcon());
        viewHolder.binding.label.setText(item.getLabel());
        try {
            // Gone marks an app chosen for hiding, so the check is shown and the icon gets the
            // selection background; any other state clears both, which recycled rows need.
            if(hideAppItem.getCurrentState()== HiddenAppItem.HiddenAppState.Gone){
                viewHolder.binding.check.setVisibility(View.VISIBLE);
                viewHolder.binding.icon.setBackgroundResource(R.drawable.hide_app_select_bg);
            }else{
                viewHolder.binding.check.setVisibility(View.GONE);
                viewHolder.binding.icon.setBackground(null);
            }
        }catch (Exception e){
            Logger.error("onBindViewHolder",e);
        }
    }
    class HiddenAppViewHolder extends RecyclerView.ViewHolder{
        private HideAppSelectItemBinding binding;
        public HiddenAppViewHolder(HideAppSelectItemBinding binding){
            super(binding.getRoot());
            this.binding=binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row with no adapter position, such as one being removed, ignores the tap.
                    if(getBindingAdapterPosition()<0)return;
                    if(getBindingAdapterPosition()< getOuter().hiddenApps.size()){
                        HideAppItem hideAppItem = (HideAppItem)getOuter().hiddenApps.get(getBindingAdapterPosition());
                        try {
                            // Toggles the state: a hidden app is made visible through
                            // changeToVisible, and any other state is set to Gone.
                            if(hideAppItem.getCurrentState() == HiddenAppItem.HiddenAppState.Gone){
                                hideAppItem.changeToVisible();
                            }else{
                                hideAppItem.setCurrentState(HiddenAppItem.HiddenAppState.Gone);
                            }
                        }catch (Exception e){
                            Logger.error("AppSearchViewHolder",e);
                        }
                        // Rebinds only this row, so the check and the background follow the new
                        // state.
                        getOuter().notifyItemChanged(getBindingAdapterPosition());
                    }
                }
            });
            try {
                RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) binding.icon.getLayoutParams();
                // The icon is square, at the preferred icon size.
                params.width=AppPreferences.getInstance().getIconSize();
                params.height=AppPreferences.getInstance().getIconSize();
                binding.icon.setLayoutParams(params);
                RelativeLayout.LayoutParams checkParams=(RelativeLayout.LayoutParams) binding.check.getLayoutParams();
                // The check mark is square, at the icon size divided by 2.5; for example, a size
                // of 100 gives 40, and the cast drops any fraction.
                checkParams.width=(int) (AppPreferences.getInstance().getIconSize()/2.5f);
                checkParams.height=(int) (AppPreferences.getInstance().getIconSize()/2.5f);
                binding.check.setLayoutParams(checkParams);
            }catch (Exception e){
                Logger.error("AppSearchViewHolder 1",e);
            }
        }
        /**
         * Gives the click listener access to the enclosing adapter, whose list and notify method
         * it uses.
         */
        final HiddenAppAdapter getOuter(){
            return HiddenAppAdapter.this;
        }
    }
}
