/*
 * Hosts a friend's detail screen that switches between a plain detail child fragment and a
 * safety-check child fragment inside one container, driven by a switch. The friend model travels
 * as JSON in the arguments, is parsed in onCreateView and handed to both children when they are
 * created. A presenter created in onCreate answers through onUserDataUpdated, which pushes the new
 * model into both children so that whichever one is shown later already has it. The refresh menu
 * item asks the presenter again, with the flag matching the switch.
 */
package com.branenia.ao.ui.fragment.locate_friends.details;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.LocateFriendsItemModel;
import com.branenia.ao.databinding.FragmentLocateFriendsDetailsBaseBinding;
import com.branenia.ao.presentation.presenter.locate_friends.LocateFriendDetailsBasePresenter;
import com.branenia.ao.presentation.view.locate_friends.LocateFriendDetailsBaseView;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.locate_friends.LocateFriendsFragment;
import com.branenia.ao.util.helpers.FragmentHelper;

public class LocateFriendDetailsBaseFragment extends BaseMainFragment implements LocateFriendDetailsBaseView {

    LocateFriendDetailsFragment locateFriendDetailsFragment;
    LocateFriendDetailsSafetyFragment locateFriendDetailsSafetyFragment;
    FragmentLocateFriendsDetailsBaseBinding binding;
    LocateFriendDetailsBasePresenter presenter;
    LocateFriendsItemModel data;

    /**
     * Gson writes the model as a JSON string under the "model" key, the same key onCreateView
     * reads back.
     */
    public static LocateFriendDetailsBaseFragment newInstance(LocateFriendsItemModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("model", new Gson().toJson(model));

        LocateFriendDetailsBaseFragment fragment = new LocateFriendDetailsBaseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attached here, before any view exists, so the presenter already has this fragment as its
        // view by the time the switch or refresh ask for data.
        presenter = new LocateFriendDetailsBasePresenter();
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_locate_friends_details_base, container, false);

        // data is only set when arguments exist, and building through newInstance(model) supplies
        // them; the switch and refresh handlers below read data directly.
        if (getArguments() != null) {
            data = new Gson().fromJson(getArguments().getString("model"), LocateFriendsItemModel.class);
        }

        // Both children are built up front from the same model, but only the detail child is
        // placed in the container at first; the safety child waits for the switch.
        locateFriendDetailsFragment = LocateFriendDetailsFragment.newInstance(data);
        locateFriendDetailsSafetyFragment = LocateFriendDetailsSafetyFragment.newInstance(data);
        FragmentHelper.add(getChildFragmentManager(), locateFriendDetailsFragment, R.id.locate_friend_details_container);

        // Checked adds the safety child to the shared container through FragmentHelper.add and
        // requests data with the flag true; unchecked adds the detail child back without a
        // request. The label and icon turn dark blue when on and dark gray when off.
        binding.swLocateFriendSafetyCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                FragmentHelper.add(getChildFragmentManager(), locateFriendDetailsSafetyFragment, R.id.locate_friend_details_container);
                presenter.getLocateFriend(data.getUserId(), data.getUserGeoKey(), true);

                binding.tvLocateFriendSafetyCheck.setTextColor(ContextCompat.getColor(getContext(), android.R.color.holo_blue_dark));
                binding.ivLocateFriendSafetyCheck.setColorFilter(ContextCompat.getColor(getContext(), android.R.color.holo_blue_dark), PorterDuff.Mode.SRC_IN);
            } else {
                FragmentHelper.add(getChildFragmentManager(), locateFriendDetailsFragment, R.id.locate_friend_details_container);

                binding.tvLocateFriendSafetyCheck.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
                binding.ivLocateFriendSafetyCheck.setColorFilter(ContextCompat.getColor(getContext(), android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_sc, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Each time the menu is prepared, false is passed to the activity's help, confirmation,
        // more and status button setters.
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The flag sent equals the switch state, so it is true while the safety child is in use;
        // every item, refresh included, still goes on to the superclass.
        if (id == R.id.refresh) {
            if (binding.swLocateFriendSafetyCheck.isChecked()) {
                presenter.getLocateFriend(data.getUserId(), data.getUserGeoKey(), true);
            } else {
                presenter.getLocateFriend(data.getUserId(), data.getUserGeoKey(), false);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation builds a fresh list fragment each time.
        return LocateFriendsFragment.newInstance();
    }

    /**
     * Both children get the update even though only one is visible; the detail child redraws its
     * views at once, while the safety child only stores the model if its map is not ready yet.
     */
    @Override
    public void onUserDataUpdated(LocateFriendsItemModel updatedData) {
        data = updatedData;
        locateFriendDetailsFragment.setUpdatedData(updatedData);
        locateFriendDetailsSafetyFragment.setUpdatedData(updatedData);
    }
}
