/*
 * Binds each State in the given list to a one-line text row and sends taps through StateListener.
 * The constructor keeps the caller's list itself, not a copy, so the caller changes that list and
 * notifies the adapter.
 */
package com.branenia.ao.ui.adapter.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.data.entity.address.State;

import java.util.ArrayList;

/**
 * Region names of the address picker; a tap hands the region to the listener.
 */
public class StateAddressAdapter extends RecyclerView.Adapter<StateAddressAdapter.ViewHolder> {

    private final ArrayList<State> states;
    private final StateListener listener;

    public StateAddressAdapter(ArrayList<State> states, StateListener listener) {
        this.states = states;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which is why the inflated view can be cast
        // and used as the holder's only view.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        State state = states.get(position);
        holder.name.setText(state.getName());
        // The click listener is reattached on every bind and captures the State at this position,
        // so a recycled row reports its current item and not an earlier one.
        holder.name.setOnClickListener(v -> listener.onStateSelected(state));
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    public interface StateListener {
        void onStateSelected(State state);
    }
}
