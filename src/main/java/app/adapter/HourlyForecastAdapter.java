/*
 * Shows one item per hourly forecast: the hour, a weather icon loaded with Glide, the temperature
 * and the chance of precipitation. Hours are formatted in the location's zone, which is built from
 * the constructor's offset in seconds. The list is a public field kept as passed in, so a caller
 * can replace it but must then notify the adapter. Errors while binding are logged and leave the
 * row partly filled.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.WeatherData;
import com.bumptech.glide.Glide;
import com.launcher.launcher2022.R;

import app.binding.WeatherHourlyItemBinding;
import util.Logger;
import util.TimeFormat;

import java.util.ArrayList;
import java.util.SimpleTimeZone;

public class HourlyForecastAdapter extends RecyclerView.Adapter{
    public ArrayList hours=new ArrayList<>();
    private Context context;
    private int timeZoneOffset;
    public HourlyForecastAdapter(Context context , ArrayList hours, int timeZoneOffset){
        this.context = context;
        this.hours=hours;
        this.timeZoneOffset=timeZoneOffset;
    }
    @Override
    public int getItemCount() {
        return hours.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HourlyForecastViewHolder viewHolder=(HourlyForecastViewHolder)holder;
        WeatherData.Hourly hourly=(WeatherData.Hourly)hours.get(position);
        try{
            // A dt of zero marks the current-conditions entry, which is labelled with the "now"
            // string instead of an hour.
            if(hourly.getDt()==0L){
                viewHolder.binding.time.setText(R.string.now);
            }else{
                // The offset in seconds times 1000 gives the zone in milliseconds, so 7200 makes
                // GMT+2; the "kk" pattern prints the hour of day as 01 to 24.
                viewHolder.binding.time.setText(TimeFormat.format(new SimpleTimeZone(timeZoneOffset*1000, "GMT"), hourly.getDt()*1000L, "kk"));
            }
            Glide.with(context).load(hourly.getWeather().get(0).getIcon()).into(viewHolder.binding.icon);
            viewHolder.binding.temp.setText(hourly.getMain().getTemp()+"°");
            // Zero hides the precipitation label; any other value is shown as a percentage, for
            // example 30 gives "30%".
            if(hourly.getPop()==0){
                viewHolder.binding.pop.setVisibility(View.GONE);
            }else{
                viewHolder.binding.pop.setVisibility(View.VISIBLE);
                viewHolder.binding.pop.setText(hourly.getPop()+"%");
            }
        }catch (Exception e){
            Logger.error("weather hourly",e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HourlyForecastViewHolder(WeatherHourlyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class HourlyForecastViewHolder extends RecyclerView.ViewHolder {
        private WeatherHourlyItemBinding binding;
        private HourlyForecastViewHolder(WeatherHourlyItemBinding binding){
            super(binding.getRoot());
            this.binding=binding;

        }
    }
}
