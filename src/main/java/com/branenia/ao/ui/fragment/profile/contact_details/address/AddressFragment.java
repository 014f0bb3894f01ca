/*
 * Loads the addresses through PhysicalAddressPresenter and rebuilds the container's AddressView
 * children from the answer. A card's index in the container is the id sent for editing and
 * deleting, so the container's order must match the order of the server list.
 * addressDeletedSuccessful removes the child at the id that was deleted.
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
import com.branenia.ao.databinding.FragmentAddressBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.PhysicalAddressPresenter;
import com.branenia.ao.presentation.view.PhysicalAddressView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.ContactDetailsFragment;
import com.branenia.ao.ui.view.AddressView;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.ArrayList;

/**
 * The user's physical addresses as cards from the server; a card can be edited or deleted, add opens
 * AddAddressFragment. The server knows an address by its place in the list.
 */
public class AddressFragment extends BaseMainFragment implements PhysicalAddressView, AddressView.OnClickListener {

    private FragmentAddressBinding binding;
    private PhysicalAddressPresenter presenter;

    public static AddressFragment newInstance() {
        return new AddressFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false);
        // A new presenter is created for each view.
        presenter = new PhysicalAddressPresenter();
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

        binding.btnAddAddress.setOnClickListener(view -> openFragment(AddAddressFragment.newInstance()));
        // Asynchronous, and the result arrives through setAddressesList.
        presenter.getAddresses();
        return binding.getRoot();
    }

    @Override
    public void setAddressesList(ArrayList<AddressData> addresses) {
        // Cleared first so that a second answer replaces the cards instead of adding to them. A
        // null list leaves the container empty.
        binding.containerAddresses.removeAllViews();
        if (addresses == null) return;
        for (AddressData addressData : addresses) {
            // The order of the loop sets each card's index, and that index is its position for the
            // server.
            binding.containerAddresses.addView(new AddressView(getActivity(), addressData, this));
        }
    }

    @Override
    public void addressDeletedSuccessful(int id) {
        // An id out of range is ignored. Example: with 3 cards, id 2 removes the last one and id 3
        // does nothing. After a removal the later cards shift down by one.
        if (id >= 0 && id < binding.containerAddresses.getChildCount()) {
            binding.containerAddresses.removeViewAt(id);
        }
    }

    @Override
    public void onEditClick(AddressData addressData, AddressView view) {
        // The index is read at the moment of the click, from the container's current order.
        openFragment(EditAddressFragment.newInstance(addressData, binding.containerAddresses.indexOfChild(view)));
    }

    @Override
    public void onDeleteClick(AddressView view) {
        // The index is read when the user confirms, not when delete is tapped, and it is sent as a
        // string.
        DialogUtil.getSimpleConfirmationDialog(getBaseActivity(), getString(R.string.delete_desc),
                (dialogInterface, i) -> presenter.deleteAddress(String.valueOf(binding.containerAddresses.indexOfChild(view))))
                .show();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return ContactDetailsFragment.newInstance();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the activity's action buttons each time the menu is prepared.
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }
}
