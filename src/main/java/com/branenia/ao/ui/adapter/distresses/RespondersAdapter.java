/*
 * Lists the recipients of a distress as cards, each with a thumbnail and full name set through
 * data binding. The list passed in is kept by reference and is also changed by add, addAll and
 * clear. Each of these sends the matching fine-grained notification, so RecyclerView can animate
 * the change instead of rebinding everything.
 */
package com.branenia.ao.ui.adapter.distresses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressRecipient;
import com.branenia.ao.databinding.CardviewResondersBinding;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RespondersAdapter extends RecyclerView.Adapter<RespondersAdapter.ViewHolder> {

    private Context context;
    private ArrayList<DistressRecipient> trustedRecipients;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardviewResondersBinding binding;

        public ViewHolder(View v) {
            super(v);

            // Binds the already-inflated card layout to its generated binding class, which gives
            // typed access to resImage and tvFullName.
            binding = DataBindingUtil.bind(v);
        }
    }

    public RespondersAdapter(Context context, ArrayList<DistressRecipient> trustedRecipients) {
        this.context = context;
        this.trustedRecipients = trustedRecipients;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_resonders, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (trustedRecipients != null && trustedRecipients.size() > 0) {

            // NO_CACHE skips Picasso's memory cache when reading, and NO_STORE keeps the result
            // out of it, so each bind fetches the thumbnail afresh instead of reusing a held
            // bitmap.
            Picasso.with(context).load(trustedRecipients.get(position).getThumbnail())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(holder.binding.resImage);

            holder.binding.tvFullName.setText(trustedRecipients.get(position).getFullName());
        }
    }

    /**
     * Adds the items one at a time so each gets its own insert notification; three items added to
     * a list of two notify positions 2, 3 and 4.
     */
    public void addAll(List<DistressRecipient> postItems) {
        for (DistressRecipient distressRecipient : postItems) {
            add(distressRecipient);
        }
    }

    public void add(DistressRecipient response) {
        trustedRecipients.add(response);
        notifyItemInserted(trustedRecipients.size() - 1);
    }

    public void clear() {
        // The size is read before clearing because notifyItemRangeRemoved needs the old count;
        // with 4 items it reports positions 0 to 3 as removed.
        int deletedCount = trustedRecipients.size();
        trustedRecipients.clear();
        notifyItemRangeRemoved(0, deletedCount);
    }

    @Override
    public int getItemCount() {
        return trustedRecipients.size();
    }
}
