/*
 * Lists saved weather locations, showing each one's name, address and last saved current weather.
 * Rows are bound from weather data stored under the location's id. When no data is stored, the row
 * shows blanks and a default background while a load is started, and the whole list is rebound
 * once that load returns. moveItem and removeItem take the affected holders to reorder or delete
 * rows, and the listener hears of taps and removals.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.activity.WeatherLocationActivity;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WeatherData;
import com.launcher.launcher2022.R;

import app.binding.WeatherLocationItemBinding;
import app.weather.WeatherLoader;

import java.util.ArrayList;

public class WeatherLocationAdapter extends RecyclerView.Adapter{
    private WeatherLocationActivity activity;
    private ArrayList locations=new ArrayList<>();
    private WeatherLocationListener listener;
    public WeatherLocationAdapter(WeatherLocationActivity activity){
        this.activity=activity;
    }
    public ArrayList getLocations(){
        return locations;
    }
    /**
     * The list is changed first, as the move notification shifts the holders' positions.
     */
    public void moveItem(RecyclerView.ViewHolder start, RecyclerView.ViewHolder target){
        // Removes the item at the start position and inserts it at the target; for example, start
        // 2 and target 0 turn [A, B, C] into [C, A, B].
        locations.add(target.getBindingAdapterPosition(), locations.remove(start.getBindingAdapterPosition()));
        notifyItemMoved(start.getBindingAdapterPosition(), target.getBindingAdapterPosition());
    }
    public void removeItem(RecyclerView.ViewHolder holder){
        int index=holder.getBindingAdapterPosition();
        // An index beyond the end of the list is ignored, so nothing is removed or reported.
        if(locations.size()>index){
            LocationWeather remove = (LocationWeather)locations.get(index);
            // The listener is told only after the list and the view are updated, and it receives
            // the removed location.
            locations.remove(index);
            notifyItemRemoved(index);
            if(listener!=null){
                listener.onWeatherRemoved(remove);
            }
        }
    }
    public void setListener(WeatherLocationListener listener){
        this.listener=listener;
    }
    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeatherLocationViewHolder viewHolder=(WeatherLocationViewHolder)holder;
        LocationWeather location = (LocationWeather)locations.get(position);
        // Row 0 always carries the auto-detect label after its name, so a reorder that moves
        // another location to the top gives that location the label.
        if(position==0){
            viewHolder.binding.name.setText(location.getName()+" - "+activity.getString(R.string.location_weather_auto_detect));
        }else{
            viewHolder.binding.name.setText(location.getName());
        }
        viewHolder.binding.address.setText(location.getAddress());
        WeatherData.CurrentData currentData= WeatherLoader.readSavedCurrentData(activity, location.getId());
        if(currentData!=null){
            // The description gets its first letter upper-cased, and the high/low line reads, for
            // example, "H:21° L:13°".
            viewHolder.binding.status.setText(currentData.getWeather().get(0).getDescription().substring(0,1).toUpperCase()+currentData.getWeather().get(0).getDescription().substring(1));
            viewHolder.binding.temp.setText(currentData.getMain().getTemp()+"°");
            viewHolder.binding.maxMin.setText("H:"+currentData.getMain().getTemp_max()+"° L:"+currentData.getMain().getTemp_min()+"°");
            viewHolder.binding.container.setBackgroundResource(currentData.getWeather().get(0).getBGImageSmall());
        }else{
            // Blanking the texts clears values that a recycled holder may still show from another
            // location.
            viewHolder.binding.status.setText("");
            viewHolder.binding.maxMin.setText("");
            viewHolder.binding.temp.setText("");
            viewHolder.binding.container.setBackgroundResource(R.drawable.weather_bg_small);

            // The loaded data argument is not used; instead, the rebind of the whole list is
            // posted to the UI thread with runOnUiThread.
            WeatherLoader.loadCurrentWeather(activity, location, new WeatherLoader.WeatherCallback() {
                @Override
                public void onCurrentLoaded(WeatherData.CurrentData currentData) {
                    activity.runOnUiThread(() -> refresh());
                }
                private void refresh(){
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeatherLocationViewHolder(WeatherLocationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class WeatherLocationViewHolder extends RecyclerView.ViewHolder{
        private WeatherLocationItemBinding binding;
        public WeatherLocationViewHolder(WeatherLocationItemBinding binding){
            super(binding.getRoot());
            this.binding=binding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                    // Taps on a row with no position, or with a position past the end of the list,
                    // are dropped before the listener is called.
                    if(getBindingAdapterPosition()<0||locations.size()<=getBindingAdapterPosition())return;
                    if(listener!=null){
                        listener.onItemSelected(getBindingAdapterPosition());
                    }
                }
            });
        }
    }
}
