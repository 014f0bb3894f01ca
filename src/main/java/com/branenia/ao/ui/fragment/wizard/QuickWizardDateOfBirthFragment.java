/*
 * Lets the user pick a birth date with three number pickers and turns the choice into a profile
 * update for the wizard. The pickers are filled from the stored profile birthday when the view is
 * built, and again on each profile-updated event. The month picker's formatter also resizes the
 * day picker to the month's length. On validation the picked date is checked and written into the
 * local profile, and getDataJson serialises it as the request body for the profile update
 * endpoint. Next and Back only ask the host activity to change step.
 */
package com.branenia.ao.ui.fragment.wizard;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.event.UserProfileUpdatedEvent;
import com.branenia.ao.databinding.FragmentQuickWizardDateOfBirthBinding;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.HelpContentUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickWizardDateOfBirthFragment extends WizardFragment {

    /**
     * Holds the inflated views and is null until onCreateView, so getBirthday, setBirthday and the
     * month formatter need the view to exist.
     */
    FragmentQuickWizardDateOfBirthBinding binding;
    WizardButtonsListener buttonsListener;



    public QuickWizardDateOfBirthFragment() {
    }

    /**
     * Both parameters are ignored, and the fragment is returned without arguments.
     */
    public static QuickWizardDateOfBirthFragment newInstance(String param1, String param2) {
        QuickWizardDateOfBirthFragment fragment = new QuickWizardDateOfBirthFragment();
        return fragment;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_quick_wizard_date_of_birth,container,false);
        HelpContentUtil.setOnClickDialog(binding.ibBirth, HelpContentUtil.HelpContent.AGE, this);
        // Installing the formatter means each redraw of the month labels can also adjust the day
        // picker's maximum.
        binding.monthOfBirth.setFormatter(setMonthFormatter());
        binding.buttonPrimaryNext.setOnClickListener(view -> {
            buttonsListener.startNextFragment();
        });
        binding.buttonHoloBack.setOnClickListener(view -> {
            buttonsListener.startPreviousFragment();
        });
        // Fills the pickers from the saved profile so the step opens on the stored date.
        updateBirthday();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        buttonsListener = (WizardButtonsListener) context;
    }

    public void onDetach() {
        super.onDetach();

    }
    public void onButtonPressed(Uri uri) {
    }

    @Override
    public String getDataJson() {
        UserProfile send = getSend();
        send.setBirthday(getBirthday());
        return converter.toJson(send);
    }

    @Override
    public boolean isDataEdited() {
        return false;
    }

    /**
     * Returns a string resource id for the error message, or 0 when the date passes. Only the
     * passing path writes the new birthday into the locally stored profile.
     */
    @Override
    public int validateFields(Context context) {
        if (!Util.isValidBirthday(getBirthday())) {
            return R.string.act_wizard_error_invalid_birth;
        } else {
            UserProfile up = getUserProfile();
            Log.d("OldUserProfileBirth", new Gson().toJson(up));
            up.setBirthday(getBirthday());
            updateLocalProfileData(context, up);
        }
        return 0;
    }

    /**
     * Runs on the main thread because it changes picker values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserProfileUpdatedEvent event) {
        updateBirthday();
    }

    /**
     * Starts from the current instant, so hour, minute, second and millisecond come from now, not
     * midnight; only year, month and day are taken from the pickers. Example: pickers 1990, 3 and
     * 15 set Calendar.MONTH to 2, which is March, so the result is 15 March 1990 at the current
     * time of day.
     */
    public Date getBirthday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, binding.yearOfBirth.getValue());
        cal.set(Calendar.MONTH,binding.monthOfBirth.getValue()-1); //in calendar month starts with zero 0
        cal.set(Calendar.DAY_OF_MONTH,binding.dayOfBirth.getValue()); //no need to substruct 1

        String timeCal = String.valueOf(cal.getTimeInMillis());
        String jsonTimeDate = "MMM/dd/yyyy";
        SimpleDateFormat jsonDateFormat = new SimpleDateFormat(jsonTimeDate, Locale.getDefault());

        Date getDateTime = new Date();
        getDateTime.setTime(cal.getTimeInMillis());
        Log.d("DateTag", String.valueOf(getDateTime.getTime()));

        return getDateTime;
    }

    /**
     * Splits the date into day, month and year text with DateFormat and pushes each value as an
     * integer into its picker; a null date leaves the pickers unchanged. Example: 5 July 1990
     * gives dd "05", MM "07" and yyyy "1990", so the pickers get 5, 7 and 1990.
     */
    public void setBirthday(Date date) {
        if(date == null)return;
        String dd = (String) DateFormat.format("dd", date);
        String mm  = (String) DateFormat.format("MM", date);
        String yyyy = (String) DateFormat.format("yyyy", date);
        Log.d("DateTag",dd);
        Log.d("DateTag",mm);
        Log.d("DateTag",yyyy);

        binding.yearOfBirth.setValue(Integer.parseInt(yyyy));
        binding.monthOfBirth.setValue(Integer.parseInt(mm));
        binding.dayOfBirth.setValue(Integer.parseInt(dd));
    }

    /**
     * Expects the profile birthday as text in yyyy-MM-dd form. If the conversion yields null,
     * setBirthday returns without touching the pickers.
     */
    public void updateBirthday() {
        setBirthday(Util.convertStringToDate(getUserProfile().getBirthday(), "yyyy-MM-dd"));
    }

    @Override
    public Endpoint getEndpoint() {
        return Endpoint.UPDATE_USER_PROFILE;
    }


    /**
     * Returns a label formatter for the month picker that also sets the day picker's maximum.
     * Picker values run from 1 to 12 and are shifted to 0 to 11 to index R.array.month, so value 1
     * shows the first entry.
     */
    private NumberPicker.Formatter setMonthFormatter() {

        return value -> {

            int temp = value - 1 ;

            if (value == binding.monthOfBirth.getValue()) switch (temp) {
                case 0: binding.dayOfBirth.setMaxValue(31); break;
                case 1:
                    // February gets 29 days when the year picker value is divisible by 4, and 28
                    // otherwise; for example, 2024 gives 29 and 2023 gives 28.
                    if( (binding.yearOfBirth.getValue() % 4) == 0 ) {
                        binding.dayOfBirth.setMaxValue(29);
                    } else {
                        binding.dayOfBirth.setMaxValue(28);
                    }
                    break;
                case 2: binding.dayOfBirth.setMaxValue(31); break;
                case 3: binding.dayOfBirth.setMaxValue(30); break;
                case 4: binding.dayOfBirth.setMaxValue(31); break;
                case 5: binding.dayOfBirth.setMaxValue(30); break;
                case 6: binding.dayOfBirth.setMaxValue(31); break;
                case 7: binding.dayOfBirth.setMaxValue(31); break;
                case 8: binding.dayOfBirth.setMaxValue(30); break;
                case 9: binding.dayOfBirth.setMaxValue(31); break;
                case 10: binding.dayOfBirth.setMaxValue(30); break;
                case 11: binding.dayOfBirth.setMaxValue(31); break;
            }
            // Runs whenever the picker redraws a label, but the day limit follows only the
            // selected month, not neighbouring labels.
            return getResources().getStringArray(R.array.month)[temp];
        };
    }
}
