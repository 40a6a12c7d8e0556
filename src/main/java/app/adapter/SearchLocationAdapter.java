/*
 * Lists location search results, and each row shows a name with the address after a dash. The
 * caller fills the public locations list directly and notifies the adapter. The listener, set
 * after construction, receives the chosen location on a click and a notice on every touch of a
 * row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.SearchLocation;

import app.binding.SearchLocationItemBinding;

import java.util.ArrayList;

public class SearchLocationAdapter extends RecyclerView.Adapter{
    public ArrayList locations=new ArrayList<>();
    private Context context;
    private SearchListener listener;
    public SearchLocationAdapter(Context context){
        this.context=context;
    }
    public void setListener(SearchListener listener){
        this.listener=listener;
    }
    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchLocationViewHolder viewHolder=(SearchLocationViewHolder)holder;
        SearchLocation searchLocation=(SearchLocation) locations.get(position);
        viewHolder.binding.name.setText(searchLocation.getName());
        // Prefixes the address with " - ", so an address of Paris shows as " - Paris".
        viewHolder.binding.descriptionText.setText(" - "+searchLocation.getAddress());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchLocationViewHolder(SearchLocationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    class SearchLocationViewHolder extends RecyclerView.ViewHolder{
        private SearchLocationItemBinding binding;
        private SearchLocationViewHolder(SearchLocationItemBinding binding){
            super(binding.getRoot());
            this.binding=binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap reaches the listener only when the position is valid and inside the
                    // current list and a listener is set; otherwise the tap is dropped.
                    if(getBindingAdapterPosition()>=0&& getBindingAdapterPosition() <getOuter().locations.size()&&listener!=null){
                        listener.onLocationSelected((SearchLocation)getOuter().locations.get(getBindingAdapterPosition()));
                    }
                }
            });
            binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Fires for every motion event on the row, down, move and up alike, not just
                    // once per gesture.
                    if(listener!=null){
                        listener.onSearchTouched();
                    }
                    // Returning false leaves the event unconsumed, so the click listener above
                    // still receives the tap.
                    return false;
                }
            });
        }
        /**
         * Lets the listeners read the enclosing adapter's list.
         */
        final SearchLocationAdapter getOuter(){
            return SearchLocationAdapter.this;
        }
    }
}
