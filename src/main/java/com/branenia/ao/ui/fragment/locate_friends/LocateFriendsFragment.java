/*
 * Shows two lists of people for a locating screen, one for subscribers and one for blocked
 * subscribers, and lets the user switch between them, sort them, filter them and act on a single
 * entry. Spinner and switch listeners save the chosen sort and filter in fields, then ask a
 * LocateFriendsPresenter to reload. The presenter answers through displaySubscribers and
 * displayBlockedSubscribers. These record the list sizes in cont and contBlocked, and setContent
 * and sheetSelection use those counts to decide which list, spinner and block-toggle style are
 * visible. Item callbacks open a details fragment, start a maps app through a geo: intent, place a
 * phone call, or send a request through the presenter.
 */
package com.branenia.ao.ui.fragment.locate_friends;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.LocateFriendsItemModel;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.databinding.FragmentLocateFriendsBinding;
import com.branenia.ao.presentation.presenter.locate_friends.LocateFriendsPresenter;
import com.branenia.ao.presentation.view.locate_friends.LocateFriendsView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.LocateBlockedFriendsAdapter;
import com.branenia.ao.ui.adapter.LocateFriendsAdapter;
import com.branenia.ao.ui.adapter.locate_friends.LocateFriendsSpinnerAdapter;
import com.branenia.ao.ui.adapter.locate_friends.RowItem;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.alert.MoreFeaturesFragment;
import com.branenia.ao.ui.fragment.locate_friends.details.LocateFriendDetailsBaseFragment;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.CallsUtil;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment and presenter view for the screen. The presenter is created in onCreateView and
 * detached in onDestroyView, so any path that reaches presenter must run between those two calls.
 */
public class LocateFriendsFragment extends BaseMainFragment implements LocateFriendsView {
    private FragmentLocateFriendsBinding binding;
    Bitmap friendsPin;
    private LocateFriendsPresenter presenter;
    private LocateFriendsAdapter adapter;
    private LocateBlockedFriendsAdapter blockedAdapter;
    /**
     * Empty lists handed to the adapters when they are built. Later data arrives through each
     * adapter's setList.
     */
    List<LocateFriendsItemModel> unblockedModels = new ArrayList<>();
    List<LocateFriendsItemModel> blockedModels = new ArrayList<>();
    /**
     * Sizes of the last subscriber and blocked lists delivered by the presenter. Both start at 0,
     * which makes the first setContent call hide the recyclers.
     */
    private int cont = 0;
    private int contBlocked = 0;
    /**
     * Starts at NEAREST to match position 0 of the unblocked sort spinner. It is kept between
     * reloads so safety-filter reloads reuse the last chosen sort.
     */
    private String sortType = LocateFriendsPresenter.NEAREST;
    /**
     * Starts at 3 to match the setSelection(3) done on the safety spinner.
     * loadDataFromRegionalNode maps this position to the pair of bounds it sends.
     */
    private int safetyCheckSpinnerPosition = 3;
    /**
     * Mirrors the safety-check switch. The switch listener and displaySubscribers write it, and
     * setContent, sheetSelection and every regional load read it.
     */
    private boolean isSafetyOn = false;


    public LocateFriendsFragment() {
        // Required empty public constructor
    }

