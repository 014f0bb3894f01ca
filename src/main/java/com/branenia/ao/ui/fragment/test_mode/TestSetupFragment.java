/*
 * Lets the user pick which contacts take part in a test alert. The presenter is attached when the
 * view is built and asked for the team once the view exists. It delivers the list through
 * setContacts, which creates a fresh adapter and the count. A "check all" checkbox and the adapter
 * keep each other in step: ticking the box checks or unchecks every contact, and the adapter
 * reports the overall state back through onCheckAll. The host activity reads the chosen ids
 * through getEmergencyContactIds.
 */
package com.branenia.ao.ui.fragment.test_mode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ContactItemModel;
import com.branenia.ao.databinding.FragmentTestSetupScreenBinding;
import com.branenia.ao.presentation.presenter.test_mode.TestSetupScreenPresenter;
import com.branenia.ao.presentation.view.test_mode.TestSetupScreenView;
import com.branenia.ao.ui.activity.TestModeActivity;
import com.branenia.ao.ui.adapter.test_mode.TestContactsAdapter;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseFragment;

import java.util.List;
import java.util.Set;

public class TestSetupFragment extends BaseFragment implements TestContactsAdapter.ContactsListener, TestSetupScreenView {

    private TestSetupScreenPresenter presenter = new TestSetupScreenPresenter();

    private FragmentTestSetupScreenBinding binding;
    private TestContactsAdapter adapter;

    public static TestSetupFragment newInstance() {
        return new TestSetupFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_setup_screen, container, false);
        // The view is attached before any presenter request, and it is detached in onDestroyView
        // so the presenter stops calling a destroyed view.
        presenter.attachView(this);
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(getContext()));
        ((TestModeActivity) getBaseActivity()).setNextBtnText(getString(R.string.next));
        setHasOptionsMenu(true);
        setClickableTitle(R.string.title_activity_test_mode);
        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.title_activity_test_mode, getResources().getStringArray(R.array.test_mode_help_titles),
                getResources().getStringArray(R.array.test_mode_help_contents)));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getOmegaTeam();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }


    /**
     * This fragment attaches the listener only inside onCheckAll. It depends on adapter, which
     * exists only after setContacts.
     */
    private CompoundButton.OnCheckedChangeListener checkAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            adapter.checkAllContacts(isChecked);
        }
    };

    @Override
    public void onCheckAll(boolean check) {
        // The listener is detached so that setting the box in code does not fire checkAllContacts.
        // For example, if the user unticks one contact while all are ticked, the adapter reports
        // false. Without the detach, every contact would then be unticked.
        binding.chbCheckAll.setOnCheckedChangeListener(null);
        binding.chbCheckAll.setChecked(check);
        binding.chbCheckAll.setOnCheckedChangeListener(checkAllListener);
    }

    @Override
    public void setContacts(List<ContactItemModel> contactItemModels) {
        binding.setCount(contactItemModels.size());
        // Each call replaces the adapter, so any earlier selection is dropped. The count comes
        // from the same list.
        binding.rvContacts.setAdapter(adapter = new TestContactsAdapter(getBaseActivity(), contactItemModels, this));
    }

    public Set<String> getEmergencyContactIds() {
        // Valid only after setContacts has created the adapter.
        return adapter.getEmergencyContactIds();
    }
}
