/*
 * Shows counts of responders by kind (volunteers, police, medics, firefighters, trusted contacts)
 * plus a clickable invite line. The responder list arrives as JSON under "bundleRespondersData".
 * onCreateView parses it, initViews fills each count and hides every row whose count is zero, and
 * initInviteFriends styles the invite text.
 */
package com.branenia.ao.ui.fragment.safety_check.details;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckRespondersData;
import com.branenia.ao.databinding.FragmentRespondersListBinding;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SafetyCheckRespondersFragment extends BaseMainFragment {

    /**
     * The empty default leaves every row hidden when the argument is absent.
     */
    private ArrayList<SafetyCheckRespondersData> respondersData = new ArrayList<>();
    private FragmentRespondersListBinding binding;

    public SafetyCheckRespondersFragment() {

    }

    public static SafetyCheckRespondersFragment newInstance() {
        SafetyCheckRespondersFragment fragment = new SafetyCheckRespondersFragment();
        final Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_responders_list, container, false);
        // Parsing is skipped when the key is absent, as with the empty bundle from newInstance.
        if (getArguments() != null && getArguments().getString("bundleRespondersData") != null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<SafetyCheckRespondersData>>() {
            }.getType();
            respondersData = gson.fromJson(getArguments().getString("bundleRespondersData"), listType);
        }
        initViews();
        initInviteFriends();

        return binding.getRoot();
    }

    @SuppressLint("CheckResult")
    private void initViews() {

        // Counts users whose role is VOLUNTEER_ALPHA, one per user. blockingGet computes the value
        // synchronously.
        binding.tvGuardonAngelsCount.setText(String.valueOf(io.reactivex.Observable
                .fromIterable(respondersData)
                .filter(data -> data.getUserRole().equals(Role.VOLUNTEER_ALPHA))
                .count()
                .blockingGet()));
        // The count text is parsed back, and a zero hides count, caption and icon together.
        if (Integer.parseInt(binding.tvGuardonAngelsCount.getText().toString()) == 0) {
            binding.tvGuardonAngelsCount.setVisibility(View.GONE);
            binding.tvGuardonAngels.setVisibility(View.GONE);
            binding.ivGuardianAngels.setVisibility(View.GONE);
        }

        // Counts sub-role entries, not users. Each OFFICIAL_ALPHA user's list of sub-roles is
        // flattened, and every POLICE entry counts. A user listed with [POLICE, PHYSICIAN] adds
        // one here and one to medics, so the three official counts can sum to more than the number
        // of official users.
        binding.tvPoliceCount.setText(String.valueOf(io.reactivex.Observable
                .fromIterable(respondersData)
                .filter(data -> data.getUserRole().equals(Role.OFFICIAL_ALPHA))
                .map(SafetyCheckRespondersData::getOfficialAlphasTypes)
                .flatMapIterable(list -> list)
                .filter(role -> role.equals(OfficialAlphaSubRole.POLICE))
                .count()
                .blockingGet()));
        if (Integer.parseInt(binding.tvPoliceCount.getText().toString()) == 0) {
            binding.tvPoliceCount.setVisibility(View.GONE);
            binding.tvPolice.setVisibility(View.GONE);
            binding.ivPolice.setVisibility(View.GONE);
        }

        // Same flattening, counting PHYSICIAN entries for the medics row.
        binding.tvMedicsCount.setText(String.valueOf(io.reactivex.Observable
                .fromIterable(respondersData)
                .filter(data -> data.getUserRole().equals(Role.OFFICIAL_ALPHA))
                .map(SafetyCheckRespondersData::getOfficialAlphasTypes)
                .flatMapIterable(list -> list)
                .filter(role -> role.equals(OfficialAlphaSubRole.PHYSICIAN))
                .count()
                .blockingGet()));
        if (Integer.parseInt(binding.tvMedicsCount.getText().toString()) == 0) {
            binding.tvMedicsCount.setVisibility(View.GONE);
            binding.tvMedics.setVisibility(View.GONE);
            binding.ivMedics.setVisibility(View.GONE);
        }

        // Same flattening, counting FIREFIGHTER entries.
        binding.tvFireFightersCount.setText(String.valueOf(io.reactivex.Observable
                .fromIterable(respondersData)
                .filter(data -> data.getUserRole().equals(Role.OFFICIAL_ALPHA))
                .map(SafetyCheckRespondersData::getOfficialAlphasTypes)
                .flatMapIterable(list -> list)
                .filter(role -> role.equals(OfficialAlphaSubRole.FIREFIGHTER))
                .count()
                .blockingGet()));
        if (Integer.parseInt(binding.tvFireFightersCount.getText().toString()) == 0) {
            binding.tvFireFightersCount.setVisibility(View.GONE);
            binding.tvFireFighters.setVisibility(View.GONE);
            binding.ivFireFighters.setVisibility(View.GONE);
        }

        // Trusted contacts are counted one per user by their role.
        binding.tvTrustedContactCount.setText(String.valueOf(io.reactivex.Observable
                .fromIterable(respondersData)
                .filter(data -> data.getUserRole().equals(Role.TRUSTED_CONTACT))
                .count()
                .blockingGet()));
        if (Integer.parseInt(binding.tvTrustedContactCount.getText().toString()) == 0) {
            binding.tvTrustedContactCount.setVisibility(View.GONE);
            binding.tvTrustedContact.setVisibility(View.GONE);
            binding.ivTrustedContacts.setVisibility(View.GONE);
        }
    }

    private void initInviteFriends() {
        // The spans use fixed character offsets into the invite_friends_sc string: the first 22
        // characters are bold, and ranges starting at 23 are clickable and colored. Any change or
        // translation of that string needs these offsets moved to match.
        SpannableString ss = new SpannableString(getString(R.string.invite_friends_sc));
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Util.inviteFriends();
            }
        }, 23, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0090f7")), 23, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the span
        // does not react to clicks.
        binding.tvInviteFriends.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvInviteFriends.setText(ss);
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.SAFETY_CHECK;
    }

    @Nullable
    @Override
    public BaseMainFragment getPreviousFragment() {
        return null;
    }
}
