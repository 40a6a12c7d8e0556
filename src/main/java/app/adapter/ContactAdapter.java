/*
 * Shows contacts from one list as rows with a name, a number and a Glide-loaded round photo. When
 * the photo fails to load, the row shows the first letter of the name instead. Only the first 3
 * contacts are shown, or 6 after toggleExpanded. getContacts hands out the live list, so callers
 * fill it in place and then notify the adapter. Tapping a row opens the contact, the call icon
 * opens the dialer, and the SMS icon opens messaging. After any of these taps the optional
 * Callback is told.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchContactItemBinding;

import com.ralrefen.openlauncher.model.ContactItem;
import com.bumptech.glide.Glide;
import com.launcher.launcher2022.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

public class ContactAdapter extends RecyclerView.Adapter {
    private Context context;
    private Callback listener;
    /**
     * Public, so it can be set directly without the rebind that toggleExpanded does.
     */
    public boolean expanded = false;
    private ArrayList contacts = new ArrayList();

    public ContactAdapter(Context context) {
        this.context = context;
    }

    /**
     * Flips between the 3-row and 6-row cap and rebinds every row, since the count and the
     * last-row divider both change; returns the new state.
     */
    public boolean toggleExpanded() {
        expanded = !expanded;
        notifyDataSetChanged();
        return expanded;
    }

    public ArrayList getContacts() {
        return contacts;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The list size is capped, never padded: 10 contacts give 6 rows expanded and 3 collapsed,
        // while 2 contacts give 2 rows either way.
        if (expanded) {
            return Math.min(contacts.size(), 6);
        } else {
            return Math.min(contacts.size(), 3);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;

        ContactItem contact = (ContactItem) contacts.get(position);

        // The onResourceReady override shows the photo and hides the letter view. The onLoadFailed
        // override clears the photo and shows the first letter of the name instead.
        if (holder.thumbnailTarget != null) {
            // A recycled holder may still have a photo request for its previous contact in flight;
            // clearing it keeps that photo from landing on this row.
            Glide.with(context).clear(holder.thumbnailTarget);
        }
        // Caching is turned off on disk and in memory, so every bind fetches the thumbnail again.
        // The target is kept on the holder so the next bind can clear it.
        holder.thumbnailTarget = Glide.with(context)
                .load(contact.getUriThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.ic_person_white_48dp))
                .into(new CustomTarget<Drawable>() {

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        holder.binding.ivThumbnail.setImageDrawable(resource);
                        holder.binding.tvThumbnail.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        holder.binding.ivThumbnail.setImageDrawable(null);
                        holder.binding.tvThumbnail.setVisibility(View.VISIBLE);
                        try {
                            // A null or empty name throws here; the catch then leaves the view
                            // empty.
                            holder.binding.tvThumbnail.setText(contact.getName().substring(0, 1));
                        } catch (Exception ignored) {
                            holder.binding.tvThumbnail.setText("");
                        }
                    }
                });


        // Name and number are set on every bind, so a recycled row never keeps the previous
        // contact's text.
        holder.binding.tvName.setText(contact.getName());
        holder.binding.tvPhoneNumber.setText(contact.getPhoneNumber());

        // Compared against the capped count, not the list size, so with 10 contacts collapsed the
        // third row hides its divider even though more contacts exist.
        if (position == (getItemCount() - 1)) {
            holder.binding.line.setVisibility(View.GONE);
        } else {
            holder.binding.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(SearchContactItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {

        private SearchContactItemBinding binding;
        /**
         * Holds the last Glide target for this row; it is null until the first bind.
         */
        private CustomTarget<Drawable> thumbnailTarget;

        public ContactViewHolder(SearchContactItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time; it is -1 when the holder is no longer
                    // bound, and the size check also covers a list that shrank since binding.
                    if (getBindingAdapterPosition() >= 0 && contacts.size() > getBindingAdapterPosition()) {
                        Intent intent = new Intent("android.intent.action.VIEW", ((ContactItem) contacts.get(getBindingAdapterPosition())).getUriPerson());
                        // With no app able to handle the intent nothing is started, and the tap
                        // only reaches the listener.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    }

                    // The listener runs even when no activity was started or the position was
                    // invalid.
                    if (listener != null) {
                        listener.onContactAction();
                    }
                }
            });

            binding.ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getBindingAdapterPosition() >= 0 && contacts.size() > getBindingAdapterPosition()) {
                        // DIAL with a tel URI opens the dialer with the number filled in; it does
                        // not place the call.
                        Intent intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", ((ContactItem) contacts.get(getBindingAdapterPosition())).getPhoneNumber(), null));
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    }

                    if (listener != null) {
                        listener.onContactAction();
                    }
                }
            });
            binding.ivSms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getBindingAdapterPosition() >= 0 && contacts.size() > getBindingAdapterPosition()) {
                        // A VIEW intent on an sms URI opens a messaging app addressed to the
                        // contact's number.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.fromParts("sms", ((ContactItem) contacts.get(getBindingAdapterPosition())).getPhoneNumber(), null));
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    }

                    if (listener != null) {
                        listener.onContactAction();
                    }
                }
            });
        }

    }
}
