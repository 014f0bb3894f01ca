/*
 * Lists critical threat info items in a RecyclerView, reversing the list it is given. Tapping a
 * row reports its position and web model to the OnItemActionListener. When removal is allowed, a
 * remove button asks for confirmation, then passes the item's id to the listener, drops the item
 * from the list and animates its removal. Otherwise the button is hidden. The adapter keeps and
 * changes the caller's own list.
 */
package com.branenia.ao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.critical_threat_info.CriticalThreatInfoItemModel;
import com.branenia.ao.data.entity.critical_threat_info.CriticalThreatInfoResponseObj;
import com.branenia.ao.databinding.ListItemCriticalThreatInfoBinding;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CriticalThreatInfoAdapter extends RecyclerView.Adapter<CriticalThreatInfoAdapter.ViewHolder> {

    private static final String TAG = "CriticalThreatInfoAdapter";

    private List<CriticalThreatInfoItemModel> listModels = new ArrayList<>();
    private Context context;
    private OnItemActionListener listener;
    private boolean allowItemRemove;

    public CriticalThreatInfoAdapter(OnItemActionListener listener, Context context,
                                     List<CriticalThreatInfoItemModel> models, boolean allowRemove) {
        this.context = context;
        this.listener = listener;
        allowItemRemove = allowRemove;
        // Reverses the caller's list in place before keeping it, so the caller sees the new order
        // too: [a, b, c] becomes [c, b, a].
        Collections.reverse(models);
        listModels = models;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_critical_threat_info, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        holder.binding.setModel(listModels.get(i));
        holder.binding.root.setOnClickListener(view -> {
            // Reads the position at click time rather than using the bound index, because removals
            // shift rows. NO_POSITION means the row is being removed or is not laid out, so the
            // click is ignored.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onItemClick(position, listModels.get(position).getWebModel());
        });
        if (allowItemRemove) {
            holder.binding.btnRemove.setOnClickListener(view -> {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                DialogUtil.getSimpleConfirmationDialog(context,
                        context.getString(R.string.fr_critical_treat_info_dialog_delete_info) + " " + listModels.get(position).getName() + "?",
                        (dialog, which) -> {
                            // Uses the position captured when the button was tapped. The listener
                            // gets the id before the local list changes.
                            listener.onItemRemove(listModels.get(position).getWebModel().getId());
                            listModels.remove(position);
                            // Animates only this row out instead of redrawing the whole list.
                            notifyItemRemoved(position);
                        }
                ).show();
            });
        } else {
            holder.binding.btnRemove.setVisibility(View.GONE);
        }
        // Applies the model binding at once, so the row shows its data before the next layout pass
        // rather than a frame later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public interface OnItemActionListener {
        void onItemClick(int index, CriticalThreatInfoResponseObj item);
        void onItemRemove(String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ListItemCriticalThreatInfoBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }

}
