/*
 * Lets the user change the true code and the duress code, or reset them if forgotten. Each code
 * has its own non-cancelable dialog. The dialog checks the entered current code against the stored
 * profile, or against string-resource defaults when no profile row exists. It then checks that the
 * new code was typed twice alike, is at least 4 characters long and that the network is up. Both
 * codes then go to presenter.save, with a flag telling which one changed. The forgot action calls
 * presenter.forgotCodes only for a confirmed primary email; otherwise it offers to open the email
 * screen.
 */
package com.branenia.ao.ui.fragment.profile.alert_options.cancellation_codes;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.databinding.FragmentAlertCancellationBinding;
import com.branenia.ao.presentation.presenter.profile.alert_options.cancellation_codes.AlertCancellationCodesPresenter;
import com.branenia.ao.presentation.view.profile.alert_options.cancellation_codes.AlertCancellationCodesView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.email.EmailFragment;
import com.branenia.ao.util.utils.Util;

public class AlertCancellationCodesFragment extends BaseMainFragment implements AlertCancellationCodesView {
    private AlertCancellationCodesPresenter presenter;

    public AlertCancellationCodesFragment() {
        // Required empty public constructor
    }

    public static AlertCancellationCodesFragment newInstance() {
        AlertCancellationCodesFragment fragment = new AlertCancellationCodesFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        FragmentAlertCancellationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_cancellation, container, false);
        // A new presenter is made each time the view is created and attached with this fragment as
        // its AlertCancellationCodesView.
        presenter = new AlertCancellationCodesPresenter();
        presenter.attachView(this);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView tv = Util.getActionBarTitleView(getBaseActivity());

