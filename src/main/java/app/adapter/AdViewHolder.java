/*
 * Holds a native ad template view for a list row, using whichever of the medium or small template
 * the inflated row layout contains.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.launcher.launcher2022.R;

public class AdViewHolder extends RecyclerView.ViewHolder{
    TemplateView templateView;
    public AdViewHolder(View itemView) {
        super(itemView);
        try {
            templateView= itemView.findViewById(R.id.nativeTemplateView_medium);
        }catch (Exception e){

        }
        // Looks for the small template only when no medium one was found.
        if(templateView==null){
            templateView= itemView.findViewById(R.id.nativeTemplateView_small);
        }
    }

}
