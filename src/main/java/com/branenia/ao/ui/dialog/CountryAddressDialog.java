/*
 * The owner supplies the full list through setCountries. search() rebuilds shownCountries, the
 * list behind the adapter, from that full list, both on every edit and with an empty filter
 * whenever a new list arrives. Lists supplied before the view exists are kept, and the adapter
 * shows them once it is built, because it reads shownCountries directly. Taps go to
 * CountryListener, which must be set before the list is used.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.address.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Country picker of the address form: the whole list with a name filter.
 */
public class CountryAddressDialog extends DialogFragment {

    /**
     * Replaced by setCountries with the caller's own list, not a copy.
     */
    private List<Country> allCountries = new ArrayList<>();
    /**
     * Final and refilled in place, so the adapter always reads the same list object.
     */
    private final ArrayList<Country> shownCountries = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private CountryListener listener;

    public static CountryAddressDialog newInstance() {
        return new CountryAddressDialog();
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
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Country country = shownCountries.get(position);
                ((TextView) holder.itemView).setText(country.getName());
                // The click listener is reattached on each bind and captures the country at this
                // position of the filtered list.
                holder.itemView.setOnClickListener(view -> listener.onCountrySelected(country));
            }

            @Override
            public int getItemCount() {
                return shownCountries.size();
            }
        };
        rv.setAdapter(adapter);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setCountries(List<Country> countries) {
        allCountries = countries;
        // An empty filter matches every name, so a newly supplied list is shown in full, whatever
        // text the search field holds.
        search("");
    }

    public void setListener(CountryListener listener) {
        this.listener = listener;
    }

    private void search(String text) {
        shownCountries.clear();
        for (Country c : allCountries) {
            // toLowerCase() without arguments uses the default locale, and the check is a
            // substring match on the lowercased names.
            if (c.getName().toLowerCase().contains(text.toLowerCase())) {
                shownCountries.add(c);
            }
        }
        // Called from setCountries before the view exists, the adapter is still null, so only the
        // lists are updated.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public interface CountryListener {
        void onCountrySelected(Country country);
    }
}
