package com.branenia.ao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.databinding.ActivityCountryPickerBinding;
import com.branenia.ao.ui.adapter.AOCountryListAdapter;
import com.branenia.ao.ui.dialog.AOCountryPickerDialog;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.mukesh.countrypicker.models.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Choice of the country (region) the app is used in; the choice is stored and the start routing
 * runs again from the splash screen.
 */
public class CountryPickerActivity extends BaseActivity {

    private final List<Country> countries = AOCountryPickerDialog.getAllCountries();
    private final List<Country> shown = new ArrayList<>(countries);
    private AOCountryListAdapter listAdapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CountryPickerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCountryPickerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_country_picker);
        listAdapter = new AOCountryListAdapter(this, shown);
        String userCountry = AOCountryPickerDialog.newInstance().getUserCountryInfo(this).getCode();
        for (Country country : countries) {
            if (country.getCode().equalsIgnoreCase(userCountry)) {
                listAdapter.updateSelectedCountry(country);
            }
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout row = new FrameLayout(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                FrameLayout row = (FrameLayout) holder.itemView;
                View convertView = row.getChildCount() > 0 ? row.getChildAt(0) : null;
                View item = listAdapter.getView(position, convertView, row);
                if (item != convertView) {
                    row.removeAllViews();
                    row.addView(item);
                }
                row.setOnClickListener(v -> onCountrySelected(shown.get(holder.getAdapterPosition())));
            }

            @Override
            public int getItemCount() {
                return listAdapter.getCount();
            }
        };
        binding.rvCountries.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCountries.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().toLowerCase(Locale.getDefault());
                shown.clear();
                for (Country country : countries) {
                    if (country.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                        shown.add(country);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onCountrySelected(Country country) {
        listAdapter.updateSelectedCountry(country);
        SharedPrefHelper.saveCountry(country.getCode());
        startActivity(new Intent(this, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
