/*
 * Shows a summary of the user's contact details: the primary phone, the first email and the first
 * physical address, each with a "N More" count of further entries. Tapping a row opens the detail
 * screen for that category. onCreateView builds the binding and presenter and styles the shared
 * toolbar when hosted by MainActivity. It then asks the presenter for addresses, which are
 * displayed when they arrive through setAddressesList, and fills phone and email from the profile
 * the presenter returns in setLocalData. Every display step writes into the binding, so the
 * binding must be inflated before the presenter is attached or any data is requested.
 */
package com.branenia.ao.ui.fragment.profile.contact_details;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.AddressData;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.databinding.FragmentContactDetailsBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.PhysicalAddressPresenter;
import com.branenia.ao.presentation.view.PhysicalAddressView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.address.AddressFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.email.EmailFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.phone.PhoneNumbersFragment;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;

public class ContactDetailsFragment extends BaseMainFragment implements PhysicalAddressView {

    private FragmentContactDetailsBinding binding;

    private PhysicalAddressPresenter presenter;

    public static ContactDetailsFragment newInstance() {
        return new ContactDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_details, container, false);

        presenter = new PhysicalAddressPresenter();
        // Attached before getAddresses below, so the presenter has a view to hand the address list
        // to.
        presenter.attachView(this);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView toolbarTitle = Util.getActionBarTitleView(getBaseActivity());
            if (toolbarTitle != null) {
                toolbarTitle.setText(getString(R.string.contact_details));
                toolbarTitle.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        presenter.getAddresses();

        setLocalData();

        // Each row opens its own category screen through the host activity's navigator.
        binding.relPhone.setOnClickListener(view -> ((MainActivity) getActivity()).getNavigator().openFragment(PhoneNumbersFragment.newInstance()));
        binding.relEmail.setOnClickListener(view -> ((MainActivity) getActivity()).getNavigator().openFragment(EmailFragment.newInstance()));
        binding.relAddress.setOnClickListener(view -> ((MainActivity) getActivity()).getNavigator().openFragment(AddressFragment.newInstance()));

        return binding.getRoot();
    }

    @Override
    public void addressDeletedSuccessful(int addressPosition) {
    }

    protected void setLocalData() {
        // The profile's primary phone, phone list and email list are dereferenced without null
        // checks, so the returned profile must carry all three.
        UserProfile userProfile = presenter.getUserProfile(getContext());

        Log.d("MyUserProfileTagPerson", converter.toJson(userProfile));

        // When the primary number is empty, txtNumber keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(userProfile.getPrimaryPhone().getPhoneNumber()))
            binding.txtNumber.setText(userProfile.getPrimaryPhone().getPhoneNumber());

        int PhoneSize = userProfile.getPhones().size();
        int EmailSize = userProfile.getEmails().size();

        // The count excludes the number shown above: three phones give "2 More", while one or none
        // hides the label.
        if (PhoneSize > 1) {
            binding.txtMoreNumber.setText((PhoneSize - 1) + " More");
        } else {
            binding.txtMoreNumber.setVisibility(View.GONE);
        }

        // With no emails the field shows the N/A string; otherwise the first email is shown, and
        // for example four emails give "3 More".
        if (EmailSize > 0) {
            binding.txtEmail.setText(userProfile.getEmails().get(0).getEmail());
            if (EmailSize > 1) {
                binding.txtMoreEmail.setText((EmailSize - 1) + " More");
            } else {
                binding.txtMoreEmail.setVisibility(View.GONE);
            }
        }else{
            binding.txtMoreEmail.setVisibility(View.GONE);
            binding.txtEmail.setText(R.string.na);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the onPrepareOptionsMenu call below, which clears the menu so the screen shows
        // no menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.clear();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation from this screen returns to a new profile screen.
        return MainActivity.NavigationScreen.PROFILE.newInstance();
    }

    @Override
    public void setAddressesList(ArrayList<AddressData> addressList) {
        // The text joins the first address's street, country, optional state and city with ", ".
        // For example street "1 Main St", country "X", an empty state and city "Y" give "1 Main
        // St, X, Y". Two or more addresses add an "N More" label; an empty list shows N/A and
        // hides that label.
        int addressListSize = addressList.size();
        if (addressListSize > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(addressList.get(0).getAddress()).append(", ");
            stringBuilder.append(addressList.get(0).getCountry()).append(", ");
            if (!TextUtils.isEmpty(addressList.get(0).getState()))
                stringBuilder.append(addressList.get(0).getState()).append(", ");
            stringBuilder.append(addressList.get(0).getCity());
            binding.txtAddress.setText(stringBuilder.toString());
            if (addressListSize > 1) {
                binding.txtMoreAddress.setText((addressListSize - 1) + " More");
            } else {
                binding.txtMoreAddress.setVisibility(View.GONE);
            }
        } else {
            binding.txtAddress.setText(R.string.na);
            binding.txtMoreAddress.setVisibility(View.GONE);
        }
    }
}
