/*
 * Shows the distress events this user has received in a paged list, with quick Active, Cancelled
 * and All buttons, a dialog filter by type and status, pull-to-refresh and a menu refresh. Every
 * way of starting over follows the same order: reset the paging and count fields, set the two
 * filter strings, clear the adapter, call the presenter for a first page, then restyle the
 * buttons. The presenter answers through setRecyclerViewData, which creates the adapter on the
 * first result and appends after that. The scroll listener then asks for the next page, keyed by
 * the adapter's last item and the filter strings stored in the fields.
 */
package com.branenia.ao.ui.fragment.distress;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.constants.NumberConstants;
import com.branenia.ao.data.entity.distress.DistressEventModel;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.databinding.FragmentAlertReceivedBinding;
import com.branenia.ao.presentation.presenter.distress.OmegaEventsPresenter;
import com.branenia.ao.presentation.view.distress.OmegaEventsView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.distresses.DistressListAdapter;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts as the presenter's view for received events and as the list adapter's listener, forwarding
 * card actions (accept, close, withdraw, cancel, open) to the presenter or to the details screen.
 */
public class AlertReceivedFragment extends DistressTabFragment implements OmegaEventsView, DistressListAdapter.OnRespondListener {

    /**
     * Argument key under which newInstance(String) stores the duress code in the fragment's
     * arguments bundle.
     */
    public static final String EXTRA_DATA = "extra.DistressSignalAcceptRequest";

    /**
     * Paging state read by the scroll listener; lastTotalItemCount holds the list size when the
     * last page request was made, so the same size never triggers a second request.
     */
    private int visibleItemCount, lastVisibleItem, lastTotalItemCount, totalItemCount;
    /**
     * Empty string means no filter; a non-empty value is an upper-cased tag that is sent with
     * every later page request.
     */
    private String filterDistressType = "";
    private String filterDistressStatus = "";
    private DistressListAdapter adapter;
    private FragmentAlertReceivedBinding binding;
    private OmegaEventsPresenter presenter;
    /**
     * incidentCount counts loaded events whose status is ACTIVE, and activeAlert is the stored
     * active count from shared preferences; if either is above zero, the buttons get red styling.
     */
    private int incidentCount = 0, activeAlert = 0;

    public static AlertReceivedFragment newInstance() {
        AlertReceivedFragment alertReceivedFragment = new AlertReceivedFragment();
        return alertReceivedFragment;
    }

    /**
     * Builds the fragment with the given duress code in its arguments, under EXTRA_DATA.
     */
    public static AlertReceivedFragment newInstance(String duressCode) {
        AlertReceivedFragment fragment = new AlertReceivedFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_DATA, duressCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, wires the presenter and all listeners, then requests the first
        // unfiltered page; the list fills later, when the presenter calls back.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_received, container, false);

        binding.rvListEvents.setHasFixedSize(true);
        binding.rvListEvents.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The view must be attached before any presenter call, so that callbacks such as
        // setRecyclerViewData and showRefresh reach this fragment.
        presenter = new OmegaEventsPresenter();
        presenter.attachView(this);

        presenter.handleCurrentDistressSignal();

        // First unfiltered page: only the record limit is given, so there is no paging key
        // (arguments four and five) and no type or status filter (arguments eight and nine).
        presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                null, null, null, null,
                null, null, null);

        // Reads the active count here rather than keeping it across calls, so the button colours
        // match the stored value each time the view is built.
        activeAlert = SharedPrefHelper.getActiveDistressCount();

        updateFilterButtons(activeAlert);

