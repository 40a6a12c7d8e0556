/*
 * Shows a list of apps as rows with a label and an icon, and reports a tapped row's app to the
 * AppClickListener. The adapter keeps the list handed to its constructor and reads it on every
 * bind and click, so a caller that changes that list must also notify the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.App;
import com.launcher.launcher2022.R;

import app.binding.TouchChooseAppItemBinding;
import app.core.AppPreferences;

import java.util.ArrayList;

public class AppAdapter extends RecyclerView.Adapter{
    private ArrayList apps=new ArrayList<>();
    private AppClickListener listener;
    private Context context;
    public AppAdapter(Context context,AppClickListener listener , ArrayList apps){
        this.context = context;
        this.apps=apps;
        this.listener=listener;
    }
    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only AppViewHolder rows, whatever the
        // view type.
        AppViewHolder viewHolder=(AppViewHolder)holder;
        App app=(App) apps.get(position);
        viewHolder.binding.label.setText(app.getLabel());
        viewHolder.binding.icon.setImageDrawable(app.getIcon());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(TouchChooseAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    class AppViewHolder extends RecyclerView.ViewHolder{
        private TouchChooseAppItemBinding binding;
        private AppViewHolder(TouchChooseAppItemBinding binding){
            super(binding.getRoot());
            this.binding=binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the position against both ends of the list, because a row tapped
                    // during a change may have no adapter position (negative) or may point past a
                    // shortened list.
                    if(listener!=null&&apps.size()>getBindingAdapterPosition()&& getBindingAdapterPosition() >=0){
                        listener.onAppClick((App) apps.get(getBindingAdapterPosition()));
                    }
                }
            });
            // Dark mode is read once per created holder, so recycled rows keep the separator
            // colour they were made with until new holders are inflated.
            if(AppPreferences.getInstance().isDarkMode()){
                binding.line.setBackgroundColor(ContextCompat.getColor(context, R.color.white10));
            }
        }
    }
}
