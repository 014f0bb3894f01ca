/*
 * Shows the check-in history list and lets the user narrow it by direction, time range and user.
 * Every load builds its request in getCheckInRequestObject from the current filter buttons, the
 * stored custom dates and the selected user, then hands it to CheckInHistoryPresenter. Results
 * come back through setCheckInList, which builds a new adapter and wires the filter buttons to it.
 * Loads start from swipe-to-refresh, the first menu-visibility call made while visible, filter
 * changes, date or user selection, and the parent screen's refresh action. Item taps open a detail
 * dialog, and a custom layout manager makes smooth scrolls stop with the target row at the top.
 */
package com.branenia.ao.ui.fragment.checkin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.gms.maps.model.LatLng;
import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.data.entity.LocalContact;
import com.branenia.ao.data.entity.check_in.CheckInHistoryRequest;
import com.branenia.ao.data.entity.check_in.CheckInItemModel;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.databinding.FragmentCheckInHistoryBinding;
import com.branenia.ao.presentation.presenter.checkin.CheckInHistoryPresenter;
import com.branenia.ao.presentation.view.checkin.CheckInHistoryView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.checkin.CheckInHistoryAdapter;
import com.branenia.ao.ui.adapter.checkin.SelectUserAdapter;
import com.branenia.ao.ui.dialog.CheckInHistoryDialog;
import com.branenia.ao.ui.dialog.CheckInSelectUserDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.BaseMapFragment;
import com.branenia.ao.util.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CheckInHistoryFragment extends BaseMapFragment implements CheckInHistoryView, CheckInHistoryAdapter.CheckInHistoryListener {

    private CheckInHistoryPresenter presenter;
    private FragmentCheckInHistoryBinding binding;
    private CheckInHistoryAdapter adapter;

    /**
     * True until the first load from setMenuVisibility, so that path requests history only once.
     */
    private boolean isContentRequested = true;
    /**
     * Null means no user filter; it is cleared when the all-users button is checked.
     */
    private LocalContact selectedUser;
    /**
     * Raw milliseconds from the date picker; they are read only while the custom range button is
     * checked, after being trimmed to whole days.
     */
    private long customDateFrom;
    private long customDateTo;

    public static CheckInHistoryFragment newInstance(){
        return new CheckInHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_in_history, container, false);

        // Once attached, the presenter reports back to this fragment through the
        // CheckInHistoryView methods.
        presenter = new CheckInHistoryPresenter();
        presenter.attachView(this);

        binding.rvCheckInHistory.setLayoutManager(new CheckInHistoryLayoutManager(getActivity()));
        // Each pull-to-refresh rebuilds the request from the filters as they are at that moment.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.getCheckInHistory(getCheckInRequestObject()));
        binding.rvCheckInHistory.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) binding.rvCheckInHistory.getItemAnimator()).setSupportsChangeAnimations(true);
        // The empty adapter gives the list an adapter before the first result arrives;
        // setCheckInList replaces it.
        binding.rvCheckInHistory.setAdapter(new CheckInHistoryAdapter(getBaseActivity(), this, new ArrayList<>(), presenter.getUserId()));

        return binding.getRoot();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {

        // isVisible() is false until the view is attached and shown, so earlier calls skip the
        // load and leave the flag set for a later call.
        if(isVisible() && isContentRequested){
            presenter.getCheckInHistory(getCheckInRequestObject());
            isContentRequested = false;
        }

        super.setMenuVisibility(menuVisible);
    }

    public void getCheckInHistory(){
        presenter.getCheckInHistory(getCheckInRequestObject());
    }

    @Override
    public ScreenGroup getScreenGroup() { return ScreenGroup.CHECK_IN; }

    @Override
    public BaseMainFragment getPreviousFragment() { return MainActivity.NavigationScreen.ALERT_DEFAULT.newInstance(); }

    @Override
    public void setCheckInList(List<CheckInItemModel> checkInList) {

        Log.d("CheckInHistoryTimeTest", "setCheckInList");

        // A new adapter is made for each result, so the filter groups and listener are attached to
        // it again every time.
        adapter = new CheckInHistoryAdapter(getBaseActivity(), this, checkInList, presenter.getUserId());
        binding.rvCheckInHistory.setAdapter(adapter);
        binding.swipeRefreshLayout.setRefreshing(false);

        binding.ibFilter.setOnClickListener(view -> {
            Util.expandOrCollapse(binding.glFilters);
        });

        // Three button groups are registered: direction (in, out, all), time (week, month, custom,
        // all) and user (by user, all).
        adapter.addGroup(binding.btnIncoming, binding.btnOutgoing, binding.btnNameAll)
                    .addGroup(binding.btnLastWeek, binding.btnLastMonth, binding.btnCustomRange, binding.btnTimeAll)
                    .addGroup(binding.btnByUser, binding.btnUserAll);

        adapter.setListener(this);

    }

    @Override
    public void showRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefresh() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFilterCheckedChanged() {

        // Checking all users drops the chosen user and restores the label, so the next request
        // carries no user id.
        if(binding.btnUserAll.isChecked()) {
            binding.btnByUser.setText(getString(R.string.by_user));
            selectedUser = null;
        }

        // The custom dates stay stored but are ignored until the custom range button is checked
        // again.
        if(binding.btnTimeAll.isChecked()) {
            binding.btnCustomRange.setText(R.string.custom_range);
        }

        presenter.getCheckInHistory(getCheckInRequestObject());
    }

    /**
     * Keeps the calendar day of dateInMillisec in the default time zone and replaces its time of
     * day. For example, a moment at 14:30 becomes 00:00:00.000 of that day with (0, 0, 0, 0), or
     * 23:59:59.000 with (23, 59, 59, 0).
     */
    private long resetTimeInMillisecToTime(long dateInMillisec, int hour_of_day, int minute, int sec, int milli) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(dateInMillisec));
        calendar.set(Calendar.HOUR_OF_DAY, hour_of_day);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, sec);
        calendar.set(Calendar.MILLISECOND, milli);
        return calendar.getTimeInMillis();
    }

    private CheckInHistoryRequest getCheckInRequestObject(){
        CheckInHistoryRequest request = new CheckInHistoryRequest();
        // Every request asks for count 100 starting at offset 0.
        request.setCount(100);
        request.setOffset(0);

        if(binding.btnIncoming.isChecked())
            request.setInOutFilter(CheckInHistoryRequest.IN_OUT_FILTER.IN.name().toLowerCase(Locale.ROOT));
        else if(binding.btnOutgoing.isChecked())
            request.setInOutFilter(CheckInHistoryRequest.IN_OUT_FILTER.OUT.name().toLowerCase(Locale.ROOT));
        else
            request.setInOutFilter(CheckInHistoryRequest.IN_OUT_FILTER.ALL.name().toLowerCase(Locale.ROOT));

        // start of the range: 7 days back or 31 days back
        Date dateFrom = null;
        if(binding.btnLastWeek.isChecked())
            dateFrom = new Date(System.currentTimeMillis() - Constants.WEEK);
        else if(binding.btnLastMonth.isChecked())
            dateFrom = new Date(System.currentTimeMillis() - Constants.MONTH);
        else if(binding.btnCustomRange.isChecked()){
            // A custom range covers whole days, from midnight of the first picked day to 23:59:59
            // of the last.
            request.setFromDate(resetTimeInMillisecToTime(customDateFrom, 0, 0, 0, 0));
            request.setToDate(resetTimeInMillisecToTime(customDateTo, 23, 59, 59, 0));
        }

        // Only the week and month presets set dateFrom; they end now. With "all" no dates are set.
        if(dateFrom != null){
            request.setFromDate(dateFrom.getTime());
            // The end is read from the clock again, a moment after the start was computed.
            request.setToDate(System.currentTimeMillis());
        }

        // A user id is added only when the by-user button is checked and a user has been picked.
        if(binding.btnByUser.isChecked() && selectedUser != null){
            request.setUserId(selectedUser.getUserId());
        }


        return request;
    }

    @Override
    public void onDateRangeSelected(Calendar dateFrom, Calendar dateTo) {

        // Stored so that later filter changes rebuild the same custom range.
        customDateFrom = dateFrom.getTimeInMillis();
        customDateTo = dateTo.getTimeInMillis();

        @SuppressLint("SimpleDateFormat")
        final SimpleDateFormat s = new SimpleDateFormat("MMM dd, yyyy");
        final String from = s.format(dateFrom.getTime());
        final String to = s.format(dateTo.getTime());
        // The button label shows both formatted dates joined by a dash.
        binding.btnCustomRange.setText(from + " - " + to);

        presenter.getCheckInHistory(getCheckInRequestObject());
    }

    @Override
    public void onUserSelectClicked() {
        CheckInSelectUserDialog dialog = new CheckInSelectUserDialog(getBaseActivity(), new SelectUserAdapter.SelectUserListener() {
            @Override
            public void onUserSelected(LocalContact contact) {

                // The user is stored before the reload, so the request below carries this
                // contact's user id while the by-user button is checked.
                selectedUser = contact;
                binding.btnByUser.setText(contact.getFullName());
                presenter.getCheckInHistory(getCheckInRequestObject());
            }

            @Override
            public void onBackButtonClicked() {
                // Closing the dialog with nothing chosen falls back to all users instead of
                // leaving by-user checked with no user.
                if(selectedUser == null)
                    binding.btnUserAll.setChecked(true);
            }
        });
        dialog.show();
    }

    @Override
    public void onCheckInItemClicked(CheckInItemModel checkInItemModel) {
        CheckInHistoryDialog dialog = new CheckInHistoryDialog(getBaseActivity(), checkInItemModel);
        dialog.show();
    }

    @Override
    public void setDestination(GeoPoint geoPoint, Bitmap bitmap) {

    }

    @Override
    public void setRoute(List<List<LatLng>> routes) {

    }

    /**
     * Overrides smoothScrollToPosition so that scrolling to a row ends with that row at the top of
     * the list.
     */
    private class CheckInHistoryLayoutManager extends LinearLayoutManager {

        CheckInHistoryLayoutManager(Context context) { super(context); }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
            RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        private class TopSnappedSmoothScroller extends LinearSmoothScroller {

            private final float MILLISECONDS_PER_INCH = 100f;

            TopSnappedSmoothScroller(Context context) { super(context); }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction comes from the outer LinearLayoutManager, which knows where the
                // target lies relative to the current layout.
                return CheckInHistoryLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START lines up the target row's top with the list's top, instead of
                // stopping as soon as the row is visible.
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel: at 400 dpi, 100 / 400 = 0.25 ms per pixel, so a
                // 1,000-pixel scroll takes about 250 ms.
                return MILLISECONDS_PER_INCH/displayMetrics.densityDpi;
            }
        }
    }
}
