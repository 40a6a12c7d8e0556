/*
 * Shows one row per daily forecast: the weekday, a weather icon loaded with Glide, the temperature
 * range, a capitalised description and the chance of precipitation. Times are shown in the
 * location's own zone, which is built from an offset in seconds given to the constructor. Any
 * error while binding a row is logged, and the rest of that row stays unfilled.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.WeatherData;
import com.bumptech.glide.Glide;

import app.binding.WeatherDailyItemBinding;
import util.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.SimpleTimeZone;

public class DailyForecastAdapter extends RecyclerView.Adapter{
    private ArrayList days=new ArrayList<>();
    private Context context;
    private int timeZoneOffset;
    public DailyForecastAdapter(Context context , ArrayList days, int timeZoneOffset){
        this.context = context;
        this.days=days;
        this.timeZoneOffset=timeZoneOffset;
    }
    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyForecastViewHolder viewHolder=(DailyForecastViewHolder)holder;
        WeatherData.Daily daily=(WeatherData.Daily) days.get(position);
        try{

            // The offset is in seconds and SimpleTimeZone expects milliseconds, so 3600 becomes
            // 3,600,000 ms, a zone one hour ahead of GMT.
            Calendar cal=Calendar.getInstance(new SimpleTimeZone(timeZoneOffset*1000, "GMT"));
            // dt is in epoch seconds; the L suffix keeps the millisecond product in long
            // arithmetic.
            cal.setTimeInMillis(daily.getDt()*1000L);
            viewHolder.binding.date.setText(cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));

            Glide.with(context).load(daily.getWeather().get(0).getIcon()).into(viewHolder.binding.icon);

            // Shown as min then max; for example, 12 and 20 give "12° - 20°".
            viewHolder.binding.temp.setText(daily.getTemp().getMin() +"° - "+daily.getTemp().getMax()+"°");
            // Upper-cases only the first letter of the first weather entry's description, so
            // "light rain" becomes "Light rain".
            viewHolder.binding.status.setText(daily.getWeather().get(0).getDescription().substring(0,1).toUpperCase()+daily.getWeather().get(0).getDescription().substring(1));
            // A zero chance hides the label entirely; any other value is shown with a percent
            // sign, for example 40 gives "40%".
            if(daily.getPop()==0){
                viewHolder.binding.pop.setVisibility(View.GONE);
            }else{
                viewHolder.binding.pop.setVisibility(View.VISIBLE);
                viewHolder.binding.pop.setText(daily.getPop()+"%");
            }
        }catch (Exception e){
            Logger.error("weather forecastDaily",e);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DailyForecastViewHolder(WeatherDailyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    class DailyForecastViewHolder extends RecyclerView.ViewHolder {
        private WeatherDailyItemBinding binding;
        private DailyForecastViewHolder(WeatherDailyItemBinding binding){
            super(binding.getRoot());
            this.binding=binding;

        }
    }
}
