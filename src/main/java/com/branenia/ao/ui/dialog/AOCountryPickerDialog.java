/*
 * onCreateView builds the UI in code, a single-line search field above a list. The full country
 * list is kept, and a filtered copy backs the adapter and is rebuilt after every edit. The static
 * helpers build Country objects from the regions known to libphonenumber. Names come from
 * java.util.Locale, dial codes from libphonenumber, and flag images from a reflective lookup in
 * the country picker library's drawables. getUserCountryInfo uses the same helpers to choose a
 * default country and falls back to the United States.
 */
package com.branenia.ao.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.ui.adapter.AOCountryListAdapter;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.mukesh.countrypicker.models.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Searchable list of countries with their dial codes; the chosen one goes to the listener.
 */
public class AOCountryPickerDialog extends DialogFragment {

    private CountryPickerListener listener;

    public interface CountryPickerListener {
        void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
    }

    public static AOCountryPickerDialog newInstance() {
        return new AOCountryPickerDialog();
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<Country> countries = getAllCountries();
        // A separate copy, so filtering can clear and refill it without losing entries from the
        // full list.
        List<Country> shown = new ArrayList<>(countries);
        AOCountryListAdapter adapter = new AOCountryListAdapter(getActivity(), shown);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(getActivity());
        search.setSingleLine(true);
        ListView list = new ListView(getActivity());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes the filtered list, which is the list the adapter shows, so the
            // tapped row and the country always agree.
            Country country = shown.get(position);
            // With no listener set the tap is ignored. The dialog is not dismissed here in either
            // case.
            if (listener != null) {
                listener.onSelectCountry(country.getName(), country.getCode(), country.getDialCode(),
                        getFlagResId(country.getCode(), getActivity()));
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Case-insensitive substring match in the default locale. Empty text matches every
                // name, because contains("") is always true, so clearing the field restores the
                // full list.
                shown.clear();
                for (Country country : countries) {
                    if (country.getName().toLowerCase(Locale.getDefault()).contains(s.toString().toLowerCase(Locale.getDefault()))) {
                        shown.add(country);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        layout.addView(search);
        layout.addView(list);
        return layout;
    }

    /**
     * Every region the phone number library knows, sorted by its name in the device language.
     */
    public static List<Country> getAllCountries() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<Country> countries = new ArrayList<>();
        for (String region : util.getSupportedRegions()) {
            countries.add(getCountry(region));
        }
        // Sorted by display name with case ignored. Since names come from the device locale, the
        // order follows the device language.
        Collections.sort(countries, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return countries;
    }

    private static Country getCountry(String code) {
        // The region is uppercased before use. For "us", for example, the code becomes "US", the
        // name is that region's display name in the default locale, and the dial code is "+" + 1 =
        // "+1".
        String region = code.toUpperCase(Locale.ENGLISH);
        return new Country(region, new Locale("", region).getDisplayCountry(),
                "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(region), getFlagResId(region, null));
    }

    public static Country getUnitedStates() {
        return getCountry(Constants.US_CODE);
    }

    /**
     * The stored country of use, else the SIM or network country, else the device locale's.
     */
    public Country getUserCountryInfo(Context context) {
        // The country stored in preferences wins. The SIM country, then the network country, then
        // the locale's country are consulted only while the code is still empty.
        String code = SharedPrefHelper.getCountry();
        if (TextUtils.isEmpty(code)) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            code = telephony != null ? telephony.getSimCountryIso() : null;
            if (TextUtils.isEmpty(code) && telephony != null) {
                code = telephony.getNetworkCountryIso();
            }
            if (TextUtils.isEmpty(code)) {
                code = Locale.getDefault().getCountry();
            }
        }
        // getCountryCodeForRegion returns 0 for a region libphonenumber does not know, so an
        // unknown code falls back to the United States, as an empty one does.
        if (TextUtils.isEmpty(code) || PhoneNumberUtil.getInstance().getCountryCodeForRegion(code.toUpperCase(Locale.ENGLISH)) == 0) {
            return getUnitedStates();
        }
        return getCountry(code);
    }

    /**
     * Flag image of the country picker library for the code, or 0 when it has none.
     */
    public static int getFlagResId(String code, FragmentActivity activity) {
        try {
            // Looks up the static field "flag_" + the lowercase code, for example flag_us for
            // "US", and reads its int with getInt(null) because the field is static.
            return com.mukesh.countrypicker.R.drawable.class
                    .getField("flag_" + code.toLowerCase(Locale.ENGLISH)).getInt(null);
        } catch (Exception e) {
            // Any failure, including a missing field or a null code, yields 0.
            return 0;
        }
    }
}