        // Opens a modal dialog with two radio groups; it cannot be dismissed by tapping outside,
        // so only Done or Cancel closes it.
        binding.tvFilter.setOnClickListener(view -> {
            View addFilterDialog = getLayoutInflater().inflate(R.layout.filter_dialog, null);

            RadioGroup radioGroupType = (RadioGroup) addFilterDialog.findViewById(R.id.type_radio_group);
            RadioGroup radioGroupStatus = (RadioGroup) addFilterDialog.findViewById(R.id.status_radio_group);
            RadioButton radioButtonStatus = (RadioButton) addFilterDialog.findViewById(R.id.status_both);
            RadioButton radioButtonType = (RadioButton) addFilterDialog.findViewById(R.id.type_all);

            // Both groups are reset to their catch-all choices each time the dialog opens, so it
            // never shows the filter that was applied before.
            radioButtonStatus.setChecked(true);
            radioButtonType.setChecked(true);

            new AlertDialog.Builder(getActivity()).setView(addFilterDialog).setCancelable(false)
                    .setPositiveButton(getString(R.string.done), (dialog, which) -> {
                        // The filter is applied only when the network is up and a first result has
                        // already created the adapter; with no network a toast is shown and the
                        // list is left as it was.
                        if (Util.isNetworkAvailable() && adapter != null) {
                            adapter.clear();
                            lastTotalItemCount = 0;
                            incidentCount = 0;
                            int selectedRadioTypeId = radioGroupType.getCheckedRadioButtonId();
                            int selectedRadioStatusId = radioGroupStatus.getCheckedRadioButtonId();
                            // getCheckedRadioButtonId returns -1 when nothing is checked, so this
                            // check needs a selection in both groups before any tag is read.
                            if ((selectedRadioTypeId > 0) && (selectedRadioStatusId > 0)) {
                                RadioButton selectedRadioType = (RadioButton) addFilterDialog.findViewById(selectedRadioTypeId);
                                RadioButton selectedRadioStatus = (RadioButton) addFilterDialog.findViewById(selectedRadioStatusId);

                                // The choice depends on the radio button tags, compared with "All"
                                // ignoring case; a tag that is not "All" becomes the filter value.
                                if (selectedRadioType.getTag().toString().equalsIgnoreCase("All")) {
                                    if (selectedRadioStatus.getTag().toString().equalsIgnoreCase("All")) {
                                        filterDistressType = "";
                                        filterDistressStatus = "";
                                        presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                                                null, null, null, null,
                                                null, null, null);
                                    } else {
                                        filterDistressType = "";
                                        // Locale.ROOT keeps the upper-casing independent of the
                                        // device language; a tag "Cancelled" becomes "CANCELLED",
                                        // the same value the Cancelled button sends.
                                        filterDistressStatus = selectedRadioStatus.getTag().toString().toUpperCase(Locale.ROOT);
                                        presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                                                null, null, null, null,
                                                null, selectedRadioStatus.getTag().toString().toUpperCase(Locale.ROOT), null);
                                    }
                                } else if (selectedRadioStatus.getTag().toString().equalsIgnoreCase("All")) {
                                    if (selectedRadioType.getTag().toString().equalsIgnoreCase("All")) {
                                        filterDistressType = "";
                                        filterDistressStatus = "";
                                        presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                                                null, null, null, null,
                                                null, null, null);
                                    } else {
                                        // Type filter only: the type goes in argument eight and
                                        // the status argument stays null.
                                        filterDistressType = selectedRadioType.getTag().toString().toUpperCase(Locale.ROOT);
                                        filterDistressStatus = "";
                                        presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                                                null, null, null, null,
                                                selectedRadioType.getTag().toString().toUpperCase(Locale.ROOT), null, null);
                                    }
                                } else {
                                    // Both filters are set, and both fields are stored so that
                                    // paging keeps the same restriction.
                                    filterDistressType = selectedRadioType.getTag().toString().toUpperCase(Locale.ROOT);
                                    filterDistressStatus = selectedRadioStatus.getTag().toString().toUpperCase(Locale.ROOT);
                                    presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                                            null, null, null, null,
                                            selectedRadioType.getTag().toString().toUpperCase(Locale.ROOT), selectedRadioStatus.getTag().toString().toUpperCase(Locale.ROOT), null);
                                }

                                // Re-reads the stored active count, because incidentCount was
                                // reset above and will grow again only when the new page arrives.
                                activeAlert = SharedPrefHelper.getActiveDistressCount();

                                updateFilterButtons(activeAlert);

                                // Swaps the Filter label for the "filter applied" label, which the
                                // user taps to clear the filter.
                                binding.tvFilterApplied.setVisibility(View.VISIBLE);
                                binding.tvFilter.setVisibility(View.GONE);
                            }

                        } else {
                            showToastShort(getString(R.string.app_internet_unavailable));
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                        // Cancel only restores the labels; the filter fields and the list are left
                        // unchanged.
                        binding.tvFilterApplied.setVisibility(View.GONE);
                        binding.tvFilter.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    })
                    .create().show();
        });

        // Clears a dialog filter: resets the filters and paging, empties the list and reloads the
        // first unfiltered page.
        binding.tvFilterApplied.setOnClickListener(view -> {
            binding.tvFilterApplied.setVisibility(View.GONE);
            binding.tvFilter.setVisibility(View.VISIBLE);
            filterDistressType = "";
            filterDistressStatus = "";
            lastTotalItemCount = 0;
            incidentCount = 0;
            adapter.clear();

            presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                    null, null, null, null,
                    null, null, null);

            activeAlert = SharedPrefHelper.getActiveDistressCount();

            updateFilterButtons(activeAlert);

        });

        // A pull-to-refresh drops any filter and starts over from the first page; the presenter's
        // showRefresh and hideRefresh drive the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            lastTotalItemCount = 0;
            incidentCount = 0;
            filterDistressType = "";
            filterDistressStatus = "";
            if (adapter != null) {
                adapter.clear();
            }

            binding.tvFilterApplied.setVisibility(View.GONE);
            binding.tvFilter.setVisibility(View.VISIBLE);

            presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                    null, null, null, null,
                    null, null, null);

            activeAlert = SharedPrefHelper.getActiveDistressCount();

            updateFilterButtons(activeAlert);
        });


        // Simple way of implementing pagination
        binding.rvListEvents.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Loads the next page when the user scrolls down to the end of the list.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger a request, so scrolling up never
                // fetches a page.
                if (dy > 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.rvListEvents.getLayoutManager();
                    totalItemCount = linearLayoutManager.getItemCount();
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    // The first visible position plus the count of attached children gives roughly
                    // the index just past the last visible row.
                    lastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    // Example: with 20 items, first visible position 15 and 5 children attached,
                    // 15 + 5 = 20 reaches 20, so the end has been reached.
                    if (visibleItemCount + lastVisibleItem >= totalItemCount) {
                        // Stops repeat requests: with 20 items and lastTotalItemCount already 20,
                        // nothing is requested until a new page makes the size larger.
                        if (totalItemCount != lastTotalItemCount) {
                            // Picks the request that matches the stored filters; each branch
                            // passes the adapter's last item date and status as the paging key, so
                            // the server continues after that item.
                            if (!filterDistressStatus.equalsIgnoreCase("") && filterDistressType.equalsIgnoreCase("")) {
                                presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                                        adapter.getLastListItemDate(), adapter.getLastListItemStatus(), null, null,
                                        null, filterDistressStatus, null);
                            } else if (filterDistressStatus.equalsIgnoreCase("") && !filterDistressType.equalsIgnoreCase("")) {
                                presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                                        adapter.getLastListItemDate(), adapter.getLastListItemStatus(), null, null,
                                        filterDistressType, null, null);
                            } else if (!filterDistressStatus.equalsIgnoreCase("") && !filterDistressType.equalsIgnoreCase("")) {
                                presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                                        adapter.getLastListItemDate(), adapter.getLastListItemStatus(), null, null,
                                        filterDistressType, filterDistressStatus, null);
                            } else {
                                presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                                        adapter.getLastListItemDate(), adapter.getLastListItemStatus(), null, null,
                                        null, null, null);
                            }
                            // Stored at the moment of the request, so further scroll events at the
                            // same size are ignored while the page loads.
                            lastTotalItemCount = totalItemCount;
                        }
                    }
                }
            }
        });

        // The empty view shows at start only when there is no adapter and no network; otherwise it
        // is hidden until a result decides.
        if (adapter == null && !Util.isNetworkAvailable()) {
            binding.noDistress.setVisibility(View.VISIBLE);
        } else {
            binding.noDistress.setVisibility(View.GONE);
        }

        // Quick Active filter: it highlights this button (red when any alert is active) and greys
        // the other two.
        binding.filterActive.setOnClickListener(view -> {
            if (activeAlert > 0 || incidentCount > 0) {
                binding.filterActive.setTextColor(getResources().getColor(R.color.solid_white));
                binding.filterActive.setBackground(getResources().getDrawable(R.drawable.btn_red));
            } else {
                binding.filterActive.setTextColor(getResources().getColor(R.color.solid_white));
                binding.filterActive.setBackground(getResources().getDrawable(R.drawable.btn_border_primary));
            }
            binding.filterCancelled.setTextColor(getResources().getColor(R.color.text_color));
            binding.filterCancelled.setBackground(getResources().getDrawable(R.drawable.border_grey));
            binding.filterAll.setTextColor(getResources().getColor(R.color.text_color));
            binding.filterAll.setBackground(getResources().getDrawable(R.drawable.border_grey));
            binding.tvFilterApplied.setVisibility(View.GONE);
            binding.tvFilter.setVisibility(View.VISIBLE);
            filterDistressType = "";
            // Stored as the status filter, so pages loaded by scrolling stay restricted to active
            // events.
            filterDistressStatus = "ACTIVE";
            lastTotalItemCount = 0;
            incidentCount = 0;
            if (adapter != null) {
                adapter.clear();
            }
            presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                    null, null, null, null,
                    null, filterDistressStatus, null);
        });

        // Quick Cancelled filter; the Active label keeps a red text colour while any alert is
        // active, even though it is not selected.
        binding.filterCancelled.setOnClickListener(view -> {
            if (activeAlert > 0 || incidentCount > 0) {
                binding.filterActive.setTextColor(getResources().getColor(R.color.icon_red));
                binding.filterCancelled.setTextColor(getResources().getColor(R.color.solid_white));
                binding.filterCancelled.setBackground(getResources().getDrawable(R.drawable.btn_red));
            } else {
                binding.filterActive.setTextColor(getResources().getColor(R.color.text_color));
                binding.filterCancelled.setTextColor(getResources().getColor(R.color.solid_white));
                binding.filterCancelled.setBackground(getResources().getDrawable(R.drawable.btn_border_primary));
            }
            binding.filterActive.setBackground(getResources().getDrawable(R.drawable.border_grey));
            binding.filterAll.setTextColor(getResources().getColor(R.color.text_color));
            binding.filterAll.setBackground(getResources().getDrawable(R.drawable.border_grey));
            binding.tvFilterApplied.setVisibility(View.GONE);
            binding.tvFilter.setVisibility(View.VISIBLE);
            filterDistressType = "";
            filterDistressStatus = "CANCELLED";
            lastTotalItemCount = 0;
            incidentCount = 0;
            if (adapter != null) {
                adapter.clear();
            }
            // The Cancelled request stores "CANCELLED" as the status filter, so later pages stay
            // restricted to cancelled events.
            presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                    null, null, null, null,
                    null, "CANCELLED", null);
        });

        // Quick All filter: it clears both filters and reloads the first unfiltered page.
        binding.filterAll.setOnClickListener(view -> {
            if (activeAlert > 0 || incidentCount > 0) {
                binding.filterActive.setTextColor(getResources().getColor(R.color.icon_red));
                binding.filterAll.setTextColor(getResources().getColor(R.color.solid_white));
                binding.filterAll.setBackground(getResources().getDrawable(R.drawable.btn_red));
            } else {
                binding.filterActive.setTextColor(getResources().getColor(R.color.text_color));
                binding.filterAll.setTextColor(getResources().getColor(R.color.solid_white));
                binding.filterAll.setBackground(getResources().getDrawable(R.drawable.btn_border_primary));
            }
            binding.tvFilterApplied.setVisibility(View.GONE);
            binding.tvFilter.setVisibility(View.VISIBLE);
            binding.filterActive.setBackground(getResources().getDrawable(R.drawable.border_grey));
            binding.filterCancelled.setTextColor(getResources().getColor(R.color.text_color));
            binding.filterCancelled.setBackground(getResources().getDrawable(R.drawable.border_grey));
            filterDistressType = "";
            filterDistressStatus = "";
            lastTotalItemCount = 0;
            incidentCount = 0;
            if (adapter != null) {
                adapter.clear();
            }
            presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                    null, null, null, null,
                    null, null, null);
        });

        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.distress_list,
                getResources().getStringArray(R.array.distress_list_help_titles),
                getResources().getStringArray(R.array.distress_list_help_contents)));

        return binding.getRoot();
    }

    /**
     * Restores the default button look after a full reload, with All shown as selected. A count
     * above zero, from the argument or from incidentCount, gives the red style.
     */
    private void updateFilterButtons(int activeAlert) {
        if (activeAlert > 0 || incidentCount > 0) {
            binding.filterActive.setTextColor(getResources().getColor(R.color.icon_red));
            binding.filterActive.setBackground(getResources().getDrawable(R.drawable.border_grey));
            binding.filterAll.setTextColor(getResources().getColor(R.color.azureColorAccent));
            binding.filterAll.setBackground(getResources().getDrawable(R.drawable.btn_red));
            binding.filterCancelled.setTextColor(getResources().getColor(R.color.text_color));
            binding.filterCancelled.setBackground(getResources().getDrawable(R.drawable.border_grey));
        } else {
            binding.filterAll.setTextColor(getResources().getColor(R.color.solid_white));
            binding.filterAll.setBackground(getResources().getDrawable(R.drawable.btn_border_primary));
            binding.filterActive.setTextColor(getResources().getColor(R.color.text_color));
            binding.filterActive.setBackground(getResources().getDrawable(R.drawable.border_grey));
            binding.filterCancelled.setTextColor(getResources().getColor(R.color.text_color));
            binding.filterCancelled.setBackground(getResources().getDrawable(R.drawable.border_grey));
        }
    }

    /**
     * Adds the refresh and help items to the fragment's options menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Does the same reset as pull-to-refresh: clears the filters and paging, empties the
            // list, reloads the first page and restyles the buttons.
            case R.id.refresh:
                lastTotalItemCount = 0;
                incidentCount = 0;
                filterDistressType = "";
                filterDistressStatus = "";

                if (adapter != null) {
                    adapter.clear();
                }

                binding.tvFilterApplied.setVisibility(View.GONE);
                binding.tvFilter.setVisibility(View.VISIBLE);

                presenter.getReceivedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                        null, null, null, null,
                        null, null, null);

                activeAlert = SharedPrefHelper.getActiveDistressCount();

                updateFilterButtons(activeAlert);

                return true;
            // Shows the help dialog built at the end of onCreateView.
            case R.id.help_black:
                getInfoTextDialog().show();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the presenter with each page; it counts the page's active events, then creates or
     * extends the adapter.
     */
    @Override
    public void setRecyclerViewData(ArrayList<DistressEventModel> array) {

        // incidentCount grows across pages and returns to zero only when a reload starts, so it
        // counts the active events in all loaded pages.
        if (array.size() > 0) {
            for (DistressEventModel object : array) {
                if (DistressStatus.ACTIVE.equals(object.getStatus())) {
                    incidentCount++;
                }
            }
        }

        // Later pages are appended to the existing adapter; the list is not replaced.
        if (adapter != null) {
            adapter.addAll(array);
            adapter.notifyDataSetChanged();
        } else {
            // The first result creates the adapter in "received" mode, with this fragment as the
            // listener for card actions.
            adapter = new DistressListAdapter(this, getBaseActivity(), array, "received");
            binding.rvListEvents.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // An empty page hides the empty view if items are already in the list; it shows the empty
        // view only when the list has no items at all.
        if (adapter != null) {
            if (array.size() > 0 || adapter.getItemCount() > 0) {
                binding.noDistress.setVisibility(View.GONE);
            } else {
                binding.noDistress.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Called by the presenter to show the refresh spinner while a request is running.
     */
    @Override
    public void showRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefresh() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * After a successful respond, opens the details screen for that distress event and geo key.
     */
    @Override
    public void onRespondSuccess(String distrssId, String circularGeoKey) {
        ((MainActivity) getActivity()).getNavigator().openFragment(DistressDetailsFragment.newInstance(distrssId, circularGeoKey, 1, false));
    }


    /**
     * Places this screen in the OMEGA_EVENTS group used by the base fragment.
     */
    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.OMEGA_EVENTS;
    }

    /**
     * The default alert screen is used as the back target.
     */
    @Override
    public BaseMainFragment getPreviousFragment() {
        return MainActivity.NavigationScreen.ALERT_DEFAULT.newInstance();
    }

    /**
     * Accepting a card sends a respond request through the presenter for that event and geo key.
     */
    @Override
    public void onAccept(String distressId, String currentGeoKeyId) {
        presenter.respond(distressId, currentGeoKeyId);
    }

    /**
     * Closing a card asks the presenter to deactivate that distress event.
     */
    @Override
    public void onClosed(String distressId, String currentGeoKeyId) {
        presenter.deactivate(distressId, currentGeoKeyId);
    }

    /**
     * Withdraws the user's offer of help for the given distress event.
     */
    @Override
    public void onWithdrawal(String distressId) {
        presenter.withdrawHelp(distressId);
    }

    /**
     * Returns the presenter's result for cancelling the alert with this duress code.
     */
    @Override
    public boolean onCancel(String duressCode) {
        return presenter.cancelAlert(duressCode);
    }


    /**
     * Tapping a card opens the same details screen as a successful respond.
     */
    @Override
    public void onClickCard(String distressId, String currentGeoKeyId) {
        ((MainActivity) getActivity()).getNavigator().openFragment(DistressDetailsFragment.newInstance(distressId, currentGeoKeyId, 1, false));
    }
}