            if (tv != null) {
                tv.setText(getString(R.string.alert_cancel));
                tv.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }
        // The profile is read once here, and the forgot handler uses this snapshot. The code
        // dialogs re-read the profile on every Update tap, so they compare against the codes
        // stored at that moment.
        UserProfileEntity profile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        binding.linTruecode.setOnClickListener(view -> Truecodedialog());
        binding.linDuresscode.setOnClickListener(view -> Duresscodedialog());
        binding.alertForgot.setOnClickListener(view -> {
            // A missing profile or an unconfirmed primary email both lead to the dialog branch
            // instead of the reset request.
            if (profile != null && profile.getPrimaryEmail().isConfirmed()) {
                presenter.forgotCodes();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // OK opens EmailFragment through the navigator, where the email can be confirmed;
                // Cancel just closes the dialog.
                builder.setMessage(R.string.reset_dures_code)
                        .setNegativeButton(R.string.cancel, (dialog, id) -> dialog.cancel())
                        .setPositiveButton(R.string.ok, (dialog, id) -> ((MainActivity) getActivity()).getNavigator().openFragment(EmailFragment.newInstance()));

                // Create the AlertDialog object and show it
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        return binding.getRoot();
    }

    /**
     * Builds and shows the true-code change dialog and wires its buttons; the checks run only when
     * Update is tapped.
     */
    private void Truecodedialog() {
        View mView = getLayoutInflater().inflate(R.layout.dialog_alert_truecode, null);
        // Because the dialog is not cancelable, back presses and outside taps do not close it.
        // Only Cancel or a passed save closes it.
        AlertDialog mBuilder = new AlertDialog.Builder(getActivity())
                .setView(mView)
                .setCancelable(false)
                .create();

        mBuilder.show();

        // Views are looked up on mView, the inflated layout itself, rather than on the dialog.
        Button btn_update = mView.findViewById(R.id.btn_update);
        Button btn_cancel = mView.findViewById(R.id.btn_cancel);
        AppCompatAutoCompleteTextView ac_curr_true_code = mView.findViewById(R.id.ac_curr_true_code);
        AppCompatAutoCompleteTextView ac_new_true_code = mView.findViewById(R.id.ac_new_true_code);
        AppCompatAutoCompleteTextView ac_reenter_true_code = mView.findViewById(R.id.ac_reenter_true_code);

        btn_update.setOnClickListener(view -> {
            UserProfileEntity profile = AppDatabase.getInstance().userProfileDao().getUserProfile();
            // The duress code is read too because save takes both codes; here it is passed through
            // unchanged.
            String duressCode = profile != null ? profile.getDuressCode() : getString(R.string.duress_code_default);
            String trueCode = profile != null ? profile.getTrueCode() : getString(R.string.true_code_default);
            String curTruecode = ac_curr_true_code.getText().toString();
            String newTruecode = ac_new_true_code.getText().toString();
            String reTruecode = ac_reenter_true_code.getText().toString();

            // Checks run in this order: an empty current code, then a wrong current code, then the
            // pair of new fields. Example: stored "1234", current "1234", new "98", re-entered
            // "98". The entries match, but the length 2 is below 4, so the "less" toast shows.
            if (curTruecode.isEmpty()) {
                ac_curr_true_code.setError(getString(R.string.act_code));
            } else if (!curTruecode.equals(trueCode)) {
                showToastLong(getString(R.string.current_true_code_is_invalid));
            } else if (!newTruecode.isEmpty() && !reTruecode.isEmpty()) {
                if (!newTruecode.equals(reTruecode)) {
                    showToastLong(getString(R.string.act_wizard_error_code_true_equals));
                } else if (newTruecode.length() < 4) {
                    showToastLong(getString(R.string.act_wizard_error_code_true_less));
                } else if (Util.isNetworkAvailable()) {
                    // The true flag marks the true code as the changed one. The dialog closes
                    // right away without waiting for a result, and onSaveSuccess does nothing
                    // afterwards.
                    presenter.save(newTruecode, duressCode, true);
                    mBuilder.dismiss();
                } else {
                    showToastLong(getString(R.string.app_internet_unavailable2));
                }
            } else {
                ac_new_true_code.setError(getString(R.string.act_code));
                ac_reenter_true_code.setError(getString(R.string.act_code));
            }
        });

        btn_cancel.setOnClickListener(view -> mBuilder.dismiss());
    }

    /**
     * Mirrors Truecodedialog for the duress code. It uses its own layout and messages and the same
     * checks with the same length limit of 4.
     */
    private void Duresscodedialog() {
        View mView = getLayoutInflater().inflate(R.layout.dialog_alert_duresscode, null);
        AlertDialog mBuilder = new AlertDialog.Builder(getActivity())
                .setView(mView)
                .setCancelable(false)
                .create();
        mBuilder.show();

        Button btn_update = mView.findViewById(R.id.btn_update);
        Button btn_cancel = mView.findViewById(R.id.btn_cancel);
        AppCompatAutoCompleteTextView ac_curr_duress_code = mView.findViewById(R.id.ac_curr_duress_code);
        AppCompatAutoCompleteTextView ac_new_duress_code = mView.findViewById(R.id.ac_new_duress_code);
        AppCompatAutoCompleteTextView ac_reenter_duress_code = mView.findViewById(R.id.ac_reenter_duress_code);


        btn_update.setOnClickListener(view -> {
            UserProfileEntity profile = AppDatabase.getInstance().userProfileDao().getUserProfile();
            String trueCode = profile != null ? profile.getTrueCode() : getString(R.string.true_code_default);
            String duresCode = profile != null ? profile.getDuressCode() : getString(R.string.duress_code_default);
            String curDuresCode = ac_curr_duress_code.getText().toString();
            String newDuresCode = ac_new_duress_code.getText().toString();
            String reDuresCode = ac_reenter_duress_code.getText().toString();

            if (curDuresCode.isEmpty()) {
                ac_curr_duress_code.setError(getString(R.string.act_duresscode));
            } else if (!curDuresCode.equals(duresCode)) {
                showToastLong(getString(R.string.current_duress_code_is_invalid));
            } else if (!newDuresCode.isEmpty() && !reDuresCode.isEmpty()) {
                if (!newDuresCode.equals(reDuresCode)) {
                    showToastLong(getString(R.string.act_wizard_error_code_duress_equals));
                } else if (newDuresCode.length() < 4) {
                    showToastLong(getString(R.string.act_wizard_error_code_duress_less));
                } else if (Util.isNetworkAvailable()) {
                    // Here the stored true code is passed through unchanged, with the new duress
                    // code and the false flag.
                    presenter.save(trueCode, newDuresCode, false);
                    mBuilder.dismiss();
                } else {
                    showToastLong(getString(R.string.app_internet_unavailable2));
                }
            } else {
                ac_new_duress_code.setError(getString(R.string.act_duresscode));
                ac_reenter_duress_code.setError(getString(R.string.act_duresscode));
            }
        });
        btn_cancel.setOnClickListener(view -> mBuilder.dismiss());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Instead of clearing the menu, this screen hides the activity's help, confirmation, more
        // and status buttons.
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation goes to a new ALERT_OPTIONS screen instance.
        return MainActivity.NavigationScreen.ALERT_OPTIONS.newInstance();
    }

    @Override
    public void onSaveSuccess() {

    }
}
