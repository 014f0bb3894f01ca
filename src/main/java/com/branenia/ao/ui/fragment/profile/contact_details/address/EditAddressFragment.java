/*
 * Edits one address received through the arguments as Gson JSON together with its list position.
 * onCreateView fills the six fields from that address, and the button asks EditAddressPresenter to
 * edit at the position. The presenter reads the fields through the getters and reports each
 * field's validity through the set...Valid methods. Success, for an edit or a delete, opens a new
 * AddressFragment, which loads the list again from the server.
 */
package com.branenia.ao.ui.fragment.profile.contact_details.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.AddressData;
import com.branenia.ao.databinding.FragmentEditAddressBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.address.EditAddressPresenter;
import com.branenia.ao.presentation.view.profile.contact_details.address.EditAddressView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

/**
 * Edits one address of the list; the server knows it by its place in the list ("position").
 */
public class EditAddressFragment extends BaseMainFragment implements EditAddressView {

    /**
     * Argument keys that newInstance writes and onCreateView reads.
     */
    private static final String ARG_ADDRESS = "address";
    private static final String ARG_POSITION = "position";

    private FragmentEditAddressBinding binding;
    private EditAddressPresenter presenter;

    /**
     * position is the card's index in AddressFragment's container at the moment of the tap.
     */
    public static EditAddressFragment newInstance(AddressData addressData, int position) {
        Bundle args = new Bundle();
        // The address travels as a JSON string and is parsed back in onCreateView.
        args.putString(ARG_ADDRESS, new Gson().toJson(addressData));
        args.putInt(ARG_POSITION, position);
        EditAddressFragment fragment = new EditAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_address, container, false);
        presenter = new EditAddressPresenter();
        presenter.attachView(this);

        // The toolbar is styled only inside MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView title = Util.getActionBarTitleView(getBaseActivity());
            if (title != null) {
                title.setText(getString(R.string.help_content_physical_addresses_title));
                title.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        // The fields start from the address that was passed in.
        AddressData addressData = new Gson().fromJson(getArguments().getString(ARG_ADDRESS), AddressData.class);
        binding.etAddress.setText(addressData.getAddress());
        binding.etCountry.setText(addressData.getCountry());
        binding.etState.setText(addressData.getState());
        binding.etCity.setText(addressData.getCity());
        binding.etZip.setText(addressData.getZip());
        binding.etType.setText(addressData.getType());
        // The position is read from the arguments at each click. The field values are pulled by
        // the presenter through the getters below.
        binding.btnEditAddress.setOnClickListener(v -> presenter.editAddress(getArguments().getInt(ARG_POSITION)));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detached before super tears the view down, so presenter answers stop reaching this
        // fragment.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Removes every menu item, where the sibling screens only hide chosen buttons.
        menu.clear();
    }

    @Override
    public void addressEditedSuccessful(AddressData addressData, int positionInList) {
        // Both answers ignore their values and open a new list screen, which fetches the addresses
        // again.
        openFragment(AddressFragment.newInstance());
    }

    @Override
    public void addressDeletedSuccessful(int positionInList) {
        openFragment(AddressFragment.newInstance());
    }

    @Override
    public String getType() {
        // Each getter returns the field's current text, so an empty field gives "" rather than
        // null.
        return binding.etType.getText().toString();
    }

    @Override
    public String getCountry() {
        return binding.etCountry.getText().toString();
    }

    @Override
    public String getState() {
        return binding.etState.getText().toString();
    }

    @Override
    public String getCity() {
        return binding.etCity.getText().toString();
    }

    @Override
    public String getZip() {
        return binding.etZip.getText().toString();
    }

    @Override
    public String getAddress() {
        return binding.etAddress.getText().toString();
    }

    @Override
    public void setTypeValid(boolean value) {
        // Each setter maps a validity flag to an error on its input layout.
        setError(value, binding.tilType, R.string.type_not_valid);
    }

    @Override
    public void setCountryValid(boolean value) {
        setError(value, binding.tilCountry, R.string.select_country);
    }

    @Override
    public void setStateValid(boolean value) {
    }

    @Override
    public void setCityValid(boolean value) {
        setError(value, binding.tilCity, R.string.select_city);
    }

    @Override
    public void setAddressValid(boolean value) {
        setError(value, binding.tilAddress, R.string.number_and_street_not_valid);
    }

    @Override
    public void setPostalCodeValid(boolean value) {
        setError(value, binding.tilZip, R.string.postal_code_not_valid);
    }

    /**
     * A null error clears the message. Example: setCityValid(false) shows select_city under
     * tilCity, and a later setCityValid(true) removes it.
     */
    private void setError(boolean valid, TextInputLayout textInputLayout, int stringId) {
        textInputLayout.setError(valid ? null : getString(stringId));
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back leads to the address list, not to the previous stack entry.
        return AddressFragment.newInstance();
    }
}
