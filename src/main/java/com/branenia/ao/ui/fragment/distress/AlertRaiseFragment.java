/*
 * Lists the distresses the user raised, one page at a time, through OmegaEventsPresenter. reload
 * resets the filter fields, the paging marker and the kept rows, repaints the quick-filter chips
 * and asks for the first page. load always sends the current filter fields and the last row's date
 * and status as the paging cursor, and the scroll listener calls it for each further page. The
 * presenter answers through setRecyclerViewData, which creates the adapter on the first answer and
 * appends after that, and through showRefresh and hideRefresh for the swipe spinner.
 */
package com.branenia.ao.ui.fragment.distress;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.constants.NumberConstants;
import com.branenia.ao.data.entity.distress.DistressEventModel;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.databinding.FragmentAlertRaiseBinding;
import com.branenia.ao.presentation.presenter.distress.OmegaEventsPresenter;
import com.branenia.ao.ui.adapter.distresses.DistressListAdapter;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Tab of the distresses the user raised, paged by the date and status of the last row, with quick
 * status filters and a type/status filter dialog.
 */
public class AlertRaiseFragment extends DistressTabFragment {

    private FragmentAlertRaiseBinding binding;
    /**
     * Null until the first page arrives, which is why the scroll listener and reload check it. It
     * is kept across view rebuilds and filled only by setRecyclerViewData.
     */
    private DistressListAdapter adapter;
    /**
     * Null means no filter. reload sets these upper-case values and every load sends them, so
     * later pages keep the same filter.
     */
    private String filterDistressType;
    private String filterDistressStatus;
    /**
     * The list size at which the last page request was made. reload resets it to 0. Example: a
     * first page of 10 rows sets it to 10 on the next downward scroll, and later scrolls at 10
     * rows send nothing until a new page grows the list.
     */
    private int lastTotalItemCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_raise, container, false);
        binding.rvListEvents.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The pager rebuilds a tab's view two tabs away; the rebuilt list gets the kept adapter back.
        binding.rvListEvents.setAdapter(adapter);
        // Stored in the inherited field so the card callbacks in DistressTabFragment reach the
        // presenter of the current view.
        presenter = new OmegaEventsPresenter();
        presenter.attachView(this);

        // Pulling to refresh drops any filter and highlights the All chip again.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> reload(null, null, binding.filterAll));
        binding.filterAll.setOnClickListener(v -> reload(null, null, binding.filterAll));
        binding.filterActive.setOnClickListener(v -> reload(null, DistressStatus.ACTIVE.name(), binding.filterActive));
        binding.filterCancelled.setOnClickListener(v -> reload(null, DistressStatus.CANCELLED.name(), binding.filterCancelled));
        binding.tvFilter.setOnClickListener(v -> showFilterDialog());
        // Tapping the applied-filter label clears the dialog's filter.
        binding.tvFilterApplied.setOnClickListener(v -> reload(null, null, binding.filterAll));
        binding.rvListEvents.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with 10 rows, the first visible position at 4 and 6 rows on screen, 4 +
                // 6 >= 10, so the next page is requested. The dy > 0 check keeps upward scrolls
                // from asking.
                int total = manager.getItemCount();
                // One request per list size, once the last row is on screen.
                if (dy > 0 && adapter != null && total != lastTotalItemCount
                        && manager.findFirstVisibleItemPosition() + manager.getChildCount() >= total) {
                    lastTotalItemCount = total;
                    // The last row's date and status tell the server where the next page starts.
                    load(adapter.getLastListItemDate(), adapter.getLastListItemStatus());
                }
            }
        });
        // Offline, the empty-state view shows at once. setRecyclerViewData later sets it again
        // from the row count.
        binding.noDistress.setVisibility(Util.isNetworkAvailable() ? View.GONE : View.VISIBLE);
        reload(null, null, binding.filterAll);
        return binding.getRoot();
    }

    /**
     * A null selectedFilter together with a non-null type or status marks a filter that came from
     * the dialog rather than from a chip.
     */
    private void reload(String distressType, String distressStatus, TextView selectedFilter) {
        filterDistressType = distressType;
        filterDistressStatus = distressStatus;
        // The dialog with both groups on All calls reload(null, null, null), and this line turns
        // that into the All chip.
        if (selectedFilter == null && distressType == null && distressStatus == null) selectedFilter = binding.filterAll;
        lastTotalItemCount = 0;
        // Empties the kept rows so that the new first page does not append after the old filter's
        // rows.
        if (adapter != null) adapter.clear();
        // Example: the Active chip passes type null, status ACTIVE and filterActive, so this is
        // false and the filter button stays visible. The dialog passes a null chip, so any value
        // it chose makes this true.
        boolean dialogFilter = distressType != null || (distressStatus != null && selectedFilter == null);
        binding.tvFilterApplied.setVisibility(dialogFilter ? View.VISIBLE : View.GONE);
        binding.tvFilter.setVisibility(dialogFilter ? View.GONE : View.VISIBLE);
        // Only the chip identical to selectedFilter is drawn as selected. A dialog filter
        // highlights none.
        for (TextView filter : new TextView[]{binding.filterAll, binding.filterActive, binding.filterCancelled}) {
            boolean selected = filter == selectedFilter;
            filter.setTextColor(getResources().getColor(selected ? R.color.solid_white : R.color.text_color));
            filter.setBackground(getResources().getDrawable(selected ? R.drawable.btn_border_primary : R.drawable.border_grey));
        }
        // A null cursor asks for the first page.
        load(null, null);
    }

    private void load(String lastDate, DistressStatus lastStatus) {
        // The page size comes from MY_OMEGA_EVENTS_LIMIT_RECORDS. The other nulls are passed on
        // unchanged.
        presenter.getRaisedEvents(null, null, NumberConstants.MY_OMEGA_EVENTS_LIMIT_RECORDS,
                lastDate, lastStatus, null, null, filterDistressType, filterDistressStatus, null);
    }

    private void showFilterDialog() {
        // Each time it opens, the dialog starts on All for both groups, not on the filter that is
        // in force.
        View dialogView = getLayoutInflater().inflate(R.layout.filter_dialog, null);
        RadioGroup typeGroup = dialogView.findViewById(R.id.type_radio_group);
        RadioGroup statusGroup = dialogView.findViewById(R.id.status_radio_group);
        ((RadioButton) dialogView.findViewById(R.id.type_all)).setChecked(true);
        ((RadioButton) dialogView.findViewById(R.id.status_both)).setChecked(true);
        new AlertDialog.Builder(getActivity()).setView(dialogView)
                .setPositiveButton(getString(R.string.done), (dialog, which) -> {
                    // The radio buttons' tags carry the server values, "All" meaning no filter.
                    String type = dialogView.findViewById(typeGroup.getCheckedRadioButtonId()).getTag().toString();
                    String status = dialogView.findViewById(statusGroup.getCheckedRadioButtonId()).getTag().toString();
                    // Locale.ROOT keeps the upper-casing independent of the device language, so a
                    // tag always yields the same value, for example ACTIVE.
                    reload(type.equalsIgnoreCase("All") ? null : type.toUpperCase(Locale.ROOT),
                            status.equalsIgnoreCase("All") ? null : status.toUpperCase(Locale.ROOT), null);
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .create().show();
    }

    /**
     * After reload has cleared the kept adapter, a new first page is appended to the now empty
     * list.
     */
    @Override
    public void setRecyclerViewData(ArrayList<DistressEventModel> events) {
        if (adapter == null) {
            // Created once, with the rows of the first answer. Later answers only add rows.
            adapter = new DistressListAdapter(this, getBaseActivity(), events, "raised");
            binding.rvListEvents.setAdapter(adapter);
        } else {
            adapter.addAll(events);
        }
        // Rebinds the whole list after each page.
        adapter.notifyDataSetChanged();
        // The empty-state view follows the row count, so an empty first page shows it.
        binding.noDistress.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Called by the presenter around a request to show the swipe-refresh spinner, which
     * hideRefresh stops.
     */
    @Override
    public void showRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefresh() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
