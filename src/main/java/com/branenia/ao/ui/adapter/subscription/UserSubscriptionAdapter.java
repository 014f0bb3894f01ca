/*
 * Lists a user's subscription records, one row each with name, end date, reference code and price.
 * The list is held by reference, not copied, so the caller's later edits appear after the adapter
 * is notified.
 */
package com.branenia.ao.ui.adapter.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.subscription.SubscriptionListData;
import com.branenia.ao.util.utils.Util;

import java.util.List;

public class UserSubscriptionAdapter extends RecyclerView.Adapter<UserSubscriptionAdapter.ViewHolder> {

    private List<SubscriptionListData> model;
    private Context context;

    public UserSubscriptionAdapter(Context context,List<SubscriptionListData> model) {
        this.context = context;
        this.model = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_history, parent, false));
    }

    /**
     * Each text is a string resource followed by a value: the reference-code label plus getId(),
     * and the currency label plus the cost's toString(). Only the end time is shown as the date,
     * formatted by Util.formatOnlyDate. Labels come from the app-wide context rather than the
     * stored one.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // getItemCount already returns 0 for a null list, so in normal use this guard never skips
        // a bind.
        if(model != null && model.size()>0) {
            holder.txtSubscription.setText(model.get(position).getSubscriptionName());
            holder.txtDate.setText(Util.formatOnlyDate(model.get(position).getEndTime()));
            holder.txtReferencecode.setText(AOApp.getContext().getString(R.string.referenceCode) + model.get(position).getId());
            holder.txtPrice.setText(AOApp.getContext().getString(R.string.Rs) + model.get(position).getCost().toString());
        }
    }

    @Override
    public int getItemCount() {
        return model != null?model.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtSubscription, txtDate, txtReferencecode, txtPrice;
        public final RelativeLayout container;

        public ViewHolder(View view) {
            super(view);
            txtSubscription = view.findViewById(R.id.txtSubscriptionType);
            txtDate = view.findViewById(R.id.txtDate);
            txtReferencecode = view.findViewById(R.id.txtReferencecode);
            txtPrice = view.findViewById(R.id.txtAmt);
            container = view.findViewById(R.id.historyContainer);
        }
    }
}
