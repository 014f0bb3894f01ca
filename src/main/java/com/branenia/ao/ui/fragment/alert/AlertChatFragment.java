/*
 * Runs the chat for the user's current distress alert, plus the alert actions in the toolbar.
 * onCreateView takes the distress id from DistressUtil's current signal and builds the message
 * list and input with messaging disabled. When an id is known, onViewCreated fetches distress info
 * and connects to Jabber; otherwise a DistressReceivedEvent supplies the id, connects and resends
 * the distress types as ACTIVE. onConnected logs in with the id and enables messaging, and
 * incoming messages are appended on the UI thread. The options menu adds refresh, a plain-text
 * share of the alert details, and a cancel that posts a sticky EventBus event.
 */
package com.branenia.ao.ui.fragment.alert;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.event.DistressReceivedEvent;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.databinding.FragmentAlertChatBinding;
import com.branenia.ao.presentation.presenter.alert.AlertRaisedPresenter;
import com.branenia.ao.presentation.view.alert.AlertRaisedView;
import com.branenia.ao.service.AudioRecordService;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.ui.adapter.distresses.DistressChatAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.component.watcher.OnTextChangedWatcher;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.chat.ChatMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlertChatFragment extends BaseMainFragment implements AlertRaisedView {
    /**
     * Used only to post the Jabber connect from onViewCreated; onPause drops whatever it still has
     * queued.
     */
    final Handler handler = new Handler();
    private FragmentAlertChatBinding binding;
    private AlertRaisedPresenter presenter;
    private DistressChatAdapter adapter;
    private DistressSignalData distressSignalData;
    /**
     * Null or empty means no active distress is known: sends are refused with a toast and
     * onViewCreated skips connecting.
     */
    private String distressId;

    public AlertChatFragment() {
    }

    public static AlertChatFragment newInstance() {
        return new AlertChatFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_chat, container, false);
        presenter = new AlertRaisedPresenter(getActivity());
        presenter.attachView(this);
        distressSignalData = DistressUtil.getCurrentDistressSignal();

        if (distressSignalData != null) {
            distressId = distressSignalData.getId();
        }

        initChat();

        return binding.getRoot();
    }

    private void initChat() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short list at the bottom of the screen, next to the input,
        // as chat screens do.
        layout.setStackFromEnd(true);
        binding.rvMessages.setLayoutManager(layout);

        adapter = new DistressChatAdapter(getContext(), new ArrayList<>(), presenter.getUserId(), presenter.getUserId());
        binding.rvMessages.setAdapter(adapter);

        binding.rvMessages.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // scroll to the latest message when the list's bottom moves up (e.g. keyboard shown)
            if (bottom < oldBottom) {
                binding.rvMessages.smoothScrollToPosition(adapter.getItemCount());
            }
        });

        binding.ibSendMessage.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(distressId)) {
                // Whitespace-only input is ignored, but a message that passes is sent with its
                // original untrimmed text.
                if (binding.etMessageText.getEditableText().toString().trim().length() > 0) {
                    presenter.sendTextMessage(binding.etMessageText.getEditableText().toString());
                }
            } else {
                Toast.makeText(getBaseActivity(), R.string.chat_is_unavailable, Toast.LENGTH_SHORT).show();
            }
        });

        binding.etMessageText.setOnClickListener(view -> {
        });

        binding.etMessageText.setOnFocusChangeListener((view, b) -> {
        });

        binding.etMessageText.addTextChangedListener(new OnTextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // The icon changes only at the boundaries: typing "a" makes it active, "ab" leaves
                // it unchanged, and deleting back to "" makes it inactive again.
                String str = text.toString().trim();
                if (str.isEmpty()) {
                    binding.ibSendMessage.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.ic_send_message_inactive));
                }

                if (str.length() == 1) {
                    binding.ibSendMessage.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.ic_send_message_active));
                }
            }
        });

        // Input stays disabled until onConnected, so nothing can be typed before the Jabber login.
        setMessagingEnabled(false);
    }

    private void setMessagingEnabled(boolean isEnabled) {
        binding.etMessageText.setEnabled(isEnabled);
        binding.ibSendMessage.setEnabled(isEnabled);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DistressReceivedEvent event) {

        // The event's id replaces whatever id onCreateView found.
        distressId = event.getDistressId();

        // A recording already running before the id existed gets the id attached here.
        if (AudioRecordService.isAudioRecording()) {
            AudioRecordService.setAudioDistressId(event.getDistressId());
        }

        presenter.connect2Jabber();
        // distressSignalData comes from onCreateView and is read again here if it was null then.
        if (distressSignalData == null) {
            distressSignalData = DistressUtil.getCurrentDistressSignal();
        }
        // Resends the current distress types with ACTIVE status for the signal's area, and only
        // when a signal is available.
        if (distressSignalData != null) {
            DistressSignalService.sendDistressTypes(getActivity(),
                    distressSignalData.getDistressArea(),
                    DistressUtil.getCurrentDistressTypes(),
                    DistressStatus.ACTIVE, false, null);
        }
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.RAISE_ALERT;
    }

    @Override
    public void onDistressCanceled() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing null removes every callback and message queued on this handler, including a
        // connect that has not run yet.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an id at this point the chat waits for DistressReceivedEvent, which connects by
        // itself.
        if (!TextUtils.isEmpty(distressId)) {
            presenter.getDistressInfo();
            handler.post(() -> {
                presenter.connect2Jabber();
            });
        }
    }

    @Override
    public void setDistressInfo(DistressInfo distressInfo) {

    }

    @Override
    public void onConnected() {
        // Clears messages shown from any earlier connection before logging in again.
        if (adapter != null) {
            adapter.clear();
        }
        // The id from onCreateView or the event is the login key; input is enabled only after both
        // presenter calls return.
        presenter.login(distressId);
        presenter.onJabberLogged();
        setMessagingEnabled(true);
    }

    @Override
    public void onMessageReceived(ChatMessage msg) {
        if (adapter != null && msg.getBody() != null) {
            // The callback's thread is not assumed, so adapter and list changes are pushed onto
            // the UI thread; messages without a body are dropped.
            getBaseActivity().runOnUiThread(() -> {
                adapter.add(msg);
                binding.rvMessages.smoothScrollToPosition(adapter.getItemCount() - 1);
            });
        }
    }

    @Override
    public void onMessageSent() {
        // The field is cleared only once the presenter reports the message as sent.
        binding.etMessageText.setText("");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem menuItem = menu.findItem(R.id.alert_raised_button_item);
        // Cancel, share and refresh are views inside the action view of a single menu item.
        TextView alertCancelBtn = menuItem.getActionView().findViewById(R.id.btn_distress_cancel_alert);
        ImageView alertShareBtn = menuItem.getActionView().findViewById(R.id.btn_share);
        ImageView btn_refresh = menuItem.getActionView().findViewById(R.id.btn_refresh);

        // Refresh is wired before the signal check, so it works even when no distress signal
        // exists.
        btn_refresh.setOnClickListener(view -> presenter.handleCurrentDistressSignal());

        // Read again here because a signal may appear after onCreateView; without one, share and
        // cancel get no listeners.
        if (distressSignalData == null) {
            distressSignalData = DistressUtil.getCurrentDistressSignal();
        }
        if (distressSignalData == null) {
            return;
        }
        // valueOf throws IllegalArgumentException if the stored area name matches no DistressArea
        // constant.
        DistressArea distressArea = DistressArea.valueOf(distressSignalData.getDistressArea());
        UserProfileDao userDao = AppDatabase.getInstance().userProfileDao();

        String alertName = distressSignalData.getDistressArea();
        String distressUserName = userDao.getUserProfile().getFirstName();
        String distressUserGender = userDao.getUserProfile().getGender().name();
        // Name, gender, location and birthday are captured when the menu is built, not when share
        // is clicked.
        GeoPoint distressLocation = SharedPrefHelper.getLastKnownLocation();
        String distressDOB = userDao.getUserProfile().getBirthday();

        // Only these three areas get a custom icon; any other keeps whatever drawable the layout
        // sets.
        if (distressArea.equals(DistressArea.MEDICAL)) {
            alertCancelBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medical_alert, 0, 0, 0);
        } else if (distressArea.equals(DistressArea.GEO_FENCE)) {
            alertCancelBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_geofence_alert, 0, 0, 0);
        } else if (distressArea.equals(DistressArea.ROADSIDE_ASSISTANCE)) {
            alertCancelBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_roadside_assistance, 0, 0, 0);
        }

        alertShareBtn.setOnClickListener(view -> {
            try {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "GuardOn");
                String date = GetToday();

                // A birthday in yyyy-MM-dd form is split into calendar fields, where May becomes
                // month 4 because Calendar months start at 0; getAge compares months on the same
                // zero-based scale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // If the birthday is missing, cannot be parsed or lies in the future, the shared
                // age stays 0.
                int b = 0;
                try {
                    Date datee = dateFormat.parse(distressDOB);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(datee);
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH);
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    b = getAge(year, month, day);
                } catch (ParseException | RuntimeException e) {
                    e.printStackTrace();
                }

                // The shared text lists area, name, gender, age, formatted time and a map place
                // link made from the last known coordinates.
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Details of GuardOn " + alertName + " Alert raised by\n"
                        + distressUserName + "\nGender : " + distressUserGender
                        + "\nAge : " + b
                        + "\nDate and time of alert : " + date
                        + "\nLocation : http://www.google.com/maps/place/" + distressLocation.getLatitude() + "," + distressLocation.getLongitude() + "\n\nPlease respond immediately.");
                shareIntent.setType("text/plain");
                // createChooser makes the system show an app picker titled "Share via" instead of
                // going straight to a default app.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            } catch (Exception e) {
                e.printStackTrace();
                // Without a known location there is nothing to share.
                showToastShort(getString(R.string.app_location_error));
            }
        });

        alertCancelBtn.setOnClickListener(view -> {
            // Cancelling needs a network: it clears AlertDetailsFragment.callFlag and posts the
            // clicked view as a sticky event, which EventBus also delivers to subscribers that
            // register later.
            if (Util.isNetworkAvailable()) {
                AlertDetailsFragment.callFlag = false;
                EventBus.getDefault().postSticky(view);
            } else {
                showDialog(getString(R.string.no_internet_connection));
            }
        });
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return null;
    }

    /**
     * Formats the current moment on a 12-hour clock with an English AM/PM marker, always in the
     * fixed GMT+5:30 zone whatever the device zone is; 13:05 there gives "01:05 PM" after the
     * date.
     */
    private static String GetToday() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
        return dateFormat.format(cal.getTime());
    }

    @Override
    public void timeOutRequestRaisedDistress() {

    }

    /**
     * Counts whole years: today's fields are read first, then the same calendar is set to the
     * birth date, the year difference is taken and cut by one if this year's birthday is still
     * ahead. For example, someone born in July 30 years back and checked in June gives m=5 < 6, so
     * 30 becomes 29.
     */
    private int getAge(int _year, int _month, int _day) {

        GregorianCalendar cal = new GregorianCalendar();
        int y, m, d, a;

        y = cal.get(Calendar.YEAR);
        m = cal.get(Calendar.MONTH);
        d = cal.get(Calendar.DAY_OF_MONTH);
        cal.set(_year, _month, _day);
        a = y - cal.get(Calendar.YEAR);
        if ((m < cal.get(Calendar.MONTH))
                || ((m == cal.get(Calendar.MONTH)) && (d < cal
                .get(Calendar.DAY_OF_MONTH)))) {
            --a;
        }
        // A future birth date makes this throw; the share click then shares an age of 0.
        if (a < 0)
            throw new IllegalArgumentException("Age < 0");
        return a;
    }

}
