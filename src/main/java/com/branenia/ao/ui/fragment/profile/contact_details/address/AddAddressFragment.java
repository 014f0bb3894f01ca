/*
 * Form for adding a physical address: street, postal code and type, plus a cascading country,
 * state and city choice made in dialogs fed by AddressClient callbacks. Choosing a country clears
 * state and city and fetches regions; choosing a state clears city and fetches cities. A country
 * whose region list comes back empty has its cities fetched with an empty region id. When
 * setPhysicalAddressData supplies an address, later callbacks chain country, regions and cities,
 * matching each level by exact name to prefill the form. The getters return the form values, with
 * "" when nothing is selected, and the set*Valid methods show or clear field errors.
 */
package com.branenia.ao.ui.fragment.profile.contact_details.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.AddressData;
import com.branenia.ao.data.entity.address.City;
import com.branenia.ao.data.entity.address.Country;
import com.branenia.ao.data.entity.address.State;
import com.branenia.ao.data.network.api_server.AddressClient;
import com.branenia.ao.data.network.api_server.response.address.PhysicalAddress;
import com.branenia.ao.databinding.FragmentAddAddressBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.address.AddAddressPresenter;
import com.branenia.ao.presentation.view.profile.contact_details.address.AddAddressView;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.dialog.CityAddressDialog;
import com.branenia.ao.ui.dialog.CountryAddressDialog;
import com.branenia.ao.ui.dialog.StateAddressDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.component.listener.OnAdapterItemSelectedListener;
import com.branenia.ao.util.component.watcher.OnTextChangedWatcher;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddAddressFragment extends BaseMainFragment implements AddressClient.AddressClientCallback, AddAddressView, CountryAddressDialog.CountryListener, StateAddressDialog.StateListener, CityAddressDialog.CityListener {

    /**
     * Tags under which each dialog is shown on the fragment manager.
     */
    private final String COUNTRY_DIALOG = "CountryDialog";

    private final String STATE_DIALOG = "StateDialog";
    private final String CITY_DIALOG = "CityDialog";

    /**
     * Search text of the last city response; onCitiesReceived appends when the next response has
     * the same country and search, and replaces otherwise.
     */
    private String lastCitySearchQuery = "";

    private FragmentAddAddressBinding binding;

    /**
     * Attached in onCreateView and detached in onDestroyView.
     */
    private AddAddressPresenter presenter = new AddAddressPresenter();

    /**
     * Empty until the first country response; while it is empty, a country click refetches instead
     * of opening the dialog.
     */
    private List<Country> countries = new ArrayList<>();

    /**
     * Each dialog is created once per fragment instance and reused every time it is shown.
     */
    private CountryAddressDialog countryAddressDialog = CountryAddressDialog.newInstance();

    private StateAddressDialog stateAddressDialog = StateAddressDialog.newInstance();

    private CityAddressDialog cityAddressDialog = CityAddressDialog.newInstance();

    private AddressClient addressClient;

    private Country selectedCountry;

    private State selectedState;

    private City selectedCity;

    /**
     * Optional address used to prefill the form; null means no prefill.
     */
    private PhysicalAddress smartLocationAddress;

    /**
     * null means regions are not loaded for the selected country; an empty list means the country
     * has no regions, which lets the city step proceed without a state.
     */
    private List<State> states;

    /**
     * Checked in onCitiesReceived to decide whether to hide the progress bar; the city click sets
     * it before each request it makes.
     */
    private boolean isProgressWaitingCity = true;

    /**
     * null means no cities are loaded; otherwise it accumulates pages, so it can be longer than
     * one response.
     */
    private List<City> cities;

    public static AddAddressFragment newInstance() {
        return new AddAddressFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setCountryValid(boolean valid) {
        setError(valid, binding.tilCountry, R.string.select_country);
    }

    @Override
    public void setStateValid(boolean valid) {

    }

    @Override
    public void setPostalCodeValid(boolean valid) {
        setError(valid, binding.tilZip, R.string.postal_code_not_valid);
    }

    @Override
    public void setCityValid(boolean valid) {
        setError(valid, binding.tilCity, R.string.select_city);
    }

    @Override
    public void setTypeValid(boolean valid) {
        setError(valid, binding.tilType, R.string.type_not_valid);
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    /**
     * Opens the address list itself and returns null instead of a fragment to go back to.
     */
    @Override
    public BaseMainFragment getPreviousFragment() {
        ((MainActivity) getActivity()).getNavigator().openFragment(AddressFragment.newInstance());
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_address, container, false);
        presenter.attachView(this);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView toolbarTitle = Util.getActionBarTitleView(getBaseActivity());
            if (toolbarTitle != null) {
                toolbarTitle.setText(getString(R.string.add_address));
                toolbarTitle.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        // Countries are requested up front without opening the dialog, so the first country click
        // usually finds them already loaded.
        addressClient = new AddressClient(getActivity());
        addressClient.getCountries(AddressClient.ActionAfterReceived.NONE, this);

        binding.btnAddAddress.setOnClickListener(v -> presenter.addAddress());

        // If countries are not yet loaded, they are fetched with OPEN_DIALOG_ON_RECEIVING, so the
        // dialog opens when they arrive; offline, only a toast is shown.
        binding.etCountry.setOnClickListener(view -> {
            if (countries != null && countries.size() > 0) {
                openCountryDialog();
            } else {
                if (Util.isNetworkAvailable())
                    addressClient.getCountries(AddressClient.ActionAfterReceived.OPEN_DIALOG_ON_RECEIVING, this);
                else
                    Toast.makeText(getActivity(), R.string.app_internet_unavailable, Toast.LENGTH_SHORT).show();
            }
        });

        // States already loaded open the dialog, or show a "no states" toast if empty; not yet
        // loaded, they are fetched with the dialog flag set.
        binding.etState.setOnClickListener(view -> {
            if (selectedCountry != null) {
                if (states != null) {
                    if (states.size() > 0)
                        openStateDialog();
                    else
                        Toast.makeText(getActivity(), R.string.country_has_no_states, Toast.LENGTH_SHORT).show();
                } else {
                    if (Util.isNetworkAvailable())
                        addressClient.getRegions(selectedCountry.getId(), this, true);
                    else
                        Toast.makeText(getActivity(), R.string.app_internet_unavailable, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), R.string.please_select_country, Toast.LENGTH_SHORT).show();
            }
        });

        binding.etCity.setOnClickListener(view -> {
            if (selectedCountry == null) {
                Toast.makeText(getActivity(), R.string.please_select_country, Toast.LENGTH_SHORT).show();
            } else if (selectedState == null && !(states != null && states.isEmpty())) {
                Toast.makeText(getActivity(), R.string.please_select_state, Toast.LENGTH_SHORT).show();
            } else {
                // A loaded but empty city list makes the click do nothing.
                if (cities != null) {
                    if (cities.size() > 0)
                        openCityDialog();
                } else {
                    if (Util.isNetworkAvailable()) {
                        if (selectedState != null) {
                            // First page (offset 0, empty search), with the dialog opening when
                            // the cities arrive.
                            showProgressBar();
                            isProgressWaitingCity = true;
                            addressClient.getCities(selectedCountry.getId(), selectedState.getId(), 0, "", this, true);
                        } else {
                            // A country without regions: its cities are loaded with an empty region id.
                            if (states != null && states.isEmpty()) {
                                showProgressBar();
                                isProgressWaitingCity = true;
                                addressClient.getCities(selectedCountry.getId(), "", 0, "", this, true);
                            }
                        }
                    } else
                        Toast.makeText(getActivity(), R.string.app_internet_unavailable, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Hints are cleared for selections that already exist when the view is created.
        if (selectedCountry != null)
            binding.tilCountry.setHint("");

        if (selectedState != null)
            binding.tilState.setHint("");

        if (selectedCity != null)
            binding.tilCity.setHint("");

        initSpinnerAddressType();
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.clear();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();

        if (stateAddressDialog != null && stateAddressDialog.isAdded())
            stateAddressDialog.dismiss();

        super.onDestroyView();
    }

    private void initSpinnerAddressType() {
        // Index 0 holds the "select" prompt and the real types follow, so position n in the
        // spinner is type n-1.
        List<String> typeList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.physical_address_type)));

        typeList.add(0, getResources().getString(R.string.spinner_select_text));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getContext(), android.R.layout.simple_spinner_item, typeList);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spinnerAddressType.setAdapter(adapter);

        binding.spinnerAddressType.setSelection(Integer.MIN_VALUE, true);
        binding.spinnerAddressType.setOnItemSelectedListener(new OnAdapterItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a real type copies it into etType, which is what getType reads, and
                // blanks the spinner's own text.
                if (position != 0) {
                    TextView spinnerText = (TextView) view;
                    spinnerText.setText(null);

                    String type = binding.spinnerAddressType.getSelectedItem().toString();
                    binding.etType.setText(type);
                }
            }
        });

        binding.etType.addTextChangedListener(new OnTextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Setting etType from the spinner fires this watcher, which returns the spinner to
                // the prompt; that re-selection at position 0 is ignored above. The spinner
                // therefore acts as a one-shot picker, and the chosen or typed type lives only in
                // etType.
                binding.spinnerAddressType.setSelection(0);
            }
        });
    }

    /**
     * Hands the current country list and this listener to the dialog before showing it; without a
     * fragment manager nothing is shown.
     */
    private void openCountryDialog() {
        countryAddressDialog.setCountries(countries);

        countryAddressDialog.setListener(this);

        FragmentManager fm = getFragmentManager();
        if (fm == null)
            return;

        FragmentTransaction ft = fm.beginTransaction();

        // The dialog is removed in a committed transaction and then shown only if isAdded reports
        // false.
        ft.remove(countryAddressDialog);
        ft.commit();

        if (!countryAddressDialog.isAdded())
            countryAddressDialog.show(fm, COUNTRY_DIALOG);

    }

    private void openStateDialog() {
        stateAddressDialog.setStates(states);

        stateAddressDialog.setListener(this);

        FragmentManager fm = getFragmentManager();
        if (fm == null)
            return;

        FragmentTransaction ft = fm.beginTransaction();

        ft.remove(stateAddressDialog);
        ft.commit();

        if (!stateAddressDialog.isAdded())
            stateAddressDialog.show(fm, STATE_DIALOG);
    }

    /**
     * No list is passed here: the city dialog's contents come from addSelectedCities and
     * updateSelectedCities in onCitiesReceived.
     */
    private void openCityDialog() {
        cityAddressDialog.setListener(this);

        FragmentManager fm = getFragmentManager();
        if (fm == null)
            return;

        FragmentTransaction ft = fm.beginTransaction();

        ft.remove(cityAddressDialog);
        ft.commit();

        if (!cityAddressDialog.isAdded())
            cityAddressDialog.show(fm, CITY_DIALOG);
    }

    /**
     * Setting states to null makes the next state click fetch regions again.
     */
    private void clearState() {
        selectedState = null;
        binding.etState.setText("");

        binding.tilState.setHint(getString(R.string.select_state));

        if (states != null) {
            states.clear();
            states = null;
        }
    }

    private void clearCity() {
        selectedCity = null;
        binding.etCity.setText("");

        // setError blanks the hint while an error shows, so the hint is restored only when there
        // is no error.
        if (TextUtils.isEmpty(binding.tilCity.getError()))
            binding.tilCity.setHint(getString(R.string.select_city));

        if (cities != null) {
            cities.clear();
            cities = null;
        }

        // The dialog's list is emptied as well, so it cannot show cities of a previous country or
        // state.
        if (cityAddressDialog != null)
            cityAddressDialog.clearCities();
    }

    @Override
    public void onCountriesReceived(List<Country> countries, AddressClient.ActionAfterReceived action) {
        this.countries = countries;
        // Opens the dialog only for a fetch started by a click, not for the initial load.
        if (AddressClient.ActionAfterReceived.OPEN_DIALOG_ON_RECEIVING.equals(action))
            openCountryDialog();

        // Prefill: the country is matched by exact name, and the state and city text are filled
        // right away, while selectedState and selectedCity are set later in the region and city
        // callbacks.
        if (smartLocationAddress != null) {
            selectedCountry = findCountryByName(countries, smartLocationAddress.getCountry());
            if (selectedCountry != null) {
                binding.tilCountry.setHint("");
                binding.etCountry.setText(smartLocationAddress.getCountry());

                binding.tilState.setHint("");
                binding.etState.setText(smartLocationAddress.getState());

                binding.tilCity.setHint("");
                binding.etCity.setText(smartLocationAddress.getCity());

                // Regions are requested without a dialog; onRegionsReceived continues the prefill.
                addressClient.getRegions(selectedCountry.getId(), this, false);
            } else
                showToastShort(getString(R.string.country_was_not_determined));
        }
    }

    @Override
    public void onRegionsReceived(List<State> regions, boolean openDialogOnReceiving) {
        this.states = regions;

        if (openDialogOnReceiving) {
            if (regions.size() > 0)
                openStateDialog();
            else
                Toast.makeText(getActivity(), R.string.country_has_no_states, Toast.LENGTH_SHORT).show();
        }

        // A country without regions has its cities fetched with an empty region id;
        // selectedCountry must be set by this point.
        if (regions.isEmpty())
            addressClient.getCities(selectedCountry.getId(), "", 0, "", this, false);

        if (smartLocationAddress != null) {
            // When no region matches the prefilled state name, selectedState stays null although
            // the field shows that name.
            selectedState = findStateByName(regions, smartLocationAddress.getState());
            if (selectedState != null)
                addressClient.getCities(selectedCountry.getId(), selectedState.getId(), 0, "", this, false);
        }
    }

    @Override
    public void onCitiesReceived(List<City> cities, String countryID, String regionID, int offset, String searchInput, boolean openDialogOnReceiving) {
        if (isProgressWaitingCity)
            hideProgressBar();

        // Same country and search as the last response means a further page, which is appended;
        // otherwise the list is replaced. For example, searching "ab" after the unfiltered "" list
        // replaces it, and scrolling with "ab" then appends. Region is not compared, but clearCity
        // nulls the list on a state change, so the append starts fresh.
        if (selectedCountry.getId().equals(countryID) && lastCitySearchQuery.equals(searchInput)) {
            if (this.cities == null)
                this.cities = new ArrayList<>();

            this.cities.addAll(cities);

            cityAddressDialog.addSelectedCities(cities);
        } else {
            this.cities = cities;

            cityAddressDialog.updateSelectedCities(cities);

        }

        lastCitySearchQuery = searchInput;

        if (openDialogOnReceiving) {
            openCityDialog();
        }

        // The prefill city is matched by exact name in the accumulated list.
        if (smartLocationAddress != null)
            selectedCity = findCityByName(this.cities, smartLocationAddress.getCity());
    }


    @Override
    public String getAddress() {
        return binding.etAddress.getText().toString();
    }

    @Override
    public String getCity() {
        if (selectedCity != null)
            return selectedCity.getName();
        else
            return "";
    }


    @Override
    public String getState() {
        if (selectedState != null)
            return selectedState.getName();
        else
            return "";
    }

    @Override
    public String getZip() {
        return binding.etZip.getText().toString();
    }

    @Override
    public String getCountry() {
        if (selectedCountry != null)
            return selectedCountry.getName();
        else
            return "";
    }

    @Override
    public String getType() {
        return binding.etType.getText().toString();
    }

    @Override
    public void setAddressValid(boolean valid) {
        setError(valid, binding.tilAddress, R.string.number_and_street_not_valid);
    }

    /**
     * A valid field clears and disables the error; an invalid one shows the message and blanks the
     * hint. The valid branch does not restore the hint.
     */
    private void setError(boolean valid, TextInputLayout textInputLayout, int stringId) {
        if (valid) {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        } else {
            textInputLayout.setError(getString(stringId));
            textInputLayout.setHint("");
        }
    }

    @Override
    public void addressAddedSuccessful(AddressData addressData) {
        ((MainActivity) getActivity()).getNavigator().openFragment(AddressFragment.newInstance());
        binding.etAddress.setText("");
        binding.etZip.setText("");
        binding.etType.setText("");
        ((BaseActivity) getActivity()).showToastShort(getString(R.string.address_added_successful));
    }

    /**
     * Country dialog listener
     */

    @Override
    public void onCountrySelected(Country country) {
        selectedCountry = country;

        binding.tilCountry.setHint("");
        binding.etCountry.setText(country.getName());

        countryAddressDialog.dismiss();
        // State and city are cleared before fetching, so lists from the previous country are not
        // reused.
        clearState();

        clearCity();


        // Regions are fetched only for a country with a non-empty id; otherwise state and city are
        // cleared a second time.
        if (!TextUtils.isEmpty(country.getId())) {
            addressClient.getRegions(country.getId(), this, false);
        } else {
            clearState();

            clearCity();
        }
    }

    /**
     * State dialog listener
     */

    @Override
    public void onStateSelected(State state) {
        selectedState = state;

        binding.etState.setText(state.getName());

        stateAddressDialog.dismiss();

        // The old cities are dropped, then the first page for this state is fetched without
        // opening the dialog.
        clearCity();

        if (!TextUtils.isEmpty(state.getId()))
            addressClient.getCities(selectedCountry.getId(), state.getId(), 0, "", this, false);
    }

    /**
     * City dialog listener
     */
    @Override
    public void onCitySelected(City city) {
        selectedCity = city;

        binding.etCity.setText(city.getName());

        binding.tilCity.setHint("");

        cityAddressDialog.dismiss();
    }


    @Override
    public void onSearch(String s) {
        // Without a chosen state, the search uses an empty region id; offset 0 with a new search
        // text makes onCitiesReceived replace the list.
        String stateID = "";
        if (selectedState != null)
            stateID = selectedState.getId();

        addressClient.getCities(selectedCountry.getId(), stateID, 0, s, this, false);
    }


    /**
     * Each find helper returns the first case-sensitive exact name match, or null.
     */
    private Country findCountryByName(List<Country> countries, String name) {
        for (Country country : countries)
            if (country.getName().equals(name))
                return country;
        return null;
    }

    private State findStateByName(List<State> states, String name) {
        for (State state : states)
            if (state.getName().equals(name))
                return state;
        return null;
    }

    private City findCityByName(List<City> cities, String name) {
        for (City city : cities)
            if (city.getName().equals(name))
                return city;
        return null;
    }

    /**
     * Prefill runs inside onCountriesReceived, so it applies only to country responses that arrive
     * after this call.
     */
    public void setPhysicalAddressData(PhysicalAddress smartLocationAddress) {
        this.smartLocationAddress = smartLocationAddress;
    }

    @Override
    public void onBottomCityList(int offset, String s) {
        String stateID = "";
        if (selectedState != null)
            stateID = selectedState.getId();

        addressClient.getCities(selectedCountry.getId(), stateID, offset, s, this, false);
    }
}
