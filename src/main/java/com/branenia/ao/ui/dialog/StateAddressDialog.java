/*
 * Lists states in a full-screen dialog, filters them as the user types, and passes a tapped state
 * on to the listener. allStates holds the full list from setStates. selectedStates is the same
 * list object the adapter draws from, so search rebuilds it in place and then notifies the
 * adapter. A tap in the adapter arrives through onStateSelected and is forwarded unchanged, and
 * the dialog does not close itself.
 */
package com.branenia.ao.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.address.State;
import com.branenia.ao.ui.adapter.profile.StateAddressAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StateAddressDialog extends DialogFragment implements StateAddressAdapter.StateListener{

    private List<State> allStates = new ArrayList<>();
    /**
     * Shared with the adapter, so it is only cleared and refilled and never replaced.
     */
    private ArrayList<State> selectedStates = new ArrayList<>();

    private StateAddressAdapter adapter;

    private StateListener listener;

    public static StateAddressDialog newInstance() {
        StateAddressDialog dpd = new StateAddressDialog();
        return dpd;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_address, null);

        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        EditText etSearch = v.findViewById(R.id.et_search);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });

        RecyclerView rv = v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StateAddressAdapter(selectedStates, this);
        rv.setAdapter(adapter);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both width and height match the parent, so the list fills the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Replaces the listed states with the given ones.
     */
    public void setStates(List<State> states){
        // The given list is kept by reference and copied into the shown list. The adapter is not
        // notified here, so the new contents appear once the view is built or the next search
        // runs.
        this.allStates = states;
        selectedStates.clear();
        selectedStates.addAll(allStates);
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    private void search(String text){
        selectedStates.clear();
        for(State c : allStates){
            // Case-insensitive substring match: "new" matches "New York", and empty text keeps
            // every state.
            if(c.getName().toLowerCase().contains(text.toLowerCase())){
                selectedStates.add(c);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStateSelected(State state) {
        // The listener must be set through setListener before a state is tapped.
        listener.onStateSelected(state);
    }

    public interface StateListener {
        void onStateSelected(State state);
    }
}