    public static LocateFriendsFragment newInstance() {
        return new LocateFriendsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_locate_friends, container, false);
        // setContent runs before sheetSelection because it gives isShowBlocked a value.
        // sheetSelection unboxes that Boolean in its first condition. With both counts at 0 here,
        // it sets isShowBlocked to true and hides the recyclers.
        setContent();
        sheetSelection();
        // The presenter must exist before the spinners get their listeners, because every
        // selection callback calls into it.
        presenter = new LocateFriendsPresenter();
        presenter.attachView(this);
        createSafetyCheckSelectSpinner();
        createBlockedSelectSpinner();
        createUnblockedSelectSpinner();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.title_fragment_find_my_near_and_dear_ones);
        getMainActivity().setToolBarShadow(true);
        getMainActivity().setToolbarBackButton(true);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolBarBackButtonColorBlack();
        // Adapters are built before the safety switch listener is set, since that listener calls
        // adapter.setSafetyCheck.
        createAdapters();
        binding.rvLocateFriends.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvLocateFriends.setItemAnimator(new DefaultItemAnimator());
        binding.rvLocateFriendsBlocked.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvLocateFriendsBlocked.setItemAnimator(new DefaultItemAnimator());
        // Tapping the block toggle flips between the two lists. sheetSelection changes nothing
        // unless both lists are non-empty.
        binding.llLocateFriendsBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheetSelection();
            }
        });
        // Runs only when the helper finds the action bar's title TextView. The title is then
        // recoloured black and its text replaced.
        TextView title = Util.getActionBarTitleView(getBaseActivity());
        if (title != null) {
            title.setTextColor(getResources().getColor(R.color.md_black_1000));
            title.setText(getString(R.string.locate_friends_drawer));
        }
        // Pairs the help titles with the help contents. onOptionsItemSelected shows this dialog
        // when the help menu item is tapped.
        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.locate_friends_drawer,
                getResources().getStringArray(R.array.locate_friends_help_titles),
                getResources().getStringArray(R.array.locate_friends_help_contents)));

        // Turning the switch on reloads with the current filter and sort, then shows the safety
        // spinner and tints the label and icon blue. Turning it off only hides the spinner and
        // greys them, without a reload.
        binding.swLocateFriendSafetyCheck.setOnCheckedChangeListener((compoundButton, b) -> {
            adapter.setSafetyCheck(b);
            isSafetyOn = b;
            if(b){
                loadDataFromRegionalNode();
                binding.llLocateFriendsSafetyCheckSpinner.setVisibility(View.VISIBLE);
                binding.tvLocateFriendSafetyCheck.setTextColor(ContextCompat.getColor(getContext(), android.R.color.holo_blue_dark));
                binding.ivLocateFriendSafetyCheck.setColorFilter(ContextCompat.getColor(getContext(), android.R.color.holo_blue_dark),PorterDuff.Mode.SRC_IN);
            }else{
                binding.llLocateFriendsSafetyCheckSpinner.setVisibility(View.GONE);
                binding.tvLocateFriendSafetyCheck.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
                binding.ivLocateFriendSafetyCheck.setColorFilter(ContextCompat.getColor(getContext(), android.R.color.darker_gray),PorterDuff.Mode.SRC_IN);
            }
        });
        return binding.getRoot();
    }

    /**
     * Maps spinner positions 0 to 3 to NEAREST, FURTHEST, LATEST and OLDEST. It reloads the
     * subscriber list on every selection. Any other position keeps the previous sortType but still
     * reloads.
     */
    private void createUnblockedSelectSpinner() {
        LocateFriendsSpinnerAdapter adapter = createAdapter(getBaseActivity().getResources().getStringArray(R.array.locate_friends_unblocked_filter_values),
                getString(R.string.locate_friends_sorts));
        binding.spinnerUnblockedFriends.setAdapter(adapter);
        binding.spinnerUnblockedFriends.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        sortType = LocateFriendsPresenter.NEAREST;
                        break;
                    case 1:
                        sortType = LocateFriendsPresenter.FURTHEST;
                        break;
                    case 2:
                        sortType = LocateFriendsPresenter.LATEST;
                        break;
                    case 3:
                        sortType = LocateFriendsPresenter.OLDEST;
                        break;
                }
                loadDataFromRegionalNode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * Position 0 reloads the blocked list in ASCENDING order and position 1 in DESCENDING order.
     * Other positions send no request. The reply comes back through displayBlockedSubscribers.
     */
    private void createBlockedSelectSpinner() {
        LocateFriendsSpinnerAdapter adapter = createAdapter(getBaseActivity().getResources().getStringArray(R.array.locate_friends_blocked_filter_values),
                getString(R.string.locate_friends_sorts));
        binding.spinnerBlocked.setAdapter(adapter);
        binding.spinnerBlocked.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    //todo refactor me
                    case 0:
                        presenter.loadDataFromCentralNode(LocateFriendsPresenter.ASCENDING);
                        break;
                    case 1:
                        presenter.loadDataFromCentralNode(LocateFriendsPresenter.DESCENDING);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * The default selection is set before the listener is attached, so it matches the field's
     * starting value of 3. Each later selection stores the position and reloads with the current
     * switch state and sort.
     */
    private void createSafetyCheckSelectSpinner() {
        LocateFriendsSpinnerAdapter adapter = createAdapter(getBaseActivity().getResources().getStringArray(R.array.locate_friends_safety_filter_values),
                getString(R.string.locate_frieds_responders));
        binding.spinnerLocateFriends.setAdapter(adapter);
        binding.spinnerLocateFriends.setSelection(3);
        binding.spinnerLocateFriends.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                safetyCheckSpinnerPosition = i;
                loadDataFromRegionalNode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * Turns the stored safety position into the two nullable number arguments for the presenter.
     * For example, position 1 sends 10 and 20, position 0 sends 10 and null, and position 3 sends
     * null for both. A position outside 0 to 3 sends no request.
     */
    private void loadDataFromRegionalNode() {

        switch (safetyCheckSpinnerPosition) {
            case 0:
                presenter.loadDataFromRegionalNode(isSafetyOn, 10, null, sortType);
                break;
            case 1:
                presenter.loadDataFromRegionalNode(isSafetyOn, 10, 20, sortType);
                break;
            case 2:
                presenter.loadDataFromRegionalNode(isSafetyOn, null, 20, sortType);
                break;
            case 3:
                presenter.loadDataFromRegionalNode(isSafetyOn, null, null, sortType);
                break;
        }
    }

    /**
     * Wraps each string in a RowItem in array order. The title is given to the spinner adapter
     * separately from the rows.
     */
    private LocateFriendsSpinnerAdapter createAdapter(String[] strings, String title) {
        List<RowItem> rowItems = new ArrayList<RowItem>();
        for (String string : strings) {
            rowItems.add(new RowItem(string));
        }
        LocateFriendsSpinnerAdapter adapter = new LocateFriendsSpinnerAdapter(getBaseActivity(),
                R.layout.spinner_item_layout, R.id.locate_friends_spinner_title, rowItems, title);

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return adapter;
    }

    /**
     * Lays out the screen from the two counts. With cont=0 and contBlocked=0, the recyclers are
     * hidden. With cont=3 and contBlocked=0, or with both counts non-zero, the subscriber list and
     * its spinner are shown with a grey toggle. With cont=0 and contBlocked=2, the blocked list
     * and its spinner are shown with an amber toggle, and linearLayout6 is hidden.
     */
    private void setContent() {
        if (isSafetyOn) {
            binding.llLocateFriendsSafetyCheckSpinner.setVisibility(View.VISIBLE);
        } else binding.llLocateFriendsSafetyCheckSpinner.setVisibility(View.GONE);

        // isShowBlocked is still set to true when both lists are empty. This keeps it non-null for
        // the unboxing done in sheetSelection.
        if (cont + contBlocked == 0) {
            binding.setIsShowRecyclers(false);
            binding.setIsShowBlocked(true);
            binding.llLocateFriendsBlockedSpinner.setVisibility(View.GONE);
        } else {
            binding.setIsShowRecyclers(true);
            binding.linearLayout6.setVisibility(View.VISIBLE);
            if (cont != 0 && contBlocked != 0) {
                binding.setIsShowBlocked(false);
                binding.llLocateFriendsBlock.setBackground(getResources().getDrawable(R.drawable.border_grey));
                binding.ivLocateFriendsBlock.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.md_black_1000));
                binding.llLocateFriendsBlockedSpinner.setVisibility(View.GONE);
                binding.llLocateFriendsUnblockedSpinner.setVisibility(View.VISIBLE);
                binding.llLocateFriendsBlock.setVisibility(View.VISIBLE);
            } else if (contBlocked == 0) {
                binding.setIsShowBlocked(false);
                binding.llLocateFriendsBlock.setVisibility(View.VISIBLE);
                binding.llLocateFriendsBlock.setBackground(getResources().getDrawable(R.drawable.border_grey));
                binding.ivLocateFriendsBlock.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.md_black_1000));
                binding.llLocateFriendsBlockedSpinner.setVisibility(View.GONE);
                binding.llLocateFriendsUnblockedSpinner.setVisibility(View.VISIBLE);
                binding.llLocateFriendsBlock.setVisibility(View.VISIBLE);
            } else {
                binding.setIsShowBlocked(true);
                binding.llLocateFriendsBlock.setBackground(getResources().getDrawable(R.drawable.button_border_yellow));
                binding.ivLocateFriendsBlock.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.icon_active_amber));
                binding.llLocateFriendsBlockedSpinner.setVisibility(View.VISIBLE);
                binding.llLocateFriendsUnblockedSpinner.setVisibility(View.GONE);
                binding.llLocateFriendsBlock.setVisibility(View.VISIBLE);
                binding.linearLayout6.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles between the two lists, but only when both lists are non-empty. Otherwise only the
     * safety spinner's visibility changes.
     */
    private void sheetSelection() {

        // This reads isShowBlocked before the toggle below. When the blocked list is showing and
        // is about to be swapped for the subscriber list, the safety spinner is shown if the
        // switch is on.
        if (isSafetyOn && binding.getIsShowBlocked()) {
            binding.llLocateFriendsSafetyCheckSpinner.setVisibility(View.VISIBLE);
        } else binding.llLocateFriendsSafetyCheckSpinner.setVisibility(View.GONE);

        if (cont != 0 && contBlocked != 0) {

            // A blocked-to-subscribers swap uses the grey border and black icon. The reverse swap
            // uses the yellow border and amber icon.
            if (binding.getIsShowBlocked()) {
                binding.setIsShowBlocked(false);
                binding.setIsShowRecyclers(cont != 0);
                binding.llLocateFriendsBlock.setBackground(getResources().getDrawable(R.drawable.border_grey));
                binding.ivLocateFriendsBlock.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.md_black_1000));
                binding.llLocateFriendsBlockedSpinner.setVisibility(View.GONE);
                binding.llLocateFriendsUnblockedSpinner.setVisibility(View.VISIBLE);
                binding.llLocateFriendsBlock.setVisibility(View.VISIBLE);
            } else {
                binding.setIsShowBlocked(true);
                binding.setIsShowRecyclers(contBlocked != 0);
                binding.llLocateFriendsBlock.setBackground(getResources().getDrawable(R.drawable.button_border_yellow));
                binding.ivLocateFriendsBlock.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.icon_active_amber));
                binding.llLocateFriendsBlockedSpinner.setVisibility(View.VISIBLE);
                binding.llLocateFriendsUnblockedSpinner.setVisibility(View.GONE);
                binding.llLocateFriendsBlock.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both adapters send item taps to the details screen and direction taps to the maps intent.
     * Only the blocked adapter also forwards send-request callbacks to the presenter, and the
     * result comes back through displayRequestResult.
     */
    private void createAdapters() {
        adapter = new LocateFriendsAdapter(getBaseActivity(), unblockedModels, new LocateFriendsAdapter.NearDearListener() {
            @Override
            public void onItemClick(LocateFriendsItemModel itemModel) {
                onItemClickMain(itemModel);
            }

            @Override
            public void onDirectionClick(LocateFriendsItemModel itemModel) {
                onDirectionClickMain(itemModel);
            }

            @Override
            public void onCall(String phoneNumber) {
                CallsUtil.Companion.makeCall(phoneNumber, getBaseActivity());
            }
        });
        blockedAdapter = new LocateBlockedFriendsAdapter(getBaseActivity(), blockedModels, new LocateBlockedFriendsAdapter.NearBlockedListener() {
            @Override
            public void onItemClick(LocateFriendsItemModel itemModel) {
                onItemClickMain(itemModel);
            }

            @Override
            public void onDirectionClick(LocateFriendsItemModel itemModel) {
                onDirectionClickMain(itemModel);
            }

            @Override
            public void onSendRequest(String userId, String userGeoKey, Boolean requestLocationEnabled) {
                presenter.sendRequest(userId, userGeoKey, requestLocationEnabled);
            }

            @Override
            public void onCall(String phoneNumber) {
                CallsUtil.Companion.makeCall(phoneNumber, getBaseActivity());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unregisters from the default EventBus only when this fragment is registered and
        // SharedPrefHelper already holds a last known location.
        if (EventBus.getDefault().isRegistered(this) && SharedPrefHelper.getLastKnownLocation() != null) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void displaySubscribers(List<LocateFriendsItemModel> subscribers) {
        // An empty result with no safety filter (position 3) turns safety off. setChecked fires
        // the switch listener only when the state actually changes, and that listener hides and
        // greys the safety controls.
        cont = subscribers.size();
        if(cont == 0 && safetyCheckSpinnerPosition == 3){
            isSafetyOn = false;
            binding.swLocateFriendSafetyCheck.setChecked(false);
        }
        setContent();
        // The adapter is set again on every delivery, after its list has been replaced.
        adapter.setList(subscribers);
        binding.rvLocateFriends.setAdapter(adapter);
    }

    @Override
    public void displayRequestResult(String userId, boolean status) {
        // Passes the presenter's result for one user back to the blocked adapter, keyed by userId.
        blockedAdapter.onRequestSended(userId, status);
    }

    @Override
    public void displayBlockedSubscribers(List<LocateFriendsItemModel> blockedSubscribers) {
        contBlocked = blockedSubscribers.size();
        // A reload asked from the blocked list (its sort) keeps that list in front
        boolean showingBlocked = Boolean.TRUE.equals(binding.getIsShowBlocked());
        setContent();
        // setContent resets to the subscriber list whenever both counts are non-zero, so this
        // flips it back. For example, with cont=4 and contBlocked=2 while the blocked list was
        // showing, setContent sets isShowBlocked to false. sheetSelection then sees false and
        // shows the blocked list again.
        if (showingBlocked && cont != 0 && contBlocked != 0) sheetSelection();
        blockedAdapter.setList(blockedSubscribers);
        binding.rvLocateFriendsBlocked.setAdapter(blockedAdapter);
    }

    /**
     * Opens a details fragment for the tapped entry through the navigator. This assumes the host
     * activity is a MainActivity.
     */
    private void onItemClickMain(LocateFriendsItemModel friendsItemModel) {
        ((MainActivity) getActivity()).getNavigator().openFragment(LocateFriendDetailsBaseFragment
                .newInstance(friendsItemModel));
    }

    public void onDirectionClickMain(LocateFriendsItemModel itemModel) {
        // For latitude 1.5 and longitude 2.5, this builds "geo:1.5,2.5?q=" followed by the encoded
        // text "1.5,2.5(Destination)". The label is added to the query part, and the encoding
        // keeps the comma in the query from being read as part of the URI.
        Uri uri = Uri.parse("geo:" + itemModel.getLatitude() + "," + itemModel.getLongitude() + "?q="
                + Uri.encode(itemModel.getLatitude() + "," + itemModel.getLongitude() + "(Destination)"));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        try {
            getBaseActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            getBaseActivity().showToastLong(R.string.do_not_have_maps);
        }
    }

    @Override
    public void setDestination(GeoPoint location, Bitmap icon) {

    }

    @Override
    public void setRoute(List<List<LatLng>> paths) {

    }

    @Override
    public void onDestroyView() {
        // The view is detached before super tears down the view. onCreateView makes a new
        // presenter the next time the view is built.
        presenter.detachView();
        super.onDestroyView();
    }


    @Override
    public BaseMainFragment.ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation from this screen builds a new MoreFeaturesFragment.
        return MoreFeaturesFragment.newInstance();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // This menu supplies the help item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_help_black, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the activity's own toolbar buttons, so only the help item inflated above is
        // offered.
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.help_black) {
            // Shows the help dialog built in onCreateView. The item is still passed to super
            // afterwards.
            getInfoTextDialog().show();
        }
        return super.onOptionsItemSelected(item);
    }
}
