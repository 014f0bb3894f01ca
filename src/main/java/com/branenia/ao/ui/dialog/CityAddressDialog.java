/*
 * Holds no data source of its own: the owner supplies cities and the dialog asks for more.
 * updateSelectedCities replaces the list with new search results and addSelectedCities appends the
 * next page. Edits to the search text call onSearch, and reaching the last row calls
 * onBottomCityList with the current list size as the offset. requestedOffset is reset whenever the
 * list is replaced, so each list length triggers at most one page request. setListener must be
 * called before the view is used, because every callback goes straight to the listener.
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
import com.branenia.ao.data.entity.address.City;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * City picker of the address form. The server searches and pages the cities: typing asks the
 * listener for a new search, reaching the end of the list for the next page.
 */
public class CityAddressDialog extends DialogFragment {

    private final ArrayList<City> cities = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private CityListener listener;
    /**
     * The current search text. It refills the field when the view is recreated and is sent along
     * with every page request.
     */
    private String query = "";
    // Size of the list when the last page was asked for, so one page is asked for once
    private int requestedOffset = -1;

    public static CityAddressDialog newInstance() {
        return new CityAddressDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_address, null);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        EditText etSearch = v.findViewById(R.id.et_search);
        // The text is set before the watcher is attached, so restoring the query does not fire a
        // new search.
        etSearch.setText(query);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                query = s.toString();
                // A new search starts paging again, so the first page of its results can request
                // the next one.
                requestedOffset = -1;
                listener.onSearch(query);
            }
        });

        RecyclerView rv = v.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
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
                City city = cities.get(position);
                ((TextView) holder.itemView).setText(city.getName());
                holder.itemView.setOnClickListener(view -> listener.onCitySelected(city));
            }

            @Override
            public int getItemCount() {
                return cities.size();
            }
        };
        rv.setAdapter(adapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Worked example: with 20 cities and row 19 visible, 19 >= 19 and -1 < 20, so
                // requestedOffset becomes 20 and offset 20 is requested. Further scrolling at 20
                // does nothing. If a page brings the list to 35, reaching row 34 requests offset
                // 35. If a page adds nothing, the size stays at 20 and no repeat request follows.
                if (!cities.isEmpty() && layoutManager.findLastVisibleItemPosition() >= cities.size() - 1 && requestedOffset < cities.size()) {
                    requestedOffset = cities.size();
                    listener.onBottomCityList(cities.size(), query);
                }
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, when the dialog window exists, so the picker fills the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setListener(CityListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the list and resets the query and the paging marker, then redraws if a view exists.
     */
    public void clearCities() {
        cities.clear();
        query = "";
        requestedOffset = -1;
        refresh();
    }

    public void addSelectedCities(List<City> list) {
        // Appends a page and leaves requestedOffset as it is, so the next request happens only
        // once the new end of the list is reached.
        cities.addAll(list);
        refresh();
    }

    public void updateSelectedCities(List<City> list) {
        cities.clear();
        // A null list leaves the picker empty. The paging marker is reset because this is a fresh
        // result set.
        if (list != null) cities.addAll(list);
        requestedOffset = -1;
        refresh();
    }

    private void refresh() {
        // Before onCreateView the adapter is null. The data is still kept, and the adapter reads
        // the cities list once it is built.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public interface CityListener {
        void onCitySelected(City city);

        void onSearch(String query);

        void onBottomCityList(int offset, String query);
    }
}
